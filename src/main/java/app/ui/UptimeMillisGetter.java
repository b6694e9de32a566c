/*
 * Wraps SystemClock.uptimeMillis as a no-argument Kotlin function value; invoke reads the clock on
 * each call and boxes the reading as a Long, and INSTANCE gives callers one shared reference
 * object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.SystemClock;

public final class UptimeMillisGetter extends FunctionReferenceImpl implements Function0 {

    public static final UptimeMillisGetter INSTANCE = new UptimeMillisGetter(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }

    /**
     * Arity 0, owner class, name and JVM signature describe the referenced method to
     * FunctionReferenceImpl.
     */
    public UptimeMillisGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
