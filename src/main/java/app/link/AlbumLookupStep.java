/*
 * Keeps the suspended state of MusicLookup.parseSpotifyMeta: resume label, last result and the
 * MusicLink being handled, with client as the instance to re-enter.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for MusicLookup.parseSpotifyMeta. */
public final class AlbumLookupStep extends ContinuationImpl {
    public int label;
    public MusicLink link;
    public Object result;
    public final MusicLookup client;

    public AlbumLookupStep(MusicLookup lookupService, ContinuationImpl continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption with the sign bit and calls parseSpotifyMeta again with this object,
        // passing its other arguments as null.
        this.label |= 0x80000000;
        return client.parseSpotifyMeta(null, null, this);
    }
}
