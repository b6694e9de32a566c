// Stand-in for foundation's near-zero test of a scroll amount (a) (internal).
package r;

public class q0_2 {
    public static boolean a(float value) {
        return value == 0.0f;
    }
}
