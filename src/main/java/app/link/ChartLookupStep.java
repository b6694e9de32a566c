package app.link;

/** Suspend state for LookupService.searchTidal. */
public final class ChartLookupStep extends x2.c_2 {
    public int label;
    public SongInfo query;
    public Object result;
    public final LookupService client;

    public ChartLookupStep(LookupService client, x2.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return client.searchTidal(null, this);
    }
}
