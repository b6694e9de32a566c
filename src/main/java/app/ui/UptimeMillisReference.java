package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.SystemClock;

/**
 * Shared reference to SystemClock.uptimeMillis, which gives monotonic milliseconds since boot, not
 * wall-clock time. Each call to invoke reads the clock again.
 */
public final class UptimeMillisReference extends FunctionReferenceImpl implements Function0 {

    public static final UptimeMillisReference INSTANCE = new UptimeMillisReference(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }

    public UptimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
