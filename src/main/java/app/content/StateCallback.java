package app.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes one state. Tag 5 (home header button) shows "settings", tag 6 (settings header button) returns
 * "home"; as a Function1 (tag 1) it stores the value it is given.
 */
public final class StateCallback implements Function0, Function1 {

    public final MutableState state;
    public final int tag;

    public StateCallback(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.tag == 5 ? "settings" : "home");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
