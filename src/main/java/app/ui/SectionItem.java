package app.ui;

import app.image.ComposeComponents;
import app.link.SearchSource;
import app.search.SearchUtils;
import app.store.SegueStore;
import app.store.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem implements Function3 {

    public final int kind;

    public final Settings settings;

    public final SegueStore store;

    /**
     * Argument order picks the kind: (SegueStore, Settings) gives kind 1 and (Settings,
     * SegueStore) gives kind 0. Swapping the arguments at a call site swaps the section shown.
     */
    public SectionItem(SegueStore segueStore, Settings settings) {
        this.kind = 1;
        this.store = segueStore;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.c_2 lazyItemScope = (w.c_2) obj;
        U.H_2 composer = (U.H_2) obj2;
        int changed = (Integer) obj3;
        Unit unit = Unit.INSTANCE;
        k0.l_2 modifier = k0.l_2.a;
        Settings settings = this.settings;
        SegueStore segueStore = this.store;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ComposeComponents.SectionText("Open songs in", null, composer, 6);
                    SearchSource.companion.getClass();
                    // Enabled services are split into groups, and each group becomes its own
                    // SelectionList inside the row.
                    ArrayList serviceGroups = r2.l_2.A(SearchUtils.enabledServices());
                    u.t_2 spacedAligned = u.r_2.a(u.h_2.g(8), k0.b_2.o, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    U.n0_2 localMap = composer.l();
                    k0.o_2 materializedModifier = k0.a_2.c(composer, modifier);
                    K0.g_2.a.getClass();
                    K0.e_2 nodeConstructor = K0.f_2.b;
                    // Emit the row layout node
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    U.p_2.y(K0.f_2.f, composer, spacedAligned);
                    U.p_2.y(K0.f_2.e, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    U.p_2.y(K0.f_2.g, composer, keyHashValue);
                    U.p_2.u(composer, K0.f_2.h);
                    U.p_2.y(K0.f_2.d, composer, materializedModifier);
                    composer.W(-1405371274);
                    int size = serviceGroups.size();
                    for (int i = 0; i < size; i++) {
                        List list = (List) serviceGroups.get(i);
                        ArrayList options = new ArrayList(r2.m_2.w(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SearchSource searchSource = (SearchSource) it.next();
                            options.add(new Pair(searchSource, searchSource.label));
                        }
                        // Every group is given the same settings.target as its selected value.
                        SearchSource selected = settings.target;
                        // The select handler is rebuilt when the store instance changes or the
                        // slot is still empty, so selections go to the current store.
                        boolean storeChanged = composer.h(segueStore);
                        Object onSelect = composer.L();
                        if (storeChanged || onSelect == U.j_2.a) {
                            onSelect = new EventDispatcher(segueStore, 2);
                            composer.g0(onSelect);
                        }
                        ComposeComponents.SelectionList(options, selected, (Function1) onSelect, null, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    u.b_2.f(composer, u.i0_2.b(modifier, 32));
                } else {
                    composer.R();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ComposeComponents.SectionText("When I tap a link", null, composer, 6);
                    // Three option rows, LinkTapLambda variants 0 to 2, in that order.
                    ComposeComponents.SpacedColumn(6, 0L, composer, r.U_2.m(new Function2[]{e0.k_2.d(-603802264, new LinkTapLambda(segueStore, settings, 0), composer), e0.k_2.d(54580615, new LinkTapLambda(segueStore, settings, 1), composer), e0.k_2.d(712963494, new LinkTapLambda(segueStore, settings, 2), composer)}), null);
                    u.b_2.f(composer, u.i0_2.b(modifier, 32));
                } else {
                    composer.R();
                }
                break;
        }
        return unit;
    }

    public SectionItem(Settings settings, SegueStore segueStore) {
        this.kind = 0;
        this.settings = settings;
        this.store = segueStore;
    }
}
