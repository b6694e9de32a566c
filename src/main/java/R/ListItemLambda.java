package R;

import C.Y_2;

import I0.Q_2;
import I0.U_2;
import I0.f0_2;

import Q.g0_2;
import Q.j0_2;
import Q.o1_2;

import U.n0_2;

import u.d0_2;
import u.e0_2;
import u.i0_2;

/**
 * Three variants share action: 0 is a measure step, while 1 and 2 emit rows with text and action.
 */
public final class ListItemLambda implements D2.f_2 {
    public final int $r8$classId;
    public final D2.a_2 action;

    public ListItemLambda(D2.a_2 action, int classId) {
        this.$r8$classId = classId;
        this.action = action;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        D2.a_2 action = this.action;
        switch (i) {
            case 0: {
                U_2 scope = (U_2) obj;
                Q_2 measurable = (Q_2) obj2;
                h1.a_2 constraints = (h1.a_2) obj3;
                // action must return an h1.f_2; a NaN height is replaced by 0 before h1.b_2.f
                // combines it with the constraints.
                float height = ((h1.f_2) action.b()).d;
                long constraintsValue = constraints.a;
                int maxHeight = h1.b_2.f(!h1.f_2.b(height, Float.NaN) ? scope.i(height) : 0, constraintsValue);
                // Measures with constraints altered through h1.a_2.a using maxHeight, then reports
                // the placeable's own width and height.
                f0_2 placeable = measurable.e(h1.a_2.a(constraints.a, 0, 0, maxHeight, 0, 11));
                int width = placeable.d;
                int placeableHeight = placeable.e;
                Y_2 placement = new Y_2(placeable, 3);
                return scope.p(width, placeableHeight, r2.t_2.d, placement);
            }
            case 1: {
                w.c_2 single = (w.c_2) obj;
                U.H_2 composer = (U.H_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                single.getClass();
                // Variants 1 and 2 test the 0x11 bits against 16, not the low two bits against 2
                // as the two-argument lambdas here do.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    k0.o_2 padded = u.b_2.u(i0_2.a, 0.0f, 12, 0.0f, 16, 5);
                    k0.f_2 verticalAlignment = k0.b_2.n;
                    e0_2 rowPolicy = d0_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    n0_2 localMap = composer.l();
                    k0.o_2 materialized = k0.a_2.c(composer, padded);
                    K0.g_2.a.getClass();
                    K0.e_2 factory = K0.f_2.b;
                    composer.Z();
                    // composer.S picks k with the factory or j0; the row node is closed by p(true)
                    // after its children.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    U.p_2.y(K0.f_2.f, composer, rowPolicy);
                    U.p_2.y(K0.f_2.e, composer, localMap);
                    U.p_2.y(K0.f_2.g, composer, Integer.valueOf(hashCode));
                    U.p_2.u(composer, K0.f_2.h);
                    U.p_2.y(K0.f_2.d, composer, materialized);
                    V0.O o = ((g0_2) composer.j(j0_2.b)).b.g;
                    if (!(1.0f > 0.0d)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // In this variant the label comes before the action content.
                    o1_2.b("Segue", u.b_2.u(new u.U_2(1.0f, true), 4, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, 0L, 0, false, 0, 0, o, composer, 6, 0, 131068);
                    e0.f_2 segueContent = app.ui.SegueScreensKt.segueContent;
                    d3.d_2.b(1572864, action, null, composer, segueContent, null, null, false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.Unit.a;
            }
            default: {
                w.c_2 single2 = (w.c_2) obj;
                U.H_2 composer = (U.H_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                single2.getClass();
                if (composer.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Same row as variant 1 but with 20 instead of 16, and the action content
                    // first, then an 8 spacer and the "Settings" label.
                    k0.o_2 padded = u.b_2.u(i0_2.a, 0.0f, 12, 0.0f, 20, 5);
                    k0.f_2 verticalAlignment = k0.b_2.n;
                    e0_2 rowPolicy = d0_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    n0_2 localMap = composer.l();
                    k0.o_2 materialized = k0.a_2.c(composer, padded);
                    K0.g_2.a.getClass();
                    K0.e_2 factory = K0.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    U.p_2.y(K0.f_2.f, composer, rowPolicy);
                    U.p_2.y(K0.f_2.e, composer, localMap);
                    U.p_2.y(K0.f_2.g, composer, Integer.valueOf(hashCode2));
                    U.p_2.u(composer, K0.f_2.h);
                    U.p_2.y(K0.f_2.d, composer, materialized);
                    e0.f_2 updatesItem = app.ui.SegueScreensKt.updatesItemContent;
                    d3.d_2.b(1572864, action, null, composer, updatesItem, null, null, false);
                    u.b_2.f(composer, i0_2.i(8));
                    o1_2.b("Settings", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((g0_2) composer.j(j0_2.b)).b.g, composer, 6, 0, 131070);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.Unit.a;
            }
        }
    }
}
