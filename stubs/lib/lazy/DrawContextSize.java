// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext, whose size accessors are name-mangled (getSize-NH-jbRc) and can't be called from Java; HolderAdapter.setSelectionBounds uses them.
package lazy;

import androidx.compose.ui.graphics.Canvas;

public interface DrawContextSize {
    Canvas getCanvas();

    long getSize();

    void setSize(long size);
}
