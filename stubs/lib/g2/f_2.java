// Stand-in for compose-ui-graphics' RoundRect check "is a simple rectangle" (internal): B.
package g2;

public final class f_2 {
    public static boolean B(Object roundRect) {
        return false;
    }
}
