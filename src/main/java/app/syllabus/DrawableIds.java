/*
 * Exposes drawable resource ids as public, non-final static ints. Six are read by name from the
 * app's generated R class: four card backgrounds and the solved and unsolved icons. Ten more are
 * integer literals assigned in the static initializer, which runs once, after the field
 * initializers above it.
 */
package app.syllabus;

public final class DrawableIds {
    public static int cardBackgroundFirst = com.Pelnevel.Neetsolvedpapers.R.drawable.card_background_first;
    public static int cardBackgroundSecond = com.Pelnevel.Neetsolvedpapers.R.drawable.card_background_second;
    public static int cardBackgroundThird = com.Pelnevel.Neetsolvedpapers.R.drawable.card_background_third;
    public static int cardBackgroundFourth = com.Pelnevel.Neetsolvedpapers.R.drawable.card_background_fourth;
    public static int solvedIcon = com.Pelnevel.Neetsolvedpapers.R.drawable.solved_icon;
    public static int unsolvedIcon = com.Pelnevel.Neetsolvedpapers.R.drawable.unsolved_icon;
	/**
	 * These ten carry no resource name, so the number in the field name is the only way to tell
	 * them apart.
	 */
	public static int drawableId1;
    public static int drawableId2;
    public static int drawableId3;
    public static int drawableId4;
    public static int drawableId5;
    public static int drawableId6;
    public static int drawableId7;
    public static int drawableId8;
    public static int drawableId9;
    public static int drawableId10;
    
    static {
        // These literals don't change when the R class is regenerated, unlike the fields
        // initialized from it above.
        drawableId1 = 2131230887;
        drawableId2 = 2131230888;
        drawableId3 = 2131230889;
        drawableId4 = 2131230890;
        drawableId5 = 2131230892;
        drawableId6 = 2131230893;
        drawableId7 = 2131230895;
        drawableId8 = 2131230896;
        drawableId9 = 2131230902;
        drawableId10 = 2131230932;
    }
}
