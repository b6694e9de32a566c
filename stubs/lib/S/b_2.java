// Stand-in for compose-foundation's border draw step for a generic outline (internal).
package S;

public final class b_2 {
    public b_2(e_2 state, r0.x_2 source, r0.N_2 key, r0.E_2.Bounds info, long size, B.u_2 frame, r0.h_2 pool) {}
}
