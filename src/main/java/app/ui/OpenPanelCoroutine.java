/*
 * Coroutine body that warms up the App's connections for a MainActivity; invoke creates a fresh
 * instance bound to the same activity and runs its body immediately with Unit, and the body never
 * suspends.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.solnora.segue.MainActivity;

public final class OpenPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public OpenPanelCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        OpenPanelCoroutine coroutine = (OpenPanelCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // The argument is ignored; only the activity and the new continuation carry over.
        return new OpenPanelCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming with a failure throws here, so warmUpConnections runs only on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        // appOf looks the App up from the activity on each run rather than caching it.
        SegueScreensKt.appOf(this.activity).warmUpConnections();
        return Unit.INSTANCE;
    }
}
