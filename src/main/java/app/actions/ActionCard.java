/*
 * Draws the clipboard offer's action as a Material3 filled tonal button whose content is
 * SegueScreensKt.getClipActionContent(). The class holds no state and cannot be instantiated, so
 * render is the only way in.
 */
package app.actions;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.ui.SegueScreensKt;

import kotlin.jvm.functions.Function0;

/** The clipboard offer's "Open" button; null or false arguments take the button's defaults. */
public final class ActionCard {

    private ActionCard() {
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Composer composer, int changed) {
        // changed & 0xe passes on only bits 1 to 3 of the Compose changed mask, which belong to
        // onClick, the first parameter. The enabled argument is fixed to true here.
        ButtonKt.FilledTonalButton(onClick, modifier, true, shape, colors, elevation, border, null, null, SegueScreensKt.getClipActionContent(), composer, changed & 0xe, 0x1fe);
    }
}
