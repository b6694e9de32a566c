/*
 * Wraps one settings row as a two-argument function object taking a Composer and a changed value,
 * so the row can be handed over as composable content. Each invoke renders renderLinkTapRow with
 * the three stored fields and ignores the incoming changed value.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.store.SegueStore;
import app.store.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A settings row: variants 0 to 2 under "When I tap a link", 3 the history switch. */
public final class LinkTapLambda implements Function2 {

    public final SegueStore store;
    public final Settings settings;
    public final int variant;

    public LinkTapLambda(SegueStore store, Settings settings, int variant) {
        this.store = store;
        this.settings = settings;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SegueScreensKt.renderLinkTapRow(this.store, this.settings, this.variant, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
