// Stand-in for compose-foundation's cached path pool of the border cache (internal): reset, fit to bounds, add a path.
package border;

public final class BorderPathPool {
    public void reset() {}

    public static void fitToBounds(BorderPathPool pool, androidx.compose.ui.geometry.Rect bounds) {}

    public void addPath(BorderPathPool pool, Object path, int kind) {}
}
