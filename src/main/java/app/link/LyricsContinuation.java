package app.link;

import coroutines.SuspendFrame;

/**
 * Saved state for a suspended fetchLyrics call. Link and label are kept across suspensions, and
 * result holds the resumed value.
 */
public final class LyricsContinuation extends SuspendFrame {
    public MusicLink link;
    public Object result;
    public int label;
    public final LookupService service;

    public LyricsContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchLyrics(null, null, this);
    }
}
