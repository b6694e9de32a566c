/*
 * Checked exception carrying a MusicLink; no message or cause is set.
 */
package app.ui;

import app.link.MusicLink;

public final class LinkException extends Exception {

    public final MusicLink link;

    public LinkException(MusicLink link) {
        this.link = link;
    }
}
