// Stand-in for the library internal that holds one pending Runnable (TaskRunner case 8; unidentified).
package components;

public class DeferredRunnable {
    public Runnable pending;
}
