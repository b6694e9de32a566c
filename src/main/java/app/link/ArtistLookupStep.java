package app.link;

import org.json.JSONException;

/** Suspend state for LookupService.fetchSpotifyOembed. */
public final class ArtistLookupStep extends x2.c_2 {
    public int label;
    public MusicLink link;
    public Object result;
    public final LookupService client;

    public ArtistLookupStep(LookupService lookupService, x2.c_2 continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object m(Object result) throws JSONException {
        this.result = result;
        this.label |= 0x80000000;
        return client.fetchSpotifyOembed(null, null, this);
    }
}
