package app.ui;

import app.link.MusicLink;
import app.link.SongInfo;

/**
 * info may be null and hashes as 0. link is dereferenced in hashCode with no check, so a null link
 * throws there even though the constructor accepts it.
 */
public final class ClipOffer {

    public final MusicLink link;
    public final SongInfo info;

    public ClipOffer(MusicLink link, SongInfo info) {
        this.link = link;
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipOffer)) {
            return false;
        }
        ClipOffer that = (ClipOffer) other;
        MusicLink thatLink = that.link;
        if (!E2.k_2.a(this.link, thatLink)) {
            return false;
        }
        if (!E2.k_2.a(this.info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.link.hashCode() * 31;
        SongInfo info = this.info;
        return hash + (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClipOffer(link=" + this.link + ", info=" + this.info + ")";
    }
}
