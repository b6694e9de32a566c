// Stand-in for ui-graphics' DrawScope as app/progress/draw/RingProgressDraw uses it: drawPath with defaults, its draw context (whose transform is the DrawTransform) and recording into a graphics layer.
package graphics;

import kotlin.jvm.functions.Function1;

public class BorderDrawScope {
    public final Context context = new Context();

    public static void drawPath(BorderDrawScope drawScope, Object path, androidx.compose.ui.graphics.Brush brush, float alpha, Object style, Object colorFilter, int blendMode, int defaults) {
    }

    public Context getDrawContext() {
        return context;
    }

    public void record(graphics.PooledLayer layer, long size, Function1 block) {
    }

    public static class Context {
        public Object transform = new graphics.LayerTransform();
    }
}
