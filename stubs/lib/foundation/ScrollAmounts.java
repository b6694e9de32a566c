// Stand-in for foundation's near-zero test of a scroll amount (a) (internal).
package foundation;

public class ScrollAmounts {
    public static boolean a(float value) {
        return value == 0.0f;
    }
}
