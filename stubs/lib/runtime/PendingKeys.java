// Stand-in for compose-runtime's package-private Pending as R/LazyValue reads it: its key infos (entries).
package runtime;

import java.util.ArrayList;

public class PendingKeys {
    public final ArrayList entries = new ArrayList();
}
