/*
 * Holds the user's choices as an immutable value: the target service, whether to open results
 * right away, the YouTube fallback, clipboard checking, history keeping and whether setup was
 * dismissed. SegueStore builds one from preferences and replaces it through updateSettings. copy
 * produces changed versions, and value equality lets a state flow treat an equal replacement as no
 * change.
 */
package app.store;

import app.link.SearchSource;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final SearchSource target;

    public final boolean openRightAway;

    public final boolean youtubeFallback;

    public final boolean checkClipboard;

    public final boolean keepHistory;

    public final boolean setupDismissed;

    public Settings(SearchSource target, boolean openRightAway, boolean youtubeFallback, boolean checkClipboard, boolean keepHistory, boolean setupDismissed) {
        this.target = target;
        this.openRightAway = openRightAway;
        this.youtubeFallback = youtubeFallback;
        this.checkClipboard = checkClipboard;
        this.keepHistory = keepHistory;
        this.setupDismissed = setupDismissed;
    }

    // Bits set in mask take the value from settings; setupDismissed otherwise becomes true.
    public static Settings copy(Settings settings, SearchSource target, boolean openRightAway, boolean youtubeFallback, boolean checkClipboard, boolean keepHistory, int mask) {
        // Bit values are 1 target, 2 openRightAway, 4 youtubeFallback, 8 checkClipboard, 16
        // keepHistory and 32 setupDismissed. For example, mask 62 keeps every field of settings
        // except target, which takes the given value. Mask 0 takes all the given values and sets
        // setupDismissed to true.
        if ((mask & 1) != 0) {
            target = settings.target;
        }
        SearchSource target2 = target;
        boolean setupDismissed = true;
        boolean openRightAway2 = (mask & 2) != 0 ? settings.openRightAway : openRightAway;
        boolean youtubeFallback2 = (mask & 4) != 0 ? settings.youtubeFallback : youtubeFallback;
        boolean checkClipboard2 = (mask & 8) != 0 ? settings.checkClipboard : checkClipboard;
        boolean keepHistory2 = (mask & 16) != 0 ? settings.keepHistory : keepHistory;
        if ((mask & 32) != 0) {
            setupDismissed = settings.setupDismissed;
        }
        settings.getClass();
        // The resulting target must not be null, whether it came from the argument or from
        // settings.
        Intrinsics.checkNotNullParameter(target2, "target");
        return new Settings(target2, openRightAway2, youtubeFallback2, checkClipboard2, keepHistory2, setupDismissed);
    }

    /**
     * equals and hashCode cover all six fields, so any single changed flag makes two settings
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        if (this.target != settings.target || this.openRightAway != settings.openRightAway || this.youtubeFallback != settings.youtubeFallback || this.checkClipboard != settings.checkClipboard || this.keepHistory != settings.keepHistory) {
            return false;
        }
        return this.setupDismissed == settings.setupDismissed;
    }

    @Override
    public final int hashCode() {
        int result = ((((this.target.hashCode() * 31 + Boolean.hashCode(this.openRightAway)) * 31 + Boolean.hashCode(this.youtubeFallback)) * 31 + Boolean.hashCode(this.checkClipboard)) * 31 + Boolean.hashCode(this.keepHistory)) * 31;
        return Boolean.hashCode(this.setupDismissed) + result;
    }

    @Override
    public final String toString() {
        return "Settings(target=" + this.target + ", openRightAway=" + this.openRightAway + ", youtubeFallback=" + this.youtubeFallback + ", checkClipboard=" + this.checkClipboard + ", keepHistory=" + this.keepHistory + ", setupDismissed=" + this.setupDismissed + ")";
    }
}
