// Stand-in for the lock object compose-ui-text's locale delegate synchronizes on (internal SynchronizedObject).
package A1;

public final class d_2 {
    public d_2(int kind) {}
}
