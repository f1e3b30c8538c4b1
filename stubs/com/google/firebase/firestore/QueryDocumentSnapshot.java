// Stand-in for the Firestore client (not served here): a document snapshot that is part of a query result.
package com.google.firebase.firestore;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Object data) { super(id, data); }
}
