// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentSnapshot: a document's id
// and fields as read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Map<String, Object> getData() {
        return new HashMap<>(data);
    }
}
