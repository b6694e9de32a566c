/*
 * Re-invokes one of five composable functions with a fixed state and modifier. It does this as the
 * two-argument callback that receives a Composer and a changed-flags integer. The variant given at
 * construction selects the target, and the stored flags are adjusted before each call.
 */
package app.tasks;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import uistate.ComposeState;

import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final ComposeState state;
    public final Modifier content;
    /**
     * Changed flags captured when this callback was created. Bit 0 is set on each invoke before
     * updateChangedFlags adjusts them.
     */
    public final int what;

    public ComposableInvoker(ComposeState state, Modifier content, int what, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.what = what;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.what | 1);
        ComposeState composeState = this.state;
        Modifier m = this.content;
        // Variants 0 to 3 each map to their own function, and 4 or any other value goes to
        // ComposeGroup.fourth. For example, variant 2 calls ComposeGroupAlt.second rather than
        // ComposeGroup.second.
        switch (selected) {
            case 0:
                ComposeGroup.first(composeState, m, composer, updateChangedFlags);
                break;
            case 1:
                ComposeGroup.second(composeState, m, composer, updateChangedFlags);
                break;
            case 2:
                ComposeGroupAlt.second(composeState, m, composer, updateChangedFlags);
                break;
            case 3:
                ComposeGroup.third(composeState, m, composer, updateChangedFlags);
                break;
            default:
                ComposeGroup.fourth(composeState, m, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
