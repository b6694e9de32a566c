// Stand-in for foundation's package-private MutatorMutex$mutate$2 (the coroutineScope block of MutatorMutex.mutate), used by app/tasks/ActionModeController; it runs the block through the real mutate.
package app.tasks2;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionTask implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MutatorMutex mutex;
    public final Function1 block;

    public SelectionTask(MutatorMutex mutex, Function1 block, Continuation<?> completion) {
        this.mutex = mutex;
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return mutex.mutate(MutatePriority.Default, block, continuation);
    }
}
