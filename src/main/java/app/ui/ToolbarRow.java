package app.ui;

public final class ToolbarRow implements D2.e_2 {

    public final int id;
    public final ConvertState first;
    public final D2.a_2 second;
    public final D2.c_2 third;
    public final D2.c_2 fourth;

    /**
     * This constructor always selects id 2, the laid-out row.
     */
    public ToolbarRow(ConvertState first, D2.a_2 second, D2.c_2 third, D2.c_2 fourth) {
        this.id = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Ids 0 and 1 render directly with mask U.p_2.z(1) and ignore p2.
     */
    public ToolbarRow(ConvertState first, D2.a_2 second, D2.c_2 third, D2.c_2 fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (id) {
            case 0: {
                int mask = U.p_2.z(1);
                SegueScreensKt.renderLookupState(this.first, this.second, this.third, this.fourth, (U.H_2) p1, mask);
                return q2.n_2.a;
            }
            case 1: {
                int mask2 = U.p_2.z(1);
                SegueScreensKt.renderSwitchSheet(this.first, this.second, this.third, this.fourth, (U.H_2) p1, mask2);
                return q2.n_2.a;
            }
            default: {
                U.H_2 composer = (U.H_2) p1;
                int flags = (Integer) p2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    k0.o_2 background = app.overlay.C_2.a(((Q.g0_2) composer.j(Q.j0_2.b)).d.d());
                    // 20 is passed for the first three spacing arguments and 12 for the last.
                    float dp = 20;
                    k0.o_2 padd = u.b_2.t(background, dp, dp, dp, 12);
                    u.t_2 row = u.r_2.a(u.h_2.c, k0.b_2.o, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as value ^ (value >>> 32).
                    int compKey = Long.hashCode(composer.T);
                    U.n0_2 comp = composer.l();
                    k0.o_2 finl = k0.a_2.c(composer, padd);
                    K0.e_2 constructor = K0.f_2.b;
                    // Emit a new layout node or reuse the existing one
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    // The row, the comp value, the key and finl are set on the node in this order
                    // before the content is rendered inside it.
                    U.p_2.y(K0.f_2.f, composer, row);
                    U.p_2.y(K0.f_2.e, composer, comp);
                    Integer compKeyInt = compKey;
                    U.p_2.y(K0.f_2.g, composer, compKeyInt);
                    U.p_2.u(composer, K0.f_2.h);
                    U.p_2.y(K0.f_2.d, composer, finl);
                    SegueScreensKt.renderLookupState(this.first, this.second, this.third, this.fourth, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
        }
    }
}
