package app.link;

import coroutines.SuspendFrame;

/**
 * Saved state for a suspended LookupService.searchDeezer call. Label records the resume point and
 * result the value passed back.
 */
public final class SearchContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final LookupService service;

    public SearchContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return LookupService.searchDeezer(service, null, false, this);
    }
}
