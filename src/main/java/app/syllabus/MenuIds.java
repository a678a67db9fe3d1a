/*
 * Holds menu resource ids. The main and PDF menus are read from the generated R class, and three
 * literal ids are set in the static block.
 */
package app.syllabus;

public final class MenuIds {
    public static int main = com.Pelnevel.Neetsolvedpapers.R.menu.main;
    public static int pdfMenu = com.Pelnevel.Neetsolvedpapers.R.menu.pdf_menu;
	public static int menuId1;
    public static int menuId2;
    public static int menuId3;
    
    static {
        menuId1 = 2131689473;
        menuId2 = 2131689474;
        menuId3 = 2131689475;
    }
}
