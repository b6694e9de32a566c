// Stand-in for ui-graphics' CanvasDrawScope: its size (f), its draw params (d, whose c is the canvas) and its cached stroke paint (g).
package t0;

public class b_2 {
    public final Params d = new Params();
    public r0.f_2 g;

    public long f() {
        return 0L;
    }

    public static class Params {
        public r0.p_2 c;
    }
}
