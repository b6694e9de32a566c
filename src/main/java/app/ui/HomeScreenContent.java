package app.ui;

import android.content.Context;

import app.links.ComposeContent;
import app.links.LinksSectionLambda;
import R.ListItemLambda;
import app.store.SegueStore;
import app.store.Settings;
import app.update.UpdateUiState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenContent implements Function1 {

    public final D2.a_2 onOpen;
    public final Settings profile;
    public final SegueStore settings;
    public final Set links;
    public final Context context;
    public final int limit;
    public final UpdateUiState playerState;

    public HomeScreenContent(D2.a_2 onOpen, Settings profile, SegueStore settings, Set links, Context context, int limit, UpdateUiState playerState) {
        this.onOpen = onOpen;
        this.profile = profile;
        this.settings = settings;
        this.links = links;
        this.context = context;
        this.limit = limit;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object obj) {
        w.g_2 lazyListScope = (w.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ListItemLambda listItemLambda = new ListItemLambda(this.onOpen, 2);
        w.g_2.a(lazyListScope, new e0.f_2(380702440, true, listItemLambda));
        Settings settings = this.profile;
        SegueStore segueStore = this.settings;
        // SectionItem takes its kind from argument order. (Settings, SegueStore) gives kind 0, the
        // "Open songs in" picker, and (SegueStore, Settings) below gives kind 1, the link-tap
        // options.
        SectionItem sectionItem = new SectionItem(settings, segueStore);
        w.g_2.a(lazyListScope, new e0.f_2(-1205723247, true, sectionItem));
        SectionItem sectionItem2 = new SectionItem(segueStore, settings);
        w.g_2.a(lazyListScope, new e0.f_2(-1511357776, true, sectionItem2));
        Set set = this.links;
        Context context = this.context;
        LinksSectionLambda linksSectionLambda = new LinksSectionLambda(set, context, segueStore, settings, 3);
        w.g_2.a(lazyListScope, new e0.f_2(-1816992305, true, linksSectionLambda));
        // limit is passed on unchanged to the history count row.
        HistorySection historySection = new HistorySection(segueStore, settings, this.limit);
        w.g_2.a(lazyListScope, new e0.f_2(-2122626834, true, historySection));
        UpdateUiState updateUiState = this.playerState;
        ComposeContent composeContent = new ComposeContent(6, updateUiState, context);
        w.g_2.a(lazyListScope, new e0.f_2(1866705933, true, composeContent));
        return Unit.INSTANCE;
    }
}
