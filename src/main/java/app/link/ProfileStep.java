package app.link;

/** Suspend state for LookupService.searchYouTubeMusic. */
public final class ProfileStep extends x2.c_2 {
    public int label;
    public final LookupService client;
    public Object result;

    public ProfileStep(LookupService lookupService, x2.c_2 continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.searchYouTubeMusic(null, null, this);
    }
}
