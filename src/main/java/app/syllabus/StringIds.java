package app.syllabus;

/**
 * stringId1 is 2131951645 and stringId2 is 2131951647, so values cannot be computed from their
 * neighbours.
 */
public final class StringIds {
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
