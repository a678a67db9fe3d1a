// Stand-in for Cloud Firestore's com.google.firebase.firestore.FirebaseFirestoreException: a
// failed operation and its status code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        UNAVAILABLE
    }
}
