/*
 * Holds fourteen style resource ids as public, non-final static ints. All of them are set from
 * integer literals in the static block when the class is first used, and none is read from the
 * generated R class.
 */
package app.syllabus;

public final class StyleIds {
	public static int styleId1;
    public static int styleId2;
    public static int styleId3;
    public static int styleId4;
    public static int styleId5;
    public static int styleId6;
    public static int styleId7;
    public static int styleId8;
    public static int styleId9;
    public static int styleId10;
    public static int styleId11;
    public static int styleId12;
    public static int styleId13;
    public static int styleId14;

    static {
        // Nothing but the number in each field name tells these ids apart.
        styleId1 = 2132017155;
        styleId2 = 2132017444;
        styleId3 = 2132017445;
        styleId4 = 2132017456;
        styleId5 = 2132017457;
        styleId6 = 2132017458;
        styleId7 = 2132017459;
        styleId8 = 2132017460;
        styleId9 = 2132017461;
        styleId10 = 2132017497;
        styleId11 = 2132017498;
        styleId12 = 2132017514;
        styleId13 = 2132017515;
        styleId14 = 2132017597;
    }
}
