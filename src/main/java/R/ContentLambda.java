package R;

/**
 * classId picks the target: 0 calls y_2.a, any other value calls N_2.c, both with the same stored
 * arguments.
 */
public final class ContentLambda implements D2.e_2 {
    public final int $r8$classId;
    public final long seed;
    public final V0.O state;
    public final D2.e_2 content;
    public final int flags;

    public ContentLambda(long seed, V0.O state, D2.e_2 content, int flags, int classId) {
        this.$r8$classId = classId;
        this.seed = seed;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                U.H_2 composer = (U.H_2) obj;
                // Bit 0 is always set on the stored flags before they are passed on; obj2 is
                // ignored.
                int changed = U.p_2.z(this.flags | 1);
                y_2.a(this.seed, this.state, this.content, composer, changed);
                return q2.Unit.a;
            }
            default: {
                U.H_2 composer = (U.H_2) obj;
                int changed = U.p_2.z(this.flags | 1);
                N_2.c(this.seed, this.state, this.content, composer, changed);
                return q2.Unit.a;
            }
        }
    }
}
