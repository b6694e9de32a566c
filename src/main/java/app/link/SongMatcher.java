/*
 * bestMatch scores each candidate against a song and returns the top one with its score, or null
 * for an empty list. A case-insensitive match of the song's isrc with a candidate's variant scores
 * a flat 1.2. Any other candidate gets a blend of title and artist similarity, adjusted for
 * artist-name matches, duration gaps, variant words and lyric uploads. similarity compares two
 * strings after normalizeTitle and takes the best of a containment ratio, word overlap and edit
 * distance. All methods are static and keep no state.
 */
package app.link;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Scores search candidates against a song and picks the best match. */
public final class SongMatcher {

    public static final SongMatcher INSTANCE = new SongMatcher();

    /**
     * variantsIn matches these as whole words in a normalized title, so multi-word entries such as
     * sped up match once whitespace is collapsed.
     */
    public static final List<String> VARIANT_WORDS = ArraysKt.asList(new String[]{"live", "remix", "acoustic", "instrumental", "karaoke", "cover", "sped up", "slowed", "nightcore", "8d", "a cappella", "acapella", "reverb", "demo", "edit"});

    /**
     * Replaces a bracketed or parenthesized group that holds one of these words with a space. It
     * runs before lowercasing in normalizeTitle, so only the lowercase forms written here match.
     */
    public static final Regex BRACKET_NOISE_PATTERN = new Regex("[(\\[]([^)\\]]*?(feat|ft\\.|with |official|video|audio|lyric|visuali|remaster|explicit|clean|hd|hq|4k|prod\\.|from ).*?)[)\\]]");
    /**
     * Cuts everything from a space-preceded feat, ft or featuring to the end of the string, again
     * in lowercase only.
     */
    public static final Regex FEAT_SUFFIX_PATTERN = new Regex("\\s(feat\\.?|ft\\.?|featuring)\\s.*$");

