/*
 * Both composables are fetched once, when the class initialises, so every use of the link field
 * shares the same instances.
 */
package links;

import app.ui.SegueScreensKt;

import kotlin.jvm.functions.Function2;

/** The home link field's label and placeholder. */
public final class LinkFieldSingletons {

    public static final Function2 label = SegueScreensKt.getLinkFieldLabel();
    public static final Function2 placeholder = SegueScreensKt.getLinkFieldPlaceholder();

    private LinkFieldSingletons() {
    }
}
