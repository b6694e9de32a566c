// Stand-in for kotlinx.coroutines' MutexImpl (internal): its owner updater (g) and unlock (f).
package U2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> g = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public volatile Object owner;

    public void f(Object owner) {
        this.owner = null;
    }
}
