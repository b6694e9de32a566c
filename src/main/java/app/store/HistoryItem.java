/*
 * Holds one immutable history entry: the link a lookup started from and its service, display
 * metadata, the time stored in at, and where the result was opened. Instances are built when the
 * history file is read. They compare by value across all nine fields, so two entries are equal
 * only when every field matches, including the nullable cover and ms.
 */
package app.store;

import app.link.SearchSource;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem {
    public final String sourceUrl;

    public final SearchSource sourceService;

    public final String title;

    public final String artist;

    public final String cover;

    public final long at;

    public final SearchSource openedIn;

    public final String openedUrl;

    public final Long ms;

    /**
     * sourceUrl, openedIn and openedUrl are checked for null and throw if missing; the other
     * reference fields are stored as given.
     */
    public HistoryItem(String sourceUrl, SearchSource sourceService, String title, String artist, String cover, long at, SearchSource openedIn, String openedUrl, Long ms) {
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(openedIn, "openedIn");
        Intrinsics.checkNotNullParameter(openedUrl, "openedUrl");
        this.sourceUrl = sourceUrl;
        this.sourceService = sourceService;
        this.title = title;
        this.artist = artist;
        this.cover = cover;
        this.at = at;
        this.openedIn = openedIn;
        this.openedUrl = openedUrl;
        this.ms = ms;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyItem = (HistoryItem) obj;
        // Enum fields compare by identity and the rest through null-tolerant equality, so two null
        // covers or two null ms values count as equal.
        if (!Intrinsics.areEqual(this.sourceUrl, historyItem.sourceUrl) || this.sourceService != historyItem.sourceService || !Intrinsics.areEqual(this.title, historyItem.title) || !Intrinsics.areEqual(this.artist, historyItem.artist) || !Intrinsics.areEqual(this.cover, historyItem.cover) || this.at != historyItem.at || this.openedIn != historyItem.openedIn || !Intrinsics.areEqual(this.openedUrl, historyItem.openedUrl) || !Intrinsics.areEqual(this.ms, historyItem.ms)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, so equal
        // items hash alike. cover and ms add 0 when null, which keeps hashCode consistent with
        // equals for those two fields.
        int result = (((this.sourceService.hashCode() + (this.sourceUrl.hashCode() * 31)) * 31 + this.title.hashCode()) * 31 + this.artist.hashCode()) * 31;
        String cover = this.cover;
        int hashCode = (this.openedIn.hashCode() + ((result + (cover == null ? 0 : cover.hashCode())) * 31 + Long.hashCode(this.at)) * 31) * 31;
        int result2 = (hashCode + this.openedUrl.hashCode()) * 31;
        Long ms = this.ms;
        return result2 + (ms != null ? ms.hashCode() : 0);
    }

    public final String toString() {
        return "HistoryItem(sourceUrl=" + this.sourceUrl + ", sourceService=" + this.sourceService + ", title=" + this.title + ", artist=" + this.artist + ", cover=" + this.cover + ", at=" + this.at + ", openedIn=" + this.openedIn + ", openedUrl=" + this.openedUrl + ", ms=" + this.ms + ")";
    }
}
