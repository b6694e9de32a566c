package R;

import Q.W0_2;

import m.e0_2;
import m.i0_2;

/**
 * Both constructors store the same fields; the trailing int of the second only selects the
 * overload and sets classId to 1.
 */
public final class ScaffoldLambda implements D2.e_2 {
    public final int $r8$classId;
    public final e0_2 navState;
    public final W0_2 params;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final i0_2 colors;
    public final V0.O start;
    public final V0.O end;
    public final e0.f_2 modifier;

    public ScaffoldLambda(e0_2 navState, W0_2 params, boolean enabled, boolean visible, boolean active, i0_2 colors, V0.O start, V0.O end, e0.f_2 modifier) {
        this.$r8$classId = 0;
        this.navState = navState;
        this.params = params;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
    }

    public ScaffoldLambda(e0_2 navState, W0_2 params, boolean enabled, boolean visible, boolean active, i0_2 colors, V0.O start, V0.O end, e0.f_2 modifier, int marker) {
        this.$r8$classId = 1;
        this.navState = navState;
        this.params = params;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        U.H_2 composer = (U.H_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 calls N_2.b only when composer.O accepts bit 0 of obj2 and whether its
                // low two bits differ from 2; otherwise it calls composer.R.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    N_2.b(this.navState, this.params, this.enabled, this.visible, this.active, this.colors, this.start, this.end, this.modifier, composer, 0);
                } else {
                    composer.R();
                }
                return q2.Unit.a;
            default:
                // Variant 1 ignores obj2 and always calls N_2.b, passing U.p_2.z(1).
                N_2.b(this.navState, this.params, this.enabled, this.visible, this.active, this.colors, this.start, this.end, this.modifier, composer, U.p_2.z(1));
                return q2.Unit.a;
        }
    }
}
