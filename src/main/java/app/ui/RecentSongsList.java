/*
 * Builds a LazyColumn from a history list and the home screen inputs. It adds a ListItemLambda
 * header tied to onSettings and a LinksSectionLambda block sharing the linkText state. Optional
 * items for setup and a pending clip follow, then the history grouped into time buckets. Grouping
 * walks the history once into a LinkedHashMap, so buckets appear in the order their first entry is
 * met, not in a fixed Today-to-Earlier order; with history sorted newest first the two orders
 * match. Each bucket becomes a header item followed by an items block over its entries.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;



import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;

import app.links.ComposeContent;
import app.content.ItemTypeLambda;
import app.content.ItemsBlock;
import app.links.LinksSectionLambda;
import app.keys.ItemKeyLambda;
import R.ListItemLambda;
import app.sections.KindLambda;
import app.store.HistoryItem;
import app.store.Settings;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSongsList implements Function1 {

    public final Settings settings;
    public final Set verifiedHosts;
    public final ClipOffer clipOffer;
    /**
     * Must not be null, since it is iterated without a check, and every element must be a
     * HistoryItem because each is cast to read its timestamp.
     */
    public final List history;
    public final Function0 onSettings;
    public final Context context;
    /**
     * Handed to the links block and not read here.
     */
    public final MutableState linkText;
    public final Function0 onOpenClip;

    public RecentSongsList(Settings settings, Set verifiedHosts, ClipOffer clipOffer, List history, Function0 onSettings, Context context, MutableState linkText, Function0 onOpenClip) {
        this.settings = settings;
        this.verifiedHosts = verifiedHosts;
        this.clipOffer = clipOffer;
        this.history = history;
        this.onSettings = onSettings;
        this.context = context;
        this.linkText = linkText;
        this.onOpenClip = onOpenClip;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ListItemLambda listItemLambda = new ListItemLambda(this.onSettings, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2121645193, true, listItemLambda));
        Context context = this.context;
        LinksSectionLambda linksSectionLambda = new LinksSectionLambda(context, this.linkText, this.verifiedHosts, this.settings, 2);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1319367026, true, linksSectionLambda));
        Settings settings = this.settings;
        Set set = this.verifiedHosts;
        // The setup item shows until setupDismissed is set, and it is also hidden once the host
        // set contains this fixed host; a null set counts as not containing it.
        if (!settings.setupDismissed && (set == null || !set.contains("open.spotify.com"))) {
            KindLambda kindLambda = new KindLambda(5, set);
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1733535438, true, kindLambda));
        }
        ClipOffer clipOffer = this.clipOffer;
        // A null clipOffer adds no item. When a clip offer is present, it and onOpenClip go to
        // ComposeContent built with tag 5.
        if (clipOffer != null) {
            Function0 navigationCallback = this.onOpenClip;
            ComposeContent composeContent = new ComposeContent(5, clipOffer, navigationCallback);
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2008047223, true, composeContent));
        }
        List list = this.history;
        // Bucket entries by how long before the start of today they were opened
        LinkedHashMap buckets = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            long at = ((HistoryItem) next).at;
            // Today's midnight is recomputed for every item in the device's default time zone.
            long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long midnight = calendar.getTimeInMillis();
            // Thresholds count back from midnight M by one day and by six days. An item at M minus
            // 3 hours is "Yesterday" and one at M minus 3 days is "This week". Anything at or
            // after M, including future times, is "Today".
            String bucket = at >= midnight ? "Today" : at >= midnight - DateUtils.DAY_IN_MILLIS ? "Yesterday" : at >= midnight - 6 * DateUtils.DAY_IN_MILLIS ? "This week" : "Earlier";
            // Get-or-create keeps one list per label, and entries keep their history order within
            // each bucket.
            Object bucketItems = buckets.get(bucket);
            if (bucketItems == null) {
                bucketItems = new ArrayList();
                buckets.put(bucket, bucketItems);
            }
            ((List) bucketItems).add(next);
        }
        // An empty history adds only the emptyHistoryText item, and no bucket headers follow.
        if (list.isEmpty()) {
            lazyListScope.item(null, null, (Function3) SegueScreensKt.getEmptyHistoryText());
        }
        // Buckets come out in insertion order. For example, history ordered Today, Earlier, Today
        // gives a Today header with two rows, then an Earlier header with one row.
        for (Map.Entry entry : (Set<Map.Entry>) buckets.entrySet()) {
            String bucket = (String) entry.getKey();
            List bucketItems = (List) entry.getValue();
            KindLambda kindLambda3 = new KindLambda(6, bucket);
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1995214478, true, kindLambda3));
            // Whatever key ItemsBlock derives through ItemKeyLambda must be unique across the
            // whole LazyColumn, including between buckets, because Compose rejects duplicate item
            // keys.
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(17);
            int size = bucketItems.size();
            // Each bucket adds a header item, then one row per entry, with keys and types drawn
            // from the same bucketItems.
            lazyListScope.items(size, new ItemsBlock(4, itemKeyLambda, bucketItems), new ItemTypeLambda(3, bucketItems), (Function4) new ComposableLambdaImpl(802480018, true, new ListItemRenderer(context, bucketItems)));
        }
        return Unit.INSTANCE;
    }
}
