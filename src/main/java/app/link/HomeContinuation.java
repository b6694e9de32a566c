package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;
import org.json.JSONException;

/**
 * Saved state for a suspended searchSoundCloud call. Label records the resume point, and result
 * holds the value it resumes with.
 */
public final class HomeContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final LookupService service;

    public HomeContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) throws LookupException, JSONException {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.searchSoundCloud(null, this);
    }
}
