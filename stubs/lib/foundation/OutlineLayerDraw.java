// Stand-in for the foundation lambda that draws the outline into the pooled layer for app/progress/draw/RingProgressDraw (internal); it draws nothing here.
package foundation;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutlineLayerDraw implements Function1 {
    public OutlineLayerDraw(Rect bounds, graphics.GenericOutline outline, graphics.BorderBrush brush, float strokeWidth, graphics.LayerColorFilter colorFilter) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
