/*
 * Holds three dimension resource ids, each set from a literal when the class loads.
 */
package app.ui.resources;

public final class DimenIds {
    public static int dimenId1;
    public static int dimenId2;
    public static int dimenId3;

    static {
        dimenId1 = 2131165336;
        dimenId2 = 2131165337;
        dimenId3 = 2131165338;
    }
}
