package app.ui;

import com.solnora.segue.MainActivity;

import java.util.Set;

import app.image.ThemeKt;

/**
 * Id 0 wraps the id 1 content in Theme. Id 1 reads pendingLink and verifiedDomains on each run and
 * passes them to the home screen.
 */
public final class MainScreen implements D2.e_2 {

    public final int id;
    public final MainActivity activity;

    public MainScreen(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        q2.n_2 unit = q2.n_2.a;
        MainActivity a = this.activity;
        U.H_2 composer = (U.H_2) p1;
        int flags = (Integer) p2;
        switch (id) {
            case 0: {
                int i = MainActivity.NONE;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ThemeKt.Theme(e0.k_2.d(1454200879, new MainScreen(a, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                int i2 = MainActivity.NONE;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ClipOffer offer = (ClipOffer) a.pendingLink.getValue();
                    Set verified = (Set) a.verifiedDomains.getValue();
                    boolean hadChange = composer.h(a);
                    Object local = composer.L();
                    // The openClip method reference is stored once and rebuilt only when the
                    // activity check reports true or the slot holds the empty marker.
                    if (hadChange || local == U.j_2.a) {
                        local = new H.q_2(0, a, MainActivity.class, "openClip", "openClip()V", 0, 5);
                        composer.g0(local);
                    }
                    SegueScreensKt.renderHomeScreen(offer, verified, (D2.a_2) local, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
