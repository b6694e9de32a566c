/*
 * Holds the saved state of a suspended MusicLookup.fetchSoundCloudTrackPages call: a Ref.ObjectRef
 * holder, the two ints index and count, the resume label and the resumed value. invokeSuspend
 * stores that value, sets the label's sign bit and re-enters the method with null and this frame.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class TrackContinuation extends ContinuationImpl {
    public Ref.ObjectRef holder;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final MusicLookup service;

    public TrackContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchSoundCloudTrackPages(null, this);
    }
}
