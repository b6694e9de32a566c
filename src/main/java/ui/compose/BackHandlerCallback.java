/*
 * Back-press callback that reads its handler from a Compose State on every press, so the latest
 * lambda runs without registering the callback again.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedCallback;

public final class BackHandlerCallback extends OnBackPressedCallback {
    public final State state;

    public BackHandlerCallback(boolean enabled, State stateSlot) {
        super(enabled);
        this.state = stateSlot;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.state.getValue()).invoke();
    }
}
