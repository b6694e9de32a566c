/*
 * Gathers stateless helpers for turning song details into search links and share intents, cleaning
 * video titles, encoding text for URLs, and loading a font family from font-provider results.
 * Search links flow from a SongInfo through titleAndArtist and one of the two encoders into a
 * Target, and buildSearchUrl$default fills in omitted arguments first. Font loading runs
 * buildFontFamily and then findClosestFont, which ranks styles with styleDistance. An instance
 * also serves as a coroutine-context key and as a zero-length animation spec that jumps straight
 * to its target, and classId is its only per-instance state.
 */
package app.search;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.solnora.segue.ConvertActivity;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.core.provider.FontsContractCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okio.ByteString;

import app.link.SongMatcher;
import app.link.SearchSource;
import app.link.SongInfo;
import app.link.Target;

public final class SearchUtils implements CoroutineContext.Key, VectorizedDurationBasedAnimationSpec {
    // Selects which of the merged behaviours toString() reports.
    public final int classId;

    public SearchUtils(int i) {
        this.classId = i;
    }

    public SearchUtils() {
        this(9);
        new ConcurrentHashMap();
    }

    /**
     * Removes qualifying bracketed tags, then any hashtag that follows whitespace, then trims, so
     * "Song (Official Video) #remix" loses " (Official Video)" and " #remix" and comes back as
     * "Song".
     */
    public static String cleanTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "t");
        // A bracketed group is removed only if it contains one of these words, in any case, so
        // "Song (Official Video)" becomes "Song" but "Song (Live)" keeps its brackets.
        Pattern compile = Pattern.compile("\\s*[(\\[][^)\\]]*(official|video|audio|lyric|visuali|hd|4k|clip)[^)\\]]*[)\\]]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        String replaceAll = matcher.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // A hashtag is removed together with the whitespace before it, so a title that starts with
        // '#' keeps that word.
        Pattern compile2 = Pattern.compile("\\s+#\\S+");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        Matcher matcher2 = compile2.matcher(replaceAll);
        String replaceAll2 = matcher2.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
        return StringsKt.trim(replaceAll2).toString();
    }

    /**
     * Each pair of characters becomes one byte, with the high digit first, so a 4-character input
     * yields 2 bytes; an odd length such as 3 is rejected before any digit is read.
     */
    public static ByteString decodeHex(String hexString) {
        if (hexString.length() % 2 == 0) {
            byte[] bytes = new byte[hexString.length() / 2];
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((hex.HexDigits.decodeHexDigit(hexString.charAt(i * 2)) << 4) + hex.HexDigits.decodeHexDigit(hexString.charAt((i * 2) + 1)));
            }
            return new ByteString(bytes);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(hexString).toString());
    }

    /**
     * Spaces become '+' as in form encoding, which suits query-string values. An
     * unsupported-charset error is passed on unchecked through rethrow.
     */
    public static String encodeUrl(String s) {
        try {
            Intrinsics.checkNotNullParameter(s, "s");
            String encode = URLEncoder.encode(s, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            return encode;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After URLEncoder runs, a literal '+' is already %2B, so every remaining '+' stands for a
     * space. Turning those into %20 gives path-safe text, so "a b+c" becomes "a%20b%2Bc".
     */
    public static String encodeUrlPath(String s) {
        try {
            String encode = URLEncoder.encode(s, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
            return StringsKt.replace(encode, "+", "%20", false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encodes the string as UTF-8 and stores it in the ByteString, so a later request for its
     * UTF-8 text returns that string instead of decoding the bytes again.
     */
    public static ByteString toByteString(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        byteString.setUtf8$okio(str);
        return byteString;
    }

    // Picks the font whose style is closest to regular weight, upright.
    public static Font findClosestFont(FontFamily fontFamily) {
        // The target is weight 400 with an upright slant. The scan starts from font 0 and replaces
        // it only on a strictly smaller distance, so among tied fonts the earliest one wins.
        FontStyle fontStyle = new FontStyle(400, 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        int size = fontFamily.getSize();
        for (int i = 1; i < size; i++) {
            Font candidate = fontFamily.getFont(i);
            int candidateDistance = styleDistance(fontStyle, candidate.getStyle());
            if (candidateDistance < styleDistance) {
                font = candidate;
                styleDistance = candidateDistance;
            }
        }
        return font;
    }

    /**
     * Opens each provider URI read-only and builds a font from it with the reported weight, italic
     * flag and collection index; the first font that loads creates the builder. Entries with a
     * null descriptor are skipped, and an IOException is logged so the remaining entries still
     * load. Returns null when no font loaded.
     */
    public static FontFamily buildFontFamily(FontsContractCompat.FontInfo[] fontInfos, ContentResolver contentResolver) {
        Font build;
        FontFamily.Builder builder = null;
        for (FontsContractCompat.FontInfo fontInfo : fontInfos) {
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", null);
                if (openFileDescriptor != null) {
                    try {
                        build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(build);
                        } else {
                            builder.addFont(build);
                        }
                    } catch (Throwable th) {
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // The descriptor is closed on the success path too, so none stays open once
                    // its font is built.
                    openFileDescriptor.close();
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder != null) {
            return builder.build();
        }
        return null;
    }

    /**
     * A different slant costs 2, and each full 100 of weight difference costs 1 under integer
     * division. Italic 700 against upright 400 gives 2 + 3 = 5, while upright 450 gives 0.
     */
    public static int styleDistance(FontStyle target, FontStyle other) {
        return (target.getSlant() != other.getSlant() ? 2 : 0) + (Math.abs(target.getWeight() - other.getWeight()) / 100);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return velocity;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        // With zero delay and duration, any playTime below 0 gives the initial value and 0 or
        // later gives the target, so the animation snaps to the end in one step.
        return playTime < 0 * 1000000 ? initial : target;
    }

    @Override
    public final int getDelayMillis() {
        return 0;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }

    @Override
    public final String toString() {
        // Only classId 1 has its own name; every other value, including the 9 set by the
        // no-argument constructor, uses Object's form.
        switch (this.classId) {
            case 1:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the sources whose enabled flag is set, in the order values() returns them, and returns
     * an empty list if none are enabled.
     */
    public static ArrayList enabledServices() {
        ArrayList services = new ArrayList();
        Iterator it = ArrayIteratorKt.iterator(SearchSource.values());
        while (it.hasNext()) {
            Object service = it.next();
            if (((SearchSource) service).enabled) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Builds an explicit text/plain SEND intent aimed at ConvertActivity. It carries the URL as
     * the shared text and sets the show-card extra to false.
     */
    public static Intent createShareIntent(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, ConvertActivity.class).setAction("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", url).putExtra("com.example.segue.SHOW_CARD", false);
        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        return intent;
    }

    /**
     * Scans in order and returns the first source whose key equals the argument, or null when none
     * does. areEqual compares nulls without throwing, so a null key matches only a source whose
     * key is null.
     */
    public static SearchSource fromKey(String key) {
        Object found;
        Iterator it = ArrayIteratorKt.iterator(SearchSource.values());
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (Intrinsics.areEqual(((SearchSource) found).key, key)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (SearchSource) found;
    }

    public static Target buildSearchUrl(SearchSource target, SongInfo song, String method, SearchSource openWith) {
        String url;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(song, "song");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(openWith, "openWith");
        // The query is the song's combined title and artist text, whichever source it is sent to.
        String searchText = song.titleAndArtist();
        Intrinsics.checkNotNullParameter(searchText, "q");
        // The URL form follows openWith's ordinal rather than target, so a song can be labelled
        // with one source while it opens in another. Ordinals 3 and 4 put the query in the path
        // through encodeUrlPath, the rest use query-string encoding, and ordinal 1 yields an app
        // URI instead of a web address. Any ordinal past 8 throws.
        switch (openWith.ordinal()) {
            case 0:
                url = "https://music.youtube.com/search?q=".concat(encodeUrl(searchText));
                break;
            case 1:
                url = "spotify:search:".concat(encodeUrl(searchText));
                break;
            case 2:
                url = "https://music.apple.com/us/search?term=".concat(encodeUrl(searchText));
                break;
            case 3:
                url = "https://music.amazon.com/search/".concat(encodeUrlPath(searchText));
                break;
            case 4:
                url = "https://www.deezer.com/search/".concat(encodeUrlPath(searchText));
                break;
            case 5:
                url = "https://tidal.com/search?q=".concat(encodeUrl(searchText));
                break;
            case 6:
                url = "https://soundcloud.com/search?q=".concat(encodeUrl(searchText));
                break;
            case 7:
                url = "https://www.youtube.com/results?search_query=".concat(encodeUrl(searchText));
                break;
            case 8:
                url = "https://www.shazam.com/search?term=".concat(encodeUrl(searchText));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The Target records both sources, the plain title, the joined artists and the method
        // label, with the boolean fixed to false.
        return new Target(target, url, false, song.title, song.artistsJoined(), openWith, method);
    }

    /**
     * Bits 4 and 8 of mask mark the third and fourth arguments as omitted, so method becomes "app
     * search" and openWith becomes target; mask 12 applies both defaults.
     */
    public static Target buildSearchUrl$default(SearchSource target, SongInfo song, String method, SearchSource openWith, int mask) {
        if ((mask & 4) != 0) {
            method = "app search";
        }
        if ((mask & 8) != 0) {
            openWith = target;
        }
        return buildSearchUrl(target, song, method, openWith);
    }

    public static Pair parseTitleArtist(String title, String channel) {
        Intrinsics.checkNotNullParameter(title, "title");
        String stripChannelSuffix = SongMatcher.stripChannelSuffix(channel);
        boolean endsWith = StringsKt.endsWith(channel, " - Topic", true);
        // Splits at the first dash, en dash, em dash or pipe that has whitespace on both sides,
        // giving at most two parts. A hyphen inside a word such as "re-mix" is not a split point.
        List parts = new Regex("\\s+[-\u2013\u2014|]\\s+").split(title, 2);
        // If the channel ends in " - Topic" (in any case), or the title has no separator, the
        // result is the cleaned title paired with the stripped channel. Otherwise "Artist - Song
        // (Official Video)" gives ("Song", "Artist"), with the first part taken as the artist.
        return (endsWith || parts.size() != 2) ? new Pair(cleanTitle(title), stripChannelSuffix) : new Pair(cleanTitle((String) parts.get(1)), StringsKt.trim((String) parts.get(0)).toString());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        // Callers write throw rethrow(...) only so the compiler sees that the branch ends there.
        throw (T) thrown;
    }
}
