package app.content;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of the history row at an index, taken from its item by keyOf. */
public final class ItemsBlock implements Function1 {

    public final int id;
    public final Function1 keyOf;
    public final List items;

    public ItemsBlock(int id, Function1 keyOf, List items) {
        this.id = id;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
