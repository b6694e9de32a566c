/*
 * Immutable value for one captured content event: an id, a timestamp, its ContentKind and an
 * optional ViewStructureCompat. It compares, hashes and prints field by field.
 */
package app.flow;

import androidx.compose.ui.platform.coreshims.ViewStructureCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureEvent
{
    public final int id;

    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    public final ViewStructureCompat structureCompat;

    public final long timestamp;

    public final ContentKind type;

    public CaptureEvent(int id, long timestamp, ContentKind type, ViewStructureCompat structure)
    {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        structureCompat = structure;
    }

    /**
     * Two events are equal only when id, timestamp and type match and the structures are equal
     * under Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CaptureEvent)) {
            return false;
        }
        object = (CaptureEvent)object;
        if (id != ((CaptureEvent) (object)).id) {
            return false;
        }
        if (timestamp != ((CaptureEvent) (object)).timestamp) {
            return false;
        }
        if (type != ((CaptureEvent) (object)).type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structureCompat, ((CaptureEvent) (object)).structureCompat)) {
            return false;
        }
        return true;
    }

    /**
     * Folds id, timestamp, type and structure with the usual multiplier 31, and a null structure
     * adds 0, so equal events hash alike.
     */
    @Override
    public final int hashCode()
    {
        int i = Integer.hashCode(this.id) * 31;
        int j = (i + Long.hashCode(this.timestamp)) * 31;
        i = (this.type.hashCode() + j) * 31;
        ViewStructureCompat structure = this.structureCompat;
        return i + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString()
    {
        int i = this.id;
        long l = this.timestamp;
        ContentKind brand = this.type;
        ViewStructureCompat structure = this.structureCompat;
        // The printed label is ContentCaptureEvent rather than the class name, so searches through
        // logs should use that text.
        return "ContentCaptureEvent(id=" + i + ", timestamp=" + l + ", type=" + brand + ", structureCompat="  + structure + ")";
    }
}
