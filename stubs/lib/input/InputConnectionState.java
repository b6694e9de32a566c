// Stand-in for the private state of androidx.compose.ui.text.input.TextInputServiceAndroid: its queued IME commands (TaskRunner case 6).
package input;

import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

public final class InputConnectionState {
    public Runnable pendingUpdate;
    public View view;
    public MutableVector<InputCommand> commands;
    // primary: the view, secondary: Lazy<InputMethodManager>, tertiary: the focus/keyboard helper
    public Holder resolver;

    public static final class Holder {
        public Object primary;
        public Object secondary;
        public Object tertiary;
    }
}
