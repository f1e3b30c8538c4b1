// Stand-in for the Firestore client (not served here): whether metadata-only changes raise events (they never do here).
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE }
