package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for MusicLookup.searchSpotify. */
public final class TrackLookupStep extends ContinuationImpl {
    public int label;
    public SongInfo query;
    public Object result;
    public final MusicLookup client;

    public TrackLookupStep(MusicLookup lookupService, ContinuationImpl continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.searchSpotify(null, this);
    }
}
