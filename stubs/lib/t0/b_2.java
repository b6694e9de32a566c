// Stand-in for ui-graphics' CanvasDrawScope: its size (f), its draw params (d: density a, layout direction b, canvas c, packed size d) and its cached stroke paint (g).
package t0;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public class b_2 {
    public final Params d = new Params();
    public r0.f_2 g;

    public long f() {
        return 0L;
    }

    public static class Params {
        public Density a;
        public LayoutDirection b;
        public r0.p_2 c;
        public long d;
    }
}
