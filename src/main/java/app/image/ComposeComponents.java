/*
 * Draws a set of Compose building blocks for the app's screens: a themed switch, a segmented
 * single-choice row, album artwork with a placeholder icon, a section heading, a column of rounded
 * section cards and a titled list row. Every composable method follows the same protocol: open a
 * restart group, fold the caller's changed bits into dirty bits by comparing each argument, ask
 * the composer whether it may skip, and if not emit layout nodes and remembered values. Each
 * method then closes the group and registers a restart lambda that calls it again with bit 0 set.
 * Two icon vectors and twelve ComposableLambda singletons are static and shared by every call, and
 * SelectionList caches its default toggle colors on the ColorScheme itself.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledTonalIconButtonTokens;
import androidx.compose.material3.tokens.ShapeTokens;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import R.ButtonContent;

/**
 * Holds only static members and is abstract, so it is used through its static methods and fields
 * and not through instances.
 */
public abstract class ComposeComponents {

    // Composable lambda singletons.
    public static final ComposableLambda lambda1;
    /**
     * These singletons are built once in the static block below; each pairs a fixed key with a
     * content object, and the key identifies that lambda's group, so changing it discards what the
     * group remembered.
     */
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;

    static {
        // The switch thumb shows a check while on.
        Function2 content1 = (c, changed) -> {
            // The switch thumb content receives the composer and the changed bits boxed as
            // objects, so both are cast back before use.
            Composer composer = (Composer) c;
            // The body is skipped only when (changed & 3) == 2, that is bit 0 clear and bit 1 set;
            // for example changed = 2 skips, while 0 or 3 runs the icon.
            if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                // The 432 flag is 0x1b0, which marks the second and third arguments of
                // ComposeCalls.icon as static so they are not compared.
                ComposeCalls.icon(checkIcon(), null, ComposeCalls.size(Modifier.Companion, 16), 0L, composer, 432, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // The false argument makes the lambda untracked, and content1 is the only content whose
        // body is defined in this class; the other lambdas take their bodies from the objects
        // passed in.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(355676911, false, content1);
        ButtonContent content2 = new ButtonContent(11);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1699948357, false, content2);
        ButtonContent content3 = new ButtonContent(12);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1520827738, false, content3);
        ButtonContent content4 = new ButtonContent(13);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-133285506, false, content4);
        ButtonContent content5 = new ButtonContent(14);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1173223797, false, content5);
        ButtonContent content6 = new ButtonContent(15);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1345472269, false, content6);
        ContentLambda content7 = new ContentLambda(2);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1411273363, false, content7);
        ButtonContent content8 = new ButtonContent(16);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(-857799745, false, content8);
        ButtonContent content9 = new ButtonContent(17);
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-1190442883, false, content9);
        ContentLambda content10 = new ContentLambda(3);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-734128775, false, content10);
        ContentLambda content11 = new ContentLambda(0);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(1247033304, false, content11);
        ContentLambda content12 = new ContentLambda(1);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-1066771913, false, content12);
    }

    // The placeholder and check icons, built on first use.
    static ImageVector musicNote;
    static ImageVector check;

    /**
     * Builds the vector on the first call and stores it in check, so every later call, including
     * each recomposition of the switch thumb, returns the same instance.
     */
    static ImageVector checkIcon() {
        if (check == null) {
            // The name and the four 24-unit values are passed to ComposeCalls.vectorBuilder; the
            // path coordinates below are in that 24 by 24 space.
            ImageVector.Builder builder = ComposeCalls.vectorBuilder("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F);
            PathBuilder path = new PathBuilder();
            path.moveTo(9.0F, 16.17F);
            path.lineTo(4.83F, 12.0F);
            path.lineToRelative(-1.42F, 1.41F);
            path.lineTo(9.0F, 19.0F);
            path.lineTo(21.0F, 7.0F);
            path.lineToRelative(-1.41F, -1.41F);
            path.close();
            // The path is filled with ComposeCalls.BLACK as a solid color; the icon call that
            // draws it passes its own tint.
            ComposeCalls.addPath(builder, path.getNodes(), ComposeCalls.solid(ComposeCalls.BLACK));
            check = builder.build();
        }
        return check;
    }

    // The content of one choice of SelectionList: its label.
    static Function2 segmentLabel(String label) {
        // Returns a new lambda on each call, capturing label; SelectionList hands it to
        // rememberComposableLambda on every pass so a changed label reaches the remembered lambda.
        return (c, changed) -> {
            Composer composer = (Composer) c;
            // Same skip rule as the switch thumb content: the text is emitted unless (changed & 3)
            // == 2.
            if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                ComposeCalls.text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    public static final void SelectableChip(boolean selected, Function1 onClick, Modifier modifier, Composer composer,
            int changed) {
        // The restart group key is fixed for this call site; the composer uses it to match this
        // call's remembered slots across passes.
        composer.startRestartGroup(141183214);
        // The 0x180 bits mark the modifier slot as settled without comparing it. The modifier is
        // never read here, because the body always uses Modifier.Companion.
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear, i.e. all three slots reported
        // "same". Example: selected unchanged (2) and onClick unchanged (16) with 0x180 give
        // 2|16|128 under mask 0x93 = 146, so it may skip; a changed selected gives 4, the result
        // is 144 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, 1 & dirty)) {
            actualModifier = Modifier.Companion;
            // The check thumb content is passed only while selected; with null the switch draws no
            // thumb content.
            ComposableLambda leadingIcon = selected ? lambda1 : null;
            ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            // Reading the color scheme through composer.consume ties this composable to the theme
            // local, so a theme change recomposes it.
            long primaryColor = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Primary);
            // Each color below comes from a SwitchTokens entry resolved against the current
            // scheme; the local names do not match the tokens they hold, so go by the token when
            // changing a color.
            long labelColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getSelectedHandleColor(), composer, 6);
            long leadingIconColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getSelectedTrackColor(), composer, 6);
            long transparent = ComposeCalls.TRANSPARENT;
            long disabledLabelColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedHandleColor(), composer, 6);
            long disabledLeadingIconColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedTrackColor(), composer, 6);
            long disabledTrailingIconColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor(), composer, 6);
            long disabledContainerColor = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer, 6);
            long selectedBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer, 6);
            // Each disabled-state token color is first given its token opacity and then composited
            // over the scheme's Surface color, giving an opaque color that no longer depends on
            // what lies behind the switch.
            long selectedContainerColor = ComposeCalls.compositeOver(ComposeCalls.alpha(SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity(), selectedBase),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long disabledSelectedBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer, 6);
            float disabledAlpha = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
            long disabledSelectedColor = ComposeCalls.compositeOver(ComposeCalls.alpha(disabledAlpha, disabledSelectedBase),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long selectedLabelBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer, 6);
            long selectedLabelColor = ComposeCalls.compositeOver(ComposeCalls.alpha(SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity(), selectedLabelBase),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long selectedIconBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer, 6);
            long selectedIconColor = ComposeCalls.compositeOver(ComposeCalls.alpha(SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity(), selectedIconBase),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long outlineColor = ComposeCalls.compositeOver(ComposeCalls.alpha(disabledAlpha, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer, 6)),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long disabledOutlineColor = ComposeCalls.compositeOver(ComposeCalls.alpha(disabledAlpha, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer, 6)),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            long selectedOutlineBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer, 6);
            long selectedOutlineColor = ComposeCalls.compositeOver(ComposeCalls.alpha(SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity(), selectedOutlineBase),
                    ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Surface));
            // Switch receives the arguments in this order with ComposeCalls.TRANSPARENT in the
            // third and eleventh color positions; dirty & 0x3fe keeps bits 1 to 9, the slots of
            // selected, onClick and modifier, and passes them on for Switch's first three
            // parameters.
            SwitchKt.Switch(selected, onClick, actualModifier, (Function2) leadingIcon, true,
                    ComposeCalls.switchColors(labelColor, leadingIconColor, transparent, primaryColor, disabledLabelColor,
                            disabledLeadingIconColor, disabledTrailingIconColor, disabledContainerColor,
                            selectedContainerColor, disabledSelectedColor, transparent, selectedLabelColor,
                            selectedIconColor, outlineColor, disabledOutlineColor, selectedOutlineColor),
                    null, composer, dirty & 0x3fe, 0);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass nothing is recomputed, so the caller's modifier is kept for the
            // restart lambda.
            actualModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group read state that can invalidate
        // it; only then is no restart lambda registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier usedModifier = actualModifier;
            // The restart lambda captures the current arguments and sets bit 0 of changed before
            // updateChangedFlags, which is how a restarted call is told apart from a call by its
            // parent.
            scope.updateScope((Composer c, Integer i) -> { SelectableChip(selected, onClick, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SelectionList(ArrayList items, Object selected, Function1 onSelect, Modifier modifier,
            Composer composer, int changed) {
        // A null onSelect fails here with a NullPointerException before any group is opened.
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-861686534);
        int dirty;
        // An argument is compared only when its slot in changed is 0 (uncertain); otherwise the
        // caller's verdict is used as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses identity comparison through changedInstance; without it selected is
            // compared with changed, which uses equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        // 0x6c00 marks the two highest slots as static, so the modifier never affects skipping,
        // matching the body's use of Modifier.Companion.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty) | 0x6c00;
        Modifier actualModifier;
        // Mask 0x2493 covers bit 0 and the low bit of each of five slots; the body may be skipped
        // only when the masked value is exactly 9362, every slot "same" and bit 0 clear.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(847936616);
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Children are placed top-aligned with ComposeCalls.spacedBy(2) between them across
            // the full width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(2), Alignment.Companion.getTop(), composer, 0);
            // The composite key hash of this position is written into the node so saved state can
            // be matched to it later.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting for the first time at this
            // position; on later passes useNode reuses the existing one and the setters below
            // update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are set in this order: policy, locals, hash, then
            // modifier. Every layout in this file uses the same order.
            ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer = hashCode;
            ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-350118807);
            // Size is read once, so the loop covers the items present at entry; the loop counts
            // items with position and keeps its own index for the shape choice.
            int size = items.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = items.get(position);
                position++;
                int nextIndex = index + 1;
                // Index can only go negative after integer overflow, so this branch throws only
                // for more than Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each item must be a Pair whose first is the value and whose second is a String label.
                // Anything else throws ClassCastException here.
                Pair pair = (Pair) item;
                Object value = pair.getFirst();
                String label = (String) pair.getSecond();
                // Selection is decided by equality of the item's value with selected, so more than
                // one item is shown selected if several values equal it.
                boolean isSelected = Intrinsics.areEqual(value, selected);
                // The non-short-circuit | makes composer.changedInstance(value) run on every item, so each pass
                // makes the same calls whether or not the onSelect bits are already 256.
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.changedInstance(value);
                // Each item takes one slot for its click lambda, so the slot order depends on item
                // order; reordering items re-pairs lambdas with values until they are rebuilt.
                Object onClickSlot = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // A new lambda is stored when onSelect's dirty bits equal 256 (reported
                // different), when the item's value is a different instance, or on the first pass;
                // the lambda ignores its boolean argument and passes the value to onSelect.
                if (invalid || onClickSlot == emptySlot) {
                    onClickSlot = (Function1) checked -> onSelect.invoke(value);
                    composer.updateRememberedValue(onClickSlot);
                }
                Function1 onClick = (Function1) onClickSlot;
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each item gets equal weight 1 with fill, so n items split the row width equally,
                // and ComposeCalls.heightIn is given 48 for its height.
                Modifier weighted = ComposeCalls.heightIn(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 48);
                Object semanticsSlot = composer.rememberedValue();
                // The semantics block is stored once per item and never replaced, since its source
                // is a static field.
                if (semanticsSlot == emptySlot) {
                    semanticsSlot = ComposeCalls.radioRole;
                    composer.updateRememberedValue(semanticsSlot);
                }
                Modifier itemModifier = SemanticsModifierKt.semantics(weighted, false, (Function1) semanticsSlot);
                // Shapes depend on the item's position in the row.
                Shape shapes;
                // A single item takes the full-corner shape from ShapeTokens regardless of
                // selection.
                if (items.size() == 1) {
                    composer.startReplaceGroup(1937512249);
                    shapes = ShapeTokens.INSTANCE.getCornerFull();
                    composer.endReplaceGroup();
                } else if (index == 0) {
                    composer.startReplaceGroup(1937514841);
                    CornerSize fullCorner = CornerSizeKt.CornerSize(50);
                    CornerSize startSmall = ShapeTokens.INSTANCE.getCornerValueSmall();
                    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so the
                    // first item gets 50 percent corners on its start side and the small token on
                    // its end side.
                    shapes = new RoundedCornerShape(fullCorner, startSmall, startSmall, fullCorner);
                    composer.endReplaceGroup();
                } else if (index == CollectionsKt.getLastIndex(items)) {
                    composer.startReplaceGroup(1937517946);
                    float spacing = 2;
                    CornerSize zeroCorner = CornerSizeKt.getZeroCornerSize();
                    CornerSize smallCorner = ShapeTokens.INSTANCE.getCornerValueSmall();
                    // The last item's start corners take the small token and its end corners are
                    // zero; when selected the start corners take the large token instead.
                    RoundedCornerShape endShape = new RoundedCornerShape(smallCorner, zeroCorner, zeroCorner, smallCorner);
                    CornerSize largeCorner = ShapeTokens.INSTANCE.getCornerValueLarge();
                    RoundedCornerShape checkedEndShape = new RoundedCornerShape(largeCorner, zeroCorner, zeroCorner, largeCorner);
                    RoundedCornerShape pressedShape = ShapeTokens.INSTANCE.getCornerSmall();
                    shapes = isSelected ? checkedEndShape : endShape;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1937520504);
                    float spacing = 2;
                    // A middle item takes the small corner token, or the large token on all four
                    // corners when selected.
                    RoundedCornerShape middleShape = ShapeTokens.INSTANCE.getCornerSmall();
                    CornerSize largeCorner = ShapeTokens.INSTANCE.getCornerValueLarge();
                    RoundedCornerShape checkedMiddleShape = new RoundedCornerShape(largeCorner, largeCorner, largeCorner, largeCorner);
                    RoundedCornerShape pressedShape = ShapeTokens.INSTANCE.getCornerSmall();
                    shapes = isSelected ? checkedMiddleShape : middleShape;
                    composer.endReplaceGroup();
                }
                // Active container and content colors come from the scheme's SurfaceContainerHigh
                // and OnSurface.
                ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                long activeContainerColor = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.SurfaceContainerHigh);
                long activeContentColor = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.OnSurface);
                long defaultColor = ComposeCalls.UNSPECIFIED;
                ColorScheme colorScheme = (ColorScheme) composer.consume(themeLocal);
                // The cache lives on the ColorScheme instance, so a new scheme starts with no
                // cached colors and rebuilds them on first use.
                IconToggleButtonColors cachedColors = colorScheme.getDefaultFilledTonalIconToggleButtonColorsCached$material3();
                // The six segment colors are computed once per color scheme and stored on
                // the color scheme. Every later item and call reuses them.
                if (cachedColors == null) {
                    long containerColor = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getUnselectedContainerColor());
                    long contentColor = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getUnselectedColor());
                    long disabledContainerBase = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getDisabledContainerColor());
                    long disabledContainerColor = ComposeCalls.alpha(FilledTonalIconButtonTokens.INSTANCE.getDisabledContainerOpacity(), disabledContainerBase);
                    long disabledContentBase = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getDisabledColor());
                    long disabledContentColor = ComposeCalls.alpha(FilledTonalIconButtonTokens.INSTANCE.getDisabledOpacity(), disabledContentBase);
                    long borderColor = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getSelectedContainerColor());
                    long disabledBorderColor = ColorSchemeKt.fromToken(colorScheme, FilledTonalIconButtonTokens.INSTANCE.getSelectedColor());
                    // Six colors are built from FilledTonalIconButtonTokens in this order, the two
                    // disabled ones with their token opacity applied; the positions 0 to 5 read by
                    // ComposeCalls.colorAt below depend on this order.
                    cachedColors = ComposeCalls.toggleColors(containerColor, contentColor, disabledContainerColor,
                            disabledContentColor, borderColor, disabledBorderColor);
                    // Writing back here makes later items in the same loop and later calls take
                    // the cached path.
                    colorScheme.setDefaultFilledTonalIconToggleButtonColorsCached$material3(cachedColors);
                }
                // 16L is the unspecified color; fall back to the cached defaults.
                if (activeContainerColor == 16L) {
                    // A scheme entry that resolves to 16L falls back to the cached color at
                    // position 0; the content color does the same with position 1.
                    activeContainerColor = ComposeCalls.colorAt(cachedColors, 0);
                }
                long contentColor = activeContentColor != 16L ? activeContentColor : ComposeCalls.colorAt(cachedColors, 1);
                // The remaining four colors take defaultColor unless it equals 16L, in which case
                // they take cached positions 2 to 5.
                long color3 = defaultColor != 16L ? defaultColor : ComposeCalls.colorAt(cachedColors, 2);
                long color4 = defaultColor != 16L ? defaultColor : ComposeCalls.colorAt(cachedColors, 3);
                long color5 = defaultColor != 16L ? defaultColor : ComposeCalls.colorAt(cachedColors, 4);
                long color6 = defaultColor != 16L ? defaultColor : ComposeCalls.colorAt(cachedColors, 5);
                // The toggle is enabled and is given the per-item shape and colors; its content is
                // the label lambda remembered under a fixed key at this position.
                IconButtonKt.FilledTonalIconToggleButton(isSelected, onClick, itemModifier, true, shapes,
                        ComposeCalls.toggleColors(activeContainerColor, contentColor, color3, color4, color5, color6), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1042474941, true, segmentLabel(label), composer, 54), composer, 0, 0);
                index = nextIndex;
            }
            // Closing the replace group then the node matches the opening order; the two calls
            // must stay in this nesting.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier usedModifier = actualModifier;
            // The restart lambda passes the same items list object, so items are read again from
            // it on recomposition.
            scope.updateScope((Composer c, Integer i) -> { SelectionList(items, selected, onSelect, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void AlbumIcon(String url, float size, RoundedCornerShape shape, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // Dirty bits follow the same per-slot scheme: url in bits 1 to 3, size in 4 to 6, shape in
        // 7 to 9.
        composer.startRestartGroup(-2114959284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        RoundedCornerShape actualShape;
        // Bit 4 of defaults means the caller omitted shape; then its slot is marked "same" (128)
        // without comparing, since the value is replaced below.
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                actualShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                actualShape = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            actualShape = shape;
        }
        // 0xc00 marks the modifier slot as static so it never takes part in the skip decision.
        int dirtyAll = dirty | 0xc00;
        Modifier actualModifier;
        // Skipping needs the masked value to be 1170 (0x492), with url, size and shape each "same"
        // and bit 0 clear.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            // Defaults are resolved inside a defaults group so the composer can tell on restart
            // whether they are still valid.
            composer.startDefaults();
            Modifier baseModifier = Modifier.Companion;
            // When the caller's bit 0 is set and composer.getDefaultsInvalid() is false, the previously resolved
            // defaults stay in place. The given modifier and shape are kept instead of being
            // recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On the restart path an omitted shape keeps the value captured by the restart
                // lambda, and its dirty bits are cleared so its slot reads as uncertain.
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                actualModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    // An omitted shape becomes ComposeCalls.rounded(12); its dirty bits are
                    // cleared for the same reason as above.
                    actualShape = ComposeCalls.rounded(12);
                    dirtyAll &= ~0x380;
                }
                actualModifier = baseModifier;
            }
            composer.endDefaults();
            // Reading the local Context here also ties this composable to that local, so a new
            // Context recomposes it.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // urlBits == 4 means url was reported or found different; example: url changing from
            // one string to another sets 4 and recreates the image state below.
            int urlBits = dirtyAll & 0xe;
            int urlChanged = urlBits == 4 ? 1 : 0;
            Object imageSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (urlChanged != 0 || imageSlot == emptySlot) {
                // The state starts from ImageCache.images looked up by url, or null when url is
                // null, so a cached image shows on the first frame and otherwise the placeholder
                // shows until the state changes.
                imageSlot = SnapshotStateKt.mutableStateOf(url != null ? ImageCache.images.get(url) : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(imageSlot);
            }
            MutableState imageState = (MutableState) imageSlot;
            // The loader lambda is rebuilt when url changed, when the state object changed or when
            // the Context is a different instance.
            boolean invalid = urlBits == 4 | composer.changed(imageState) | composer.changedInstance(context);
            Object loaderSlot = composer.rememberedValue();
            if (invalid || loaderSlot == emptySlot) {
                // The lambda ignores the coroutine scope and passes url, the state and the Context
                // to ImageLoaderKt.loadImage, which receives the state this method reads below.
                loaderSlot = (Function2) (scope, continuation) -> ImageLoaderKt.loadImage(url, imageState, context, (Continuation) continuation);
                composer.updateRememberedValue(loaderSlot);
            }
            // LaunchedEffect is keyed only on url, so the loading coroutine is cancelled and
            // restarted when url changes and otherwise runs once per entry into the composition.
            EffectsKt.LaunchedEffect(url, (Function2) loaderSlot, composer, 0);
            // The given or default modifier is passed to ComposeCalls.size with the size argument
            // and then clipped to the shape, so the background drawn next stays inside the rounded
            // outline.
            Modifier clipped = ClipKt.clip(ComposeCalls.size(actualModifier, size), actualShape);
            ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            // The background is drawn with a rectangle shape; the rounded outline comes from the
            // clip before it.
            Modifier background = ComposeCalls.background(clipped, ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.SurfaceContainerHighest), RectangleShapeKt.getRectangleShape());
            Alignment center = Alignment.Companion.getCenter();
            // The box centers its single child, either the image or the placeholder icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer = hashCode;
            ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The state is read during composition, so any later write to it by the loader
            // recomposes this group and switches from the placeholder to the image.
            ImageBitmap value = (ImageBitmap) imageState.getValue();
            // The two branches use different replace group keys, so switching between image and
            // placeholder discards the other branch's remembered painter.
            if (value != null) {
                composer.startReplaceGroup(562954252);
                ContentScale crop = ContentScale.Companion.getCrop();
                Modifier imageModifier = ComposeCalls.size(baseModifier, size);
                // The painter is rebuilt only when the bitmap differs by equality from the one
                // remembered; a new bitmap with equal content keeps the old painter.
                boolean changedImage = composer.changed(value);
                Object painterSlot = composer.rememberedValue();
                if (changedImage || painterSlot == emptySlot) {
                    Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(value);
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // Example of the packed size: a 640 by 480 bitmap gives (640L << 32) | 480,
                    // which is 0x00000280000001E0; the mask keeps the height from spreading into
                    // the high bits.
                    BitmapPainter painter = ComposeCalls.painter(value, packedSize);
                    painterSlot = painter;
                    composer.updateRememberedValue(painterSlot);
                }
                // The image is cropped to fill a size-by-size square centered in the box;
                // Modifier.Companion is used here and not the caller's modifier.
                ImageKt.Image((BitmapPainter) painterSlot, null, imageModifier, center, crop, 0.0F, null, composer, 0, 96);
                composer.endReplaceGroup();
            } else {
                // Placeholder branch: shown while the state holds null, which includes every null
                // url.
                composer.startReplaceGroup(563048926);
                // Placeholder music note icon, built once and cached.
                ImageVector musicNote = ComposeComponents.musicNote;
                // The vector is stored in musicNote after the first build. Later calls reuse it
                // instead of rebuilding the path.
                if (musicNote == null) {
                    ImageVector.Builder builder = ComposeCalls.vectorBuilder("Rounded.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor fill = ComposeCalls.solid(ComposeCalls.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 5.0F);
                    path.verticalLineToRelative(8.55F);
                    path.curveToRelative(-0.94F, -0.54F, -2.1F, -0.75F, -3.33F, -0.32F);
                    path.curveToRelative(-1.34F, 0.48F, -2.37F, 1.67F, -2.61F, 3.07F);
                    path.curveToRelative(-0.46F, 2.74F, 1.86F, 5.08F, 4.59F, 4.65F);
                    path.curveToRelative(1.96F, -0.31F, 3.35F, -2.11F, 3.35F, -4.1F);
                    path.verticalLineTo(7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.close();
                    ComposeCalls.addPath(builder, path.getNodes(), fill);
                    musicNote = builder.build();
                    ComposeComponents.musicNote = musicNote;
                }
                // The note is tinted with the scheme's OnSurfaceVariant over the
                // SurfaceContainerHighest background.
                long tint = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.OnSurfaceVariant);
                // The icon is scaled to 45 percent of size; for size 56 that is 25.2.
                ComposeCalls.icon(musicNote, null, ComposeCalls.size(baseModifier, 0.45F * size), tint, composer, 48, 0);
                composer.endReplaceGroup();
            }
            // endNode closes the box node opened above, after whichever branch ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved shape and modifier are captured so the restart call on the
            // defaults-valid path reuses them instead of the originals.
            RoundedCornerShape usedShape = actualShape;
            Modifier usedModifier = actualModifier;
            scope.updateScope((Composer c, Integer i) -> { AlbumIcon(url, size, usedShape, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static final void SectionText(String text, Modifier modifier, Composer composer, int changed) {
        // A null text fails here before any group is opened.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(337851181);
        // 0x30 marks the modifier slot settled. The body always uses Modifier.Companion.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 0x30;
        Modifier actualModifier;
        // Mask 0x13 checks bit 0 and the text slot's low bit; 18 means text "same" with the
        // modifier slot settled, so the body may skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            actualModifier = Modifier.Companion;
            ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            // The style comes from the typography local's labelLarge and the color from the
            // scheme's Primary.
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getLabelLarge();
            long color = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.Primary);
            // ComposeCalls.padding is given 8, 0, 0 and 10 on Modifier.Companion, and dirty & 0xe
            // forwards text's slot as the first argument's slot.
            ComposeCalls.text(text, ComposeCalls.padding(actualModifier, 8, 0.0F, 0.0F, 10), color, 0L, 0L, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier usedModifier = actualModifier;
            scope.updateScope((Composer c, Integer i) -> { SectionText(text, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The changed bits come first in this signature, and color is a plain long that the body may
     * overwrite before use.
     */
    public static final void SpacedColumn(int changed, long color, Composer composer, List sections, Modifier modifier) {
        composer.startRestartGroup(155703415);
        // 0xb0 marks slot 1 as static (0x30) and slot 2 as "same" (0x80) without comparing either
        // argument.
        int dirty = changed | 0xb0;
        Modifier actualModifier;
        // Mask 0x93 with target 146: with the bits above forced, only slot 0 and bit 0 from the
        // caller decide whether the body may skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // The caller's color survives only on the restart path with valid defaults; on every
            // other executing pass it is replaced by the scheme's SurfaceContainerLow.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = Modifier.Companion;
                color = ColorSchemeKt.fromToken(composer.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceContainerLow);
            }
            composer.endDefaults();
            // The modifier is chained before fillMaxWidth, so the column always fills the
            // available width.
            Modifier filled = actualModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            // Sections are stacked start-aligned with ComposeCalls.spacedBy(3) between them; an
            // empty list yields an empty column node.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(3), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer = hashCode;
            ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(568654109);
            // The list is walked with an iterator, so any List works; each element is cast to
            // Function2 and a non-Function2 element throws ClassCastException.
            Iterator iterator = sections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // As in SelectionList, a negative index only follows integer overflow and then
                // throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Function2 section = (Function2) item;
                // The first and last sections get larger outer corners.
                float topRadius;
                if (index == 0) {
                    topRadius = 24;
                } else {
                    topRadius = 6;
                }
                float bottomRadius;
                // Example: three sections get top and bottom radii of 24 and 6, then 6 and 6, then
                // 6 and 24; a single section gets 24 on all corners.
                if (index == CollectionsKt.getLastIndex(sections)) {
                    bottomRadius = 24;
                } else {
                    bottomRadius = 6;
                }
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Each box fills the width, is clipped to its rounded shape and then filled with
                // the resolved color.
                Modifier sectionModifier = ComposeCalls.background(ClipKt.clip(fillWidth, new RoundedCornerShape(ComposeCalls.corner(topRadius),
                        ComposeCalls.corner(topRadius), ComposeCalls.corner(bottomRadius), ComposeCalls.corner(bottomRadius))),
                        color, RectangleShapeKt.getRectangleShape());
                // Sections sit at the top-start of their own box; every section gets its own node.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
                ComposeUiNode.Companion.getClass();
                Function0 boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                ComposeCalls.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
                Integer boxHashInteger = boxHash;
                ComposeCalls.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashInteger);
                ComposeCalls.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
                // Each section is invoked with changed 0, so its slot is uncertain and it compares
                // its own inputs.
                section.invoke(composer, 0);
                composer.endNode();
                index = nextIndex;
            }
            // The replace group closes before the column node ends, matching the opening order.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier usedModifier = actualModifier;
            long usedColor = color;
            // The restart lambda captures the resolved color, so a restart on the defaults-valid
            // path redraws with the same color.
            scope.updateScope((Composer c, Integer i) -> { SpacedColumn(RecomposeScopeImplKt.updateChangedFlags(changed | 1), usedColor, c, sections, usedModifier); return Unit.INSTANCE; });
        }
    }

    /**
     * Bits 4 (0x10) and 5 (0x20) of defaults mark role and trailing as omitted; both then become
     * null in the body.
     */
    public static final void TitledRow(ImageVector icon, String title, String subtitle, Function0 onClick, Role role,
            ComposableLambda trailing, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(1058962381);
        // Unlike the other methods, icon is compared on every call, even when the caller reported
        // its slot.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // subtitle fills slot 2 and onClick slot 3 (2048 different, 1024 same); onClick is always
        // compared by identity.
        int dirtyWithClick = ((changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        int roleDefault = defaults & 0x10;
        int dirtyAll;
        Role actualRole;
        // An omitted role marks slot 4 static (0x6000); otherwise role is compared by equality
        // with 16384 for different and 8192 for same.
        if (roleDefault != 0) {
            dirtyAll = dirtyWithClick | 0x6000;
            actualRole = role;
        } else {
            actualRole = role;
            dirtyAll = dirtyWithClick | (composer.changed(role) ? 16384 : 8192);
        }
        // An omitted trailing marks slot 5 static; a caller-reported slot is kept as given, and
        // otherwise trailing is compared by identity.
        int trailingDefault = defaults & 0x20;
        ComposableLambda actualTrailing;
        if (trailingDefault != 0) {
            dirtyAll |= 0x30000;
            actualTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            actualTrailing = trailing;
            dirtyAll |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            actualTrailing = trailing;
        }
        // Mask 0x12493 covers bit 0 and all six slots; 74898 (0x12492) means every slot "same"
        // with bit 0 clear, the only case allowing a skip.
        if (composer.shouldExecute((dirtyAll & 0x12493) != 74898, dirtyAll & 1)) {
            // Defaults are applied only on an executing pass; on a skip the original role and
            // trailing are kept for the restart lambda, which passes defaults again.
            if (roleDefault != 0) {
                actualRole = null;
            }
            actualTrailing = trailingDefault != 0 ? null : actualTrailing;
            Modifier baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier clickModifier;
            // With a null onClick the row gets no click handling and role is not used; otherwise
            // the click is enabled with the resolved role.
            if (onClick != null) {
                clickModifier = ComposeCalls.clickable(baseModifier, true, null, actualRole, onClick);
            } else {
                clickModifier = baseModifier;
            }
            Modifier rowModifier = fillWidth.then(clickModifier);
            float startPadding = 16;
            float verticalPadding = 14;
            // ComposeCalls.padding is given 16, 14, 20 and 14; startPadding is reused below as the
            // width of the gap after the icon.
            Modifier padded = ComposeCalls.padding(rowModifier, startPadding, verticalPadding, 20, verticalPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row starts its children at the start edge and centers them vertically; 48 is the
            // flag value passed for the policy's inputs.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters and the node factory are fetched once and reused for the three
            // nested nodes below, keeping the same policy, locals, hash, modifier order.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(setHash, composer, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(setModifier, composer, materialized);
            Modifier iconBoxSize = ComposeCalls.size(baseModifier, 40);
            Shape shapeSpec = ShapeTokens.INSTANCE.getCornerFull();
            // The shape is stored in a slot and replaced only when the token shape compares as
            // changed; composer.changed(0) also takes a slot, so removing it would shift every
            // slot read after it.
            boolean invalid = composer.changed(shapeSpec) | composer.changed(0);
            Object shapeSlot = composer.rememberedValue();
            if (invalid || shapeSlot == Composer.Companion.getEmpty()) {
                shapeSlot = shapeSpec;
                composer.updateRememberedValue(shapeSlot);
            }
            Modifier clipped = ClipKt.clip(iconBoxSize, (Shape) shapeSlot);
            ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            // The 40-unit box is clipped to the full-corner shape and filled with the scheme's
            // PrimaryContainer at alpha 0.7.
            Modifier iconBackground = ComposeCalls.background(clipped, ComposeCalls.alpha(0.7F, ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.PrimaryContainer)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
            // The icon box is a child of the row node, opened before the row is closed; each
            // startReusableNode must pair with one endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(setPolicy, composer, boxPolicy);
            ComposeCalls.set(setLocalMap, composer, boxLocalMap);
            ComposeCalls.set(setHash, composer, boxHash);
            ComposeCalls.set(setModifier, composer, boxMaterialized);
            long iconTint = ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.OnPrimaryContainer);
            // icon's slot is forwarded from dirtyAll & 0xe, and 0x1b0 marks the next two arguments
            // as static.
            ComposeCalls.icon(icon, null, ComposeCalls.size(baseModifier, 22), iconTint, composer, dirtyAll & 0xe | 0x1b0, 0);
            composer.endNode();
            // ComposeCalls.width is given startPadding (16) to separate the icon box from the text
            // column.
            SpacerKt.Spacer(ComposeCalls.width(startPadding), composer, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 with fill, so it gets all width left after the icon
            // box, the gap and any trailing content.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(setPolicy, composer, columnPolicy);
            ComposeCalls.set(setLocalMap, composer, columnLocalMap);
            ComposeCalls.set(setHash, composer, columnHash);
            ComposeCalls.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyLarge();
            // Shifting dirtyAll right by 3 moves title's slot (bits 4 to 6) to bits 1 to 3, the
            // first argument's slot of the text call.
            ComposeCalls.text(title, null, ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.OnSurface), 0L, 0L, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirtyAll >> 3 & 0xe, 0, 131066);
            // subtitle's slot is moved down by 6 bits the same way; a null subtitle shows only the
            // title.
            if (subtitle != null) {
                composer.startReplaceGroup(1277543756);
                TextStyle subtitleStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                ComposeCalls.text(subtitle, null, ColorSchemeKt.fromToken((ColorScheme) composer.consume(themeLocal), ColorSchemeKeyTokens.OnSurfaceVariant), 0L, 0L, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, dirtyAll >> 6 & 0xe, 0, 131066);
            } else {
                // The empty branch still opens a group under its own key, so toggling subtitle
                // between null and a value replaces one group with the other instead of shifting
                // slots.
                composer.startReplaceGroup(1270781819);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Trailing content gets a ComposeCalls.width(12) spacer before it and its slot
            // forwarded by shifting dirtyAll right by 15.
            if (actualTrailing != null) {
                composer.startReplaceGroup(112280324);
                SpacerKt.Spacer(ComposeCalls.width(12), composer, 0);
                actualTrailing.invoke(composer, dirtyAll >> 15 & 0xe);
            } else {
                // As with the subtitle, the absent case opens its own keyed group so both branches
                // close with the endReplaceGroup below.
                composer.startReplaceGroup(105369649);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // On a skip no defaults are applied, so role and trailing keep the caller's values
            // until a later pass executes.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Role usedRole = actualRole;
            ComposableLambda usedTrailing = actualTrailing;
            // defaults is passed through unchanged, so an omitted role or trailing stays omitted
            // on every restart.
            scope.updateScope((Composer c, Integer i) -> { TitledRow(icon, title, subtitle, onClick, usedRole, usedTrailing, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }
}
