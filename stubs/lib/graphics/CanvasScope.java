// Stand-in for ui-graphics' CanvasDrawScope: its size (f), its draw params (d, whose c is the canvas) and its cached stroke paint (g).
package graphics;

public class CanvasScope {
    public final Params d = new Params();
    public graphics.StrokePaint g;

    public long f() {
        return 0L;
    }

    public static class Params {
        public graphics.DrawCanvas c;
    }
}
