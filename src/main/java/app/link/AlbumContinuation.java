/*
 * Holds the saved state of a suspended MusicLookup.fetchAppleMusicTrackPages call: the SongInfo
 * query, the resume label and the value delivered on resume. invokeSuspend stores that value, sets
 * the label's sign bit and calls the method again with null arguments and this frame.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumContinuation extends ContinuationImpl {
    public SongInfo query;
    public Object result;
    public int label;
    public final MusicLookup service;

    public AlbumContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchAppleMusicTrackPages(null, null, null, this);
    }
}
