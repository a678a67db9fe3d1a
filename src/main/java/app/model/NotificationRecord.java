package app.model;

/**
 * One stored notification: a row of table Notification (id, name, imageUrl, url). The id is given
 * by the database when the row is inserted with a null id.
 */
public final class NotificationRecord {
    private final Integer id;
    private final String name;
    private final String imageUrl;
    private final String url;

    public NotificationRecord(Integer id, String name, String imageUrl, String url) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default (null); the last parameter is unused.
     */
    public NotificationRecord(Integer id, String name, String imageUrl, String url, int mask, Object marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : imageUrl,
                (mask & 8) != 0 ? null : url);
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getUrl() {
        return url;
    }
}
