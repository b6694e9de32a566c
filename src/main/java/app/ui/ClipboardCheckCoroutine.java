/*
 * A suspend lambda that calls getHistory on the app's cache for the given activity and returns
 * Unit; invokeSuspend has no suspension point, so one call always runs it to the end.
 */
package app.ui;

import com.solnora.segue.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the history off the main thread, so the next clipboard check can match against it. */
public final class ClipboardCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public ClipboardCheckCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance via create and runs that, never this one, so each
        // launch has its own continuation.
        return ((ClipboardCheckCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClipboardCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The returned history is discarded here.
        SegueScreensKt.appOf(this.activity).getCache().getHistory();
        return Unit.INSTANCE;
    }
}
