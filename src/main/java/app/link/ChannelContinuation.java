package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;

/**
 * Saved state for a suspended fetchChannelPages call. Link and label are kept across suspensions,
 * and result holds the resumed value.
 */
public final class ChannelContinuation extends SuspendFrame {
    public MusicLink link;
    public Object result;
    public int label;
    public final LookupService service;

    public ChannelContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) throws LookupException {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchChannelPages(null, this);
    }
}
