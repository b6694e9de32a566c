/*
 * Saves the suspended state of MusicLookup.lookupTidal: the resume label, the last result and the
 * MusicLink in progress, with client as the object to re-enter.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


/** Suspend state for MusicLookup.lookupTidal. */
public final class PlaylistLookupStep extends ContinuationImpl {
    public int label;
    public MusicLink link;
    public Object result;
    public final MusicLookup client;

    public PlaylistLookupStep(MusicLookup client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption with the sign bit, then re-enters lookupTidal with this object and
        // null for its link argument.
        this.label |= 0x80000000;
        return client.lookupTidal(null, this);
    }
}
