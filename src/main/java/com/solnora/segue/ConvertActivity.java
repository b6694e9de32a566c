/*
 * Takes a shared link, a text selection or a viewed URL, pulls a music link and a cleaned song
 * text out of it, picks a target service and starts resolving the link. handleIntent does this for
 * both onCreate and onNewIntent, then resolve cancels any earlier jobs and launches the conversion
 * on the lifecycle scope. While no card is wanted, the window stays untouchable and no content is
 * set. showCard attaches the Compose screen once, and that screen reads the shared state. Errors
 * become a FailedState on the card, or a toast followed by finish.
 */
package com.solnora.segue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import app.link.Conversion;
import app.link.MediaLinkParser;
import app.link.MusicLink;
import app.link.SearchSource;
import app.link.SongInfo;
import app.link.Target;

import app.store.HistoryItem;
import app.store.SegueStore;
import app.store.Settings;

import app.timing.Tracer;

import app.ui.ConvertLinkSuspend;
import app.ui.ConvertScreen;
import app.ui.ConvertState;
import app.ui.DelayedActivityFinisher;
import app.ui.FailedState;
import app.ui.LinkOpener;
import app.ui.LookingState;
import app.ui.SaveLinksCoroutine;
import app.ui.SegueScreensKt;
import app.ui.UptimeMillisGetter;
import app.links.ActionHandler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class ConvertActivity extends ComponentActivity {

    /**
     * Static, so only the first intent in the process counts as a cold start; handleIntent clears
     * it on every call.
     */
    public static volatile boolean coldStart = true;

    /**
     * True once the Compose content has been set; it makes showCard run only once, and it makes
     * closing fade out.
     */
    public boolean cardShown;

    public Job resolveJob;
    public Job revealJob;
    /**
     * The cleaned song text from the share, or null when the share had none or fewer than two
     * characters were left.
     */
    public String sharedText;
    /**
     * Whether the current intent wants a visible card; this is separate from cardShown, which
     * records whether the card has actually been drawn.
     */
    public boolean showCard;

    /**
     * Structural equality means that setting a state equal to the current one does not recompose
     * the screen.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(new LookingState(null, null, SearchSource.YT_MUSIC), SnapshotStateKt.structuralEqualityPolicy());

    public final void setState(ConvertState s) {
        this.state.setValue(s);
    }

    // The card's actions: Close, the buttons that act on the result, and the service chips.
    public final void cancel() {
        closeActivity();
    }

    public final void openResult(String action) {
        new ActionHandler(1, this, ConvertActivity.class, "openResult", "openResult(Ljava/lang/String;)V", 0, 4).invoke(action);
    }

    public final void switchTo(SearchSource service) {
        new ActionHandler(1, this, ConvertActivity.class, "switchTo", "switchTo(Lapp/link/SearchSource;)V", 0, 5).invoke(service);
    }

    /**
     * Returns at once if the card is already drawn or the activity is finishing, so a late reveal
     * cannot set content twice or on a closing activity.
     */
    public final void showCard() {
        if (this.cardShown || isFinishing()) {
            return;
        }
        this.cardShown = true;
        // Make the window touchable again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        EdgeToEdge.enable(this);
        ConvertScreen content = new ConvertScreen(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(140579000, true, content));
    }

    /**
     * With a card wanted, the pending reveal is cancelled and the failure is shown at once.
     * Without one, a short toast is shown and the activity closes.
     */
    public final void showError(MusicLink link, String msg) {
        if (this.showCard) {
            Job job = this.revealJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            setState(new FailedState(link, msg));
            showCard();
            return;
        }
        Toast.makeText(getApplicationContext(), "Segue: ".concat(msg), Toast.LENGTH_SHORT).show();
        closeActivity();
    }

    /**
     * Nothing is saved when neither the song info nor the target has a title.
     */
    public static final void saveHistory(ConvertActivity activity, Conversion result, Long openMs) {
        SongInfo song = result.info;
        Target target = result.target;
        String title;
        if (song == null || (title = song.title) == null) {
            title = target.title;
            if (title == null) {
                return;
            }
        }
        MusicLink link = result.source;
        String url = link.url;
        String artistLine;
        // The artist line prefers the song's joined artists. A blank join falls through to the
        // target's artist, and that falls back to "" so the entry never holds null.
        found: {
            if (song != null) {
                artistLine = song.artistsJoined();
                if (artistLine != null) {
                    if (StringsKt.isBlank(artistLine)) {
                        artistLine = null;
                    }
                    if (artistLine != null) {
                        break found;
                    }
                }
            }
            artistLine = target.artist;
            if (artistLine == null) {
                artistLine = "";
            }
        }
        String cover = song != null ? song.cover : null;
        long now = System.currentTimeMillis();
        SearchSource targetService = target.service;
        HistoryItem item = new HistoryItem(url, link.service, title, artistLine, cover, now, targetService, target.url, openMs);
        SegueStore store = SegueScreensKt.appOf(activity).getCache();
        App app = SegueScreensKt.appOf(activity);
        SaveLinksCoroutine task = new SaveLinksCoroutine(store, item, null);
        // Launched on the app-wide scope rather than the lifecycle scope, so the save keeps
        // running after this activity finishes.
        BuildersKt.launch(app.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * finish comes before applyTransition, which reads cardShown to choose between a fade and no
     * animation.
     */
    public final void closeActivity() {
        finish();
        applyTransition(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Taken before super.onCreate, so the measured time includes the framework's setup of the
        // activity.
        long pressedAt = SystemClock.uptimeMillis();
        super.onCreate(bundle);
        applyTransition(true);
        Intent intent = getIntent();
        handleIntent(intent, pressedAt);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, SystemClock.uptimeMillis());
    }

    public final void handleIntent(Intent intent, long pressedAt) {
        boolean cold = coldStart;
        boolean show = false;
        coldStart = false;
        long reportedAt;
        if (cold) {
            // On a cold start, measure from process start if the reported time is plausible.
            Object start;
            try {
                // API 33 and above report when the process start was requested; older releases
                // report when the process started.
                start = Build.VERSION.SDK_INT >= 33 ? android.os.Process.getStartRequestedUptimeMillis()
                        : android.os.Process.getStartUptimeMillis();
            } catch (Throwable e) {
                start = ResultKt.createFailure(e);
            }
            Long zero = 0L;
            // A failed read becomes 0, which the range check below always rejects.
            reportedAt = ((Number) (start instanceof Result.Failure ? zero : start)).longValue();
            // A reported start is kept only if it lies between 1 and pressedAt and less than 10
            // seconds before it. Example: a press at 5000 with a start at 1200 gives a 3800 ms
            // gap, so 1200 is kept; a start of 0 or one more than 10000 ms earlier falls back to
            // 5000.
            if (1L > reportedAt || reportedAt > pressedAt || pressedAt - reportedAt >= 10000L) {
                reportedAt = pressedAt;
            }
        } else {
            reportedAt = pressedAt;
        }
        UptimeMillisGetter clock = UptimeMillisGetter.INSTANCE;
        Tracer tracer = new Tracer(reportedAt, clock);
        tracer.mark("intent");
        String action = intent.getAction();
        String shared;
        // A text selection is read from its PROCESS_TEXT extra and a view intent from its data
        // URI. Any other action tries the TEXT extra first and then the data URI.
        if ("android.intent.action.PROCESS_TEXT".equals(action)) {
            CharSequence processText = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
            shared = processText != null ? processText.toString() : null;
        } else if ("android.intent.action.VIEW".equals(action)) {
            shared = intent.getDataString();
        } else {
            shared = intent.getStringExtra("android.intent.extra.TEXT");
            if (shared == null) {
                shared = intent.getDataString();
            }
        }
        Settings settings = (Settings) SegueScreensKt.appOf(this).getCache().settings.getValue();
        // A card that is already drawn stays shown; otherwise the card is shown when the SHOW_CARD
        // extra is true or openRightAway is off.
        if (!cardShown) {
            boolean autoOpen = settings.openRightAway;
            if (intent.getBooleanExtra("com.example.segue.SHOW_CARD", false) || !autoOpen) {
                show = true;
            }
        } else {
            show = true;
        }
        this.showCard = show;
        if (!show) {
            // Keep the window untouchable while no card is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // An unknown target name, or a service that cannot be a target, falls back to the target
        // in settings.
        SearchSource target = SearchSource.Companion.fromName(intent.getStringExtra("com.example.segue.TARGET"));
        if (target != null) {
            if (!target.canBeTarget) {
                target = null;
            }
            if (target == null) {
                target = settings.target;
            }
        } else {
            target = settings.target;
        }
        // Only the TEXT extra is cleaned, so a text selection or a view intent leaves sharedText
        // null.
        String text = intent.getStringExtra("android.intent.extra.TEXT");
        String cleaned;
        if (text != null && !StringsKt.isBlank(text)) {
            // Strip links, share boilerplate and quotes so only the song text remains.
            String stripped = MediaLinkParser.urlPattern.replace(text, " ");
            // The phrases are removed without regard to case and replaced by spaces, which the
            // whitespace pass below then collapses.
            Iterator iterator = CollectionsKt.listOf(new String[]{"check out", "i'm listening to", "im listening to", "listen to",
                    "on amazon music", "on spotify", "on apple music", "on deezer", "on tidal", "on soundcloud",
                    "on youtube music", "found with shazam", "i used shazam to discover", "via", "unlimited", "here's",
                    "this song"}).iterator();
            while (iterator.hasNext()) {
                stripped = StringsKt.replace(stripped, (String) iterator.next(), " ", true);
            }
            Pattern quotes = Pattern.compile("[\"\u201c\u201d]");
            String unquoted = quotes.matcher(stripped).replaceAll(" ");
            Pattern spaces = Pattern.compile("\\s+");
            String collapsed = spaces.matcher(unquoted).replaceAll(" ");
            // Example: the text `Listen to "Blue Sky" -` followed by a URL loses the URL, the
            // phrase and the quotes, and collapses to ` Blue Sky - `. The trims then strip the
            // spaces and the trailing dash, leaving `Blue Sky`.
            cleaned = StringsKt.trim(StringsKt.trimEnd(StringsKt.trim(collapsed).toString(), '-', ':', ',', '.', '!')).toString();
            if (cleaned.length() < 2) {
                cleaned = null;
            }
        } else {
            cleaned = null;
        }
        this.sharedText = cleaned;
        // With no music link found, a view intent with data is handed on to open the URL elsewhere
        // and the activity closes; anything else reports an error.
        MusicLink link = MediaLinkParser.parseFirstLink(shared);
        if (link == null) {
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && shared != null) {
                LinkOpener.openUrl(this, shared, null);
                closeActivity();
                return;
            }
            showError(null, "No song link found");
            return;
        }
        resolve(link, target, settings.youtubeFallback, tracer);
    }

    public final void applyTransition(boolean enter) {
        int exitAnim;
        // Opening uses no animation at all, and closing fades out only when a card was drawn.
        if (!enter && this.cardShown) {
            exitAnim = android.R.anim.fade_out;
        } else {
            exitAnim = 0;
        }
        // API 34 and above use overrideActivityTransition; older releases use
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(!enter ? OVERRIDE_TRANSITION_CLOSE : OVERRIDE_TRANSITION_OPEN, 0, exitAnim);
            return;
        }
        overridePendingTransition(0, exitAnim);
    }

    /**
     * Cancelling both earlier jobs first means that a new intent arriving through onNewIntent
     * replaces any work still running, and the state is reset to LookingState for the new link.
     */
    public final void resolve(MusicLink link, SearchSource target, boolean youtubeFallback, Tracer tracer) {
        Job resolving = this.resolveJob;
        if (resolving != null) {
            resolving.cancel((CancellationException) null);
        }
        Job revealing = this.revealJob;
        if (revealing != null) {
            revealing.cancel((CancellationException) null);
        }
        setState(new LookingState(link, null, target));
        // The reveal job is started only when a card is wanted but not yet drawn, and showError
        // cancels it.
        if (this.showCard && !this.cardShown) {
            this.revealJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActivityFinisher(this));
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Main.immediate starts the conversion at once when resolve is already on the main thread,
        // without waiting for a dispatch.
        this.resolveJob = BuildersKt.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                new ConvertLinkSuspend(tracer, this, link, target, youtubeFallback));
    }
}
