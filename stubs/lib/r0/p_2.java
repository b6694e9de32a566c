// Stand-in for ui-graphics' Canvas: drawLine(start, end, paint) (j).
package r0;

public class p_2 {
    public void j(long start, long end, f_2 paint) {
    }
}
