/*
 * Adds one HistoryItem to a SegueStore's history and persists it as JSON when the store's settings
 * have keepHistory on. The new item goes first, older entries with the same source URL or the same
 * title and artist are dropped, and the list is cut to 200 before it is published to the store's
 * history flow and written to its history file. All of this runs while holding the store's
 * monitor.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.store.HistoryItem;
import app.store.SegueStore;
import app.store.Settings;

public final class SaveLinksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SegueStore store;
    public final HistoryItem item;

    public SaveLinksCoroutine(SegueStore store, HistoryItem item, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance through create and runs its body immediately with unit.
        SaveLinksCoroutine coroutine = (SaveLinksCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new SaveLinksCoroutine(this.store, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SegueStore store = this.store;
            HistoryItem item = this.item;
            // Locking on the store keeps two saves from reading the same old history and
            // overwriting each other's result.
            synchronized (store) {
                // With keepHistory off, nothing is changed or written.
                if (((Settings) store.settingsFlow.getValue()).keepHistory) {
                    List listOf = CollectionsKt.listOf(item);
                    Iterable history = store.getHistory();
                    ArrayList keep = new ArrayList();
                    // Drop older entries for the same link or the same song
                    for (Object element : history) {
                        HistoryItem existing = (HistoryItem) element;
                        // Kept only if the URL differs and the title or artist differs. For a new
                        // item (url9, T, X): (url9, U, Y) is dropped by URL, (url1, T, X) is
                        // dropped as the same song, (url2, T, Y) is kept.
                        if (!Intrinsics.areEqual(existing.sourceUrl, item.sourceUrl) && (!existing.title.equals(item.title) || !existing.artist.equals(item.artist))) {
                            keep.add(element);
                        }
                    }
                    // The new item leads, so at most 199 older entries survive the cut to 200.
                    Iterable plus = CollectionsKt.take(CollectionsKt.plus((Collection) listOf, (Iterable) keep), 200);
                    MutableStateFlow flow = store.historyFlow;
                    flow.getClass();
                    // The flow gets the new list before the file write, so readers see it even if
                    // writing fails.
                    flow.setValue(plus);
                    JSONArray array = new JSONArray();
                    for (HistoryItem h : (Iterable<HistoryItem>) plus) {
                        // Short keys name the stored fields; the two services are stored by their
                        // code values.
                        JSONObject entry = new JSONObject().put("u", h.sourceUrl).put("s", h.sourceService.code).put("t", h.title).put("a", h.artist);
                        String cover = h.cover;
                        if (cover == null) {
                            // A missing cover is written as an empty string, not left out.
                            cover = "";
                        }
                        JSONObject writer = entry.put("c", cover).put("at", h.at).put("os", h.openedIn.code).put("ou", h.openedUrl);
                        Number number = h.ms;
                        if (number != null) {
                            // ms is written only when present, so readers must treat it as
                            // optional.
                            writer.put("ms", number.longValue());
                        }
                        array.put(writer);
                    }
                    try {
                        File file = store.historyFile;
                        String jSONArray = array.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
                        // Writes the whole array over the file in UTF-8.
                        FilesKt.writeText(file, jSONArray, Charsets.UTF_8);
                    } catch (Throwable th) {
                        // A failed write is caught and dropped; the flow already holds the new
                        // list.
                        ResultKt.createFailure(th);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
