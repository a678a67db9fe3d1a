package app.model;

/**
 * One row of a list: a main-menu entry (title and icon), a stored notification (title, its row id,
 * type and link) or a cloud notification (title, date, document id and type).
 */
public final class MenuItem2 {
    private final String title;
    private final int icon;
    private final int color;
    private final String date;
    private final String id;
    private final String type;
    private final String link;
    private final boolean selected;

    public MenuItem2(String title, int icon, int color, String date, String id, String type, String link, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.date = date;
        this.id = id;
        this.type = type;
        this.link = link;
        this.selected = selected;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default (0, null or false); the last parameter is unused.
     */
    public MenuItem2(String title, int icon, int color, String date, String id, String type, String link, boolean selected, int mask, Object marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : icon, (mask & 4) != 0 ? 0 : color,
                (mask & 8) != 0 ? null : date, (mask & 16) != 0 ? null : id, (mask & 32) != 0 ? null : type,
                (mask & 64) != 0 ? null : link, (mask & 128) == 0 && selected);
    }

    public final String getTitle() {
        return title;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getDate() {
        return date;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getLink() {
        return link;
    }
}
