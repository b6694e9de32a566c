/*
 * Keeps the suspended state of MusicLookup.searchTidal: the resume label, the last result and the
 * SongInfo query, with client as the object to re-enter.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for MusicLookup.searchTidal. */
public final class ChartLookupStep extends ContinuationImpl {
    public int label;
    public SongInfo query;
    public Object result;
    public final MusicLookup client;

    public ChartLookupStep(MusicLookup client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption with the sign bit and calls searchTidal again with this object,
        // passing null for the query argument.
        this.label |= 0x80000000;
        return client.searchTidal(null, this);
    }
}
