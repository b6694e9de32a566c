/*
 * Scores single candidates against a fixed song with SongMatcher.bestMatch, which returns the
 * winning candidate paired with its score, and checks that renamed uploads pass the threshold
 * while variants, lyric uploads, other artists and other songs lose points or fail.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;

/** Match scores against the 0.66 acceptance threshold the searches use. */
public class SongMatcherTest {
    private static final double THRESHOLD = 0.66;

    /**
     * The reference song, 213000 ms long, with an ISRC.
     */
    private static final SongInfo SONG = new SongInfo("Never Gonna Give You Up", Arrays.asList("Rick Astley"), null, 213000L, "GBARL9300135", null, MediaKind.TRACK, 128);

    /**
     * Wraps one candidate with a placeholder url in a list and returns the score half of the pair;
     * the pair comes back even below the threshold, so low scores can be compared.
     */
    private static double score(String title, String artist, Long durationMs) {
        Candidate c = new Candidate(title, Collections.singletonList(artist), "u", durationMs, null, null, null);
        return ((Number) SongMatcher.bestMatch(SONG, Collections.singletonList(c)).getSecond()).doubleValue();
    }

    @Test
    public void scoresAgainstThreshold() {
        assertTrue(score("Never Gonna Give You Up", "Rick Astley", 213500L) >= 0.99);
        assertTrue(score("Never Gonna Give You Up (Official Video)", "Rick Astley - Topic", null) >= THRESHOLD);
        // An artist prefix in the title and a channel name with the artist run together still
        // pass.
        assertTrue(score("Rick Astley - Never Gonna Give You Up", "RickAstleyVEVO", 214000L) >= THRESHOLD);
        assertTrue(score("Névér Gonna Give You Up feat. Someone", "Rick Astley", null) >= THRESHOLD);
        // a variant the song lacks costs 0.25, a lyric upload 0.2
        double clean = score("Never Gonna Give You Up", "Rick Astley", null);
        // The 0.25 variant cost is checked to within 0.1 of the clean score.
        assertEquals(clean - 0.25, score("Never Gonna Give You Up (Live)", "Rick Astley", null), 0.1);
        assertTrue(score("Never Gonna Give You Up Lyrics", "Rick Astley", null) < clean - 0.2);
        // a wrong artist or another song stays below the threshold
        assertTrue(score("Never Gonna Give You Up", "Cover Band", 300000L) < THRESHOLD);
        assertTrue(score("Together Forever", "Rick Astley", 205000L) < THRESHOLD);
        // a duration close to the song's adds to the score
        assertTrue(score("Never Gonna Give You Up", "Rick Astley", 213000L) > score("Never Gonna Give You Up", "Rick Astley", 240000L));
    }

    @Test
    public void bestMatchPicksTheSong() {
        List<Candidate> list = Arrays.asList(
                new Candidate("Never Gonna Give You Up (Remix)", Arrays.asList("Rick Astley"), "remix", 250000L, null, null, null),
                new Candidate("Never Gonna Give You Up", Arrays.asList("Rick Astley"), "song", 212000L, null, null, null),
                new Candidate("Never Gonna Give You Up", Arrays.asList("Rick Astley"), "later", 212000L, null, null, null));
        // The remix loses on its variant penalty; of the two equal candidates the earlier one in
        // the list wins.
        Pair best = SongMatcher.bestMatch(SONG, list);
        assertEquals("song", ((Candidate) best.getFirst()).url);
        // the same ISRC beats every title match
        Candidate isrc = new Candidate("Other title", Arrays.asList("x"), "isrc", null, "gbarl9300135", null, null);
        assertEquals("isrc", ((Candidate) SongMatcher.bestMatch(SONG, Arrays.asList(list.get(1), isrc)).getFirst()).url);
        // No candidates give a null pair, not a zero score.
        assertEquals(null, SongMatcher.bestMatch(SONG, Collections.emptyList()));
    }
}
