// Stand-in for the Firestore client (not served here): a stored document as read at one moment.
package com.google.firebase.firestore;

public class DocumentSnapshot {
    private final String id;
    private final Object data;

    DocumentSnapshot(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() { return id; }

    /** The stand-in keeps objects, not fields: the stored object itself, which must be of that type. */
    public <T> T toObject(Class<T> type) { return type.cast(data); }
}
