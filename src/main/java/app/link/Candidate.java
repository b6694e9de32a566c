/*
 * Immutable search result that SongMatcher.bestMatch scores against a song: title, artist names
 * and url, plus an optional duration, variant, type and play count. Title, artists and url are
 * checked non-null on construction, and the rest may be null.
 */
package app.link;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate
{
    public final String title;

    /**
     * Artist names as given; bestMatch strips channel suffixes and drops blank names before
     * comparing them.
     */
    public final List artists;

    public final String url;

    public final Long durationMs;

    /**
     * bestMatch compares this with the song's isrc, ignoring case, and a match scores 1.2
     * outright.
     */
    public final String variant;

    public final String type;

    public final Long plays;

    public Candidate(String title, List artists, String url, Long durationMs, String variant, String type, Long plays)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artists, "artists");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.artists = artists;
        this.url = url;
        this.durationMs = durationMs;
        this.variant = variant;
        this.type = type;
        this.plays = plays;
    }

    /**
     * Each set mask bit forces one optional argument to null: 0x08 durationMs, 0x10 variant, 0x20
     * type, 0x40 plays. Other bits do nothing. For example, mask 0x48 nulls durationMs and plays
     * but keeps variant and type as passed.
     */
    public Candidate(String title, List artists, String url, Long durationMs, String variant, String type, Long plays, int mask)
    {
        this(title, artists, url, (mask & 8) != 0 ? null : durationMs, (mask & 0x10) != 0 ? null : variant, (mask & 0x20) != 0 ? null : type, (mask & 0x40) != 0 ? null : plays);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Candidate)) return false;
        Candidate candidate = (Candidate) o;
        if (!Intrinsics.areEqual(title, candidate.title)) return false;
        if (!Intrinsics.areEqual(artists, candidate.artists)) return false;
        if (!Intrinsics.areEqual(url, candidate.url)) return false;
        if (!Intrinsics.areEqual(durationMs, candidate.durationMs)) return false;
        if (!Intrinsics.areEqual(variant, candidate.variant)) return false;
        if (!Intrinsics.areEqual(type, candidate.type)) return false;
        if (!Intrinsics.areEqual(plays, candidate.plays)) return false;
        return true;
    }

    /**
     * Hashes all seven fields in declaration order with multiplier 31, and each null optional
     * field adds 0, which keeps hashing consistent with the field-by-field equals.
     */
    @Override
    public final int hashCode()
    {
        int iHashCode = ((title.hashCode() * 31 + artists.hashCode()) * 31 + url.hashCode()) * 31;
        iHashCode = (iHashCode + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        iHashCode = (iHashCode + (variant == null ? 0 : variant.hashCode())) * 31;
        iHashCode = (iHashCode + (type == null ? 0 : type.hashCode())) * 31;
        return iHashCode + (plays != null ? plays.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        return "Candidate(title=" + title + ", artists=" + artists + ", url="+ url + ", durationMs="  + durationMs + ", variant=" + variant + ", type=" + type + ", plays=" + plays + ")";
    }
}
