/*
 * Turns one keyed YouTube Music JSON list entry into a Candidate appended to a caller-supplied
 * list, or, in its other mode, draws a selectable chip through ComposeComponents. The kind field,
 * fixed by whichever constructor ran, picks the branch in invoke, and flag, payload and owner
 * change meaning with it. In the mapping branch the entry's first flex column gives the title, and
 * the second column's runs give artists, duration, play count and media type. The flag then
 * chooses between an album link built from a browse id and a track keyed by a video id. invoke
 * always returns Unit, so results reach the caller only through the payload list.
 */
package app.link;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.image.ComposeComponents;
import androidx.compose.runtime.Composer;
import kotlin.text.Regex;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.ranges.RangesKt;

// Shared callback: kind 0 turns a YouTube Music list item into a Candidate,
// kind 1 forwards to ComposeComponents.render.
public final class ArtistItemMapper implements Function2 {
    /**
     * Picks the branch in invoke: 0 maps list items and 1 draws the chip. Only the constructors
     * set it.
     */
    public final int kind;
    /**
     * In mapping mode, true asks for album entries and false for tracks. In chip mode it is passed
     * through as SelectableChip's first argument.
     */
    public final boolean flag;
    /**
     * Holds the ArrayList that mapping mode appends Candidates to, or the Function1 handed to the
     * chip.
     */
    public final Object payload;
    /**
     * Holds the Modifier passed to the chip in chip mode. Mapping mode stores a MusicLookup here.
     */
    public final Object owner;

