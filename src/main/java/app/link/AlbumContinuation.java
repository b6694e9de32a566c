package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;
import org.json.JSONException;

/**
 * Saved state for a suspended fetchAppleMusicTrackPages call. Query, label and the delivered
 * result are kept here between suspensions.
 */
public final class AlbumContinuation extends SuspendFrame {
    public TrackQuery query;
    public Object result;
    public int label;
    public final LookupService service;

    public AlbumContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object value) throws LookupException, JSONException {
        result = value;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchAppleMusicTrackPages(null, null, null, this);
    }
}
