/*
 * Coroutine body that sets a shared MutableState flag to true. invoke builds a fresh instance for
 * the given continuation through create and runs its body at once with Unit, so each start gets
 * its own coroutine object while all of them write the same flag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState ready;

    public MarkReadyCoroutine(MutableState ready, Continuation continuation) {
        super(2, continuation);
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance, so this one can be started again.
        MarkReadyCoroutine coroutine = (MarkReadyCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new MarkReadyCoroutine(this.ready, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        this.ready.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
