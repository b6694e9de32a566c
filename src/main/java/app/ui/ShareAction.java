package app.ui;

/**
 * Each id sends one fixed action name to callback: 0 "search", 1 "original", 2 "open", 3 "copy",
 * and any higher id "share".
 */
public final class ShareAction implements D2.a_2 {

    public final int id;
    public final D2.c_2 callback;

    public ShareAction(D2.c_2 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        D2.c_2 cb = this.callback;
        switch (id) {
            case 0:
                cb.h("search");
                return q2.n_2.a;
            case 1:
                cb.h("original");
                return q2.n_2.a;
            case 2:
                cb.h("open");
                return q2.n_2.a;
            case 3:
                cb.h("copy");
                return q2.n_2.a;
            default:
                cb.h("share");
                return q2.n_2.a;
        }
    }
}
