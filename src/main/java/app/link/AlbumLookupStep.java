package app.link;

/** Suspend state for LookupService.parseSpotifyMeta. */
public final class AlbumLookupStep extends x2.c_2 {
    public int label;
    public MusicLink link;
    public Object result;
    public final LookupService client;

    public AlbumLookupStep(LookupService lookupService, x2.c_2 continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.parseSpotifyMeta(null, null, this);
    }
}
