// Stand-in for compose-ui-graphics' CanvasDrawScope (internal fields): its draw parameters (d).
package t0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class b_2 {
    public final Params d = new Params();

    /** Density (a), layout direction (b), canvas (c), packed size (d). */
    public static final class Params {
        public Density a;
        public LayoutDirection b;
        public Canvas c;
        public long d;
    }
}
