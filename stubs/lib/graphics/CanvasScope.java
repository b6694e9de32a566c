// Stand-in for ui-graphics' CanvasDrawScope: its size (that of its draw params), its draw params (density, layout direction, canvas, packed size) and its cached stroke paint.
package graphics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public class CanvasScope {
    public final Params drawParams = new Params();
    public graphics.StrokePaint strokePaint;

    public long getSize() {
        return drawParams.size;
    }

    public static class Params {
        public Density density;
        public LayoutDirection layoutDirection;
        public graphics.DrawCanvas canvas;
        public long size;
    }
}
