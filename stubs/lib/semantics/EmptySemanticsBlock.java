// Stand-in for the empty `semantics(mergeDescendants = true) {}` block of material3's progress indicator (R/LayoutConstants); only kind 21 is built.
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptySemanticsBlock implements Function1<SemanticsPropertyReceiver, Unit> {
    public final int kind;

    public EmptySemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        return Unit.INSTANCE;
    }
}
