// Stand-in for the library's popup alignment helper that HolderAdapter.calculatePosition calls (unidentified; only its shape is known).
package popup;

public final class PopupAlign {
    public static int align(int anchor, int content, int window, boolean leftToRight) {
        return anchor;
    }
}
