/*
 * Tests UpdatePolicy's rule for when a release counts as newer and when the update prompt is due,
 * and UpdateParser's and UpdatePolicy's JSON parsing. The release helper builds UpdateApk values
 * that differ only in version code and minSupported, so only those two can change an outcome.
 * isPromptDue is fed the release, the running code 2, the snoozed code, the time the snooze ends
 * and the current time, all in milliseconds.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import org.junit.Test;

/** The rules the update prompt rests on; the running build is code 2. */
public class UpdatePolicyTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;

    /**
     * The name follows the code, so release(3, null) is named "0.3"; the URL, hash, date and empty
     * notes are fixed.
     */
    private static UpdateApk release(int code, Integer minSupported) {
        return new UpdateApk(code, "0." + code, "https://app-updates.example/segue.apk", "00", "2026-12-01T09:00:00Z", minSupported, new ArrayList<>());
    }

    @Test
    public void onlyAHigherCodeIsNewer() {
        assertTrue(UpdatePolicy.isNewer(release(3, null), 2));
        assertFalse(UpdatePolicy.isNewer(release(2, null), 2));
        assertFalse(UpdatePolicy.isNewer(release(1, null), 2));
    }

    @Test
    public void laterHoldsThatReleaseForADayUnlessTheBuildIsNoLongerSupported() {
        long now = 10 * DAY;
        // With no snooze (code 0, end time 0), a higher code prompts and an equal code does not.
        assertTrue(UpdatePolicy.isPromptDue(release(3, null), 2, 0, 0L, now));
        assertFalse(UpdatePolicy.isPromptDue(release(2, null), 2, 0, 0L, now));
        // "Later" on 3 until tomorrow: 3 waits, 4 doesn't, and 3 comes back after the day.
        assertFalse(UpdatePolicy.isPromptDue(release(3, null), 2, 3, now + DAY, now));
        assertTrue(UpdatePolicy.isPromptDue(release(4, null), 2, 3, now + DAY, now));
        // At exactly now + DAY the snooze has ended, so the end instant itself no longer holds the
        // prompt back.
        assertTrue(UpdatePolicy.isPromptDue(release(3, null), 2, 3, now + DAY, now + DAY));
        // A release that no longer supports code 2 prompts even while snoozed.
        assertTrue(UpdatePolicy.isPromptDue(release(3, 3), 2, 3, now + DAY, now));
        // minSupported 2 still covers the running code 2, so the snooze holds; with 3 it no longer
        // covers it.
        assertFalse(UpdatePolicy.isPromptDue(release(3, 2), 2, 3, now + DAY, now));
    }

    @Test
    public void versionJsonParsesWithAndWithoutTheOptionalKeys() {
        UpdateApk full = UpdateParser.parse("{\"versionCode\":3,\"versionName\":\"0.3\",\"apkUrl\":\"https://app-updates.example/a.apk\","
                + "\"sha256\":\"ab\",\"releasedAt\":\"2026-12-01T09:00:00Z\",\"minSupported\":1,\"notes\":[\"One\",\"Two\"]}");
        assertEquals(3, full.versionCode);
        assertEquals("0.3", full.versionName);
        assertEquals("https://app-updates.example/a.apk", full.apkUrl);
        assertEquals(Integer.valueOf(1), full.minSupported);
        assertEquals(2, full.notes.size());
        // minSupported and notes are left out, and they come back as null and an empty list rather
        // than a null list.
        UpdateApk bare = UpdateParser.parse("{\"versionCode\":3,\"versionName\":\"0.3\",\"apkUrl\":\"u\",\"sha256\":\"ab\"}");
        assertNull(bare.minSupported);
        assertTrue(bare.notes.isEmpty());
    }

    @Test
    public void theShippedWhatsNewParses() throws Exception {
        // The path is relative to the working directory, so this passes only when the tests run
        // from the module root.
        String text = new String(Files.readAllBytes(Paths.get("src/main/assets/whats_new.json")), StandardCharsets.UTF_8);
        WhatsNewContent content = UpdatePolicy.parseWhatsNew(text);
        assertFalse(content.title.isEmpty());
        assertFalse(content.points.isEmpty());
    }
}
