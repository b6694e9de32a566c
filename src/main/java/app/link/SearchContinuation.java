package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended MusicLookup.searchByQuery call. Label records the resume point and
 * result the value passed back.
 */
public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicLookup service;

    public SearchContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.searchByQuery(null, false, this);
    }
}
