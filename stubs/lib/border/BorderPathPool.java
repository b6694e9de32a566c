// Stand-in for compose-foundation's cached path pool of the border cache (internal): reset (f), fit to bounds (b), add a path (e).
package border;

public final class BorderPathPool {
    public void f() {}

    public static void b(BorderPathPool pool, GenericOutline.Bounds bounds) {}

    public void e(BorderPathPool pool, Object path, int kind) {}
}
