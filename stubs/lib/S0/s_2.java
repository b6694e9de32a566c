// Stand-in for the SemanticsProperties key (B) app/flow/SnapshotReader looks up (unidentified).
package S0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class s_2 {
    public static SemanticsPropertyKey B;
}
