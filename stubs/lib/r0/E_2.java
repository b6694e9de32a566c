// Stand-in for ui-graphics' Outline.Generic: its path (c).
package r0;

public class E_2 extends x_2 {
    public Object c;
}
