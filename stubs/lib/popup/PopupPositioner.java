// Stand-in for androidx.compose.ui.window.PopupPositionProvider, whose calculatePosition is name-mangled (IntSize/IntOffset) and can't be implemented from Java (HolderAdapter.calculatePosition).
package popup;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositioner {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
