/*
 * Holds the saved state of a suspended MusicLookup.fetchSpotifyArtistPage call: the MusicLink
 * query, the resume label and the resumed value. invokeSuspend stores that value, sets the label's
 * sign bit and re-enters the method with a null link and this frame.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArtistPageContinuation extends ContinuationImpl {
    public MusicLink query;
    public Object result;
    public int label;
    public final MusicLookup service;

    public ArtistPageContinuation(MusicLookup service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the service this frame is being resumed
        label |= 0x80000000;
        return service.fetchSpotifyArtistPage(null, this);
    }
}
