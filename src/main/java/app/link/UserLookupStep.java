package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/** Suspend state for MusicLookup.lookupYouTube. */
public final class UserLookupStep extends ContinuationImpl {
    public int label;
    public MusicLink link;
    public Object result;
    public final MusicLookup client;

    public UserLookupStep(MusicLookup lookupService, ContinuationImpl continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.lookupYouTube(null, this);
    }
}
