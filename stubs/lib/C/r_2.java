// Stand-in for a compose-ui border-cache draw lambda (internal): empty outline.
package C;

public final class r_2 {
    public r_2(int kind, S.e_2 state, r0.N_2 key) {}
}
