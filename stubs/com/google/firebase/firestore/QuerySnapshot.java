// Stand-in for the Firestore client (not served here): the changes one query event carries.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentChange> changes) { this.changes = changes; }

    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) { return changes; }
}
