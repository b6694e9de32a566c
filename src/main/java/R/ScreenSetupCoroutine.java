/*
 * Suspend lambda that, once started in a CoroutineScope, launches four step runners as child
 * coroutines that share one PanelState and PanelScope. invoke follows the usual SuspendLambda
 * pattern: create copies the captured state into a fresh instance that holds the receiver scope,
 * and invokeSuspend runs the body on that copy. The body never suspends, so it finishes as soon as
 * the four launches are scheduled.
 */
package R;

import panel.FourthStepRunner;
import panel.SecondStepRunner;
import panel.StepRunner;
import panel.ThirdStepRunner;

import panel.PanelScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object coroutineScope;
    public final PanelState panelState;
    public final PanelScope scope;

    public ScreenSetupCoroutine(PanelState panelState, PanelScope scope, Continuation continuation) {
        super(2, continuation);
        this.panelState = panelState;
        this.scope = scope;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a new instance from create, so this captured instance is never
        // changed by a run.
        return ((ScreenSetupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScreenSetupCoroutine screenSetupCoroutine = new ScreenSetupCoroutine(this.panelState, this.scope, continuation);
        // The receiver is stored as Object and cast back to CoroutineScope in invokeSuspend.
        screenSetupCoroutine.coroutineScope = value;
        return screenSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on the first start the result is
        // Unit.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        PanelState panelState = this.panelState;
        PanelScope scope = this.scope;
        // All four launches use the receiver scope with no extra context and default start, so
        // they run concurrently as its children, and the order in which they begin executing
        // depends on the dispatcher.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunner(panelState, scope, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondStepRunner(panelState, scope, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdStepRunner(panelState, scope, null));
        // The fourth Job becomes the lambda's result; the first three Jobs are not kept here.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FourthStepRunner(panelState, scope, null));
    }
}
