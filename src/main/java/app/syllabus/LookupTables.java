/*
 * Builds thirty one-element String arrays while the class initializes, each holding one string
 * fetched from StringTable by a long key. Five of them, numbers 25, 26, 28, 29 and 30, are exposed
 * through getters on the singleton instance. The instance is created first, in textual order, and
 * its empty constructor reads no table, so it is safe for it to exist before the static block
 * fills the arrays.
 */
package app.syllabus;

import app.strings.StringTable;

public final class LookupTables {
    /**
     * This is created during class initialization, before the static block assigns the tables.
     */
    public static final LookupTables instance = new LookupTables();

    /**
     * Each table is final and is assigned exactly once, in the static block below.
     */
    private static final String[] tableAux1;
    private static final String[] tableAux2;
    private static final String[] tableAux3;
    private static final String[] tableAux4;
    private static final String[] tableAux5;
    private static final String[] tableAux6;
    private static final String[] tableAux7;
    private static final String[] tableAux8;
    private static final String[] tableAux9;
    private static final String[] tableAux10;
    private static final String[] tableAux11;
    private static final String[] tableAux12;
    private static final String[] tableAux13;
    private static final String[] tableAux14;
    private static final String[] tableAux15;
    private static final String[] tableAux16;
    private static final String[] tableAux17;
    private static final String[] tableAux18;
    private static final String[] tableAux19;
    private static final String[] tableAux20;
    private static final String[] tableAux21;
    private static final String[] tableAux22;
    private static final String[] tableAux23;
    private static final String[] tableAux24;
    private static final String[] tableAux25;
    private static final String[] tableAux26;
    private static final String[] tableAux27;
    private static final String[] tableAux28;
    private static final String[] tableAux29;
    private static final String[] tableAux30;

    /**
     * The constructor is private, so code outside the class reaches LookupTables only through
     * instance.
     */
    private LookupTables() {
    }

	/**
	 * Returns the array itself rather than a copy, so a write to its single slot is seen by every
	 * later caller.
	 */
	public final String[] getTableAux29() {
		return tableAux29;
	}

	public final String[] getTableAux30() {
		return tableAux30;
	}

	public final String[] getTableAux26() {
		return tableAux26;
	}

	public final String[] getTableAux25() {
		return tableAux25;
	}

	public final String[] getTableAux28() {
		return tableAux28;
	}

	static {

        // If StringTable.get throws anywhere in this block, initialization fails with
        // ExceptionInInitializerError, and every later use of LookupTables fails with
        // NoClassDefFoundError.
        tableAux1 = new String[]{StringTable.get(-7744491498174L)};


        tableAux2 = new String[]{StringTable.get(-7894815353534L)};


        tableAux3 = new String[]{StringTable.get(-8045139208894L)};


        tableAux4 = new String[]{StringTable.get(-8195463064254L)};


        tableAux5 = new String[]{StringTable.get(-8345786919614L)};


        tableAux6 = new String[]{StringTable.get(-8496110774974L)};


        tableAux7 = new String[]{StringTable.get(-8646434630334L)};

        tableAux8 = new String[]{StringTable.get(-8728039008958L)};

        tableAux9 = new String[]{StringTable.get(-8878362864318L)};

        tableAux10 = new String[]{StringTable.get(-8959967242942L)};

        tableAux11 = new String[]{StringTable.get(-9110291098302L)};

        tableAux12 = new String[]{StringTable.get(-9260614953662L)};

        tableAux13 = new String[]{StringTable.get(-9410938809022L)};

        tableAux14 = new String[]{StringTable.get(-9561262664382L)};

        tableAux15 = new String[]{StringTable.get(-9711586519742L)};

        tableAux16 = new String[]{StringTable.get(-9861910375102L)};

        tableAux17 = new String[]{StringTable.get(-10012234230462L)};

        tableAux18 = new String[]{StringTable.get(-10162558085822L)};

        tableAux19 = new String[]{StringTable.get(-10312881941182L)};
        // Every table has length 1, so its string is always at index 0.
        tableAux20 = new String[]{StringTable.get(-10463205796542L)};
        tableAux21 = new String[]{StringTable.get(-10613529651902L)};
        tableAux22 = new String[]{StringTable.get(-10763853507262L)};
        tableAux23 = new String[]{StringTable.get(-10914177362622L)};
        tableAux24 = new String[]{StringTable.get(-11064501217982L)};
        tableAux25 = new String[]{StringTable.get(-11214825073342L)};
        tableAux26 = new String[]{StringTable.get(-11365148928702L)};
        tableAux27 = new String[]{StringTable.get(-11515472784062L)};
        tableAux28 = new String[]{StringTable.get(-11665796639422L)};
        tableAux29 = new String[]{StringTable.get(-11816120494782L)};
        tableAux30 = new String[]{StringTable.get(-11966444350142L)};
    }
}
