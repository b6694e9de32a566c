/*
 * Holds the suspended state of MusicLookup.searchYouTubeMusic: only the resume label and the last
 * result, with client as the object to call back into.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for MusicLookup.searchYouTubeMusic. */
public final class ProfileStep extends ContinuationImpl {
    public int label;
    public final MusicLookup client;
    public Object result;

    public ProfileStep(MusicLookup lookupService, ContinuationImpl continuation) {
        super(continuation);
        this.client = lookupService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption and calls searchYouTubeMusic again with this
        // object and null for both other arguments.
        this.label |= 0x80000000;
        return client.searchYouTubeMusic(null, null, this);
    }
}
