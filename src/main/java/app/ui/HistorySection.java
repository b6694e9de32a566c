package app.ui;

import app.content.HistoryCountLambda;
import app.image.ComposeComponents;
import app.store.SegueStore;
import app.store.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "History" settings section: a LinkTapLambda variant 3 row, then a HistoryCountLambda row
 * built from limit.
 */
public final class HistorySection implements Function3 {

    public final SegueStore store;

    public final Settings settings;

    public final int limit;

    public HistorySection(SegueStore segueStore, Settings settings, int i) {
        this.store = segueStore;
        this.settings = settings;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.c_2 lazyItemScope = (w.c_2) obj;
        U.H_2 composer = (U.H_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            ComposeComponents.SectionText("History", null, composer, 6);
            Settings settings = this.settings;
            SegueStore segueStore = this.store;
            e0.f_2 historyRow = e0.k_2.d(-1215071322, new LinkTapLambda(segueStore, settings, 3), composer);
            // limit is not checked here, and HistoryCountLambda receives it as given.
            int i = this.limit;
            ComposeComponents.SpacedColumn(6, 0L, composer, r.U_2.m(new Function2[]{historyRow, e0.k_2.d(-556688443, new HistoryCountLambda(i, 1, segueStore), composer)}), null);
            u.b_2.f(composer, u.i0_2.b(k0.l_2.a, 32));
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
