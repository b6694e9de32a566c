/*
 * Holds the saved state of a suspended MusicLookup.searchSoundCloud call, keeping only the resume
 * label and the resumed value. invokeSuspend stores that value, marks the label's sign bit and
 * calls the method again with null and this frame.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicLookup service;

    public HomeContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.searchSoundCloud(null, this);
    }
}
