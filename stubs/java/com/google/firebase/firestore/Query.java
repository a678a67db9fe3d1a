// Stand-in for Cloud Firestore's com.google.firebase.firestore.Query, evaluated on the in-memory
// document store (see FirebaseFirestore) as the server does: documents lacking an orderBy field
// are left out; they are sorted by the orderBy fields, then by document id in the direction of
// the last orderBy; startAfter keeps those after the given document's place; limit keeps the
// first ones.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections,
                  long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions, limit, startAfter);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, orderFields, orderDirections, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, path, orderFields, orderDirections, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        if (!firestore.isNetworkEnabled()) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "Failed to get documents from server. (The client is offline.)", FirebaseFirestoreException.Code.UNAVAILABLE));
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        Map<String, Map<String, Object>> documents = firestore.documents(path);
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                if (document.getValue().keySet().containsAll(orderFields)) {
                    result.add(new QueryDocumentSnapshot(document.getKey(), new HashMap<>(document.getValue())));
                }
            }
        }
        Comparator<DocumentSnapshot> order = this::compare;
        result.sort(order);
        if (startAfter != null) {
            result.removeIf(document -> order.compare(document, startAfter) <= 0);
        }
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (int i = 0; i < orderFields.size(); i++) {
            int c = compareValues(a.data.get(orderFields.get(i)), b.data.get(orderFields.get(i)));
            if (c != 0) {
                return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
            }
        }
        int c = a.id.compareTo(b.id);
        return !orderDirections.isEmpty() && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING ? -c : c;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
