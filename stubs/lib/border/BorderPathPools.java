// Stand-in for the factory of compose-ui-graphics' border pool (internal).
package border;

public final class BorderPathPools {
    public static BorderPathPool create() {
        return new BorderPathPool();
    }
}
