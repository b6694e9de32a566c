// Stand-in for ui-graphics' Paint() factory (h).
package r0;

public class x_2 {
    public static f_2 h() {
        return new f_2();
    }
}
