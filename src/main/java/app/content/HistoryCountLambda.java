/*
 * Composable lambda for the history section's count row. It keeps the count and the store given at
 * construction, and each invocation hands them to SegueScreensKt.renderHistoryCount with a changed
 * mask of 0.
 */
package app.content;

import androidx.compose.runtime.Composer;

import app.store.SegueStore;
import app.ui.SegueScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The history section's count row. */
public final class HistoryCountLambda implements Function2 {

    public final int count;
    public final int id;
    public final SegueStore store;

    public HistoryCountLambda(int count, int id, SegueStore store) {
        this.count = count;
        this.id = id;
        this.store = store;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SegueScreensKt.renderHistoryCount(this.count, this.store, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
