// Stand-in for the SemanticsProperties key (B) app/flow/SnapshotReader looks up (unidentified).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class CaptureKeys {
    public static SemanticsPropertyKey B;
}
