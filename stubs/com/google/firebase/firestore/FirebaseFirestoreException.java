// Stand-in for the Firestore client (not served here): the error a store operation or listener reports.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) { super(message); }
}
