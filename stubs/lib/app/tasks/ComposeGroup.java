// Stand-in for four library composables (first .. fourth) that app/tasks/ComposableInvoker restarts with a state and a modifier (unidentified internals).
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import uistate.ComposeState;

public final class ComposeGroup {
    public static void first(ComposeState state, Modifier modifier, Composer composer, int changed) {
    }

    public static void second(ComposeState state, Modifier modifier, Composer composer, int changed) {
    }

    public static void third(ComposeState state, Modifier modifier, Composer composer, int changed) {
    }

    public static void fourth(ComposeState state, Modifier modifier, Composer composer, int changed) {
    }
}
