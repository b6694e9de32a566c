package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

/**
 * Arity-0 callable that writes the value fixed at construction. Running it twice changes nothing
 * new but runs the listener again.
 */
public final class FlagSetterAction extends Lambda implements Function0 {
    public final BackHandlerCallback state;
    public final boolean value;

    public FlagSetterAction(BackHandlerCallback backHandlerCallback, boolean enabled) {
        super(0);
        this.state = backHandlerCallback;
        this.value = enabled;
    }

    // Stores the flag on the callback; setEnabled then runs its listener if one is set.
    @Override
    public final Object invoke() {
        OnBackPressedCallback backCallback = this.state;
        backCallback.setEnabled(this.value);
        return Unit.INSTANCE;
    }
}
