/*
 * Holds color resource ids as public, non-final static ints. Three are read by name from the app's
 * generated R class, and four are set to integer literals in the static block when the class is
 * first used.
 */
package app.syllabus;

public final class ColorIds {
    public static int downloadButtonColor = com.Pelnevel.Neetsolvedpapers.R.color.downloadButtonColor;
    public static int offlineButtonColor = com.Pelnevel.Neetsolvedpapers.R.color.offlineButtonColor;
    public static int progressColor = com.Pelnevel.Neetsolvedpapers.R.color.progressColor;
	public static int colorId1;
    public static int colorId2;
    public static int colorId3;
    public static int colorId4;
    static {
        colorId1 = 2131099649;
        colorId2 = 2131099688;
        colorId3 = 2131099819;
        colorId4 = 2131100504;
    }
}
