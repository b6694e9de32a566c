package app.content;

import kotlin.jvm.functions.Function1;

/** The content type of the history row at an index: all rows are of one type. */
public final class ItemTypeLambda implements Function1 {

    public final int id;
    public final java.util.List items;

    public ItemTypeLambda(int id, java.util.List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
