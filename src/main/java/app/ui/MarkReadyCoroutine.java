package app.ui;

/**
 * Sets ready to true when run. Nothing here sets it back to false, so running it again has no
 * further effect.
 */
public final class MarkReadyCoroutine extends x2.i_2 implements D2.e_2 {

    public final U.Z_2 ready;

    public MarkReadyCoroutine(U.Z_2 ready, v2.c_2 continuation) {
        super(2, continuation);
        this.ready = ready;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MarkReadyCoroutine coroutine = (MarkReadyCoroutine) k(p1, (v2.c_2) p2);
        q2.n_2 unit = q2.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final v2.c_2 k(Object arg, v2.c_2 continuation) {
        return new MarkReadyCoroutine(this.ready, continuation);
    }

    @Override
    public final Object m(Object obj) {
        d3.l_2.H(obj);
        this.ready.setValue(Boolean.TRUE);
        return q2.n_2.a;
    }
}
