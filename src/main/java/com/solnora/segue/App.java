package com.solnora.segue;

import M2.A_2;

import app.link.MusicLookup;
import app.link.SearchSource;
import app.link.WebFetcher;

import app.media.ResolverHub;

import app.store.SegueStore;
import app.store.Settings;

import android.app.Application;
import android.os.Build;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Holds the app-wide singletons (resolver graph, cache, HTTP fetcher, lookup) and a process-wide coroutine scope.
public final class App extends Application implements X1.a_2 {

    public final Lazy cacheLazy = d3.d_2.E(() -> new SegueStore(this));

    public final Lazy httpLazy = d3.d_2.E(() -> new WebFetcher());

    public final Lazy lookupLazy = d3.d_2.E(() -> new MusicLookup(this));

    public volatile ResolverHub graph;

    public final R2.d_2 scope = A_2.a(r.U_2.r(A_2.c(), T2.d_2.f));

    /**
     * Double-checked creation: the volatile field lets the unlocked read return a hub only after
     * it is fully wired, and the lock ensures only one hub is ever built.
     */
    public final ResolverHub getGraph() {
        ResolverHub g = this.graph;
        if (g == null) {
            ResolverHub g2;
            synchronized (this) {
                g2 = this.graph;
                if (g2 == null) {
                    MusicLookup ML = (MusicLookup) lookupLazy.getValue();
                    WebFetcher HF = (WebFetcher) httpLazy.getValue();
                    SegueStore HC = getCache();
                    g2 = new ResolverHub();
                    g2.lookup = ML;
                    g2.http = HF;
                    g2.cache = HC;
                    this.graph = g2;
                }
            }
            return g2;
        }
        return g;
    }

    public final SegueStore getCache() {
        return (SegueStore) this.cacheLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Skip the background warm-up when running under Robolectric.
        if (!Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            // Builds the graph and prefetches off the main thread so the first conversion starts
            // warm.
            new Thread(() -> {
                getGraph();
                openPreferredService();
            }, "segue-warm").start();
        }
    }

    public final void openPreferredService() {
        try {
            SearchSource target = ((Settings) getCache().settings.getValue()).target;
            WebFetcher http = (WebFetcher) httpLazy.getValue();
            String host = d3.d_2.x(target);
            // When the chosen target gives no host, fall back to the YT_MUSIC host, which is
            // asserted non-null.
            if (host == null) {
                host = d3.d_2.x(SearchSource.YT_MUSIC);
                Intrinsics.checkNotNull(host);
            }
            http.prefetchRobots("open.spotify.com", host);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
