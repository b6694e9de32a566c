// Stand-in for the library internal whose pending action TaskRunner case 1 performs (unidentified).
package platform;

public interface ScheduledAction {
    void perform();
}
