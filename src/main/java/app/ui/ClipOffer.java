/*
 * Immutable value pairing a MusicLink with an optional SongInfo, with field-by-field equality,
 * hashing and a readable toString. Two offers are equal exactly when both links are equal and both
 * infos are equal by equals, with two null infos counting as equal.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;



import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.link.MusicLink;
import app.link.SongInfo;

public final class ClipOffer {

    /**
     * Compared with areEqual, which handles null on either side; hashCode calls its hashCode
     * directly.
     */
    public final MusicLink link;
    /**
     * May be null; it then contributes 0 to the hash.
     */
    public final SongInfo info;

    public ClipOffer(MusicLink link, SongInfo info) {
        this.link = link;
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit avoids comparing the fields of the same object.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof ClipOffer)) {
            return false;
        }
        ClipOffer that = (ClipOffer) other;
        MusicLink thatLink = that.link;
        if (!Intrinsics.areEqual(this.link, thatLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with the multiplier 31: a link hash of 7 and a null info give 7 * 31 + 0 = 217;
        // a non-null info adds its own hash to that.
        int hash = this.link.hashCode() * 31;
        SongInfo info = this.info;
        return hash + (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Uses each field's own toString, for example ClipOffer(link=..., info=null).
        return "ClipOffer(link=" + this.link + ", info=" + this.info + ")";
    }
}
