// Stand-in for ui-graphics' Outline as the border cache in app/media/ResolverHub reads it: generic, rounded or rectangle.
package border;

public abstract class BorderOutline {
}
