/*
 * ConvertState wrapping one required Conversion; equality and hash are those of the Conversion, so
 * two instances match exactly when their conversions are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.link.Conversion;

public final class ReadyState implements ConvertState {

    public final Conversion conv;

    public ReadyState(Conversion conv) {
        // A null conv fails at construction, so hashCode can call conv.hashCode directly.
        Intrinsics.checkNotNullParameter(conv, "conv");
        this.conv = conv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        if (!Intrinsics.areEqual(this.conv, that.conv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.conv.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(conv=" + this.conv + ")";
    }
}
