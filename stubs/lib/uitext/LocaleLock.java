// Stand-in for the lock object compose-ui-text's locale delegate synchronizes on (internal SynchronizedObject).
package uitext;

public final class LocaleLock {
    public LocaleLock(int kind) {}
}
