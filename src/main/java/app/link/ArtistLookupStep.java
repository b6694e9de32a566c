/*
 * Carries the suspended state of MusicLookup.fetchSpotifyOembed across resumptions: label, last
 * result and the MusicLink in progress, with client as the object to re-enter.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/** Suspend state for MusicLookup.fetchSpotifyOembed. */
public final class ArtistLookupStep extends ContinuationImpl {
    public int label;
    public MusicLink link;
    public Object result;
    public final MusicLookup client;

    public ArtistLookupStep(MusicLookup lookupService, ContinuationImpl continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption, then re-enters fetchSpotifyOembed with this
        // object and null for its other arguments.
        this.label |= 0x80000000;
        return client.fetchSpotifyOembed(null, null, this);
    }
}
