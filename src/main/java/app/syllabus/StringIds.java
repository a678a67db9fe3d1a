/*
 * Gathers string resource ids as public static ints. Twelve come by name from the app's generated
 * R class, covering the download and retry prompts, ad unit ids, the delete dialog's title and
 * message, the drawer open and close labels, the online label, and the restart and update
 * messages. Eleven numbered ids are integer literals assigned in the static block.
 */
package app.syllabus;

public final class StringIds {
    public static int DOWNLOAD_PROMPT = com.Pelnevel.Neetsolvedpapers.R.string.DOWNLOAD_PROMPT;
    public static int NATIVE_AD_UNIT_ID = com.Pelnevel.Neetsolvedpapers.R.string.NATIVE_AD_UNIT_ID;
    public static int RETRY = com.Pelnevel.Neetsolvedpapers.R.string.RETRY;
    public static int adUnitId = com.Pelnevel.Neetsolvedpapers.R.string.adUnitId;
    public static int delete_message = com.Pelnevel.Neetsolvedpapers.R.string.delete_message;
    public static int delete_title = com.Pelnevel.Neetsolvedpapers.R.string.delete_title;
    public static int downloadLabel = com.Pelnevel.Neetsolvedpapers.R.string.downloadLabel;
    public static int drawerClose = com.Pelnevel.Neetsolvedpapers.R.string.drawerClose;
    public static int drawerOpen = com.Pelnevel.Neetsolvedpapers.R.string.drawerOpen;
    public static int onlineLabel = com.Pelnevel.Neetsolvedpapers.R.string.onlineLabel;
    public static int restart = com.Pelnevel.Neetsolvedpapers.R.string.restart;
    public static int updateDownloaded = com.Pelnevel.Neetsolvedpapers.R.string.updateDownloaded;
	/**
	 * These numbered ids carry no resource name, and none of them is final, so any code may
	 * reassign them.
	 */
	public static int stringId1;
    public static int stringId2;
    public static int stringId3;
    public static int stringId4;
    public static int stringId5;
    public static int stringId6;
    public static int stringId7;
    public static int stringId8;
    public static int stringId9;
    public static int stringId10;
    public static int stringId11;

    static {
        // Each is assigned once at class initialization; the literals stay fixed even if R is
        // regenerated.
        stringId1 = 2131951645;
        stringId2 = 2131951647;
        stringId3 = 2131951662;
        stringId4 = 2131951687;
        stringId5 = 2131951689;
        stringId6 = 2131951690;
        stringId7 = 2131951824;
        stringId8 = 2131951825;
        stringId9 = 2131951837;
        stringId10 = 2131951851;
        stringId11 = 2131951854;
    }
}
