package app.ui;

import com.solnora.segue.ConvertActivity;

import app.image.ThemeKt;

/**
 * Id 0 wraps the id 1 content in Theme. Id 1 reads the activity's current ConvertState on each run
 * and passes it to the switch sheet.
 */
public final class ConvertScreen implements D2.e_2 {

    public final int id;
    public final ConvertActivity activity;

    public ConvertScreen(ConvertActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ConvertActivity a = this.activity;
        switch (id) {
            case 0: {
                U.H_2 composer = (U.H_2) p1;
                int flags = (Integer) p2;
                boolean coldStart = ConvertActivity.coldStart;
                // (flags & 3) != 2 is false only when the low two bits are 2, e.g. flags 2; flags
                // 3 gives true.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ThemeKt.Theme(e0.k_2.d(-125806809, new ConvertScreen(a, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            default: {
                U.H_2 composer2 = (U.H_2) p1;
                int flags2 = (Integer) p2;
                boolean coldStart = ConvertActivity.coldStart;
                if (composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    ConvertState value = (ConvertState) a.state.getValue();
                    boolean hadChange = composer2.h(a);
                    Object local = composer2.L();
                    U.c_2 empty = U.j_2.a;
                    // Each activity method reference (cancel, openResult, switchTo) is stored
                    // once. It is rebuilt only when the check on the activity reports true or the
                    // slot still holds the empty marker, so unchanged recompositions reuse the
                    // same callback objects.
                    if (hadChange || local == empty) {
                        local = new H.q_2(0, a, ConvertActivity.class, "cancel", "cancel()V", 0, 4);
                        composer2.g0(local);
                    }
                    D2.a_2 cancel = (D2.a_2) local;
                    boolean hadChange2 = composer2.h(a);
                    Object local2 = composer2.L();
                    if (hadChange2 || local2 == empty) {
                        local2 = new C.B0_2(1, a, ConvertActivity.class, "openResult", "openResult(Ljava/lang/String;)V", 0, 4);
                        composer2.g0(local2);
                    }
                    D2.c_2 onOpen = (D2.c_2) local2;
                    boolean hadChange3 = composer2.h(a);
                    Object local3 = composer2.L();
                    if (hadChange3 || local3 == empty) {
                        local3 = new C.B0_2(1, a, ConvertActivity.class, "switchTo", "switchTo(Lcom/solnora/segue/core/Service;)V", 0, 5);
                        composer2.g0(local3);
                    }
                    SegueScreensKt.renderSwitchSheet(value, cancel, onOpen, (D2.c_2) local3, composer2, 0);
                } else {
                    composer2.R();
                }
                return q2.n_2.a;
            }
        }
    }
}
