/*
 * Defers a computation until invoke and chooses it by kind: even kinds 0 to 6 read the holder's
 * valueState, odd kinds 1 to 7 call resolveValue, and any other kind builds a key-to-entries map
 * from a PendingKeys. target must have the type the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import runtime.PendingKeys;
import androidx.compose.runtime.JoinedKey;
import runtime.MultiValueMapBox;
import androidx.compose.runtime.KeyInfo;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableObjectList;
import animation.ViewStateHolder;

/**
 * Deferred value chosen by kind: kinds 0 to 7 read a ViewStateHolder, and any other kind groups
 * the entries of an PendingKeys.
 */
public final class LazyValue implements Function0 {

    public final int kind;

    public final Object target;

    public LazyValue(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            // The state is read on every call, so the result reflects the holder at invoke time,
            // not at construction.
            case 0,2,4,6 -> ((ViewStateHolder) this.target).valueState.getValue();
            case 1,3,5,7 -> ((ViewStateHolder) this.target).resolveValue();
            default -> {
                // Groups the entries by key; a key seen more than once maps to a list of its entries.
                PendingKeys builder = (PendingKeys) this.target;
                int size = builder.entries.size();
                // Sized to the entry count, the most distinct keys the loop can add.
                MutableScatterMap map = new MutableScatterMap(size);
                ArrayList entryList = builder.entries;
                int count = entryList.size();
                for (int index = 0; index < count; index++) {
                    KeyInfo indexedEntry = (KeyInfo) entryList.get(index);
                    Object value = indexedEntry;
                    Object objectKey = indexedEntry.getObjectKey();
                    int key = indexedEntry.getKey();
                    // A non-null object key is joined with the integer key, so entries with the
                    // same int but different object keys land in separate slots; without an object
                    // key, the boxed int is the key.
                    Object mapKey = objectKey != null ? new JoinedKey(key, indexedEntry.getObjectKey()) : Integer.valueOf(key);
                    // findInsertIndex returns a negative value when the key is absent, and its
                    // bitwise complement is the free slot to fill; for example -4 means slot 3.
                    int slot = map.findInsertIndex(mapKey);
                    boolean absent = false;
                    if (slot < 0) {
                        absent = true;
                    }
                    Object existing = absent ? null : map.values[slot];
                    if ((existing instanceof List) && (existing instanceof KMappedMarker)) {
                        boolean isMutableList = existing instanceof KMutableList;
                    }
                    // A second entry for a key turns the stored KeyInfo into a two-element list,
                    // and later entries append to it, so keys seen once keep the bare KeyInfo.
                    // Entries with key 7 at positions 0, 2 and 5 end up as one list in that order.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList valueList = (MutableObjectList) existing;
                            valueList.add(value);
                            value = valueList;
                        } else {
                            MutableObjectList valueList2 = new MutableObjectList(2);
                            valueList2.add(existing);
                            valueList2.add(value);
                            value = valueList2;
                        }
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        // Keys and values are written straight into the map's arrays at the slot
                        // just found, so no insertion may happen between findInsertIndex and these
                        // writes.
                        map.keys[insertAt] = mapKey;
                        map.values[insertAt] = value;
                    } else {
                        map.values[slot] = value;
                    }
                }
                yield new MultiValueMapBox(map);
            }
        };
    }
}
