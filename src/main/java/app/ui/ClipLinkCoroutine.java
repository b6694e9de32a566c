/*
 * A suspend lambda run as a small label-driven state machine: invoke builds a fresh copy through
 * create and runs invokeSuspend on it, which calls lookUpClip once with the activity and link and
 * hands back the suspension marker if that lookup suspends.
 */
package app.ui;

import com.solnora.segue.MainActivity;

import app.link.MusicLink;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Records the offered clipboard link and fills its offer with the song looked up for it. */
public final class ClipLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final MainActivity activity;
    public final MusicLink link;

    public ClipLinkCoroutine(MainActivity activity, MusicLink link, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClipLinkCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClipLinkCoroutine(this.activity, this.link, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so a lookup that fails ends this coroutine with
        // its exception.
        ResultKt.throwOnFailure(result);
        // Label is set to 1 before the call, so a resumption after suspension skips the lookup and
        // just returns Unit.
        if (this.label == 0) {
            this.label = 1;
            Object done = SegueScreensKt.lookUpClip(this.activity, this.link, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
