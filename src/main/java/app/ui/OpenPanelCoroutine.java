package app.ui;

import com.solnora.segue.MainActivity;

/**
 * When run, opens the app object obtained for this activity. appOf and invoke are called on every
 * run, so nothing is cached here between runs.
 */
public final class OpenPanelCoroutine extends x2.i_2 implements D2.e_2 {

    public final MainActivity activity;

    public OpenPanelCoroutine(MainActivity activity, v2.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        OpenPanelCoroutine coroutine = (OpenPanelCoroutine) k(p1, (v2.c_2) p2);
        q2.n_2 unit = q2.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final v2.c_2 k(Object arg, v2.c_2 continuation) {
        return new OpenPanelCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        d3.l_2.H(obj);
        SegueScreensKt.appOf(this.activity).invoke().open();
        return q2.n_2.a;
    }
}
