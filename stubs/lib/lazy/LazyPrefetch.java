// Stand-in for the private lazy-list prefetch internals of androidx.compose.foundation (LazyListState, PrefetchHandleProvider, AndroidPrefetchScheduler) that HolderAdapter.schedulePrefetch touches.
package lazy;

import android.view.View;

import androidx.compose.runtime.State;

import java.util.ArrayList;

public final class LazyPrefetch {
    public static final class ListState {
        public State<ListLayoutInfo> f;
        public boolean d;
        public HandleProvider p;
    }

    public static final class ListLayoutInfo {
        public long j;
    }

    public static final class Request {
        public Request(int index, ListLayoutInfo layoutInfo) {
        }
    }

    public static final class HandleProvider {
        public Executor b;
        public SchedulerHolder c;
    }

    public static final class Executor {
    }

    public static final class SchedulerHolder {
        public Scheduler d;
    }

    public interface Scheduler {
        void a(Handle handle);
    }

    public abstract static class AndroidScheduler implements Scheduler, Runnable {
        public View d;
        public final ArrayList<PriorityEntry> e = new ArrayList<>();
        public boolean f;
    }

    public static final class PriorityEntry {
        public PriorityEntry(int priority, Handle handle) {
        }
    }

    public interface PrefetchHandle {
    }

    public static final class Handle implements PrefetchHandle {
        public ConstraintsBox c;

        public Handle(SchedulerHolder holder, int index, Executor executor, Request request) {
        }
    }

    public static final class DummyHandle {
        public static final PrefetchHandle a = new PrefetchHandle() { };
    }

    public static final class ConstraintsBox {
        public ConstraintsBox(long value) {
        }
    }
}
