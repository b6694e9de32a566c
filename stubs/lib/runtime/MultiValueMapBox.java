// Stand-in for compose-runtime's MultiValueMap value class (its boxing is not reachable from Java): the grouped map R/LazyValue builds.
package runtime;

import androidx.collection.MutableScatterMap;

public final class MultiValueMapBox {
    public final MutableScatterMap map;

    public MultiValueMapBox(MutableScatterMap map) {
        this.map = map;
    }
}
