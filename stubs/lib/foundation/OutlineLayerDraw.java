// Stand-in for the foundation lambda that draws the outline into the pooled layer for app/progress/draw/RingProgressDraw (internal); it draws nothing here.
package foundation;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutlineLayerDraw implements Function1 {
    public OutlineLayerDraw(Rect bounds, androidx.compose.ui.graphics.Outline.Generic outline, androidx.compose.ui.graphics.Brush brush, float strokeWidth, androidx.compose.ui.graphics.ColorFilter colorFilter) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
