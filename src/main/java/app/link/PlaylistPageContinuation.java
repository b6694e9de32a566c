package app.link;

import coroutines.SuspendFrame;
import errors.LookupException;
import org.json.JSONException;

/**
 * Saved state for a suspended fetchPlaylistPages call. Link and label are kept across suspensions,
 * and result receives the resumed value.
 */
public final class PlaylistPageContinuation extends SuspendFrame {
    public MusicLink link;
    public Object result;
    public int label;
    public final LookupService service;

    public PlaylistPageContinuation(LookupService service, SuspendFrame completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object resume(Object result) throws LookupException, JSONException {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchPlaylistPages(null, this);
    }
}
