// Stand-in for the border's brush as the border cache compares it (its cache key).
package border;

public final class BorderBrush {
}
