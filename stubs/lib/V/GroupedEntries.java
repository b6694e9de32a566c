// Stand-in for compose-runtime's MultiValueMap value class (its boxing is not reachable from Java): the grouped map R/LazyValue builds.
package V;

import androidx.collection.MutableScatterMap;

public final class GroupedEntries {
    public final MutableScatterMap map;

    public GroupedEntries(MutableScatterMap map) {
        this.map = map;
    }
}
