package links;

import androidx.compose.runtime.Composer;

import app.store.SegueStore;
import app.store.Settings;
import app.ui.SegueScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Links section's own row: its button opens Segue's "Open by default" settings to add the hosts. */
public final class LinkSettingsLambda implements Function2 {

    public final SegueStore store;
    public final Settings settings;
    public final int id;

    public LinkSettingsLambda(SegueStore store, Settings settings, int id) {
        this.store = store;
        this.settings = settings;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SegueScreensKt.renderOwnLinksRow(this.settings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
