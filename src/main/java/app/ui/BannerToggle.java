package app.ui;

import app.store.Settings;

/**
 * The two ids draw the same element under opposite conditions: id 0 when openRightAway is true,
 * any other id when it is false.
 */
public final class BannerToggle implements D2.e_2 {

    public final int id;
    public final Settings settings;

    public BannerToggle(Settings settings, int id) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        U.H_2 composer = (U.H_2) p1;
        int value = (Integer) p2;
        switch (id) {
            case 0:
                // (value & 3) != 2 is false only when the low two bits are exactly 2, e.g. value 2
                // or 6. Values 3 and 0 give true.
                if (composer.O(value & 1, (value & 3) != 2)) {
                    if (this.settings.openRightAway) {
                        composer.W(-1881884555);
                        Q.J_2.a(d3.l_2.s(), null, null, ((Q.g0_2) composer.j(Q.j0_2.b)).a.a, composer, 48, 4);
                    } else {
                        composer.W(1774404470);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            default:
                if (composer.O(value & 1, (value & 3) != 2)) {
                    if (this.settings.openRightAway) {
                        composer.W(542780599);
                    } else {
                        composer.W(-536130316);
                        Q.J_2.a(d3.l_2.s(), null, null, ((Q.g0_2) composer.j(Q.j0_2.b)).a.a, composer, 48, 4);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
        }
    }
}
