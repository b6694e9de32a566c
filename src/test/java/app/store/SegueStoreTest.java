/*
 * Checks SegueStore against its own files under Robolectric: cache trimming to 500 songs and 1000
 * matches, settings saved to the segue preferences, history.json read back with bad entries
 * dropped, history wiped when turned off, and history kept to 200 entries without repeats. Each
 * test reopens a new store on the same context to read what persisted.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.link.MediaKind;
import app.link.SearchSource;
import app.link.SongInfo;
import app.link.Target;
import app.ui.SaveLinksCoroutine;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Store limits and what survives a restart: cache.json, history.json and the "segue" prefs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SegueStoreTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void cachesKeepTheNewest500SongsAnd1000MatchesAndSurviveARestart() throws Exception {
        SegueStore store = new SegueStore(ctx);
        store.load();
        SongInfo song = new SongInfo("Title", Arrays.asList("A", "B"), "Album", 213000L, "GBARL9300135", "https://img/c.jpg", MediaKind.ALBUM, 128);
        Target match = new Target(SearchSource.DEEZER, "https://www.deezer.com/track/1", true, "Title", "A", SearchSource.DEEZER, "Deezer ISRC");
        // The caches are filled and trimmed while holding the store's monitor.
        synchronized (store) {
            // i runs from 0 to 1000, so 501 songs and 1001 matches go in, and each cache ends one
            // over its limit.
            for (int i = 0; i <= 1000; i++) {
                if (i <= 500) store.trackCache.put("s" + i, song);
                store.linkCache.put("t" + i, match);
            }
            store.trimCaches();
        }
        assertEquals(500, store.trackCache.size());
        assertEquals(1000, store.linkCache.size());
        assertFalse(store.trackCache.containsKey("s0"));
        // The test relies on ioExecutor running the earlier save before this empty task completes.
        store.ioExecutor.submit(() -> { }).get();
        assertTrue(new File(ctx.getFilesDir(), "cache.json").exists());

        // A second store on the same context, with no load() call, finds the trimmed caches from
        // cache.json.
        SegueStore reopened = new SegueStore(ctx);
        assertEquals(song, reopened.getTrack("s500"));
        assertNull(reopened.getTrack("s0"));
        assertEquals(1000, reopened.linkCache.size());
        assertEquals(match, reopened.linkCache.get("t1000"));
    }

    @Test
    public void settingsAndHistoryPersist() throws Exception {
        SegueStore store = new SegueStore(ctx);
        // Defaults when the segue prefs hold nothing.
        assertEquals(new Settings(SearchSource.YT_MUSIC, true, false, true, true, false), store.settings.getValue());
        Function1<Settings, Settings> change = s -> Settings.copy(s, SearchSource.SPOTIFY, false, true, false, true, 32);
        // updateSettings writes through: a new store on the same context reads the changed
        // Settings back.
        store.updateSettings(change);
        Settings saved = new Settings(SearchSource.SPOTIFY, false, true, false, true, false);
        assertEquals(saved, new SegueStore(ctx).settings.getValue());
        // a stored target that can't be one falls back to YT Music
        ctx.getSharedPreferences("segue", Context.MODE_PRIVATE).edit().putString("target", SearchSource.SHAZAM.key).commit();
        assertEquals(SearchSource.YT_MUSIC, ((Settings) new SegueStore(ctx).settings.getValue()).target);

        try (FileWriter w = new FileWriter(new File(ctx.getFilesDir(), "history.json"))) {
            // Three entries: a full one, one with the unknown service nope, and one lacking os and
            // ms. The second is dropped; the third reads with YT_MUSIC as its target and a null
            // ms, and an empty c becomes null.
            w.write("[{\"u\":\"https://open.spotify.com/track/x\",\"s\":\"spotify\",\"t\":\"Song\",\"a\":\"Band\",\"c\":\"\",\"at\":5,\"os\":\"deezer\",\"ou\":\"https://www.deezer.com/track/1\",\"ms\":420},"
                    + "{\"u\":\"https://x\",\"s\":\"nope\",\"t\":\"Gone\",\"a\":\"\",\"at\":1,\"ou\":\"https://y\"},"
                    + "{\"u\":\"https://youtu.be/x\",\"s\":\"youtube\",\"t\":\"Old\",\"a\":\"\",\"at\":2,\"ou\":\"https://z\"}]");
        }
        List<HistoryItem> history = new SegueStore(ctx).getHistory();
        assertEquals(Arrays.asList(
                new HistoryItem("https://open.spotify.com/track/x", SearchSource.SPOTIFY, "Song", "Band", null, 5, SearchSource.DEEZER, "https://www.deezer.com/track/1", 420L),
                new HistoryItem("https://youtu.be/x", SearchSource.YOUTUBE, "Old", "", null, 2, SearchSource.YT_MUSIC, "https://z", null)), history);

        // turning history off wipes history and caches
        SegueStore off = new SegueStore(ctx);
        // The change applies at once: right after updateSettings returns, the history is empty and
        // history.json is gone.
        off.updateSettings((Function1<Settings, Settings>) s -> Settings.copy(s, null, false, false, false, false, 15));
        assertEquals(0, off.getHistory().size());
        assertFalse(new File(ctx.getFilesDir(), "history.json").exists());
    }

    @Test
    public void historyKeepsTheNewest200WithoutRepeats() {
        SegueStore store = new SegueStore(ctx);
        // 201 distinct songs, one more than the limit.
        for (int i = 0; i <= 200; i++) {
            HistoryItem item = new HistoryItem("https://open.spotify.com/track/" + i, SearchSource.SPOTIFY, "Song " + i, "Band", null, i, SearchSource.DEEZER, "https://www.deezer.com/track/" + i, 10L);
            // invokeSuspend runs the save straight on the test thread, with a null completion.
            new SaveLinksCoroutine(store, item, null).invokeSuspend(Unit.INSTANCE);
        }
        // the same song again, from another link, replaces its older entry
        new SaveLinksCoroutine(store, new HistoryItem("https://youtu.be/x", SearchSource.YOUTUBE, "Song 150", "Band", null, 999, SearchSource.DEEZER, "https://d", null), null).invokeSuspend(Unit.INSTANCE);
        List<HistoryItem> history = new SegueStore(ctx).getHistory();
        // 202 saves, one a repeat that replaces Song 150, leave 201 songs; the limit cuts the
        // oldest, Song 0, and the repeat is now the newest.
        assertEquals(200, history.size());
        assertEquals("https://youtu.be/x", history.get(0).sourceUrl);
        assertEquals("Song 200", history.get(1).title);
        assertEquals("Song 1", history.get(199).title);
    }
}
