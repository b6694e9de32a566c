package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.store.HistoryItem;
import app.store.SegueStore;
import app.store.Settings;

/**
 * Saves item into the history, and only when keepHistory is set. The work is done under the
 * store's lock so concurrent saves cannot interleave their read, filter and write.
 */
public final class SaveLinksCoroutine extends x2.i_2 implements D2.e_2 {

    public final SegueStore store;
    public final HistoryItem item;

    public SaveLinksCoroutine(SegueStore store, HistoryItem item, v2.c_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.item = item;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Builds a fresh instance through k and runs its body immediately with unit.
        SaveLinksCoroutine coroutine = (SaveLinksCoroutine) k(p1, (v2.c_2) p2);
        q2.n_2 unit = q2.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final v2.c_2 k(Object arg, v2.c_2 continuation) {
        return new SaveLinksCoroutine(this.store, this.item, continuation);
    }

    @Override
    public final Object m(Object obj) {
        try {
            d3.l_2.H(obj);
            SegueStore store = this.store;
            HistoryItem item = this.item;
            synchronized (store) {
                if (((Settings) store.settingsFlow.getValue()).keepHistory) {
                    List listOf = r.U_2.l(item);
                    Iterable history = store.getHistory();
                    ArrayList keep = new ArrayList();
                    // Drop older entries for the same link or the same song
                    for (Object element : history) {
                        HistoryItem existing = (HistoryItem) element;
                        // An entry is kept only if its sourceUrl differs and it does not share
                        // both title and artist. For example, the same song reached from another
                        // URL is still dropped.
                        if (!E2.k_2.a(existing.sourceUrl, item.sourceUrl) && (!existing.title.equals(item.title) || !existing.artist.equals(item.artist))) {
                            keep.add(element);
                        }
                    }
                    // 200 is the size limit passed with the combined list.
                    Iterable plus = r2.l_2.P(200, r2.l_2.M(listOf, keep));
                    P2.O flow = store.historyFlow;
                    flow.getClass();
                    // historyFlow is updated before the file write, and a failed write is caught
                    // below without undoing that update.
                    flow.k(null, plus);
                    JSONArray array = new JSONArray();
                    for (HistoryItem h : (Iterable<HistoryItem>) plus) {
                        // These key names are the stored file format, so renaming them breaks
                        // reading files already saved.
                        JSONObject entry = new JSONObject().put("u", h.sourceUrl).put("s", h.sourceService.code).put("t", h.title).put("a", h.artist);
                        String str = h.cover;
                        // A missing cover is written as an empty string, while a null durationMs
                        // omits the "ms" key entirely.
                        if (str == null) {
                            str = "";
                        }
                        JSONObject writer = entry.put("c", str).put("at", h.openedAt).put("os", h.openedIn.code).put("ou", h.openedUrl);
                        Number number = h.durationMs;
                        if (number != null) {
                            writer.put("ms", number.longValue());
                        }
                        array.put(writer);
                    }
                    try {
                        File file = store.historyFile;
                        String jSONArray = array.toString();
                        E2.k_2.d(jSONArray, "toString(...)");
                        a.a_2.S(file, jSONArray);
                    } catch (Throwable th) {
                        d3.l_2.k(th);
                    }
                }
            }
            return q2.n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
