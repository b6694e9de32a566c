package ui.compose;

import L0.f0_2;

import Y1.v_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.K_2;

import c.l_2;

import e0.f_2;

public abstract class ComposeViewInstaller {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(l_2 activity, f_2 content) {
        // An existing f0_2 in the content frame is reused, so a repeat call swaps its content
        // instead of adding a second view.
        View child = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        f0_2 composeView = child instanceof f0_2 ? (f0_2) child : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new f0_2(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Register the activity on the decor view wherever no owner is set yet.
            if (K_2.d(decorView) == null) {
                K_2.h(decorView, activity);
            }
            if (K_2.e(decorView) == null) {
                decorView.setTag(2131099768, activity);
            }
            if (v_2.o(decorView) == null) {
                decorView.setTag(2131099767, activity);
            }
            // The owner tags are set on the decor view before setContentView attaches the new
            // view.
            activity.setContentView(composeView, wrapContentParams);
        }
    }
}
