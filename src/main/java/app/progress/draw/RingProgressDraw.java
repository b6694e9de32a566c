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
 * Draw callback that fills the shape outright once twice the stroke width exceeds maxWidth. Otherwise
 * it draws through a pooled layer shifted by offset.
 */
public final class RingProgressDraw implements Function1 {
    public final BorderStateRef strokeWidthState;
    public final float maxWidth;
    public final Outline.Generic outline;
    public final Brush brush;
    public final Function0 pool;
    public final Rect offset;
    public final long layerSize;
    public final ColorFilter colorFilter;

    public RingProgressDraw(BorderStateRef strokeWidthState, float maxWidth, Outline.Generic outline, Brush brush, Function0 pool, Rect offset, long layerSize, ColorFilter colorFilter) {
        this.strokeWidthState = strokeWidthState;
        this.maxWidth = maxWidth;
        this.outline = outline;
        this.brush = brush;
        this.pool = pool;
        this.offset = offset;
        this.layerSize = layerSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object o) {
        long layerSize = this.layerSize;
        ColorFilter colorFilter = this.colorFilter;
        BorderDrawScope drawScope = (BorderDrawScope) o;
        BorderState borderState = (BorderState) strokeWidthState.borderState;
        Intrinsics.checkNotNull(borderState);
        float strokeWidth = Float.valueOf(borderState.strokeWidth).floatValue();
        // A negative stroke width is clamped to 0, but there is no upper clamp.
        if (strokeWidth < 0.0F) {
            strokeWidth = 0.0F;
        }
        float doubled = 2 * strokeWidth;
        float maxWidth = this.maxWidth;
        Outline.Generic outline = this.outline;
        Brush brush = this.brush;
        // Example: stroke width 30 with maxWidth 50 gives 60 > 50, so the full shape is drawn.
        // A stroke width of exactly maxWidth / 2 still takes the layer path.
        if (doubled > maxWidth) {
            // Wide enough to cover the whole area: draw the shape directly.
            BorderDrawScope.drawPath(drawScope, outline.getPath(), brush, 0.0F, null, null, 0, 60);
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
                drawScope.record(layer, layerSize, new OutlineLayerDraw(offset, outline, brush, strokeWidth, colorFilter));
                LayerDrawing.drawLayer(drawScope, layer);
            } finally {
                // Undo the translation applied above.
                ((LayerTransform) drawScope.getDrawContext().transform).translate(-dx, -dy);
            }
        }
        return Unit.INSTANCE;
    }
}
