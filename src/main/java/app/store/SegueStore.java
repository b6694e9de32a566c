/*
 * Persists the app's settings, lookup history and lookup caches. Settings live in shared
 * preferences and are published through a state flow. History is read lazily from a JSON file the
 * first time it is asked for and then kept in another flow. Two insertion-ordered maps cache
 * parsed tracks and resolved targets: load fills them once from a cache file, and trimCaches
 * bounds them and queues one save on a single low-priority I/O thread. Most methods synchronize on
 * the store, and clear wipes history, caches and both files together.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.search.SearchUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.link.MediaKind;
import app.link.SearchSource;
import app.link.SongInfo;
import app.link.Target;

import app.tasks.TaskRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SegueStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow settingsFlow;
    /**
     * settings is the same object as settingsFlow, and history the same as historyFlow, so readers
     * and the writers here share one flow each.
     */
    public final MutableStateFlow settings;
    /**
     * Null means the history file has not been read yet; getHistory and clear replace it with a
     * list.
     */
    public final MutableStateFlow historyFlow;
    public final MutableStateFlow history;
    public final File historyFile;
    /**
     * Set before reading, so load runs at most once even when reading fails; clear also sets it.
     */
    public boolean loaded;
    public final File cacheFile;
    /**
     * Insertion-ordered, so the first key is the oldest entry and trimCaches evicts from the
     * front.
     */
    public final LinkedHashMap<String, SongInfo> trackCache;
    public final LinkedHashMap<String, Target> linkCache;
    /**
     * True while a save task is queued; trimCaches checks it so that repeated calls queue only one
     * task.
     */
    public boolean saveScheduled;
    /**
     * A single background thread, so queued work runs one task at a time, in order.
     */
    public final ExecutorService ioExecutor;

    public SegueStore(Context context) {
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("segue", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.historyFile = new File(context.getFilesDir(), "history.json");
        this.cacheFile = new File(context.getFilesDir(), "cache.json");
        // An unknown stored key, or one whose source can't be a target, falls back to YT_MUSIC,
        // the same default used when no key is stored.
        SearchSource storedTarget = SearchUtils.fromKey(sharedPreferences.getString("target", null));
        if (storedTarget != null && !storedTarget.canBeTarget) {
            storedTarget = null;
        }
        if (storedTarget == null) {
            storedTarget = SearchSource.YT_MUSIC;
        }

        // Missing keys give these defaults: open right away, clipboard checking and history on;
        // the YouTube fallback and setup dismissal off.
        this.settingsFlow = StateFlowKt.MutableStateFlow(new Settings(storedTarget, this.prefs.getBoolean("open_right_away", true), this.prefs.getBoolean("yt_fallback", false), this.prefs.getBoolean("clipboard", true), this.prefs.getBoolean("history", true), this.prefs.getBoolean("setup_dismissed", false)));
        this.settings = this.settingsFlow;
        // Starts as null so the history file is read only when getHistory is first called.
        this.historyFlow = StateFlowKt.MutableStateFlow(null);
        this.history = this.historyFlow;
        this.trackCache = new LinkedHashMap<>();
        this.linkCache = new LinkedHashMap<>();
        this.ioExecutor = Executors.newSingleThreadExecutor(new StoreThreadFactory());
    }

    /**
     * Reads the compact cache form written by trackToJson. Blank album, isrc and cover become
     * null, a duration of zero or less becomes null, and a missing artist array gives an empty
     * list. For example, {"t":"Song","d":0} yields title Song, no artists and no duration.
     */
    public static SongInfo parseTrack(JSONObject jSONObject) {
        Object kind;
        String title = jSONObject.optString("t");
        Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
        JSONArray jSONArray = jSONObject.optJSONArray("a");
        List artists = null;
        if (jSONArray != null) {
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList artistList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                artistList.add(jSONArray.optString(((IntProgressionIterator) it).nextInt()));
            }
            artists = artistList;
        }
        if (artists == null) {
            artists = EmptyList.INSTANCE;
        }
        String albumText = jSONObject.optString("al");
        String album = StringsKt.isBlank(albumText) ? null : albumText;
        long storedDuration = jSONObject.optLong("d");
        Long duration = storedDuration > 0 ? Long.valueOf(storedDuration) : null;
        String isrcText = jSONObject.optString("i");
        String isrc = StringsKt.isBlank(isrcText) ? null : isrcText;
        String coverText = jSONObject.optString("c");
        String cover = StringsKt.isBlank(coverText) ? null : coverText;
        try {
            String kindName = jSONObject.optString("k");
            Intrinsics.checkNotNullExpressionValue(kindName, "optString(...)");
            kind = MediaKind.valueOf(kindName);
        } catch (Throwable th) {
            kind = ResultKt.createFailure(th);
        }
        // An unknown or missing kind falls back to a track.
        MediaKind mediaKind = (MediaKind) (kind instanceof Result.Failure ? MediaKind.TRACK : kind);
        return new SongInfo(title, artists, album, duration, isrc, cover, mediaKind, 128);
    }

    /**
     * Writes nulls as empty strings and 0, which parseTrack turns back into null, so a round trip
     * keeps absent fields absent; a real duration of 0 also comes back as null.
     */
    public static JSONObject trackToJson(SongInfo songInfo) throws JSONException {
        return new JSONObject().put("t", songInfo.title).put("a", new JSONArray(songInfo.artists)).put("al", songInfo.album != null ? songInfo.album : "").put("d", songInfo.durationMs != null ? songInfo.durationMs.longValue() : 0L).put("i", songInfo.isrc != null ? songInfo.isrc : "").put("c", songInfo.cover != null ? songInfo.cover : "").put("k", songInfo.kind.name());
    }

    /**
     * Returns null when either the service key s or the opening service key o doesn't match a
     * known source, so load drops such entries; blank title and artist become null.
     */
    public static Target parseTarget(JSONObject jSONObject) {
        SearchSource service = SearchUtils.fromKey(jSONObject.optString("s"));
        if (service == null) {
            return null;
        }
        SearchSource origin = SearchUtils.fromKey(jSONObject.optString("o"));
        if (origin == null) {
            return null;
        }
        String url = jSONObject.optString("u");
        Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
        boolean exact = jSONObject.optBoolean("e");
        String titleText = jSONObject.optString("t");
        String title = StringsKt.isBlank(titleText) ? null : titleText;
        String artistText = jSONObject.optString("a");
        String artist = StringsKt.isBlank(artistText) ? null : artistText;
        String match = jSONObject.optString("m");
        Intrinsics.checkNotNullExpressionValue(match, "optString(...)");
        return new Target(service, url, exact, title, artist, origin, match);
    }

    /**
     * openWith is stored under o, which parseTarget reads back as the opening service.
     */
    public static JSONObject targetToJson(Target target) throws JSONException {
        return new JSONObject().put("s", target.service.key).put("u", target.url).put("e", target.exact).put("t", target.title != null ? target.title : "").put("a", target.artist != null ? target.artist : "").put("o", target.openWith.key).put("m", target.method);
    }

    /**
     * Fills both caches from the cache file once per store. Entries whose value isn't an object,
     * or whose target doesn't parse, are skipped. A missing or malformed file throws into the
     * catch and keeps whatever was added before the failure. Because loaded was already set, the
     * load is not retried.
     */
    public final synchronized void load() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        try {
            JSONObject jSONObject = new JSONObject(FilesKt.readText(this.cacheFile, Charsets.UTF_8));
            JSONObject tracks = jSONObject.optJSONObject("i");
            if (tracks != null) {
                Iterator<String> itKeys = tracks.keys();
                Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    JSONObject trackJson = tracks.optJSONObject(next);
                    if (trackJson != null) {
                        this.trackCache.put(next, parseTrack(trackJson));
                    }
                }
            }
            JSONObject targets = jSONObject.optJSONObject("t");
            if (targets != null) {
                Iterator<String> itKeys2 = targets.keys();
                Intrinsics.checkNotNullExpressionValue(itKeys2, "keys(...)");
                while (itKeys2.hasNext()) {
                    String next2 = itKeys2.next();
                    JSONObject targetJson = targets.optJSONObject(next2);
                    if (targetJson != null) {
                        Target target = parseTarget(targetJson);
                        if (target != null) {
                            this.linkCache.put(next2, target);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Loads the cache file on first use, then returns the cached track for the key, or null if
     * there is none.
     */
    public final synchronized SongInfo getTrack(String sourceKey) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        load();
        return this.trackCache.get(sourceKey);
    }

    /**
     * Returns the in-memory list once it exists. Otherwise it parses the history file, publishes
     * the result to historyFlow and returns it.
     */
    public final synchronized List<HistoryItem> getHistory() {
        Object result;
        List<HistoryItem> cached = (List) this.historyFlow.getValue();
        if (cached != null) {
            return cached;
        }
        try {
            JSONArray jSONArray = new JSONArray(FilesKt.readText(this.historyFile, Charsets.UTF_8));
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<JSONObject> entries = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                JSONObject entryJson = jSONArray.optJSONObject(((IntProgressionIterator) it).nextInt());
                if (entryJson != null) {
                    entries.add(entryJson);
                }
            }
            ArrayList<HistoryItem> items = new ArrayList<>();
            result = items;
            for (JSONObject entry : entries) {
                // getString throws when u is missing, and the catch below then makes the whole
                // history empty rather than dropping one entry.
                String sourceUrl = entry.getString("u");
                Intrinsics.checkNotNullExpressionValue(sourceUrl, "getString(...)");
                HistoryItem historyItem = null;
                SearchSource sourceService = SearchUtils.fromKey(entry.optString("s"));
                // Entries whose s key isn't a known source are dropped.
                if (sourceService != null) {
                    String title = entry.optString("t");
                    Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                    String artist = entry.optString("a");
                    Intrinsics.checkNotNullExpressionValue(artist, "optString(...)");
                    String coverText = entry.optString("c");
                    Intrinsics.checkNotNull(coverText);
                    String cover = !StringsKt.isBlank(coverText) ? coverText : null;
                    long at = entry.optLong("at");
                    SearchSource openedIn = SearchUtils.fromKey(entry.optString("os"));
                    // A missing or unknown os falls back to YT_MUSIC.
                    if (openedIn == null) {
                        openedIn = SearchSource.YT_MUSIC;
                    }
                    String openedUrl = entry.optString("ou");
                    Intrinsics.checkNotNullExpressionValue(openedUrl, "optString(...)");
                    // The -1 default tells an absent ms apart from a stored 0: a stored 0 gives
                    // 0L, while an absent value gives null.
                    long storedMs = entry.optLong("ms", -1L);
                    Long openMs = storedMs >= 0 ? Long.valueOf(storedMs) : null;
                    historyItem = new HistoryItem(sourceUrl, sourceService, title, artist, cover, at, openedIn, openedUrl, openMs);
                }
                if (historyItem != null) {
                    items.add(historyItem);
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any failure, such as a missing file, publishes an empty list, so the file is not read
        // again while the flow holds it.
        List<HistoryItem> list = (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
        MutableStateFlow historyState = this.historyFlow;
        historyState.setValue(list);
        return list;
    }

    /**
     * Evicts the oldest entries until at most 500 tracks and 1000 targets remain, then queues one
     * save on the I/O thread unless one is already pending. With 502 tracks, two removals from the
     * front bring the count to 500.
     */
    public final synchronized void trimCaches() {
        while (this.trackCache.size() > 500) {
            LinkedHashMap<String, SongInfo> map = this.trackCache;
            Set<String> keySet = map.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
            map.remove(CollectionsKt.first((Iterable) keySet));
        }
        while (this.linkCache.size() > 1000) {
            LinkedHashMap<String, Target> linkCache = this.linkCache;
            Set<String> keySet2 = linkCache.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet2, "<get-keys>(...)");
            linkCache.remove(CollectionsKt.first((Iterable) keySet2));
        }
        if (this.saveScheduled) {
            return;
        }
        this.saveScheduled = true;
        this.ioExecutor.execute(new TaskRunner(13, this));
    }

    /**
     * Applies update to the current settings, writes every field to preferences and publishes the
     * new value; this method is not synchronized. Turning history off also runs clear, removing
     * stored history and both caches.
     */
    public final void updateSettings(Function1 update) {
        MutableStateFlow settingsState = this.settingsFlow;
        Settings newSettings = (Settings) update.invoke(settingsState.getValue());
        // apply writes asynchronously, and the flow is updated right after without waiting for it.
        this.prefs.edit().putString("target", newSettings.target.key).putBoolean("open_right_away", newSettings.openRightAway).putBoolean("yt_fallback", newSettings.youtubeFallback).putBoolean("clipboard", newSettings.checkClipboard).putBoolean("history", newSettings.keepHistory).putBoolean("setup_dismissed", newSettings.setupDismissed).apply();
        settingsState.setValue(newSettings);
        if (newSettings.keepHistory) {
            return;
        }
        clear();
    }

    /**
     * Empties history and both caches in memory and deletes both backing files.
     */
    public final synchronized void clear() {
        MutableStateFlow historyState = this.historyFlow;
        EmptyList value = EmptyList.INSTANCE;
        historyState.setValue(value);
        this.historyFile.delete();
        this.cacheFile.delete();
        LinkedHashMap<String, SongInfo> map = this.trackCache;
        map.clear();
        this.linkCache.clear();
        // Marks the caches as loaded so a later getTrack starts from the empty maps instead of
        // reading the deleted cache file.
        this.loaded = true;
    }
}
