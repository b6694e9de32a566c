/*
 * Composes the core of a text field from values captured at construction. Each pass picks a cursor
 * offset by comparing the current selection with the one stored on the scroller position from the
 * previous pass, and writes the new selection back, so that state carries across recompositions.
 * The scroller's orientation chooses a horizontal or vertical scroll layout. A layout result
 * provider is remembered per model instance. Line limits are validated before any modifier is
 * built.
 */
package app.links;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import foundation.CoreTextFieldRoot;
import foundation.DecorationContent;
import uiunit.DpBox;
import foundation.FieldColors;
import foundation.FieldScroll;
import foundation.FieldScrollState;
import foundation.FieldTransforms;
import text.TextFieldValueStandIn;
import foundation.HorizontalScrollLayout;
import foundation.LayoutResultProvider;
import foundation.LegacyFieldState;
import foundation.MinMaxLinesModifier;
import foundation.ScrollerPosition;
import foundation.TextStyleModifier;
import foundation.VerticalScrollLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.SizeCalls;

/**
 * Draws the page body. It builds a modifier chain from these fields and hands it, together with
 * the decoration content, to CoreTextFieldRoot.e.
 */
public final class PageContentLambda implements Function2 {
    /**
     * Supplies the minimum height, backs the remembered layout provider and is passed to the
     * decoration.
     */
    public final LegacyFieldState model;
    public final TextFieldValueStandIn selection;
    /**
     * Upper line limit. It is validated against fromIndex and is also handed to the decoration.
     */
    public final int toIndex;
    public final OffsetMapping strokeStyle;
    /**
     * Lower line limit. Together with toIndex it decides whether a MinMaxLinesModifier is added.
     */
    public final int fromIndex;
    public final TextStyle textStyle;
    public final ScrollerPosition layoutState;
    public final VisualTransformation density;
    public final FieldScrollState scrollState;
    public final Modifier headerModifier;
    public final Density shape;
    public final Modifier contentModifier;
    public final boolean isExpanded;
    public final Modifier bodyModifier;
    public final Modifier footerModifier;
    public final FieldColors colors;
    public final Function1 onClick;

    /**
     * The parameter order differs from the field order; for example, textStyle comes before both
     * line limits.
     */
    public PageContentLambda(LegacyFieldState model, TextStyle textStyle, int fromIndex, int toIndex, ScrollerPosition layoutState,
                             TextFieldValueStandIn selection, VisualTransformation density, Modifier headerModifier, Modifier contentModifier,
                             Modifier footerModifier, Modifier bodyModifier, FieldScrollState scrollState, FieldColors colors,
                             boolean isExpanded, Function1 onClick, OffsetMapping strokeStyle, Density shape) {
        this.model = model;
        this.textStyle = textStyle;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.layoutState = layoutState;
        this.selection = selection;
        this.density = density;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.footerModifier = footerModifier;
        this.bodyModifier = bodyModifier;
        this.scrollState = scrollState;
        this.colors = colors;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.strokeStyle = strokeStyle;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Runs unless the low two bits equal 2; otherwise only skipToGroupEnd is called.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final Modifier.Companion clipToBounds = Modifier.Companion;
            final LegacyFieldState model = this.model;
            // The minimum height is read from the model's state on each pass.
            float minHeight = ((DpBox) model.minHeightState.getValue()).value;
            final Modifier modifier = SizeCalls.heightIn(clipToBounds, minHeight, 0.0F, 2);
            int from = this.fromIndex;
            int to = toIndex;
            // Checked before the limits are used in any modifier.
            FieldTransforms.validateMinMaxLines(from, to);
            final TextStyle textStyle = this.textStyle;
            final Modifier trimmed;
            // Only the exact pair 1 and Integer.MAX_VALUE skips the MinMaxLinesModifier wrapper; any other range
            // adds it.
            if (from != 1 || to != Integer.MAX_VALUE) {
                trimmed = modifier.then(new MinMaxLinesModifier(textStyle, from, to));
            } else {
                trimmed = modifier;
            }
            boolean changed = composer.changedInstance(model);
            Object remembered = composer.rememberedValue();
            // A new provider is made when the model instance changes, and the old one is kept
            // otherwise.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LayoutResultProvider(1, model);
                composer.updateRememberedValue(remembered);
            }
            final Function0 layoutProvider = (Function0) remembered;
            // Clipping is applied before the scroll layout, so content scrolled outside the bounds
            // is cut off.
            final Modifier clipped = ClipKt.clipToBounds(trimmed);
            final ScrollerPosition layout = this.layoutState;
            Orientation orientation = (Orientation) layout.orientationState.getValue();
            final TextFieldValueStandIn selection = this.selection;
            long sel = selection.selection;
            // Use the selection edge that moved since the previous pass
            int cursorOffset = (int) (sel >> 32);
            long previous = layout.previousSelection;
            if (cursorOffset == (int) (previous >> 32)) {
                cursorOffset = (int) (sel & 0xffffffffL);
                if (cursorOffset == (int) (previous & 0xffffffffL)) {
                    cursorOffset = text.TextRanges.max(sel);
                }
            }
            // Stored only after the comparison above. Writing it earlier would make both halves
            // match, so every pass would fall through to TextRanges.max.
            layout.previousSelection = sel;
            AnnotatedString text = selection.annotatedString;
            // The text is passed through the visual transformation. The result feeds the scroll
            // layout that follows the cursor.
            final TransformedText transformed = FieldTransforms.filterWithValidation(density, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 uses HorizontalScrollLayout and ordinal 1 uses VerticalScrollLayout; any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollModifier = new VerticalScrollLayout(layout, cursorOffset, transformed, layoutProvider);
            } else {
                scrollModifier = new HorizontalScrollLayout(layout, cursorOffset, transformed, layoutProvider);
            }
            // The order of the chain is clip, scroll, header, content, text style, footer, body,
            // and the scroll state is applied last.
            final Modifier decorated = FieldScroll.applyScrollState(clipped.then(scrollModifier).then(headerModifier).then(contentModifier).then(new TextStyleModifier(textStyle))
                    .then(footerModifier).then(bodyModifier), scrollState);
            final FieldColors colors = this.colors;
            final OffsetMapping strokeStyle = this.strokeStyle;
            final Density shape = this.shape;
            final boolean isExpanded = this.isExpanded;
            final Function1 onClick = this.onClick;
            // The decoration receives the colors, model, expanded flag, click callback, value,
            // offset mapping, density and the upper line limit.
            final DecorationContent decoration = new DecorationContent(colors,
                model,
                isExpanded,
                onClick,
                selection, strokeStyle, shape, to, 0);
            // The decorated modifier and a remembered decoration lambda go into the root box.
            CoreTextFieldRoot.CoreTextFieldRootBox(decorated, ComposableLambdaKt.rememberComposableLambda(1412697320, true, decoration, composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
