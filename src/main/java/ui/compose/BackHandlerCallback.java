package ui.compose;

import D2.a_2;

import U.Z_2;

import c.s_2;

public final class BackHandlerCallback extends s_2 {
    public final Z_2 state;

    public BackHandlerCallback(boolean enabled, Z_2 stateSlot) {
        super(enabled);
        this.state = stateSlot;
    }

    /**
     * Reads the slot at call time, so the latest stored action runs.
     */
    @Override
    public final void a() {
        ((a_2) this.state.getValue()).b();
    }
}
