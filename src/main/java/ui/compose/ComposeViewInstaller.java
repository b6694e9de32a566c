/*
 * Installs a Compose UI as an activity's content view and reuses a ComposeView that is already
 * present. For a new view, the activity is set as the decor view's lifecycle owner,
 * view-model-store owner and saved-state owner wherever none exists. These owners are set before
 * setContentView attaches the view, so the composition can find them up the view tree.
 */
package ui.compose;

import androidx.compose.ui.platform.ComposeView;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public abstract class ComposeViewInstaller {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, ComposableLambdaImpl content) {
        // An existing ComposeView in the content frame is reused, so a repeat call swaps its content
        // instead of adding a second view.
        View child = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = child instanceof ComposeView ? (ComposeView) child : null;
        if (composeView != null) {
            // A null parent context makes the composition use the window's own recomposer.
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
        } else {
            composeView = new ComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            View decorView = activity.getWindow().getDecorView();
            // Register the activity on the decor view wherever no owner is set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(2131099768, activity);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(2131099767, activity);
            }
            // Attaching comes last, after the owners are in place on the decor view.
            activity.setContentView(composeView, wrapContentParams);
        }
    }
}
