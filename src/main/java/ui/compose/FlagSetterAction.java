package ui.compose;

import D2.a_2;

import E2.i_2;
import E2.l_2;

import c.s_2;

import q2.n_2;

/**
 * Arity-0 callable that writes the value fixed at construction. Running it twice changes nothing
 * new but runs the listener again.
 */
public final class FlagSetterAction extends l_2 implements a_2 {
    public final BackHandlerCallback state;
    public final boolean value;

    public FlagSetterAction(BackHandlerCallback backHandlerCallback, boolean enabled) {
        super(0);
        this.state = backHandlerCallback;
        this.value = enabled;
    }

    // Stores the flag on the callback, then runs its listener if one is set.
    @Override
    public final Object b() {
        s_2 backCallback = this.state;
        backCallback.a = this.value;
        i_2 listener = backCallback.c;
        if (listener != null) {
            ((a_2) listener).b();
        }
        return n_2.a;
    }
}
