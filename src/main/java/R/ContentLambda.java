/*
 * Stores the arguments of a style-providing composable call and replays them when invoked with a
 * Composer as the first argument, ignoring the second. Both branches pass the stored flags with
 * bit 0 forced on through RecomposeScopeImplKt.updateChangedFlags and return Unit.
 */
package R;

import material3.ContentStyleProvider;
import material3.Material3Internals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * classId picks the target: 0 calls ContentStyleProvider.provide, any other value calls Material3Internals.provideContentColorTextStyle, both with the same stored
 * arguments.
 */
public final class ContentLambda implements Function2 {
    public final int classId;
    public final long seed;
    public final TextStyle state;
    public final Function2 content;
    public final int flags;

    /**
     * The fields are only assigned here and never changed, so every invoke repeats the same call
     * with the same seed, style and content.
     */
    public ContentLambda(long seed, TextStyle state, Function2 content, int flags, int classId) {
        this.classId = classId;
        this.seed = seed;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is set before updateChangedFlags whatever flags holds; with flags 0 the
                // input is 1, with flags 6 it is 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentStyleProvider.provide(this.seed, this.state, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Material3Internals.provideContentColorTextStyle(this.seed, this.state, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
