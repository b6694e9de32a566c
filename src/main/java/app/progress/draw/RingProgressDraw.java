package app.progress.draw;

import B.t_2;

import kotlin.jvm.functions.Function1;

import E1.b_2;

import kotlin.jvm.internal.Intrinsics;

import m.W_2;

import app.link.c0_2;

import r.a0_2;

import r0.E_2;
import r0.h_2;
import r0.n_2;

import t0.d_2;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draw callback that fills the shape outright once twice the progress exceeds maxWidth. Otherwise
 * it draws through a pooled layer shifted by offset.
 */
public final class RingProgressDraw implements Function1 {
    public final b_2 progressState;
    public final float maxWidth;
    public final E_2 brush;
    public final n_2 shape;
    public final Function0 pool;
    public final Rect offset;
    public final long duration;
    public final h_2 animation;

    public RingProgressDraw(b_2 progressState, float maxWidth, E_2 brush, n_2 shape, Function0 pool, Rect offset, long duration, h_2 animation) {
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
        h_2 animation = this.animation;
        d_2 drawScope = (d_2) o;
        t_2 progress = (t_2) progressState.b;
        Intrinsics.checkNotNull(progress);
        float floatValue = Float.valueOf(progress.d).floatValue();
        // Negative progress is clamped to 0, but there is no upper clamp.
        if (floatValue < 0.0F) {
            floatValue = 0.0F;
        }
        float doubled = 2 * floatValue;
        float maxWidth = this.maxWidth;
        E_2 brush = this.brush;
        n_2 shape = this.shape;
        // Example: progress 30 with maxWidth 50 gives 60 > 50, so the full shape is drawn.
        // Progress exactly maxWidth / 2 still takes the layer path.
        if (doubled > maxWidth) {
            // Wide enough to cover the whole area: draw the shape directly.
            d_2.r0(drawScope, brush.c, shape, 0.0F, null, null, 0, 60);
        } else {
            u0.b_2 layer = (u0.b_2) pool.invoke();
            layer.f(1);
            Rect offset = this.offset;
            c0_2 transform = (c0_2) drawScope.Y().a;
            float dx = offset.getLeft();
            float dy = offset.getTop();
            // This shift is undone in the finally below even if drawing throws. Without that,
            // everything drawn afterwards in this scope would stay offset by (dx, dy).
            transform.o(dx, dy);
            try {
                drawScope.g0(layer, duration, new W_2(offset, brush, shape, floatValue, animation));
                a0_2.c(drawScope, layer);
            } finally {
                // Undo the translation applied above.
                ((c0_2) drawScope.Y().a).o(-dx, -dy);
            }
        }
        return Unit.INSTANCE;
    }
}
