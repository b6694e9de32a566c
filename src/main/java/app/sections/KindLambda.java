package app.sections;

import androidx.compose.runtime.Composer;

import java.util.Set;

import app.ui.SegueScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A home list item: kind 5 is the setup banner (value: the approved hosts), kind 6 a day title. */
public final class KindLambda implements Function3 {

    public final int kind;
    public final Object value;

    public KindLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 5) {
            SegueScreensKt.renderSetupBanner((Set) this.value, (Composer) composer, 0);
        } else {
            SegueScreensKt.renderDayHeader((String) this.value, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
