/*
 * A two-argument function object that Compose calls with a composer and change flags; each call
 * renders the link-count row through SegueScreensKt.renderLinkCount, using the count fixed at
 * construction.
 */
package app.links;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.ui.SegueScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Links section's first row: how many music hosts are approved for Segue. */
public final class LinkCountLambda implements Function2 {

    public final int count;
    public final int id;
    public final Context context;

    public LinkCountLambda(int count, int id, Context context) {
        this.count = count;
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only count is passed on; the changed argument is ignored and 0 goes in its place.
        SegueScreensKt.renderLinkCount(this.count, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
