// Stand-in for Cloud Firestore's com.google.firebase.firestore.CollectionReference: a collection
// of the in-memory document store (see FirebaseFirestore), queried as a whole.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }
}
