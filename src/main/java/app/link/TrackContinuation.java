package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;
import support.ObjectHolder;

/**
 * Saved state for a suspended fetchSoundCloudTrackPages call. Holder, index and count are kept
 * across suspensions together with label and result.
 */
public final class TrackContinuation extends SuspendFrame {
    public ObjectHolder holder;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final LookupService service;

    public TrackContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) throws LookupException {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchSoundCloudTrackPages(null, this);
    }
}
