/*
 * Keeps one store, one web fetcher and one music lookup per process, each built on first use, and
 * wires all three into a single ResolverHub on demand. onCreate starts a named background thread
 * that builds the hub and then calls warmUpConnections, so the first conversion can find both
 * ready. The shared scope pairs a SupervisorJob with the IO dispatcher, so one failed child
 * coroutine does not cancel the others.
 */
package com.solnora.segue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import androidx.work.Configuration;

import app.link.MusicLookup;
import app.link.SearchSource;
import app.link.WebFetcher;

import app.media.ResolverHub;

import app.store.SegueStore;
import app.store.Settings;

import android.app.Application;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Holds the app-wide singletons (resolver graph, cache, HTTP fetcher, lookup) and a process-wide coroutine scope.
public class App extends Application implements Configuration.Provider {

    // Read by AppAction before each action, as R8 left it (a static read that starts App's class
    // initialisation); it holds nothing.
    public static final int NONE = 0;

    /**
     * Kotlin's default lazy is synchronized, so the warm-up thread and the main thread reading
     * this at the same moment still get one store.
     */
    public final Lazy cacheLazy = LazyKt.lazy(() -> new SegueStore(this));

    public final Lazy httpLazy = LazyKt.lazy(() -> new WebFetcher());

    public final Lazy lookupLazy = LazyKt.lazy(() -> new MusicLookup(this));

    /**
     * Volatile so that a thread which sees a non-null hub in getGraph also sees its three fields
     * already set.
     */
    public volatile ResolverHub graph;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Double-checked locking: the volatile read is the fast path, and the null check is repeated
     * under the lock so two racing callers build one hub. The fields are filled before the hub is
     * published to graph, so no caller gets a half-wired hub.
     */
    public final ResolverHub getGraph() {
        ResolverHub hub = this.graph;
        if (hub == null) {
            ResolverHub built;
            synchronized (this) {
                built = this.graph;
                if (built == null) {
                    MusicLookup lookup = (MusicLookup) lookupLazy.getValue();
                    WebFetcher fetcher = (WebFetcher) httpLazy.getValue();
                    SegueStore store = getCache();
                    built = new ResolverHub();
                    built.primary = lookup;
                    built.secondary = fetcher;
                    built.tertiary = store;
                    this.graph = built;
                }
            }
            return built;
        }
        return hub;
    }

    public final SegueStore getCache() {
        return (SegueStore) this.cacheLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The warm-up thread is skipped when the build fingerprint equals "robolectric", the value
        // seen under Robolectric tests.
        if (!Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            new Thread(() -> {
                getGraph();
                warmUpConnections();
            }, "segue-warm").start();
        }
    }

    /**
     * Any Throwable is caught and wrapped in a failure that is then dropped, so a failed warm-up
     * neither crashes the thread nor reaches the user.
     */
    public final void warmUpConnections() {
        try {
            SearchSource target = ((Settings) getCache().settings.getValue()).target;
            WebFetcher http = (WebFetcher) httpLazy.getValue();
            String host = MusicLookup.apiHost(target);
            // A target with no API host falls back to the YT_MUSIC host, which the checkNotNull
            // asserts exists.
            if (host == null) {
                host = MusicLookup.apiHost(SearchSource.YT_MUSIC);
                Intrinsics.checkNotNull(host);
            }
            http.prefetchRobots("open.spotify.com", host);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    // WorkManager is started on demand with the default settings (the update check schedules its work).
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