    /**
     * Builds chip mode (kind 1), keeping the flag, the callback and the modifier for invoke.
     */
    public ArtistItemMapper(boolean flag, Function1 payload, Modifier owner, int marker) {
        kind = 1;
        this.flag = flag;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Builds mapping mode (kind 0). Each invoke appends at most one Candidate to the given list.
     */
    public ArtistItemMapper(boolean flag, ArrayList payload, MusicLookup owner) {
        kind = 0;
        this.flag = flag;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * In mapping mode, first is the entry key and second the entry JSON. In chip mode, first is
     * the Composer.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit done = Unit.INSTANCE;
        boolean flag = this.flag;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                String key = (String) first;
                JSONObject item = (JSONObject) second;
                // Only list-item renderers are mapped. Any other key ends with nothing appended,
                // as does a missing column, title runs, video id or album browse id.
                if (key.equals("musicResponsiveListItemRenderer")) {
                    JSONArray flexColumns = item.optJSONArray("flexColumns");
                    if (flexColumns != null) {
                        JSONObject column = flexColumns.optJSONObject(0);
                        JSONObject renderer;
                        JSONObject text;
                        JSONArray titleRuns;
                        // Any level of this chain may be absent, so the optJSONObject checks stop
                        // at the first null and leave the title runs null.
                        if (column != null
                                && (renderer = column.optJSONObject("musicResponsiveListItemFlexColumnRenderer")) != null
                                && (text = renderer.optJSONObject("text")) != null) {
                            titleRuns = text.optJSONArray("runs");
                        } else {
                            titleRuns = null;
                        }
                        if (titleRuns != null) {
                            // Joins every title run's text with no separator and no limit (-1),
                            // using an empty string for a run that is not an object. For example,
                            // runs "Song" and " (Live)" give "Song (Live)".
                            String title = CollectionsKt.joinToString(RangesKt.until(0, titleRuns.length()), "", "", "", -1, "...",
                                    (Function1<Integer, CharSequence>) i -> titleRuns.optJSONObject(i) != null ? titleRuns.optJSONObject(i).optString("text") : "");
                            JSONObject secondColumn = flexColumns.optJSONObject(1);
                            JSONObject secondRenderer;
                            JSONObject secondText;
                            JSONArray detailRuns;
                            // The second column is optional. Without it the runs below become an
                            // empty list, and artists, duration, views and media type all stay
                            // empty or null.
                            if (secondColumn != null
                                    && (secondRenderer = secondColumn.optJSONObject("musicResponsiveListItemFlexColumnRenderer")) != null
                                    && (secondText = secondRenderer.optJSONObject("text")) != null) {
                                detailRuns = secondText.optJSONArray("runs");
                            } else {
                                detailRuns = null;
                            }
                            Iterable runs;
                            if (detailRuns != null) {
                                IntRange indices = RangesKt.until(0, detailRuns.length());
                                ArrayList found = new ArrayList<>();
                                runs = found;
                                IntIterator it = indices.iterator();
                                while (it.hasNext()) {
                                    JSONObject run = detailRuns.optJSONObject(it.nextInt());
                                    if (run != null) {
                                        found.add(run);
                                    }
                                }
                            } else {
                                runs = null;
                            }
                            if (runs == null) {
                                runs = EmptyList.INSTANCE;
                            }
                            ArrayList artistRuns = new ArrayList<>();
                            // Keeps only runs whose navigation endpoint leads to a browse page of
                            // type MUSIC_PAGE_TYPE_ARTIST. A run missing any link in the endpoint
                            // chain gets a null page type and is skipped.
                            for (Object run : runs) {
                                JSONObject endpoint = ((JSONObject) run).optJSONObject("navigationEndpoint");
                                JSONObject browse;
                                JSONObject configs;
                                JSONObject musicConfig;
                                String pageType;
                                if (endpoint != null && (browse = endpoint.optJSONObject("browseEndpoint")) != null
                                        && (configs = browse.optJSONObject("browseEndpointContextSupportedConfigs")) != null
                                        && (musicConfig = configs.optJSONObject("browseEndpointContextMusicConfig")) != null) {
                                    pageType = musicConfig.optString("pageType");
                                } else {
                                    pageType = null;
                                }
                                if (Intrinsics.areEqual(pageType, "MUSIC_PAGE_TYPE_ARTIST")) {
                                    artistRuns.add(run);
                                }
                            }
                            ArrayList artists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(artistRuns, 10));
                            for (Object run : artistRuns) {
                                artists.add(((JSONObject) run).optString("text"));
                            }
                            // Collects the texts of all runs, artist runs included, in their
                            // original order, because the filters below rely on positions in this
                            // list.
                            ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runs, 10));
                            for (JSONObject run : (Iterable<JSONObject>) runs) {
                                texts.add(run.optString("text"));
                            }
                            // Drop blank runs and the separators between them
                            ArrayList parts = new ArrayList<>();
                            for (Object part : texts) {
                                String partText = (String) part;
                                // Only these exact separator strings are dropped. For example,
                                // "Artist", " • ", "Album", " • ", "3:45" leave the parts
                                // ["Artist", "Album", "3:45"].
                                if (!StringsKt.isBlank(partText) && !partText.equals(" \u2022 ") && !partText.equals(" & ")
                                        && !partText.equals(", ")) {
                                    parts.add(part);
                                }
                            }
                            // Last part that looks like m:ss or h:mm:ss
                            Object durationPart = null;
                            // Walks backwards so the latest time-like part wins. The pattern must
                            // match the whole string, so "3:45" counts but "3:45 min" does not.
                            ListIterator listIterator = parts.listIterator(parts.size());
                            while (listIterator.hasPrevious()) {
                                Object previous = listIterator.previous();
                                Pattern compile = Pattern.compile("^\\d{1,2}:\\d{2}(:\\d{2})?$");
                                if (compile.matcher((String) previous).matches()) {
                                    durationPart = previous;
                                    break;
                                }
                            }
                            String durationText = (String) durationPart;
                            Long duration;
                            if (durationText != null) {
                                // Folds the pieces in base 60 to get seconds: "3:45" gives 3*60+45
                                // = 225 and "1:02:03" gives (1*60+2)*60+3 = 3723. These become
                                // 225000 and 3723000 milliseconds.
                                Iterator pieces = StringsKt.split(durationText, new char[]{':'}, false, 0).iterator();
                                long seconds = 0L;
                                while (pieces.hasNext()) {
                                    Long piece = StringsKt.toLongOrNull((String) pieces.next());
                                    seconds = seconds * 60 + (piece != null ? piece.longValue() : 0L);
                                }
                                duration = seconds * 1000;
                            } else {
                                duration = null;
                            }
                            ArrayList results = (ArrayList) payload;
                            // Album mode needs a browse id beginning with MPREb_. optString
                            // returns an empty string for a missing key, which fails that test and
                            // drops the entry.
                            if (flag) {
                                JSONObject endpoint = item.optJSONObject("navigationEndpoint");
                                if (endpoint != null) {
                                    JSONObject browse = endpoint.optJSONObject("browseEndpoint");
                                    if (browse != null) {
                                        String browseId = browse.optString("browseId");
                                        if (browseId == null || !StringsKt.startsWith(browseId, "MPREb_", false)) {
                                            return done;
                                        }
                                        // With no linked artists, reversing parts and taking its
                                        // last element yields the first part, so ["Artist",
                                        // "Album"] gives ["Artist"]. An empty parts list gives an
                                        // empty list.
                                        List entries = artists.isEmpty() ? CollectionsKt.takeLast(CollectionsKt.reversed(parts), 1) : artists;
                                        // Album candidates carry the browse page URL where tracks
                                        // carry a video id, and leave duration, media type and
                                        // view count null.
                                        results.add(new Candidate(title, entries,
                                                "https://music.youtube.com/browse/".concat(browseId),
                                                null, null, null, null, 120));
                                        return done;
                                    }
                                }
                                return done;
                            }
                            // Track mode uses a non-blank playlistItemData.videoId first,
                            // otherwise MusicLookup.findVideoId on the whole item. If that also
                            // returns null, the entry is dropped.
                            JSONObject playlistItemData = item.optJSONObject("playlistItemData");
                            String videoId;
                            resolved: {
                                if (playlistItemData != null) {
                                    videoId = playlistItemData.optString("videoId");
                                    if (videoId != null) {
                                        if (StringsKt.isBlank(videoId)) {
                                            videoId = null;
                                        }
                                        if (videoId != null) {
                                            break resolved;
                                        }
                                    }
                                }
                                videoId = MusicLookup.findVideoId(item);
                                if (videoId == null) {
                                    return done;
                                }
                            }
                            // Unlike album mode, the fallback takes the final part, so ["Single",
                            // "Artist"] gives ["Artist"] when no artist runs exist.
                            List entries = artists.isEmpty() ? CollectionsKt.takeLast(parts, 1) : artists;
                            Object viewsPart = null;
                            // Reads the first part ending in " plays" or " views" as the view
                            // count, such as "1.5M views".
                            for (Object part : parts) {
                                String partText = (String) part;
                                if (StringsKt.endsWith(partText, " plays", false) || StringsKt.endsWith(partText, " views", false)) {
                                    viewsPart = part;
                                    break;
                                }
                            }
                            String viewsText = (String) viewsPart;
                            String lastPart = (String) CollectionsKt.lastOrNull(parts);
                            // Media type is the last part, kept only if MusicLookup.MEDIA_TYPES
                            // contains it exactly, and null otherwise.
                            String mediaType = lastPart != null && MusicLookup.MEDIA_TYPES.contains(lastPart) ? lastPart : null;
                            Long viewCount;
                            if (viewsText != null) {
                                // Matches a leading number made of digits, commas and dots, plus
                                // an optional K, M or B. "1.5M views" gives 1.5 and M, while
                                // "12,345 plays" gives 12,345 and no suffix.
                                Pattern countPattern = Pattern.compile("^([\\d.,]+)\\s*([KMB]?)");
                                String input = StringsKt.trim((CharSequence) viewsText).toString();
                                Matcher matcher = countPattern.matcher(input);
                                MatchResult match = new Regex(countPattern).find(input, 0);
                                if (match != null) {
                                    String number = StringsKt.replace((String) ((List) match.getGroupValues()).get(1), ",", "", false);
                                    Double value;
                                    try {
                                        if (StringsKt.toDoubleOrNull(number) != null) {
                                            value = Double.parseDouble(number);
                                        } else {
                                            value = null;
                                        }
                                    } catch (NumberFormatException e) {
                                        value = null;
                                    }
                                    if (value != null) {
                                        double amount = value;
                                        String suffix = (String) ((List) match.getGroupValues()).get(2);
                                        double multiplier;
                                        switch (suffix) {
                                            case "B":
                                                multiplier = 1E09;
                                                break;
                                            case "K":
                                                multiplier = 1000.0;
                                                break;
                                            case "M":
                                                multiplier = 1E06;
                                                break;
                                            default:
                                                multiplier = 1.0;
                                                break;
                                        }
                                        // Scales and truncates toward zero: "1.5M" gives 1500000,
                                        // "1.5K" gives 1500, and no suffix keeps the number as it
                                        // is.
                                        viewCount = (long) (amount * multiplier);
                                    } else {
                                        viewCount = null;
                                    }
                                } else {
                                    viewCount = null;
                                }
                            } else {
                                viewCount = null;
                            }
                            // Builds the track Candidate from the title, the artist list, the
                            // video id, the duration in milliseconds or null, the media type and
                            // the view count.
                            results.add(new Candidate(title, entries, videoId, duration, null, mediaType, viewCount, 16));
                            return done;
                        }
                    }
                }
                return done;
            }
            default: {
                // In chip mode, second is not read.
                Composer node = (Composer) first;
                // Calls SelectableChip with the stored flag, the payload as its callback and the
                // owner as its modifier. The changed flags passed with them are computed from 1 by
                // the Compose runtime.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeComponents.SelectableChip(flag, (Function1) payload, (Modifier) owner, node, changed);
                return done;
            }
        }
    }
}
