// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentReference: one document of
// the in-memory document store (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Replaces the document's fields with those of data, a Map of field names to values. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Map<String, Object>> documents = firestore.documents(collectionPath);
        synchronized (documents) {
            documents.put(id, new HashMap<>((Map<String, Object>) data));
        }
        return Tasks.forResult(null);
    }
}
