// Stand-in for the Firestore client (not served here): an in-memory collection; add stores a copy under a new id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.UUID;

public class CollectionReference extends Query {
    public Task<DocumentReference> add(Object data) {
        TaskCompletionSource<DocumentReference> done = new TaskCompletionSource<>();
        try {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            docs.put(id, copy(data));
            changed(DocumentChange.Type.ADDED, id);
            done.setResult(document(id));
        } catch (ReflectiveOperationException e) {
            done.setException(e);
        }
        return done.getTask();
    }

    public DocumentReference document(String id) { return new DocumentReference(this, id); }
}
