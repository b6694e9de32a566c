// Stand-in for the library's popup alignment helper that HolderAdapter.c calls (unidentified; only its shape is known).
package popup;

public final class PopupAlign {
    public static int a(int anchor, int content, int window, boolean leftToRight) {
        return anchor;
    }
}
