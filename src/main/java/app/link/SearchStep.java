package app.link;

/** Suspend state for LookupService.fetchSearchSuggestions. */
public final class SearchStep extends x2.c_2 {
    public int label;
    public final LookupService client;
    public Object result;

    public SearchStep(LookupService client, x2.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.fetchSearchSuggestions(null, this);
    }
}
