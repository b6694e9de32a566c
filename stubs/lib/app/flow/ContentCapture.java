// Stand-in for the private state of androidx.compose.ui.contentcapture.AndroidContentCaptureManager (TaskRunner case 12).
package app.flow;

import androidx.collection.IntSet;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class ContentCapture {
    public Owner owner;
    public IntSet visibleSet;
    public final ArrayList events = new ArrayList();
    public long timestamp;
    public MutableSharedFlow<Unit> changeSignal;
    public Object appearedSet;
    public boolean needsCheck;

    public abstract boolean isEnabled();

    public abstract IntSet currentVisible();

    public abstract void sendAppearEvents(SemanticsNode root, Object appeared);

    public abstract void storeVisible(IntSet visible);

    public abstract void finishCheck();
}
