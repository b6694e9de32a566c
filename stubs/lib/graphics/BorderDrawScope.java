// Stand-in for ui-graphics' DrawScope as app/progress/draw/RingProgressDraw uses it: drawPath with defaults (r0), its draw context (Y, whose a is the transform) and recording into a layer (g0).
package graphics;

import kotlin.jvm.functions.Function1;

public class BorderDrawScope {
    public final Context context = new Context();

    public static void r0(BorderDrawScope drawScope, Object path, androidx.compose.ui.graphics.Brush brush, float alpha, Object style, Object colorFilter, int blendMode, int defaults) {
    }

    public Context Y() {
        return context;
    }

    public void g0(graphics.PooledLayer layer, long size, Function1 block) {
    }

    public static class Context {
        public Object a = new graphics.LayerTransform();
    }
}
