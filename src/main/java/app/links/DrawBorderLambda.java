/*
 * Holds up to five captured objects and an int kind, and as a one-argument function runs one of
 * three branches chosen by kind. Kind 0 draws a text cursor as a vertical line over the drawn
 * content. Kind 1 copies captured values into a target state and reads three more from a holder's
 * node. Any other kind takes one pending scroll delta, feeds it to velocity trackers, dispatches
 * the merged total and reports back through shared Ref holders. Each branch casts the same Object
 * fields to different types, so a field's type depends on kind.
 */
package app.links;

import android.graphics.Paint;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursor_androidKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import foundation.ScrollableLogic;

/**
 * Built by either constructor. Because the fields are plain Object, pairing the wrong kind with
 * the wrong arguments only fails when invoke casts them, with a ClassCastException.
 */
public final class DrawBorderLambda implements Function1 {
    /**
     * 0 selects cursor drawing, 1 the state copy, and every other value the scroll branch.
     */
    public final int kind;
    public final Object strokeStyle;
    public final Object drawState;
    public final Object density;
    public final Object bounds;
    public final Object colorState;

    @Override
    public final Object invoke(Object obj) {
        // Only the scroll branch uses this; it stays false when no delta is pending.
        boolean z = false;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final graphics.NodeDrawScope drawScope = (graphics.NodeDrawScope) obj;
                // Content is drawn first so the cursor line is painted on top of it.
                drawScope.drawContent();
                float alpha = ((CursorAnimationState) drawState).getCursorAlpha();
                // A zero alpha skips all cursor work, so during the off phase of a blink only the
                // content is drawn.
                if (alpha != 0.0f) {
                    final text.TextFieldValueStandIn value = (text.TextFieldValueStandIn) strokeStyle;
                    // Takes the high 32 bits of the packed selection as the caret position.
                    int offset = (int) (value.selection >> 32);
                    // Maps the caret from the original text into the transformed text, so the
                    // rectangle is looked up in the text that is actually laid out.
                    int transformedOffset = ((OffsetMapping) density).originalToTransformed(offset);
                    TextLayoutResultProxy layoutResult = ((LegacyTextFieldState) bounds).getLayoutResult();
                    Rect cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.getValue().getCursorRect(transformedOffset);
                    } else {
                        // With no layout yet the rectangle is all zero, so the line runs from 0 to
                        // 0 at the clamped left edge.
                        cursorRect = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Converts to pixels and floors, then raises anything below 1. For example, a
                    // thickness of 0.4px floors to 0 and becomes 1, and 3.7px becomes 3.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(TextFieldCursor_androidKt.getDefaultCursorThickness()));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keeps the whole stroke inside the canvas: x is clamped to between half the
                    // stroke and the width minus half the stroke.
                    float halfWidth = strokeWidth / 2;
                    float x = cursorRect.getLeft() + halfWidth;
                    final graphics.CanvasScope canvasScope = drawScope.canvasDrawScope;
                    // The canvas width is read from the high 32 bits of the packed size.
                    float maxX = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // From here halfWidth holds the clamped x. When x is below half the stroke it
                    // keeps its old value, which is the lower bound. For example, with a 3px
                    // stroke, a width of 100 and a left of 99, x is 100.5, is clamped to 98.5 and
                    // is kept.
                    if (!(x < halfWidth)) {
                        halfWidth = x;
                    }
                    // Odd stroke widths are centered on half pixels
                    float centerX;
                    // For example, a 3px stroke at 10.2 is drawn at 10.5, and a 2px stroke at 10.6
                    // is rounded to 11.
                    if ((int) strokeWidth % 2 == 1) {
                        centerX = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        centerX = (float) Math.rint(halfWidth);
                    }
                    // x goes in the high 32 bits and y in the low; the line runs from cursorRect.getTop()
                    // to cursorRect.getBottom() at centerX.
                    long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(cursorRect.getTop()) & 4294967295L;
                    // Same x as start, with the rectangle's bottom as y.
                    long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(cursorRect.getBottom()) & 4294967295L;
                    final graphics.SolidColorBrush brush = (graphics.SolidColorBrush) colorState;
                    graphics.DrawCanvas canvas = canvasScope.drawParams.canvas;
                    graphics.StrokePaint paint = canvasScope.strokePaint;
                    // The stroke paint is created once per canvas scope and cached on it, so the
                    // style is set only at creation.
                    if (paint == null) {
                        paint = graphics.PaintFactory.Paint();
                        paint.setStyle(1);
                        canvasScope.strokePaint = paint;
                    }
                    // Hands the cursor alpha and the canvas size to the brush together with the
                    // shared paint.
                    brush.applyTo(alpha, canvasScope.getSize(), paint);
                    // The paint is reused across draws, so each property the line depends on is
                    // reset here rather than assumed. Each check skips the setter when the value
                    // already matches.
                    if (!Intrinsics.areEqual(paint.shader, null)) {
                        paint.setShader(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    Paint androidPaint = paint.internalPaint;
                    if (androidPaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (androidPaint.getStrokeMiter() != 4.0f) {
                        paint.internalPaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!androidPaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    // Draws between the two packed offsets built above, using the prepared paint.
                    canvas.drawLine(start, end, paint);
                }
                return unit;
            }
            case 1: {
                // Writes the four captured values into the target, then reads the remaining three
                // from the holder's current node.
                final foundation.TextFieldTargetState target = (foundation.TextFieldTargetState) obj;
                // The node may be null; the three reads below handle that case.
                final foundation.TextFieldNode source = ((foundation.TextFieldNodeHolder) drawState).node;
                target.value = (text.TextFieldValueStandIn) strokeStyle;
                target.options = (foundation.TextInputOptions) density;
                target.c = (foundation.TextFieldSlotC) bounds;
                target.d = (foundation.TextFieldSlotD) colorState;
                // A null source clears e, f and viewConfiguration instead of keeping old values.
                target.e = source != null ? source.s : null;
                target.f = source != null ? source.t_3 : null;
                // The view configuration comes from the composition locals seen by the node.
                target.viewConfiguration = source != null ? (ViewConfiguration) foundation.NodeLocals.currentValueOf(source, CompositionLocalsKt.getLocalViewConfiguration()) : null;
                return unit;
            }
            default:
                // The requested amount arrives boxed; it is compared with the consumed amount
                // below.
                float f = (Float) obj;
                foundation.ScrollLogic scrollLogic = (foundation.ScrollLogic) drawState;
                // Takes the next pending delta from the source. Null means nothing is pending, and
                // the branch then returns false without touching any Ref.
                final foundation.ScrollDelta delta = foundation.ScrollLogic.nextDelta(scrollLogic.deltaSource);
                if (delta != null) {
                    final foundation.VelocityTrackers tracker = scrollLogic.velocityTrackers;
                    long position = delta.position;
                    // The position packs x in the high 32 bits and y in the low 32 bits.
                    float offsetX = Float.intBitsToFloat((int) (position >> 32));
                    final foundation.AxisVelocityTracker xTracker = (foundation.AxisVelocityTracker) tracker.xTracker;
                    long time = delta.time;
                    // Both axis trackers record the same timestamp for this delta.
                    xTracker.addDataPoint(offsetX, time);
                    float offsetY = Float.intBitsToFloat((int) (position & 4294967295L));
                    ((foundation.AxisVelocityTracker) tracker.yTracker).addDataPoint(offsetY, time);
                    final Ref.ObjectRef latestRef = (Ref.ObjectRef) density;
                    // merge is called on the current element, so the ref must already hold a
                    // delta. The running total is stored back so later calls build on it.
                    final foundation.ScrollDelta merged = ((foundation.ScrollDelta) latestRef.element).merge(delta);
                    latestRef.element = merged;
                    final ScrollableLogic scrollable = (ScrollableLogic) bounds;
                    // The merged total, not just this delta, is converted to an axis value and
                    // dispatched.
                    float consumed = scrollable.dispatchScroll(scrollable.toAxisValue(merged.position));
                    ((Ref.FloatRef) strokeStyle).element = consumed;
                    // colorState records the negation of foundation.ScrollAmounts.isNearZero applied to consumed minus the
                    // requested amount.
                    boolean notZero = !foundation.ScrollAmounts.isNearZero(consumed - f);
                    ((Ref.BooleanRef) colorState).element = notZero;
                }
                // True means one delta was taken and handled.
                if (delta != null) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * The parameter order differs from the field order: drawState comes first and kind comes last.
     */
    public DrawBorderLambda(Object drawState, Object density, Object strokeStyle, Object bounds, Object colorState, int kind) {
        this.kind = kind;
        this.drawState = drawState;
        this.density = density;
        this.strokeStyle = strokeStyle;
        this.bounds = bounds;
        this.colorState = colorState;
    }

    /**
     * Typed form that fixes kind at 1, the state-copy branch.
     */
    public DrawBorderLambda(text.TextFieldValueStandIn strokeStyle, foundation.TextFieldNodeHolder drawState, foundation.TextInputOptions density, foundation.TextFieldSlotC bounds, foundation.TextFieldSlotD colorState) {
        this.kind = 1;
        this.strokeStyle = strokeStyle;
        this.drawState = drawState;
        this.density = density;
        this.bounds = bounds;
        this.colorState = colorState;
    }
}
