/*
 * Provides one shared instance through INSTANCE.
 */
package R;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
