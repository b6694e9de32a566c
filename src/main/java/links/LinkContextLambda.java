/*
 * Compose content lambda that draws one settings link row through renderSettingsLinkRow, with a
 * ContextTask of kind 0 on the captured context as its button action.
 */
package links;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.ui.ContextTask;
import app.ui.SegueScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Links section's Spotify row: its button opens the Spotify app's "Open by default" settings. */
public final class LinkContextLambda implements Function2 {

    public final Context context;
    public final int id;

    public LinkContextLambda(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument is cast to the Composer; the second is not read, and 0 goes on as the
        // changed flags.
        SegueScreensKt.renderSettingsLinkRow("Spotify app", "Turn off its links so Segue gets them", "Open", new ContextTask(this.context, 0), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
