// Stand-in for the library internal that TaskRunner case 10 refreshes (unidentified window helper).
package app.window;

public class WindowController {
    public static void refresh(WindowController controller) {
    }
}
