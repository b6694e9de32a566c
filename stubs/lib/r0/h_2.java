// Stand-in for compose-ui-graphics' cached image/path pool of the border cache (internal): reset (f), fit (b), add (e).
package r0;

public final class h_2 {
    public void f() {}

    public static void b(h_2 pool, E_2.Bounds bounds) {}

    public void e(h_2 pool, Object path, int kind) {}
}
