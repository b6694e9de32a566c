package app.link;

import coroutines.SuspendFrame;
import support.ObjectHolder;

/**
 * Saved state for a suspended lookupFlamelink call. Query and both holders are kept across
 * suspensions with label and result.
 */
public final class RadioContinuation extends SuspendFrame {
    public SongQuery query;
    public ObjectHolder firstHolder;
    public ObjectHolder secondHolder;
    public Object result;
    public int label;
    public final LookupService service;

    public RadioContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.lookupFlamelink(null, this);
    }
}
