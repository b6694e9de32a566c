package app.keys;

import app.store.HistoryItem;

import kotlin.jvm.functions.Function1;

/** A history item's list key: when it was opened and what. */
public final class ItemKeyLambda implements Function1 {

    public final int id;

    public ItemKeyLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object item) {
        HistoryItem historyItem = (HistoryItem) item;
        return historyItem.at + " " + historyItem.sourceUrl;
    }
}
