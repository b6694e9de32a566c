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

/** Scores search candidates against a song and picks the best match. */
public final class SongMatcher {

    public static final SongMatcher INSTANCE = new SongMatcher();

    public static final List<String> VARIANT_WORDS = r.U_2.m(new String[]{"live", "remix", "acoustic", "instrumental", "karaoke", "cover", "sped up", "slowed", "nightcore", "", "a cappella", "acapella", "reverb", "demo", "edit"});

    public static final E2.t_2 BRACKET_NOISE_PATTERN = new E2.t_2("[(\\[]([^)\\]]*?(feat|ft\\.|with |official|video|audio|lyric|visuali|remaster|explicit|clean|hd|hq|4k|prod\\.|from ).*?)[)\\]]", 0);
    public static final E2.t_2 FEAT_SUFFIX_PATTERN = new E2.t_2("\\s(feat\\.?|ft\\.?|featuring)\\s.*$", 0);

    public static q2.g_2 bestMatch(final SongInfo song, List candidates) {
        E2.k_2.e(song, "song");
        int capacity = r2.m_2.w(candidates, 10);
        List scored = new ArrayList(capacity);
        int index = 0;
        for (Object item : candidates) {
            int position = index++;
            if (position < 0) { r.U_2.v(); throw null; }
            Candidate s = (Candidate) item;
            E2.k_2.e(s, "");
            double score;
            if (song.variant != null && s.variant != null && song.variant.equalsIgnoreCase(s.variant)) {
                score = 1.2;
            } else {
                double titleScore = similarity(song.title, s.title);
                double artistScore;

                // Filter channel suffix aliases from both sides
                Iterable<String> songAliases = song.artists;
                // map(stripChannelSuffix), then drop blank names
                List<String> n1List = new ArrayList();
                for (String name : songAliases) {
                    n1List.add(stripChannelSuffix(name));
                }
                List<String> songNames = new ArrayList();
                for (Object x : n1List) {
                    if (!K2.h_2.n0((String) x)) songNames.add((String) x);
                }

                Iterable<String> candAliases = s.artists;
                // map(stripChannelSuffix), then drop blank names
                List<String> n2List = new ArrayList();
                for (String name : candAliases) {
                    n2List.add(stripChannelSuffix(name));
                }
                List<String> candNames = new ArrayList();
                for (Object x : n2List) {
                    if (!K2.h_2.n0((String) x)) candNames.add((String) x);
                }

                if (songNames.isEmpty()) {
                    artistScore = 0.5;
                } else {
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
                        double t;
                        {
                            Iterator<String> j = candNames.iterator();
                            Double maxOrNull = !j.hasNext() ? null : Double.valueOf(similarity(sn2, j.next()));
                            while (j.hasNext()) {
                                double v = similarity(sn2, j.next());
                                maxOrNull = Math.max(maxOrNull, v);
                            }
                            t = maxOrNull != null ? maxOrNull.doubleValue() : 0.0;
                        }
                        agg = Math.max(agg, t);
                    }
                    artistScore = agg;
                }

                String normCand = normalizeTitle(s.title);
                if (!songNames.isEmpty()) {
                    boolean match = false;
                    for (String name : songNames) {
                        String normName = normalizeTitle(name);
                        if (!normName.isEmpty() && K2.h_2.f0(normCand, normName, false)) {
                            match = true;
                            break;
                        }
                    }
                    if (match) {
                        artistScore = Math.max(artistScore, 0.8);
                        // Strip the artist names from the raw candidate title
                        String stripped = s.title;
                        for (String name : songNames) {
                            stripped = K2.o_2.Z(stripped, name, "", true);
                        }
                        stripped = K2.h_2.A0(stripped, new char[]{' ', '-', '|', (char)8211, ':'});
                        titleScore = Math.max(titleScore, similarity(song.title, stripped));
                        Iterable split = new E2.t_2("").d(stripped, 0);
                        List words2 = new ArrayList();
                        for (Object x : split) {
                            if (!K2.h_2.n0((String) x)) words2.add(x);
                        }
                        for (Object w : words2) {
                            titleScore = Math.max(titleScore, similarity(song.title, (String) w));
                        }
                    }
                }

                double base = titleScore * 0.55 + artistScore * 0.45;

                // One bonus at most, for any pair of closely matching artist names
                if (!songNames.isEmpty() && !candNames.isEmpty()) {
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
                if (!songNames.isEmpty() && artistScore < 0.5) base -= 0.15;

                Long songDur = song.durationMs;
                Long candDur = s.durationMs;
                if (songDur == null || candDur == null) {
                    // penalty = 0.0 (nothing added/subtracted)
                } else {
                    long delta = Math.abs(songDur.longValue() - candDur.longValue());
                    double penalty;
                    if (delta <= 3000L) penalty = 0.08;
                    else if (delta <= 10000L) penalty = 0.03;
                    else if (delta <= 45000L) penalty = 0.0;
                    else penalty = -0.15;
                    base += penalty;
                }

                Set candVariants = variantsIn(s.title);
                Set songVariants = variantsIn(song.title);

                // Variant words in the candidate title that the song title lacks
                Set disjoint;
                Iterable iterable = songVariants;
                Collection iterElement = iterable instanceof Collection ? (Collection) iterable : r2.l_2.S(iterable);
                if (iterElement.isEmpty()) {
                    disjoint = r2.l_2.V((Iterable) candVariants);
                } else if (iterElement instanceof Set) {
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (Object x0 : (Iterable) candVariants) {
                        if (!((Set) iterElement).contains(x0)) linkedHashSet.add(x0);
                    }
                    disjoint = linkedHashSet;
                } else {
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) candVariants);
                    linkedHashSet2.removeAll(iterElement);
                    disjoint = linkedHashSet2;
                }

                if (!((Collection) disjoint).isEmpty()) base -= 0.25;

                // "lyric" variant penalty: if name has "lyric" and query doesn't -> -0.2
                if (K2.h_2.f0(s.title, "lyric", true) && !K2.h_2.f0(song.title, "lyric", true)) {
                    base -= 0.2;
                }

                score = base;
            }
            item = score; // Double
            position = index - 1; // Int
            scored.add(new q2.l_2(s, item, position));
        }

        // maxWith: highest score wins; on a tie the earlier candidate stays
        Iterator<?> it = scored.iterator();
        q2.l_2 best;
        if (!it.hasNext()) {
            best = null;
        } else {
            Object acc = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                int byS = r.U_2.f((Comparable)((q2.l_2) acc).e, (Comparable)((q2.l_2) next).e);
                if ((byS != 0 ? byS : r.U_2.f((Comparable)((q2.l_2) next).f, (Comparable)((q2.l_2) acc).f)) < 0) acc = next;
            }
            best = (q2.l_2) acc;
        }
        if (best != null) {
            Candidate p = (Candidate) best.d;
            Number t = (Number) best.e;
            return new q2.g_2(p, t);
        }
        return null;
    }

    public static String stripChannelSuffix(String s) {
        E2.k_2.e(s, "");
        s = Pattern.compile("\\s*-\\s*Topic$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(s).replaceAll("");
        s = Pattern.compile("VEVO$").matcher(s).replaceAll("");
        return K2.h_2.z0(s).toString();
    }

    public static String normalizeTitle(String s) {
        E2.k_2.e(s, "");
        // Step 0: NFKD decomposition (precomposed chars → base + combining marks)
        s = Normalizer.normalize(s, Normalizer.Form.NFKD);
        s = Pattern.compile("").matcher(s).replaceAll("");
        s = BRACKET_NOISE_PATTERN.c(s, " ");
        s = FEAT_SUFFIX_PATTERN.c(s, "");
        s = K2.o_2.Z(s.toLowerCase(Locale.ROOT), "&", " and ", false);
        s = Pattern.compile("").matcher(s).replaceAll(" ");
        s = K2.h_2.z0(s).toString();
        s = Pattern.compile("").matcher(s).replaceAll(" ");
        return s;
    }

    public static double similarity(String a, String b) {
        E2.k_2.e(a, "");
        E2.k_2.e(b, "");
        a = normalizeTitle(a);
        b = normalizeTitle(b);
        if (a.length() == 0 || b.length() == 0) return 0.0;
        if (a.equals(b)) return 1.0;

        String na = K2.o_2.Z(a, " ", "", false);
        String nb = K2.o_2.Z(b, " ", "", false);
        if (na.equals(nb)) return 0.98;

        double base;
        if (K2.h_2.f0(a, b, false) || K2.h_2.f0(b, a, false)) {
            base = 0.1 + (double)Math.min(a.length(), b.length()) * 0.85 / (double)Math.max(a.length(), b.length());
        } else {
            base = 0.0;
        }

        // jw = Jaccard word similarity
        Set<String> wordsA = r2.l_2.V(K2.h_2.w0(a, new char[0]));
        Set<String> wordsB = r2.l_2.V(K2.h_2.w0(b, new char[0]));
        Set<String> inter = r2.l_2.U((Iterable) wordsA);
        inter.retainAll(wordsB);
        Set<String> uni = r2.l_2.U((Iterable) wordsA);
        r2.q_2.y((Collection<String>) uni, (Iterable) wordsB);
        double jw = (double) inter.size() / (double) uni.size();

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
        double lz = 1.0 - (double) dist / (double) maxLen;

        return Math.max(base, Math.max(jw, lz));
    }

    public static Set variantsIn(String title) {
        String s = C0.a_2.l(" ", normalizeTitle(title), " ");
        List keys = new ArrayList();
        for (Object word : VARIANT_WORDS) {
            if (K2.h_2.f0(s, " " + (String) word + " ", false)) keys.add(word);
        }
        return r2.l_2.V((Iterable) keys);
    }
}
