package com.solnora.segue.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.solnora.segue.ConvertActivity;
import com.solnora.segue.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric with the stand-in servers up (TestApp starts them), the way
 * a user would open it. Not part of the test run; the README's start command runs it by name:
 * no text opens the home screen; -Dsegue.share="<text>" shares that text to ConvertActivity
 * (-Dsegue.card=true asks for the result card, -Dsegue.target=DEEZER names the target service), and
 * -Dsegue.home=true opens the home screen after it; -Dsegue.clip="<text>" puts a text on the clipboard
 * before the home screen opens. Prints the texts on screen and writes
 * target/segue-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SegueStart {
    @Test
    public void start() throws Exception {
        String shared = System.getProperty("segue.share", "");
        // The device has a web browser, as a phone does; music apps are not installed.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")).addCategory(Intent.CATEGORY_BROWSABLE), browser);
        if (!shared.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shared)
                    .putExtra("com.example.segue.SHOW_CARD", Boolean.getBoolean("segue.card"));
            if (System.getProperty("segue.target") != null) {
                intent.putExtra("com.example.segue.TARGET", System.getProperty("segue.target"));
            }
            show(Robolectric.buildActivity(ConvertActivity.class, intent).setup().get());
        }
        if (shared.isEmpty() || Boolean.getBoolean("segue.home")) {
            // A text the user copied before opening the app (-Dsegue.clip).
            String clip = System.getProperty("segue.clip");
            if (clip != null) {
                ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", clip));
            }
            Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            home.onWindowFocusChanged(true);
            show(home);
        }
    }

    /** Runs the main looper and the app's background work until the screen stops changing, then reports it. */
    static void show(Activity activity) throws Exception {
        List<String> texts = texts(activity);
        for (int quiet = 0, i = 0; quiet < 15 && i < 200; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = texts(activity);
            quiet = now.equals(texts) ? quiet + 1 : 0;
            texts = now;
        }
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String t : texts) System.out.println(t);
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("== started: " + next.toUri(0));
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("== started: " + next.toUri(0));
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/segue-start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screen: " + out.getAbsolutePath());
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        RootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        // Dialogs over the screen (the update prompt, "What's new") have windows of their own.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            RootForTest over = dialog.isShowing() ? find(dialog.getWindow().getDecorView()) : null;
            if (over != null) collect(over.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    static RootForTest find(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest root = find(group.getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }

    static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) texts.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
