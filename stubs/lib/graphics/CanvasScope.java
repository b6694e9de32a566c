// Stand-in for ui-graphics' CanvasDrawScope: its size, its draw params (with the canvas) and its cached stroke paint.
package graphics;

public class CanvasScope {
    public final Params drawParams = new Params();
    public graphics.StrokePaint strokePaint;

    public long getSize() {
        return 0L;
    }

    public static class Params {
        public graphics.DrawCanvas canvas;
    }
}
