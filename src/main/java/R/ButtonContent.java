/*
 * Answers every call through one Function3 entry point, with the kind given to the constructor
 * choosing what the call means. Kinds 0 and 1 are layout measure policies: they measure a child
 * against offset constraints, shrink the reported size by twice an inset and hand placement to a
 * ScrollOffsetAction. Kinds 2 to 17 are composable bodies that emit fixed text, three of them
 * after a vector icon and one after a spacer, and any other kind draws a colored divider line. The
 * icon fields are static and shared by all instances, so each icon path is built the first time it
 * is needed and reused afterwards.
 */
package R;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.image.ComposeCalls;

import material3.DividerColorScope;
import material3.DividerSizes;
import layout.PaddingCalls;

// Measure policies and composable contents, selected by kind.
public final class ButtonContent implements Function3 {

    /**
     * Selects the branch of invoke: 0 and 1 are measure policies, 2 to 17 fixed contents, every
     * other value the divider body. Callers must pass arguments of the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final int kind;

    // Icons built on first use.
    static ImageVector contentCopy;
    /**
     * Null until case 4 first runs; case 4 then stores the built icon here and every later call,
     * from any instance, reuses it.
     */
    static ImageVector share;
    /**
     * Null until otherVersion first runs; that method is its only writer.
     */
    static ImageVector search;

