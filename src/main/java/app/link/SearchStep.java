/*
 * Holds the suspended state of MusicLookup.fetchSearchSuggestions: the resume label and the last
 * result, with client as the instance to re-enter.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state for MusicLookup.fetchSearchSuggestions. */
public final class SearchStep extends ContinuationImpl {
    public int label;
    public final MusicLookup client;
    public Object result;

    public SearchStep(MusicLookup client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption with the sign bit and re-enters fetchSearchSuggestions with this
        // object, passing null for its first argument.
        this.label |= 0x80000000;
        return client.fetchSearchSuggestions(null, this);
    }
}
