// Stand-in for compose-ui-graphics' RoundRect check "is a simple rectangle" (internal): B.
package border;

public final class RoundRects {
    public static boolean B(Object roundRect) {
        return false;
    }
}
