// Stand-in for ui-graphics' ColorFilter, passed through by app/progress/draw/RingProgressDraw; the border cache in
// app/media/ResolverHub keeps its path pool under the same name: reset (f), fit to bounds (b), add a path (e).
package r0;

public class h_2 {
    public void f() {}

    public static void b(h_2 pool, E_2.Bounds bounds) {}

    public void e(h_2 pool, Object path, int kind) {}
}
