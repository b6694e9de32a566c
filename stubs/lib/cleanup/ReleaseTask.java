// Stand-in for the library internal that TaskRunner case 2 releases (unidentified).
package cleanup;

public interface ReleaseTask {
    void release();
}
