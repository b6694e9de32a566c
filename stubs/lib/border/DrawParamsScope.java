// Stand-in for ui-graphics' CanvasDrawScope as app/media/ResolverHub reads it: its draw params (density, layout direction, canvas, packed size).
package border;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParamsScope {
    public final Params drawParams = new Params();

    public static final class Params {
        public Density density;
        public LayoutDirection layoutDirection;
        public graphics.DrawCanvas canvas;
        public long size;
    }
}
