package app.link;

import org.json.JSONException;

/** Suspend state for LookupService.lookupYouTube. */
public final class UserLookupStep extends x2.c_2 {
    public int label;
    public MusicLink link;
    public Object result;
    public final LookupService client;

    public UserLookupStep(LookupService lookupService, x2.c_2 continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object m(Object result) throws i0.g_2, JSONException {
        this.result = result;
        this.label |= 0x80000000;
        return client.lookupYouTube(null, this);
    }
}
