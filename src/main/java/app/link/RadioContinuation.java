/*
 * Holds the saved state of a suspended MusicLookup.lookupFlamelink call: the SongInfo query, two
 * Ref.ObjectRef boxes whose contents survive the pause, the resume label and the resumed value.
 * invokeSuspend stores that value, sets the label's sign bit and re-enters the method with null
 * and this frame.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RadioContinuation extends ContinuationImpl {
    public SongInfo query;
    public Ref.ObjectRef firstHolder;
    public Ref.ObjectRef secondHolder;
    public Object result;
    public int label;
    public final MusicLookup service;

    public RadioContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.lookupFlamelink(null, this);
    }
}
