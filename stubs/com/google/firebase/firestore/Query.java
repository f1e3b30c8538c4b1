// Stand-in for the Firestore client (not served here): all documents of an in-memory collection, with live listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final Map<String, Object> docs = new LinkedHashMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    Query() {}

    /** Sends the current documents as ADDED at once, then each change, on the main thread until removed. */
    public ListenerRegistration addSnapshotListener(MetadataChanges changes, EventListener<QuerySnapshot> listener) {
        EventListener<QuerySnapshot> reg = listener::onEvent; // one identity per registration
        List<DocumentChange> initial = new ArrayList<>();
        for (Map.Entry<String, Object> d : docs.entrySet())
            initial.add(new DocumentChange(DocumentChange.Type.ADDED,
                    new QueryDocumentSnapshot(d.getKey(), d.getValue()), -1, initial.size()));
        listeners.add(reg);
        deliver(reg, initial);
        return () -> listeners.remove(reg);
    }

    void changed(DocumentChange.Type type, String id) {
        int i = new ArrayList<>(docs.keySet()).indexOf(id);
        List<DocumentChange> change = Collections.singletonList(new DocumentChange(type,
                new QueryDocumentSnapshot(id, docs.get(id)), type == DocumentChange.Type.ADDED ? -1 : i, i));
        for (EventListener<QuerySnapshot> l : listeners) deliver(l, change);
    }

    private void deliver(EventListener<QuerySnapshot> l, List<DocumentChange> changes) {
        QuerySnapshot snapshot = new QuerySnapshot(changes);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(l)) l.onEvent(snapshot, null);
        });
    }

    /** A shallow copy made through the no-argument constructor, as stored documents are values. */
    static Object copy(Object o) throws ReflectiveOperationException {
        Constructor<?> c = o.getClass().getDeclaredConstructor();
        c.setAccessible(true);
        Object n = c.newInstance();
        for (Class<?> k = o.getClass(); k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(n, f.get(o));
                }
        return n;
    }
}
