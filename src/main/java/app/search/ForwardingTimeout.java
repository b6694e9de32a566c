package app.search;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Passes every call to delegate. The field is public and mutable, so each call uses whichever
 * delegate is current.
 */
public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        E2.k_2.e(timeout, "delegate");
        this.delegate = timeout;
    }

    @Override
    public final Timeout a() {
        return this.delegate.a();
    }

    @Override
    public final Timeout b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final Timeout d(long j) {
        return this.delegate.d(j);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final Timeout g(long j) {
        E2.k_2.e(TimeUnit.MILLISECONDS, "unit");
        return this.delegate.g(j);
    }
}
