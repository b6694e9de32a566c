package R;

import I0.S_2;

import U.n0_2;

public final class SettingsLambda implements D2.f_2 {
    public final long key;
    public final V0.O colors;
    public final e0.f_2 shape;

    public SettingsLambda(long key, V0.O colors, e0.f_2 shape) {
        this.key = key;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        k0.o_2 modifier = (k0.o_2) obj;
        U.H_2 composer = (U.H_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1 and 2 of intValue are both clear, they are filled from composer.f(modifier):
        // 4 if it returns true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(modifier) ? 4 : 2;
        }
        // The body runs only if composer.O accepts bit 0 and the 0x13 bits differ from 18;
        // otherwise composer.R runs.
        if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
            S_2 measurePolicy = u.n_2.d(k0.b_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            k0.o_2 materialized = k0.a_2.c(composer, modifier);
            K0.g_2.a.getClass();
            K0.e_2 factory = K0.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            U.p_2.y(K0.f_2.f, composer, measurePolicy);
            U.p_2.y(K0.f_2.e, composer, localMap);
            U.p_2.y(K0.f_2.g, composer, Integer.valueOf(hashCode));
            U.p_2.u(composer, K0.f_2.h);
            U.p_2.y(K0.f_2.d, composer, materialized);
            N_2.c(this.key, this.colors, this.shape, composer, 0);
            // Closes the node begun by Z, after N_2.c has run inside it.
            composer.p(true);
        } else {
            composer.R();
        }
        return q2.Unit.a;
    }
}
