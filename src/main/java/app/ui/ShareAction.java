/*
 * Passes a fixed action name to the callback, chosen by id: 0 gives "search", 1 "original", 2
 * "open", 3 "copy", and any other id, negatives included, gives "share". The callback's return
 * value is ignored and Unit is returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareAction implements Function0 {

    public final int id;
    public final Function1 callback;

    public ShareAction(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1 cb = this.callback;
        switch (id) {
            case 0:
                cb.invoke("search");
                return Unit.INSTANCE;
            case 1:
                cb.invoke("original");
                return Unit.INSTANCE;
            case 2:
                cb.invoke("open");
                return Unit.INSTANCE;
            case 3:
                cb.invoke("copy");
                return Unit.INSTANCE;
            default:
                cb.invoke("share");
                return Unit.INSTANCE;
        }
    }
}
