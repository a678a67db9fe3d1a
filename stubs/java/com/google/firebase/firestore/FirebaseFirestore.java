// Stand-in for Cloud Firestore's com.google.firebase.firestore.FirebaseFirestore (not served
// here). Each Firebase project's database is a small in-memory document store in this process,
// shared by every client of that project, as a server is; queries are evaluated on it (Query).
// There is no local cache: while a client's network is disabled, its reads fail with UNAVAILABLE.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    /** project id -> collection path -> document id -> fields. */
    private static final Map<String, Map<String, Map<String, Map<String, Object>>>> SERVER = new HashMap<>();
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new IdentityHashMap<>();

    private final String projectId;
    private FirebaseFirestoreSettings settings;
    private volatile boolean networkEnabled = true;

    private FirebaseFirestore(String projectId) {
        this.projectId = projectId;
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore instance = INSTANCES.get(app);
        if (instance == null) {
            instance = new FirebaseFirestore(app.getOptions().getProjectId());
            INSTANCES.put(app, instance);
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public Task<Void> disableNetwork() {
        networkEnabled = false;
        return Tasks.forResult(null);
    }

    boolean isNetworkEnabled() {
        return networkEnabled;
    }

    /** The documents of one collection of this client's project, created empty on first use. */
    Map<String, Map<String, Object>> documents(String collectionPath) {
        synchronized (SERVER) {
            return SERVER.computeIfAbsent(projectId, p -> new HashMap<>())
                    .computeIfAbsent(collectionPath, c -> new LinkedHashMap<>());
        }
    }
}
