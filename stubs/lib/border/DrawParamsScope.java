// Stand-in for ui-graphics' CanvasDrawScope as app/media/ResolverHub reads it: its draw params (d: density a, layout direction b, canvas c, packed size d).
package border;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParamsScope {
    public final Params d = new Params();

    public static final class Params {
        public Density a;
        public LayoutDirection b;
        public graphics.DrawCanvas c;
        public long d;
    }
}
