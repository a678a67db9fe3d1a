/*
 * Provides layout resource ids as public, mutable static ints. Two are read by name from the app's
 * generated R class: the full-screen YouTube activity layout and the dark-mode dialog. Eighteen
 * more are integer literals, each set once in the static block when the class is first used.
 */
package app.syllabus;

public final class LayoutIds {
    public static int activity_full_screen_youtube = com.Pelnevel.Neetsolvedpapers.R.layout.activity_full_screen_youtube;
    public static int darkModeDialog = com.Pelnevel.Neetsolvedpapers.R.layout.dark_mode_dialog;
	/**
	 * These numbered ids have no resource name, so callers pick them by number, and the literals
	 * below are their only link to a resource.
	 */
	public static int layoutId1;
    public static int layoutId2;
    public static int layoutId3;
    public static int layoutId4;
    public static int layoutId5;
    public static int layoutId6;
    public static int layoutId7;
    public static int layoutId8;
    public static int layoutId9;
    public static int layoutId10;
    public static int layoutId11;
    public static int layoutId12;
    public static int layoutId13;
    public static int layoutId14;
    public static int layoutId15;
    public static int layoutId16;
    public static int layoutId17;
    public static int layoutId18;
    
    static {
        // These are literals, not R references, so regenerating R leaves their values as they are.
        layoutId1 = 2131558428;
        layoutId2 = 2131558429;
        layoutId3 = 2131558430;
        layoutId4 = 2131558431;
        layoutId5 = 2131558432;
        layoutId6 = 2131558433;
        layoutId7 = 2131558436;
        layoutId8 = 2131558438;
        layoutId9 = 2131558441;
        layoutId10 = 2131558444;
        layoutId11 = 2131558445;
        layoutId12 = 2131558461;
        layoutId13 = 2131558462;
        layoutId14 = 2131558464;
        layoutId15 = 2131558470;
        layoutId16 = 2131558529;
        layoutId17 = 2131558549;
        layoutId18 = 2131558550;
    }
}
