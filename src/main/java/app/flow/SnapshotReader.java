package app.flow;

import E2.l_2;

import S0.o_2;
import S0.s_2;
import S0.v_2;
import D2.c_2;

/** Looks up the {@code s_2.B} key in a node's configuration. */
public final class SnapshotReader extends l_2 implements c_2 {
    public static final SnapshotReader INSTANCE = new SnapshotReader(1);

    public SnapshotReader(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object obj) {
        S0.l_2 config = ((o_2) obj).k();
        v_2 key = s_2.B;
        return config.d.c(key);
    }
}
