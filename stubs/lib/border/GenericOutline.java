// Stand-in for ui-graphics' Outline.Generic as the border cache reads it: its path (c) and the path's bounds (d()).
package border;

public final class GenericOutline extends BorderOutline {
    public final Shape c = new Shape();

    public static final class Shape {
        public Bounds d() {
            return new Bounds();
        }
    }

    /** Left (a_3), top (b), right (c), bottom (d). */
    public static final class Bounds {
        public float a_3;
        public float b;
        public float c;
        public float d;
    }
}
