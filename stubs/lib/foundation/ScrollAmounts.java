// Stand-in for foundation's near-zero test of a scroll amount (internal).
package foundation;

public class ScrollAmounts {
    public static boolean isNearZero(float value) {
        return value == 0.0f;
    }
}
