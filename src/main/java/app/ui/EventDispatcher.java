/*
 * Turns one value from a settings control into an event and hands it to SegueStore.updateSettings,
 * with action choosing the event. Action 0, action 1 and every action outside 0 to 2 expect a
 * Boolean and wrap it in a ToggleEvent tagged 0, 1 and 2. Action 2 expects a non-null SearchSource
 * and wraps it in a SearchEvent tagged 18. An instance holds only its store and action, which lets
 * SectionItem remember one and rebuild it only when the store instance changes.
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

import app.events.SearchEvent;
import app.link.SearchSource;
import app.store.SegueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a changed setting to the store as an update event.
 */
public final class EventDispatcher implements Function1 {

    /**
     * Fixed at construction. Values outside 0 to 2, such as 3, reach the default branch and send a
     * ToggleEvent tagged 2.
     */
    public final int action;

    public final SegueStore store;

    public EventDispatcher(SegueStore segueStore, int action) {
        this.action = action;
        this.store = segueStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its action expects. A mismatched value throws
        // ClassCastException, and a null Boolean throws on unboxing, both before the store is
        // called.
        switch (this.action) {
            case 0:
                boolean enabled = (Boolean) obj;
                ToggleEvent toggleEvent = new ToggleEvent(0, enabled);
                this.store.updateSettings(toggleEvent);
                return Unit.INSTANCE;
            case 1:
                boolean enabled2 = (Boolean) obj;
                ToggleEvent toggleEvent2 = new ToggleEvent(1, enabled2);
                this.store.updateSettings(toggleEvent2);
                return Unit.INSTANCE;
            case 2:
                SearchSource searchSource = (SearchSource) obj;
                // A null SearchSource throws here, so no SearchEvent reaches the store.
                Intrinsics.checkNotNullParameter(searchSource, "t");
                SearchEvent searchEvent = new SearchEvent(18, searchSource);
                this.store.updateSettings(searchEvent);
                return Unit.INSTANCE;
            default:
                boolean enabled3 = (Boolean) obj;
                ToggleEvent toggleEvent3 = new ToggleEvent(2, enabled3);
                this.store.updateSettings(toggleEvent3);
                return Unit.INSTANCE;
        }
    }
}
