package app.strings;

/**
 * The app's hidden strings, looked up by key. The table itself is not part of this build: each
 * key stands for its own stable token, the same for the same key and different for different
 * keys, so that code reading and writing under one key meets.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String get(long key) {
        return "k" + Long.toString(key).replace('-', '_');
    }

    /** The same lookup as get, under the name part of the code calls it by. */
    public static String lookup(long key) {
        return get(key);
    }
}
