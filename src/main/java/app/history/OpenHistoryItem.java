/*
 * Click handler for a history row. Invoking it reopens the item's openedUrl, in the service
 * recorded as openedIn, through LinkOpener.openUrl with the Context captured at construction.
 */
package app.history;

import android.content.Context;

import app.store.HistoryItem;
import app.ui.LinkOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a history song again where it was opened. */
public final class OpenHistoryItem implements Function0 {

    public final Context context;
    public final HistoryItem item;

    public OpenHistoryItem(Context context, HistoryItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        LinkOpener.openUrl(this.context, this.item.openedUrl, this.item.openedIn);
        return Unit.INSTANCE;
    }
}
