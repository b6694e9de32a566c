// Stand-in for the foundation lambda that draws the outline into the pooled layer for app/progress/draw/RingProgressDraw (internal); it draws nothing here.
package m;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class W_2 implements Function1 {
    public W_2(Rect bounds, r0.E_2 outline, r0.n_2 brush, float strokeWidth, r0.h_2 colorFilter) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
