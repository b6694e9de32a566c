// Stand-in for kotlinx.coroutines' MutexImpl (internal): its owner updater and unlock.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexStandIn {
    public static final AtomicReferenceFieldUpdater<MutexStandIn, Object> ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(MutexStandIn.class, Object.class, "owner");

    public volatile Object owner;

    public void unlock(Object owner) {
        this.owner = null;
    }
}