    /**
     * The 1.2 isrc score outranks any computed score, since a computed score tops out at 0.55 +
     * 0.45 + 0.05 + 0.08 = 1.13.
     */
    public static Pair bestMatch(final SongInfo song, List candidates) {
        Intrinsics.checkNotNullParameter(song, "song");
        int capacity = CollectionsKt.collectionSizeOrDefault(candidates, 10);
        List scored = new ArrayList(capacity);
        int index = 0;
        for (Object item : candidates) {
            int position = index++;
            if (position < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
            Candidate candidate = (Candidate) item;
            Intrinsics.checkNotNullParameter(candidate, "");
            double score;
            if (song.isrc != null && candidate.variant != null && song.isrc.equalsIgnoreCase(candidate.variant)) {
                score = 1.2;
            } else {
                double titleScore = similarity(song.title, candidate.title);
                double artistScore;

                // Filter channel suffix aliases from both sides
                Iterable<String> songAliases = song.artists;
                // map(stripChannelSuffix), then drop blank names
                List<String> songStripped = new ArrayList();
                // Both artist lists are cleaned the same way, so "Band - Topic" and "Band" compare
                // as the same name.
                for (String name : songAliases) {
                    songStripped.add(stripChannelSuffix(name));
                }
                List<String> songNames = new ArrayList();
                for (Object x : songStripped) {
                    if (!StringsKt.isBlank((String) x)) songNames.add((String) x);
                }

                Iterable<String> candAliases = candidate.artists;
                // map(stripChannelSuffix), then drop blank names
                List<String> candStripped = new ArrayList();
                for (String name : candAliases) {
                    candStripped.add(stripChannelSuffix(name));
                }
                List<String> candNames = new ArrayList();
                for (Object x : candStripped) {
                    if (!StringsKt.isBlank((String) x)) candNames.add((String) x);
                }

                // When the song has no usable artists, the score is a neutral 0.5, and the title
                // retry, the name bonus and the weak-artist penalty are all skipped.
                if (songNames.isEmpty()) {
                    artistScore = 0.5;
                } else {
                    // artistScore is the best similarity over every pair of song name and
                    // candidate name, and 0.0 when the candidate has no usable names. For song
                    // names Band and Guest against candidate name band, the first pair already
                    // gives 1.0.
                    Iterator<String> it = songNames.iterator();
                    if (!it.hasNext()) throw new NoSuchElementException();
                    String sn = it.next();

                    double bestForSn;
                    {
                        Iterator<String> j = candNames.iterator();
                        Double maxOrNull = !j.hasNext() ? null : Double.valueOf(similarity(sn, j.next()));
                        while (j.hasNext()) {
                            double v = similarity(sn, j.next());
                            maxOrNull = Math.max(maxOrNull, v);
                        }
                        bestForSn = maxOrNull != null ? maxOrNull.doubleValue() : 0.0;
                    }
                    double agg = bestForSn;

                    while (it.hasNext()) {
                        String sn2 = it.next();
                        double matchScore;
                        {
                            Iterator<String> j = candNames.iterator();
                            Double maxOrNull = !j.hasNext() ? null : Double.valueOf(similarity(sn2, j.next()));
                            while (j.hasNext()) {
                                double v = similarity(sn2, j.next());
                                maxOrNull = Math.max(maxOrNull, v);
                            }
                            matchScore = maxOrNull != null ? maxOrNull.doubleValue() : 0.0;
                        }
                        agg = Math.max(agg, matchScore);
                    }
                    artistScore = agg;
                }

                // Handles uploads whose title names the artist. If any normalized song name
                // appears in the normalized candidate title, artistScore rises to at least 0.8 and
                // the title is rescored without the names.
                String normCand = normalizeTitle(candidate.title);
                if (!songNames.isEmpty()) {
                    boolean match = false;
                    for (String name : songNames) {
                        String normName = normalizeTitle(name);
                        if (!normName.isEmpty() && StringsKt.contains(normCand, normName, false)) {
                            match = true;
                            break;
                        }
                    }
                    if (match) {
                        artistScore = Math.max(artistScore, 0.8);
                        // Strip the artist names from the raw candidate title
                        String stripped = candidate.title;
                        for (String name : songNames) {
                            // Removes the raw names, ignoring case. For song Rain by Band, the
                            // candidate title "Band - Rain" becomes " - Rain", which the trim
                            // below reduces to Rain, so titleScore becomes 1.0.
                            stripped = StringsKt.replace(stripped, name, "", true);
                        }
                        stripped = StringsKt.trim(stripped, new char[]{' ', '-', '|', (char)8211, ':'});
                        titleScore = Math.max(titleScore, similarity(song.title, stripped));
                        // Each remaining word is also scored on its own, so a one-word song title
                        // can match one word of a longer title at full score.
                        Iterable split = new Regex("\\s+").split(stripped, 0);
                        List words2 = new ArrayList();
                        for (Object x : split) {
                            if (!StringsKt.isBlank((String) x)) words2.add(x);
                        }
                        for (Object w : words2) {
                            titleScore = Math.max(titleScore, similarity(song.title, (String) w));
                        }
                    }
                }

                // Title weighs 0.55 and artist 0.45, so an exact title and artist give 1.0 before
                // adjustments.
                double base = titleScore * 0.55 + artistScore * 0.45;

                // One bonus at most, for any pair of closely matching artist names
                if (!songNames.isEmpty() && !candNames.isEmpty()) {
                    // The labeled break leaves both loops at the first pair scoring 0.9 or more,
                    // so several matching names still add only 0.05.
                    matching:
                    for (Object na : songNames) {
                        if (candNames.isEmpty()) continue;
                        Iterator<?> j = candNames.iterator();
                        while (j.hasNext()) {
                            if (similarity((String) na, (String) j.next()) >= 0.9) {
                                base += 0.05;
                                break matching;
                            }
                        }
                    }
                }
                // If the song has artists but the best artist match is under 0.5, the score drops
                // by 0.15, even when the title matches exactly.
                if (!songNames.isEmpty() && artistScore < 0.5) base -= 0.15;

                Long songDur = song.durationMs;
                Long candDur = candidate.durationMs;
                if (songDur == null || candDur == null) {
                    // penalty = 0.0 (nothing added/subtracted)
                } else {
                    // A gap of up to 3 s adds 0.08, up to 10 s adds 0.03, up to 45 s adds nothing,
                    // and any larger gap, such as 60000 ms, subtracts 0.15. Nothing changes when
                    // either duration is missing.
                    long delta = Math.abs(songDur.longValue() - candDur.longValue());
                    double penalty;
                    if (delta <= 3000L) penalty = 0.08;
                    else if (delta <= 10000L) penalty = 0.03;
                    else if (delta <= 45000L) penalty = 0.0;
                    else penalty = -0.15;
                    base += penalty;
                }

                // Variant words found only in the candidate cost 0.25 once, however many there
                // are. Song Rain against candidate "Rain (Live)" loses 0.25, while a song titled
                // "Rain (Live)" does not.
                Set candVariants = variantsIn(candidate.title);
                Set songVariants = variantsIn(song.title);

                // Variant words in the candidate title that the song title lacks
                Set extraVariants;
                Iterable iterable = songVariants;
                Collection songVariantSet = iterable instanceof Collection ? (Collection) iterable : CollectionsKt.toList(iterable);
                if (songVariantSet.isEmpty()) {
                    extraVariants = CollectionsKt.toSet((Iterable) candVariants);
                } else if (songVariantSet instanceof Set) {
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (Object x0 : (Iterable) candVariants) {
                        if (!((Set) songVariantSet).contains(x0)) linkedHashSet.add(x0);
                    }
                    extraVariants = linkedHashSet;
                } else {
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) candVariants);
                    linkedHashSet2.removeAll(songVariantSet);
                    extraVariants = linkedHashSet2;
                }

                if (!((Collection) extraVariants).isEmpty()) base -= 0.25;

                // "lyric" variant penalty: if name has "lyric" and query doesn't -> -0.2
                if (StringsKt.contains(candidate.title, "lyric", true) && !StringsKt.contains(song.title, "lyric", true)) {
                    base -= 0.2;
                }

                score = base;
            }
            item = score; // Double
            position = index - 1; // Int
            scored.add(new Triple(candidate, item, position));
        }

