// Stand-in for the Firestore client (not served here): a document of an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.lang.reflect.Field;

public class DocumentReference {
    private final CollectionReference parent;
    private final String id;

    DocumentReference(CollectionReference parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    public String getId() { return id; }

    /** Stores a copy of the document with that field set, and tells the listeners it was modified. */
    public Task<Void> update(String field, Object value) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        try {
            Object old = parent.docs.get(id);
            if (old == null) throw new FirebaseFirestoreException("No document to update: " + id);
            Object doc = Query.copy(old);
            for (Class<?> k = doc.getClass(); ; k = k.getSuperclass()) {
                if (k == Object.class) throw new NoSuchFieldException(field);
                try {
                    Field f = k.getDeclaredField(field);
                    f.setAccessible(true);
                    f.set(doc, value);
                    break;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            parent.docs.put(id, doc);
            parent.changed(DocumentChange.Type.MODIFIED, id);
            done.setResult(null);
        } catch (Exception e) {
            done.setException(e);
        }
        return done.getTask();
    }
}
