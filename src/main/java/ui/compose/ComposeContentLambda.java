package ui.compose;

import D2.a_2;
import D2.e_2;

import E2.l_2;

import U.H_2;
import U.p_2;

import q2.n_2;

/**
 * Arity-2 callable that calls d3.l_2.a again with the captured arguments, passing its first
 * argument as the composer.
 */
public final class ComposeContentLambda extends l_2 implements e_2 {
    public final boolean enabled;
    public final a_2 onBack;
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(boolean enabled, a_2 onBack, int changed, int defaults) {
        super(2);
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object o, Object o1) {
        H_2 composer = (H_2) o;
        // 1 is ORed into changed before p_2.z, and defaults passes through as given.
        int changedFlags = p_2.z(this.changed | 1);
        d3.l_2.a(this.enabled, this.onBack, composer, changedFlags, this.defaults);
        return n_2.a;
    }
}