        // maxWith: highest score wins; on a tie the earlier candidate stays
        Iterator<?> it = scored.iterator();
        Triple best;
        if (!it.hasNext()) {
            best = null;
        } else {
            Object acc = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                int byS = ComparisonsKt.compareValues((Comparable)((Triple) acc).getSecond(), (Comparable)((Triple) next).getSecond());
                // Comparing positions in reverse order makes an earlier index rank higher, so acc
                // changes only when the next score is strictly higher.
                if ((byS != 0 ? byS : ComparisonsKt.compareValues((Comparable)((Triple) next).getThird(), (Comparable)((Triple) acc).getThird())) < 0) acc = next;
            }
            best = (Triple) acc;
        }
        if (best != null) {
            Candidate match = (Candidate) best.getFirst();
            Number matchScore = (Number) best.getSecond();
            return new Pair(match, matchScore);
        }
        return null;
    }

    /**
     * Removes a trailing "- Topic" in any case and a trailing VEVO in upper case only, then trims,
     * so BandVEVO becomes Band. Both patterns are compiled again on each call.
     */
    public static String stripChannelSuffix(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        s = Pattern.compile("\\s*-\\s*Topic$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(s).replaceAll("");
        s = Pattern.compile("VEVO$").matcher(s).replaceAll("");
        return StringsKt.trim(s).toString();
    }

    /**
     * Builds a lowercase comparison key. It strips accents, removes noisy bracket groups and feat
     * suffixes, spells & as and, and turns each run of characters other than letters and digits
     * into one space. For example, "Café & Bar (feat. Guest)" becomes "cafe and bar".
     */
    public static String normalizeTitle(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        // NFKD decomposition (precomposed chars → base + combining marks)
        s = Normalizer.normalize(s, Normalizer.Form.NFKD);
        // Drops the combining marks that NFKD split off, so é compares as e.
        s = Pattern.compile("\\p{M}+").matcher(s).replaceAll("");
        s = BRACKET_NOISE_PATTERN.replace(s, " ");
        s = FEAT_SUFFIX_PATTERN.replace(s, "");
        s = StringsKt.replace(s.toLowerCase(Locale.ROOT), "&", " and ", false);
        s = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(s).replaceAll(" ");
        s = StringsKt.trim(s).toString();
        s = Pattern.compile("\\s+").matcher(s).replaceAll(" ");
        return s;
    }

    /**
     * Returns a score from 0 to 1. Strings that differ after normalizing fall to containment,
     * Jaccard and edit scores. For hello against hello world, containment gives 0.1 + 0.85 × 5 /
     * 11 ≈ 0.49, Jaccard gives 1/2, and an edit distance of 5 over 10 letters gives 0.5, so the
     * result is 0.5.
     */
    public static double similarity(String a, String b) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        a = normalizeTitle(a);
        b = normalizeTitle(b);
        if (a.length() == 0 || b.length() == 0) return 0.0;
        if (a.equals(b)) return 1.0;

        String na = StringsKt.replace(a, " ", "", false);
        String nb = StringsKt.replace(b, " ", "", false);
        if (na.equals(nb)) return 0.98;

        double base;
        if (StringsKt.contains(a, b, false) || StringsKt.contains(b, a, false)) {
            // min/max is below 1 for unequal strings, so containment stays under 0.95 and never
            // reaches the 0.98 and 1.0 cases.
            base = 0.1 + (double)Math.min(a.length(), b.length()) * 0.85 / (double)Math.max(a.length(), b.length());
        } else {
            base = 0.0;
        }

        // wordScore = Jaccard word similarity
        Set<String> wordsA = CollectionsKt.toSet(StringsKt.split(a, new char[]{' '}, false, 0));
        Set<String> wordsB = CollectionsKt.toSet(StringsKt.split(b, new char[]{' '}, false, 0));
        Set<String> inter = CollectionsKt.toMutableSet((Iterable) wordsA);
        inter.retainAll(wordsB);
        Set<String> uni = CollectionsKt.toMutableSet((Iterable) wordsA);
        CollectionsKt.addAll((Collection<String>) uni, (Iterable) wordsB);
        double wordScore = (double) inter.size() / (double) uni.size();

        // Levenshtein distance over the space-stripped forms
        // 2-row DP.
        int rows = na.length();
        int cols = nb.length();
        int[] row = new int[cols + 1];
        for (int x = 0; x <= cols; x++) row[x] = x;
        for (int i = 1; i <= rows; i++) {
            int[] newRow = new int[cols + 1];
            newRow[0] = i;
            for (int j = 1; j <= cols; j++) {
                // Inner loop
                // row = prevRow (saved), newRow = curRow (mutating)
                newRow[j] = Math.min(
                    row[j] + 1,                          // deletion
                    Math.min(
                        newRow[j-1] + 1,                  // insertion
                        row[j-1] + (na.charAt(i-1) == nb.charAt(j-1) ? 0 : 1) // substitution
                    )
                );
            }
            row = newRow;
        }
        int dist = row[cols];
        int maxLen = Math.max(na.length(), nb.length());
        // maxLen is at least 1, because a non-empty normalized string has a character other than a
        // space, so the division is defined.
        double editScore = 1.0 - (double) dist / (double) maxLen;

        return Math.max(base, Math.max(wordScore, editScore));
    }

    /**
     * Pads the normalized title with spaces so each entry matches only as a whole word. "Rain
     * (Live Acoustic)" gives live and acoustic in list order, while Alive gives nothing.
     */
    public static Set variantsIn(String title) {
        String s = " " + normalizeTitle(title) + " ";
        List keys = new ArrayList();
        for (Object word : VARIANT_WORDS) {
            if (StringsKt.contains(s, " " + (String) word + " ", false)) keys.add(word);
        }
        return CollectionsKt.toSet((Iterable) keys);
    }
}
