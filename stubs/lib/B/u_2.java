// Stand-in for a compose-foundation draw-cache frame lambda (internal).
package B;

public final class u_2 {
    public u_2(int kind, Object owner) {}
}
