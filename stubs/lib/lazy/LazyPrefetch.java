// Stand-in for the private lazy-list prefetch internals of androidx.compose.foundation (LazyListState, PrefetchHandleProvider, AndroidPrefetchScheduler) that HolderAdapter.schedulePrefetch touches.
package lazy;

import android.view.View;

import androidx.compose.runtime.State;

import java.util.ArrayList;

public final class LazyPrefetch {
    public static final class ListState {
        public State<ListLayoutInfo> layoutInfoState;
        public boolean highPriority;
        public HandleProvider handleProvider;
    }

    public static final class ListLayoutInfo {
        public long constraints;
    }

    public static final class Request {
        public Request(int index, ListLayoutInfo layoutInfo) {
        }
    }

    public static final class HandleProvider {
        public Executor executor;
        public SchedulerHolder schedulerHolder;
    }

    public static final class Executor {
    }

    public static final class SchedulerHolder {
        public Scheduler scheduler;
    }

    public interface Scheduler {
        void schedule(Handle handle);
    }

    public abstract static class AndroidScheduler implements Scheduler, Runnable {
        public View view;
        public final ArrayList<PriorityEntry> prefetchRequests = new ArrayList<>();
        public boolean prefetchScheduled;
    }

    public static final class PriorityEntry {
        public PriorityEntry(int priority, Handle handle) {
        }
    }

    public interface PrefetchHandle {
    }

    public static final class Handle implements PrefetchHandle {
        public ConstraintsBox constraints;

        public Handle(SchedulerHolder holder, int index, Executor executor, Request request) {
        }
    }

    public static final class DummyHandle {
        public static final PrefetchHandle INSTANCE = new PrefetchHandle() { };
    }

    public static final class ConstraintsBox {
        /**
         * The packed constraints value is dropped here; a boxed ui-unit Constraints keeps its
         * value.
         */
        public ConstraintsBox(long value) {
        }
    }
}
