// Stand-in for a further library composable (second) that app/tasks/ComposableInvoker restarts with a state and a modifier (unidentified internal).
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import uistate.ComposeState;

public final class ComposeGroupAlt {
    public static void second(ComposeState state, Modifier modifier, Composer composer, int changed) {
    }
}
