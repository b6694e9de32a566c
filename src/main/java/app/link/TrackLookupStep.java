package app.link;

/** Suspend state for LookupService.searchSpotify. */
public final class TrackLookupStep extends x2.c_2 {
    public int label;
    public SongInfo query;
    public Object result;
    public final LookupService client;

    public TrackLookupStep(LookupService lookupService, x2.c_2 continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.searchSpotify(null, this);
    }
}
