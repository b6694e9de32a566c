// Stand-in for ui-graphics' Outline.Generic: its path (c).
package graphics;

public class GenericOutline extends ShapeOutline {
    public Object c;
}