    /** The magnifier shown on "Other version", which searches the target service. */
    static ImageVector otherVersion() {
        // The icon is built only while the cache is null, so later calls return the same
        // ImageVector instance.
        if (search == null) {
            ImageVector.Builder builder = ComposeCalls.vectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F);
            // Two closed subpaths go into one path and are filled with a single solid black paint.
            PathBuilder path = new PathBuilder();
            path.moveTo(15.5F, 14.0F);
            path.horizontalLineToRelative(-0.79F);
            path.lineToRelative(-0.28F, -0.27F);
            path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
            path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
            path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.lineToRelative(0.27F, 0.28F);
            path.verticalLineToRelative(0.79F);
            path.lineToRelative(5.0F, 4.99F);
            path.lineTo(20.49F, 19.0F);
            path.lineToRelative(-4.99F, -5.0F);
            path.close();
            path.moveTo(9.5F, 14.0F);
            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            path.close();
            // The nodes must be added to the builder before build(), whose result is what gets
            // cached.
            ComposeCalls.addPath(builder, path.getNodes(), ComposeCalls.solid(ComposeCalls.BLACK));
            search = builder.build();
        }
        return search;
    }

    /**
     * kind is not checked here; any value outside 0 to 17 falls to the divider branch.
     */
    public ButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts p1 to p3 to the types it expects and returns either a MeasureResult (kinds
     * 0 and 1) or Unit.
     */
    @Override // Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // The measure policies report no alignment lines, so one empty map serves both.
        Map alignmentLines = MapsKt.emptyMap();
        // Base modifier for the icon sizes and the divider's modifier chain.
        Modifier modifiers = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Recorded in the divider's changed flags when the composer reports its scope unchanged; 4
        // is recorded when it changed.
        int sameFlag = 2;
        switch (kind) {
            case 0:
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                // Rounds the dp inset to whole pixels with the scope's density; for example 10 dp
                // at density 2.5 gives 25 px.
                int insetPx = ComposeCalls.roundToPx(measureScope, LayoutConstants.horizontalInset);
                long packed = ComposeCalls.value(constraints);
                int doubleInset = 2 * insetPx;
                // The child is measured against the constraints offset by twice the inset
                // horizontally; the reported width then subtracts the same amount and placement
                // shifts the child left by one inset, so it overhangs each side by insetPx. With
                // insetPx 25 and a child 350 px wide, the layout reports 300 px and places the
                // child at x = -25.
                Placeable placeable = ComposeCalls.measure(measurable, ComposeCalls.offset(packed, doubleInset, 0));
                return measureScope.layout(placeable.getWidth() - doubleInset, placeable.getHeight(), alignmentLines, new ScrollOffsetAction(insetPx, 0, placeable));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) p1;
                Measurable measurable2 = (Measurable) p2;
                Constraints constraints2 = (Constraints) p3;
                // Same steps as kind 0, but on the vertical axis and with verticalInset.
                int insetPx2 = ComposeCalls.roundToPx(measureScope2, LayoutConstants.verticalInset);
                long packed2 = ComposeCalls.value(constraints2);
                int doubleInset2 = 2 * insetPx2;
                Placeable placeable2 = ComposeCalls.measure(measurable2, ComposeCalls.offset(packed2, 0, doubleInset2));
                // Direction 1 makes ScrollOffsetAction shift the child up by insetPx2 instead of
                // left.
                return measureScope2.layout(placeable2.getWidth(), placeable2.getHeight() - doubleInset2, alignmentLines, new ScrollOffsetAction(insetPx2, 1, placeable2));
            case 2:
                RowScope TextButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                // Changed flags from the caller of this composable lambda; they decide whether the
                // body may be skipped.
                int intValue = ((Integer) p3).intValue();
                // The RowScope receiver is only null-checked, never used; a null receiver throws
                // before anything is emitted.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The first argument is false only when flag value 16 is set and value 1 is clear;
                // in that case the composer may skip the body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Only the label is emitted, with every other text argument left at its null
                    // or zero value.
                    ComposeCalls.text("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Needed on the skip path so the composer moves past this group's slots and
                    // keeps what it emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope TextButton2 = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Reads the static cache into a local so the null check and the icon call use
                    // the same reference.
                    ImageVector contentCopy = ButtonContent.contentCopy;
                    // The icon is built once and cached.
                    if (contentCopy == null) {
                        // Same builder shape as otherVersion; here three closed subpaths share one
                        // solid black fill.
                        ImageVector.Builder builder = ComposeCalls.vectorBuilder("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ComposeCalls.solid(ComposeCalls.BLACK);
                        PathBuilder path = new PathBuilder();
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
                        ComposeCalls.addPath(builder, path.getNodes(), fill);
                        contentCopy = builder.build();
                        // Writes back to the shared static so every later invocation reuses this
                        // vector instead of rebuilding it.
                        ButtonContent.contentCopy = contentCopy;
                    }
                    // The icon is sized 18, then a spacer of width 6 separates it from the label;
                    // cases 4 and 5 use the same two sizes.
                    ComposeCalls.icon(contentCopy, null, ComposeCalls.size(modifiers, 18), 0L, composer2, 432, 8);
                    SpacerKt.Spacer(ComposeCalls.width(6), composer2, 0);
                    ComposeCalls.text("Copy link", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope TextButton3 = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Same lazy caching as case 3, but with its own static field.
                    ImageVector share = ButtonContent.share;
                    // The icon is built once and cached.
                    if (share == null) {
                        // This icon is a single closed subpath, filled solid black.
                        ImageVector.Builder builder = ComposeCalls.vectorBuilder("Rounded.Share", 24.0F, 24.0F, 24.0F, 24.0F);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ComposeCalls.solid(ComposeCalls.BLACK);
                        PathBuilder path = new PathBuilder();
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
                        ComposeCalls.addPath(builder, path.getNodes(), fill);
                        share = builder.build();
                        ButtonContent.share = share;
                    }
                    ComposeCalls.icon(share, null, ComposeCalls.size(modifiers, 18), 0L, composer3, 432, 8);
                    SpacerKt.Spacer(ComposeCalls.width(6), composer3, 0);
                    ComposeCalls.text("Share", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope TextButton4 = (RowScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Unlike cases 3 and 4, the icon comes from otherVersion(), which keeps the
                    // same kind of lazy cache in a separate method.
                    ComposeCalls.icon(ButtonContent.otherVersion(), null, ComposeCalls.size(modifiers, 18), 0L, composer4, 432, 8);
                    SpacerKt.Spacer(ComposeCalls.width(6), composer4, 0);
                    ComposeCalls.text("Other version", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Cases 6, 7, 8 and 10 to 17 repeat case 2's pattern, a single label behind the same
            // skip test; cases 2 and 13 emit the same text.
            case 6:
                RowScope TextButton5 = (RowScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ComposeCalls.text("Close", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope TextButton6 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    ComposeCalls.text("Open original", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope FilledTonalButton = (RowScope) p1;
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                // Only the null-check message differs from the TextButton cases, because the
                // receiver here is a FilledTonalButton scope.
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ComposeCalls.text("Open", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                // Lazy list item body: a spacer of height 40, then a muted hint line below it.
                LazyItemScope item = (LazyItemScope) p1;
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    Modifier modifiers2 = Modifier.Companion;
                    SpacerKt.Spacer(ComposeCalls.height(modifiers2, 40), composer8, 0);
                    // The theme is read twice, once for typography and once for colors.
                    TextStyle bodyStyle = composer8.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                    // Resolves the OnSurfaceVariant role of the current color scheme to a packed
                    // color long, which the text call takes as its color.
                    long mutedColor = ColorSchemeKt.fromToken(composer8.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurfaceVariant);
                    // Unlike the button labels, this call passes a padding modifier whose first
                    // value is 8, the muted color and the bodyMedium style; all other text
                    // arguments stay at their defaults.
                    ComposeCalls.text("Songs you open show up here", ComposeCalls.padding(modifiers2, 8, 0.0f, 0.0f, 0.0f), mutedColor, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer8, 54, 0, 131064);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope TextButton7 = (RowScope) p1;
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ComposeCalls.text("Done", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope TextButton8 = (RowScope) p1;
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    ComposeCalls.text("Retry", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope TextButton9 = (RowScope) p1;
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ComposeCalls.text("Update", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope TextButton10 = (RowScope) p1;
                Composer composer12 = (Composer) p2;
                int intValue12 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ComposeCalls.text("Cancel", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope TextButton11 = (RowScope) p1;
                Composer composer13 = (Composer) p2;
                int intValue13 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    ComposeCalls.text("Later", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope TextButton12 = (RowScope) p1;
                Composer composer14 = (Composer) p2;
                int intValue14 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ComposeCalls.text("Got it", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope TextButton13 = (RowScope) p1;
                Composer composer15 = (Composer) p2;
                int intValue15 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    ComposeCalls.text("Open settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope TextButton14 = (RowScope) p1;
                Composer composer16 = (Composer) p2;
                int intValue16 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ComposeCalls.text("Not now", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            default:
                // Default branch: draws a full-width line whose color comes from the
                // DividerColorScope receiver.
                DividerColorScope scope = (DividerColorScope) p1;
                Composer composer17 = (Composer) p2;
                int intValue17 = ((Integer) p3).intValue();
                // If the caller left the scope's change bits (mask 6) empty, the composer is asked
                // and 4 (changed) or 2 (same) is recorded, so the skip test below can use it.
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.changed(scope) ? 4 : sameFlag;
                }
                // (flags & 19) equals 18 only when 16 and 2 are set and 1 is clear, that is when
                // the scope was reported the same and recomposition is not forced.
                if (composer17.shouldExecute((intValue17 & 19) != 18, intValue17 & 1)) {
                    // The modifier applies outermost first: padding with 0 and dividerPadding,
                    // full width, height dividerThickness, then a rectangle background in
                    // scope.color. Because the background comes after the padding, the padding
                    // stays outside the colored area; the Box has no content.
                    BoxKt.Box(ComposeCalls.background(ComposeCalls.height(PaddingCalls.paddingSymmetric(modifiers, 0.0f, DividerSizes.dividerPadding, 1).then(SizeKt.fillMaxWidth(modifiers, 1.0F)), DividerSizes.dividerThickness), scope.color, RectangleShapeKt.getRectangleShape()), composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
        }
    }
}
