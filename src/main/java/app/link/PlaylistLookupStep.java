package app.link;

import org.json.JSONException;

/** Suspend state for LookupService.lookupTidal. */
public final class PlaylistLookupStep extends x2.c_2 {
    public int label;
    public MusicLink link;
    public Object result;
    public final LookupService client;

    public PlaylistLookupStep(LookupService client, x2.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object m(Object result) throws i0.g_2, JSONException {
        this.result = result;
        this.label |= 0x80000000;
        return client.lookupTidal(null, this);
    }
}
