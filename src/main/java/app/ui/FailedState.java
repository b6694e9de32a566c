/*
 * ConvertState holding an optional MusicLink and a required message, with field-by-field equality,
 * hashing and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.link.MusicLink;

public final class FailedState implements ConvertState {

    public final MusicLink link;
    public final String message;

    public FailedState(MusicLink link, String message) {
        // Rejects a null message at construction with Kotlin's parameter-check exception, so
        // hashCode can call message.hashCode without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.link = link;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState that = (FailedState) other;
        MusicLink thatLink = that.link;
        if (!Intrinsics.areEqual(this.link, thatLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MusicLink link = this.link;
        // A null link hashes as 0: a null link with message m gives m.hashCode(); a link hash of 5
        // gives 155 + m.hashCode().
        int hash = (link == null ? 0 : link.hashCode()) * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as Failed(...), not FailedState(...).
        return "Failed(link=" + this.link + ", message=" + this.message + ")";
    }
}
