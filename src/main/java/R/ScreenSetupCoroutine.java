package R;

import A.Scope;
import D2.Function2;
import M2.CoroutineLaunchers;
import M2.CoroutineScope;
import d3.ResultUtils;
import q2.Unit;
import v2.Continuation;
import x2.SuspendLambda;

/**
 * Coroutine body that starts four independent step runners for one panel.
 */
public final class ScreenSetupCoroutine extends SuspendLambda implements Function2 {

    public Object coroutineScope;
    public final PanelState panelState;
    public final Scope scope;

    public ScreenSetupCoroutine(PanelState panelState, Scope scope, Continuation continuation) {
        super(2, continuation);
        this.panelState = panelState;
        this.scope = scope;
    }

    @Override // D2.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, so one lambda object can be started
        // many times without sharing the received scope.
        return ((ScreenSetupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScreenSetupCoroutine screenSetupCoroutine = new ScreenSetupCoroutine(this.panelState, this.scope, continuation);
        screenSetupCoroutine.coroutineScope = value;
        return screenSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here before any runner is
        // launched.
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        PanelState panelState = this.panelState;
        Scope scope = this.scope;
        // The runners are siblings in the received scope. They run concurrently and are not
        // ordered by launch position.
        CoroutineLaunchers.launch(coroutineScope, null, null, new StepRunner(panelState, scope, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, new SecondStepRunner(panelState, scope, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, new ThirdStepRunner(panelState, scope, null), 3);
        // No suspension happens here. The returned value is the job from the last launch only.
        return CoroutineLaunchers.launch(coroutineScope, null, null, new FourthStepRunner(panelState, scope, null), 3);
    }
}
