/*
 * ConvertState holding an optional MusicLink, an optional SongInfo and a required SearchSource
 * target, with field-by-field equality, hashing and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.link.MusicLink;
import app.link.SearchSource;
import app.link.SongInfo;

public final class LookingState implements ConvertState {

    public final MusicLink link;
    public final SongInfo info;
    public final SearchSource target;

    public LookingState(MusicLink link, SongInfo info, SearchSource target) {
        // target is the only required field; a null target fails here.
        Intrinsics.checkNotNullParameter(target, "target");
        this.link = link;
        this.info = info;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookingState)) {
            return false;
        }
        LookingState that = (LookingState) other;
        MusicLink thatLink = that.link;
        if (!Intrinsics.areEqual(this.link, thatLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        // target is compared by reference, so equal targets must be the same instance.
        if (this.target != that.target) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MusicLink link = this.link;
        // Nulls hash as 0. With a link hash of 2, a null info and a target hash of 3: (2 * 31 + 0)
        // * 31 + 3 = 1925.
        int hash = (link == null ? 0 : link.hashCode()) * 31;
        SongInfo info = this.info;
        int hash2 = (hash + (info != null ? info.hashCode() : 0)) * 31;
        return this.target.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Prints as Looking(...), not LookingState(...).
        return "Looking(link=" + this.link + ", info=" + this.info + ", target=" + this.target + ")";
    }
}
