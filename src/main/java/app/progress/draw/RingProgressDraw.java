package app.progress.draw;

import foundation.BorderState;

import kotlin.jvm.functions.Function1;

import foundation.BorderStateRef;

import kotlin.jvm.internal.Intrinsics;

import foundation.OutlineLayerDraw;

import graphics.LayerTransform;

import graphics.LayerDrawing;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Brush;

import graphics.BorderDrawScope;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draw callback that fills the shape outright once twice the progress exceeds maxWidth. Otherwise
 * it draws through a pooled layer shifted by offset.
 */
public final class RingProgressDraw implements Function1 {
    public final BorderStateRef progressState;
    public final float maxWidth;
    public final Outline.Generic brush;
    public final Brush shape;
    public final Function0 pool;
    public final Rect offset;
    public final long duration;
    public final ColorFilter animation;

    public RingProgressDraw(BorderStateRef progressState, float maxWidth, Outline.Generic brush, Brush shape, Function0 pool, Rect offset, long duration, ColorFilter animation) {
        this.progressState = progressState;
        this.maxWidth = maxWidth;
        this.brush = brush;
        this.shape = shape;
        this.pool = pool;
        this.offset = offset;
        this.duration = duration;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object o) {
        long duration = this.duration;
        ColorFilter animation = this.animation;
        BorderDrawScope drawScope = (BorderDrawScope) o;
        BorderState progress = (BorderState) progressState.borderState;
        Intrinsics.checkNotNull(progress);
        float floatValue = Float.valueOf(progress.strokeWidth).floatValue();
        // Negative progress is clamped to 0, but there is no upper clamp.
        if (floatValue < 0.0F) {
            floatValue = 0.0F;
        }
        float doubled = 2 * floatValue;
        float maxWidth = this.maxWidth;
        Outline.Generic brush = this.brush;
        Brush shape = this.shape;
        // Example: progress 30 with maxWidth 50 gives 60 > 50, so the full shape is drawn.
        // Progress exactly maxWidth / 2 still takes the layer path.
        if (doubled > maxWidth) {
            // Wide enough to cover the whole area: draw the shape directly.
            BorderDrawScope.drawPath(drawScope, brush.getPath(), shape, 0.0F, null, null, 0, 60);
        } else {
            graphics.PooledLayer layer = (graphics.PooledLayer) pool.invoke();
            layer.setCompositingStrategy(1);
            Rect offset = this.offset;
            LayerTransform transform = (LayerTransform) drawScope.getDrawContext().transform;
            float dx = offset.getLeft();
            float dy = offset.getTop();
            // This shift is undone in the finally below even if drawing throws. Without that,
            // everything drawn afterwards in this scope would stay offset by (dx, dy).
            transform.translate(dx, dy);
            try {
                drawScope.record(layer, duration, new OutlineLayerDraw(offset, brush, shape, floatValue, animation));
                LayerDrawing.drawLayer(drawScope, layer);
            } finally {
                // Undo the translation applied above.
                ((LayerTransform) drawScope.getDrawContext().transform).translate(-dx, -dy);
            }
        }
        return Unit.INSTANCE;
    }
}
