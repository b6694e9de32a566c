// Stand-in for compose-foundation's border draw step for a rounded outline (internal).
package S;

public final class c_2 {
    public c_2(e_2 state, kotlin.jvm.internal.Ref.FloatRef root, kotlin.jvm.internal.Ref.ObjectRef iterRoot, r0.h_2 pool, r0.G_2 source, r0.N_2 key, int kind) {}
}
