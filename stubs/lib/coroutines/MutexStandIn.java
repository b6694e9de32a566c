// Stand-in for kotlinx.coroutines' MutexImpl (internal): its owner updater (g) and unlock (f).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexStandIn {
    public static final AtomicReferenceFieldUpdater<MutexStandIn, Object> g = AtomicReferenceFieldUpdater.newUpdater(MutexStandIn.class, Object.class, "owner");

    public volatile Object owner;

    public void f(Object owner) {
        this.owner = null;
    }
}
