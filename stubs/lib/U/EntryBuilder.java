// Stand-in for compose-runtime's package-private Pending as R/LazyValue reads it: its key infos (entries).
package U;

import java.util.ArrayList;

public class EntryBuilder {
    public final ArrayList entries = new ArrayList();
}
