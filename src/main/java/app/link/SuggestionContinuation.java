package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;

/**
 * Saved state for a suspended lookupTidal call. Link and text are kept across suspensions along
 * with label and the resumed result.
 */
public final class SuggestionContinuation extends SuspendFrame {
    public MusicLink link;
    public String text;
    public Object result;
    public int label;
    public final LookupService service;

    public SuggestionContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) throws LookupException {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.lookupTidal(null, this);
    }
}
