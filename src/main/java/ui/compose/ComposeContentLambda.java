package ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.activity.compose.BackHandlerKt;

import kotlin.Unit;

/**
 * Arity-2 callable that calls BackHandlerKt.BackHandler again with the captured arguments, passing its first
 * argument as the composer.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(boolean enabled, Function0 onBack, int changed, int defaults) {
        super(2);
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // 1 is ORed into changed before RecomposeScopeImplKt.updateChangedFlags, and defaults passes through as given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackHandlerKt.BackHandler(this.enabled, this.onBack, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
