package R;

import I0.Measurable;
import I0.MeasureScope;
import I0.Placeable;

import Q.Icon;
import Q.Locals;
import Q.SongQuery;
import Q.Text;

import U.Composer;
import U.CompositionLocal;

import u.ButtonScope;
import u.ComposeUi;
import u.ModifierUtils;
import u.Section;

import D2.Function3;

import E2.Intrinsics;
import q2.Unit;

import r2.EmptyMap;

import k0.Modifiers;

import h1.Constraints;
import h1.ConstraintsUtils;

import app.tasks2.Backgrounds;

import G2.LinkIcons;

import x0.ImageVector;
import x0.ImageVectorBuilder;
import x0.VectorDefaults;
import r0.ColorValues;
import r0.Shapes;
import r0.SolidColor;
import V2.PathBuilder;

import V0.TextStyle;

import w.LazyItemScope;

import q.ColoredScope;
import q.Dimensions;

import a.ShareIconHolder;

// Measure policies and composable contents, selected by kind.
public final class ButtonContent implements Function3 {

    /**
     * Kinds 0 and 1 are measure policies. Kinds 2 to 17 and the default are composable contents,
     * and the default covers every other value.
     */
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // D2.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        Modifiers modifiers = Modifiers.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int sameFlag = 2;
        switch (kind) {
            case 0:
                // This policy lets the child extend past its reported bounds by the inset on the
                // left and right. For example, at 2 px per dp the 10 dp inset is 20 px. A child
                // measured 340 px wide is reported as 300 px and placed at x = -20.
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                int insetPx = measureScope.roundToPx(LayoutConstants.horizontalInset);
                long packed = constraints.value;
                int doubleInset = 2 * insetPx;
                // The constraints are offset horizontally by twice the inset, which is the amount
                // later taken off the reported width.
                Placeable placeable = measurable.measure(ConstraintsUtils.offset(packed, doubleInset, 0));
                // The height is passed through unchanged. Only the width loses the double inset.
                return measureScope.layout(placeable.width - doubleInset, placeable.height, alignmentLines, new ScrollOffsetAction(insetPx, 0, placeable));
            case 1:
                // This is the vertical counterpart of kind 0: the height loses twice the inset and
                // the child is placed at y = -inset.
                MeasureScope measureScope2 = (MeasureScope) p1;
                Measurable measurable2 = (Measurable) p2;
                Constraints constraints2 = (Constraints) p3;
                int insetPx2 = measureScope2.roundToPx(LayoutConstants.verticalInset);
                long packed2 = constraints2.value;
                int doubleInset2 = 2 * insetPx2;
                Placeable placeable2 = measurable2.measure(ConstraintsUtils.offset(packed2, 0, doubleInset2));
                return measureScope2.layout(placeable2.width, placeable2.height - doubleInset2, alignmentLines, new ScrollOffsetAction(insetPx2, 1, placeable2));
            case 2:
                ButtonScope TextButton = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Content is emitted unless bits 0 and 4 of the changed mask read exactly 16 (bit
                // 4 set, bit 0 clear). In that case the whole group is skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.show("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonScope TextButton2 = (ButtonScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ImageVector contentCopy = LinkIcons.contentCopy;
                    // The icon is built once and cached.
                    if (contentCopy == null) {
                        // The path coordinates below are in the 24 by 24 viewport given to this
                        // builder.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorValues.defaultColor);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(15.0F, 20.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineTo(7.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.horizontalLineToRelative(0.0F);
                        path.curveTo(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
                        path.verticalLineToRelative(13.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveTo(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
                        path.close();
                        path.moveTo(20.0F, 16.0F);
                        path.verticalLineTo(4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineTo(9.0F);
                        path.curveTo(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.curveTo(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
                        path.close();
                        path.moveTo(18.0F, 16.0F);
                        path.horizontalLineTo(9.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.verticalLineTo(16.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        contentCopy = builder.build();
                        LinkIcons.contentCopy = contentCopy;
                    }
                    // Size 18 for the icon and a 6-wide spacer before the label. Kinds 4 and 5 use
                    // the same layout so the buttons line up.
                    Icon.show(contentCopy, null, ModifierUtils.size(modifiers, 18), 0L, composer2, 432, 8);
                    ComposeUi.spacer(composer2, ModifierUtils.width(6));
                    Text.show("Copy link", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope TextButton3 = (ButtonScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // This is built and cached the same way as the copy icon, but stored in its
                    // own holder.
                    ImageVector share = ShareIconHolder.share;
                    // The icon is built once and cached.
                    if (share == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorValues.defaultColor);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(18.0F, 16.08F);
                        path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.lineTo(8.91F, 12.7F);
                        path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.lineToRelative(7.05F, -4.11F);
                        path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.lineTo(8.04F, 9.81F);
                        path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.lineToRelative(7.12F, 4.16F);
                        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                        path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        share = builder.build();
                        ShareIconHolder.share = share;
                    }
                    Icon.show(share, null, ModifierUtils.size(modifiers, 18), 0L, composer3, 432, 8);
                    ComposeUi.spacer(composer3, ModifierUtils.width(6));
                    Text.show("Share", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                ButtonScope TextButton4 = (ButtonScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer4.shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // This icon comes from a shared accessor instead of being built inline here.
                    Icon.show(LinkIcons.otherVersion(), null, ModifierUtils.size(modifiers, 18), 0L, composer4, 432, 8);
                    ComposeUi.spacer(composer4, ModifierUtils.width(6));
                    Text.show("Other version", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonScope TextButton5 = (ButtonScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Text.show("Close", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                ButtonScope TextButton6 = (ButtonScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer6.shouldCompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Text.show("Open original", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                ButtonScope FilledTonalButton = (ButtonScope) p1;
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if (composer7.shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Text.show("Open", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                LazyItemScope item = (LazyItemScope) p1;
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer8.shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Empty-state hint: a 40-high spacer followed by muted body text.
                    Modifiers modifiers2 = Modifiers.INSTANCE;
                    ComposeUi.spacer(composer8, ModifierUtils.height(modifiers2, 40));
                    CompositionLocal compositionLocal = Locals.theme;
                    // The theme local is read twice, once for typography and once for colors. Both
                    // reads return the same composition value.
                    TextStyle bodyStyle = ((SongQuery) composer8.consume(compositionLocal)).typography.bodyStyle;
                    long mutedColor = ((SongQuery) composer8.consume(compositionLocal)).colors.mutedColor;
                    Text.show("Songs you open show up here", ComposeUi.padding(modifiers2, 8, 0.0f, 0.0f, 0.0f, 14), mutedColor, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer8, 54, 0, 131064);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                ButtonScope TextButton7 = (ButtonScope) p1;
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer9.shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Text.show("Done", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonScope TextButton8 = (ButtonScope) p1;
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer10.shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Text.show("Retry", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 12:
                ButtonScope TextButton9 = (ButtonScope) p1;
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer11.shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Text.show("Update", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                ButtonScope TextButton10 = (ButtonScope) p1;
                Composer composer12 = (Composer) p2;
                int intValue12 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer12.shouldCompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // This shows the same label as kind 2 under a separate kind.
                    Text.show("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                ButtonScope TextButton11 = (ButtonScope) p1;
                Composer composer13 = (Composer) p2;
                int intValue13 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer13.shouldCompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Text.show("Later", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 15:
                ButtonScope TextButton12 = (ButtonScope) p1;
                Composer composer14 = (Composer) p2;
                int intValue14 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer14.shouldCompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.show("Got it", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 16:
                ButtonScope TextButton13 = (ButtonScope) p1;
                Composer composer15 = (Composer) p2;
                int intValue15 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer15.shouldCompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Text.show("Open settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 17:
                ButtonScope TextButton14 = (ButtonScope) p1;
                Composer composer16 = (Composer) p2;
                int intValue16 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer16.shouldCompose(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Text.show("Not now", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            default:
                ColoredScope scope = (ColoredScope) p1;
                Composer composer17 = (Composer) p2;
                int intValue17 = ((Integer) p3).intValue();
                // When neither bit 1 nor bit 2 is set, the scope's stability is unknown. It is
                // compared now, adding 4 if it changed and 2 if it is the same.
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.changed(scope) ? 4 : sameFlag;
                }
                // The skip test also includes bit 1. A mask of 16 with an unchanged scope becomes
                // 18 and skips. With a changed scope it becomes 20, and 20 & 19 = 16 is not 18, so
                // the divider is drawn.
                if (composer17.shouldCompose(intValue17 & 1, (intValue17 & 19) != 18)) {
                    // The divider fills the width with the given thickness and is padded
                    // vertically by the divider padding. It is filled with the scope's color.
                    Section.show(Backgrounds.background(ModifierUtils.height(ComposeUi.paddingSymmetric(modifiers, 0.0f, Dimensions.dividerPadding, 1).then(ModifierUtils.fillMaxWidth), Dimensions.dividerThickness), scope.color, Shapes.defaultShape), composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
        }
    }
}
