// Stand-in for a compose-ui border-cache draw lambda (internal): solid-colour rectangle outline.
package C;

public final class k_2 {
    public k_2(S.e_2 state, r0.x_2 source, r0.N_2 key, int kind) {}
}
