package app.ui;

import android.content.Context;

import java.util.List;

import app.history.OpenHistoryItem;
import app.store.HistoryItem;

/**
 * Renders the history row at index; index must be within items, or get throws.
 */
public final class ListItemRenderer implements D2.g_2 {

    public final List items;
    public final Context context;

    public ListItemRenderer(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object p4) {
        w.c_2 scope = (w.c_2) p1;
        int index = ((Number) p2).intValue();
        U.H_2 composer = (U.H_2) p3;
        int value = ((Number) p4).intValue();
        // Each bit pair is filled only if the caller left it empty: 4 or 2 for scope, 32 or 16 for
        // index. For example, 0 can become 2|16 = 18.
        if ((value & 6) == 0) {
            value |= composer.f(scope) ? 4 : 2;
        }
        if ((value & 48) == 0) {
            value |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1 and 146 is 128|16|2, so the test is false only when exactly those
        // three bits are set without bit 1.
        if (composer.O(value & 1, (value & 147) != 146)) {
            HistoryItem item = (HistoryItem) this.items.get(index);
            composer.W(545970249);
            Context ctx = this.context;
            // The single | evaluates both checks every time, so neither call is skipped.
            boolean hadChange = composer.h(ctx) | composer.f(item);
            Object local = composer.L();
            if (hadChange || local == U.j_2.a) {
                local = new OpenHistoryItem(ctx, item);
                composer.g0(local);
            }
            D2.a_2 action = (D2.a_2) local;
            SegueScreensKt.renderClipRow(item, action, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return q2.n_2.a;
    }
}
