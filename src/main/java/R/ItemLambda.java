package R;

import I0.S_2;

import U.n0_2;

import u.i0_2;

public final class ItemLambda implements D2.e_2 {
    public final int $r8$classId;
    public final long key;
    public final Object payload;

    /**
     * The marker is ignored; this overload always sets classId 0.
     */
    public ItemLambda(long key, e0.f_2 payload, int marker) {
        this.$r8$classId = 0;
        this.key = key;
        this.payload = payload;
    }

    /**
     * For classId 3 or more payload must be a k0.o_2, and below 3 an e0.f_2, or the cast in g
     * throws ClassCastException.
     */
    public ItemLambda(long key, Object payload, int classId) {
        this.$r8$classId = classId;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        U.H_2 composer = (U.H_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                N_2.d(this.key, (e0.f_2) this.payload, composer, U.p_2.z(1));
                return q2.Unit.a;
            case 1:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    N_2.d(this.key, (e0.f_2) this.payload, composer, 0);
                } else {
                    composer.R();
                }
                return q2.Unit.a;
            // Identical to variant 1.
            case 2:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    N_2.d(this.key, (e0.f_2) this.payload, composer, 0);
                } else {
                    composer.R();
                }
                return q2.Unit.a;
            default:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    long size = this.key;
                    k0.o_2 modifier = (k0.o_2) this.payload;
                    // 9205357640488583168L is the packed NaN pair of an unspecified size
                    if (size != 9205357640488583168L) {
                        // Each W call is closed by the p(false) at the end of its branch; the
                        // sized branch first closes the node begun by Z with p(true).
                        composer.W(-1244013944);
                        // key supplies both size arguments through h1.h_2.b and h1.h_2.a.
                        k0.o_2 sized = i0_2.e(modifier, h1.h_2.b(size), h1.h_2.a(size), 0.0f, 0.0f, 12);
                        S_2 measurePolicy = u.n_2.d(k0.b_2.e, false);
                        int hashCode = Long.hashCode(composer.T);
                        n0_2 localMap = composer.l();
                        k0.o_2 materialized = k0.a_2.c(composer, sized);
                        K0.g_2.a.getClass();
                        K0.e_2 factory = K0.f_2.b;
                        composer.Z();
                        // composer.S decides between k with the factory and j0, before the node's
                        // values are set.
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
                        C.e_2.b(null, composer, 0, 1);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-1243644858);
                        C.e_2.b(modifier, composer, 0, 0);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return q2.Unit.a;
        }
    }
}
