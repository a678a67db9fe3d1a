/*
 * Holds one attribute resource id, set from a literal at class load.
 */
package app.ui.resources;

public final class AttrIds {
    public static int attrId;
    static {
        attrId = 2130969525;
    }
}
