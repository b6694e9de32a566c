// Stand-in for ui-geometry's RoundRect check "is a simple rectangle" (RoundRect.isSimple).
package border;

public final class RoundRects {
    public static boolean isSimple(androidx.compose.ui.geometry.RoundRect roundRect) {
        return false;
    }
}
