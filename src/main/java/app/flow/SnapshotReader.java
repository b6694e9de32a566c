/*
 * Function object that takes a SemanticsNode and returns the value stored under CaptureKeys.B in
 * the node's unmerged configuration, or null when the key is absent.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import semantics.CaptureKeys;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function1;

/** Looks up the {@code CaptureKeys.B} key in a node's configuration. */
public final class SnapshotReader extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, matching the single node argument that invoke casts.
     */
    public static final SnapshotReader INSTANCE = new SnapshotReader(1);

    public SnapshotReader(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The unmerged configuration holds only this node's own properties, not those merged in
        // from descendants.
        SemanticsConfiguration config = ((SemanticsNode) obj).getUnmergedConfig$ui_release();
        SemanticsPropertyKey key = CaptureKeys.B;
        return config.getProps$ui_release().get(key);
    }
}
