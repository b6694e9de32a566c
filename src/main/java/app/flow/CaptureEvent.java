package app.flow;

import C.e0_2;

import E2.k_2;

public final class CaptureEvent
{
    public final int id;

    public final e0_2 structureCompat;

    public final long timestamp;

    public final ContentKind type;

    public CaptureEvent(int id, long timestamp, ContentKind type, e0_2 structure)
    {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        structureCompat = structure;
    }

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
        if (!k_2.a(this.structureCompat, ((CaptureEvent) (object)).structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = Integer.hashCode(this.id) * 31;
        int j = C0.a_2.f(this.timestamp, i, 31);
        i = (this.type.hashCode() + j) * 31;
        e0_2 structure = this.structureCompat;
        return i + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString()
    {
        int i = this.id;
        long l = this.timestamp;
        ContentKind brand = this.type;
        e0_2 structure = this.structureCompat;
        return "ContentCaptureEvent(id=" + i + ", timestamp=" + l + ", type=" + brand + ", structureCompat="  + structure + ")";
    }
}
