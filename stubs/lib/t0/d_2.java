// Stand-in for ui-graphics' DrawScope as app/progress/draw/RingProgressDraw uses it: drawPath with defaults (r0), its draw context (Y, whose a is the transform) and recording into a layer (g0).
package t0;

import kotlin.jvm.functions.Function1;

public class d_2 {
    public final Context context = new Context();

    public static void r0(d_2 drawScope, Object path, r0.n_2 brush, float alpha, Object style, Object colorFilter, int blendMode, int defaults) {
    }

    public Context Y() {
        return context;
    }

    public void g0(u0.b_2 layer, long size, Function1 block) {
    }

    public static class Context {
        public Object a = new app.link.c0_2();
    }
}
