/*
 * Draws a check icon in the theme's primary color depending on the openRightAway setting: the
 * instance with id 0 draws it when the setting is true, and any other id draws it when the setting
 * is false, so for any setting value exactly one of the two ids shows the icon. Each branch opens
 * its own replace group, and both close on the shared endReplaceGroup, so the composer's group
 * structure stays balanced whichever way the setting goes. When the caller reports nothing changed
 * and skipping is allowed, the whole body is skipped instead.
 */
package app.ui;

import app.image.ComposeCalls;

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

import app.store.Settings;

public final class BannerToggle implements Function2 {

    /**
     * Selects the branch: 0 draws the icon for openRightAway being true, any other value for it
     * being false.
     */
    public final int id;
    /**
     * Read on every composition, so the icon follows the setting's value at the time this runs.
     */
    public final Settings settings;

    public BannerToggle(Settings settings, int id) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int value = (Integer) p2;
        switch (id) {
            case 0:
                // The low two bits of value are the caller's change flags, and value & 1 is passed
                // as the force flag; value 2 with bit 0 clear lets the composer skip this body.
                if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                    if (this.settings.openRightAway) {
                        // Distinct group keys per branch let the composer tell the icon-bearing
                        // branch from the empty one when the setting flips.
                        composer.startReplaceGroup(-1881884555);
                        ComposeCalls.icon(SegueScreensKt.getCheckIcon(), null, null, ComposeJava.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 48, 4);
                    } else {
                        // Nothing is drawn here, but the group still opens so the shared
                        // endReplaceGroup below has a match.
                        composer.startReplaceGroup(1774404470);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Keeps what the previous composition emitted for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip test as id 0, with the branches swapped below.
                if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                    if (this.settings.openRightAway) {
                        composer.startReplaceGroup(542780599);
                    } else {
                        // Icon branch for the false case; the same icon call as id 0.
                        composer.startReplaceGroup(-536130316);
                        ComposeCalls.icon(SegueScreensKt.getCheckIcon(), null, null, ComposeJava.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
