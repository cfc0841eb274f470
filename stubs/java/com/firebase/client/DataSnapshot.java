// Stand-in for the legacy Firebase client's DataSnapshot (com.firebase.client), with only the
// members the app calls. An immutable copy of one node of the local database (LocalDatabase).
package com.firebase.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String part : LocalDatabase.split(path)) {
            childKey = part;
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(childKey, node);
    }

    /** A String for a leaf, a Map for an inner node, null when the node is missing. */
    public Object getValue() {
        // Numbers and booleans come back as Strings here, unlike Firebase, which gives Long,
        // Double or Boolean.
        return value instanceof Map ? Collections.unmodifiableMap((Map<?, ?>) value) : value;
    }

    /** The children in Firebase order (integer keys numerically first, then the others by string). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey().toString(), entry.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }
}
