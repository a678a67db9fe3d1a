/*
 * Holds keys and settings. A static block fills thirty-three strings from StringTable by long keys
 * and also sets a timeout of 15 and an enabled flag of true. Getters on the singleton hand out
 * some of these values. Literal constants and getters supply intent-extra names, shared-preference
 * file and key names, notification field names, a download folder and a page size. The two URL
 * getters read a system property on each call and fall back to a built-in default.
 */
package app.syllabus;

import app.strings.StringTable;

public final class PrefKeys {
    /**
     * This is created before the static block runs; the constructor is empty, so nothing reads a
     * field that is still unassigned.
     */
    public static final PrefKeys instance = new PrefKeys();
    public static final String publicConfig1;
    public static final String publicConfig2;
    public static final String publicConfig3;
    public static final String publicConfig4;
    public static final String publicConfig5;
    private static final long timeoutSeconds;
    private static final String adUnitId;
    private static final String config1;
    private static final String config2;
    /**
     * Unlike the final publicConfig fields, this one is public and non-final, so any code can
     * replace the value loaded from StringTable.
     */
    public static String publicConfig6;
    private static String config3;
    private static String config4;
    private static String config5;
    /**
     * Starts true, and nothing in this class changes it. When isEnabled returns false,
     * SyllabusFragment.loadInterstitial returns without loading an ad.
     */
    private static boolean enabled;
    private static final String config6;
    private static final String config7;
    private static final String config8;
    private static final String config9;
    private static final String config10;
    private static final String config11;
    /**
     * Names the intent extra under which SyllabusFragment passes the first of a paper's extra
     * values to PdfActivity.
     */
    private static final String pdfExtraKey;
    private static final String config12;
    public static final String publicConfig7;
    private static final String config13;
    private static final String config14;
    private static final String config15;
    private static final String config16;
    private static final String config17;
    private static final String config18;
    private static final String config19;
    private static final String config20;
    private static final String config21;
    private static final String config22;
    private static final String config23;
    private static final String config24;

    static {
        // Static fields are assigned here in textual order. If any StringTable.get call throws,
        // class initialization stops and later uses of PrefKeys fail.
        publicConfig1 = StringTable.get(-434457160382L);
        publicConfig2 = StringTable.get(-524651473598L);
        publicConfig3 = StringTable.get(-550421277374L);
        publicConfig4 = StringTable.get(-571896113854L);
        publicConfig5 = StringTable.get(-636320623294L);
        timeoutSeconds = 15L;
        adUnitId = StringTable.get(-687860230846L);
        config1 = StringTable.get(-855363955390L);
        config2 = StringTable.get(-1022867679934L);
        publicConfig6 = StringTable.get(-1164601600702L);
        config3 = StringTable.get(-1203256306366L);
        config4 = StringTable.get(-1229026110142L);
        config5 = StringTable.get(-1246205979326L);
        enabled = true;
        config6 = StringTable.get(-1297745586878L);
        config7 = StringTable.get(-1323515390654L);
        config8 = StringTable.get(-1370760030910L);
        config9 = StringTable.get(-1392234867390L);
        config10 = StringTable.get(-1422299638462L);
        config11 = StringTable.get(-1448069442238L);
        pdfExtraKey = StringTable.get(-1486724147902L);
        config12 = StringTable.get(-1576918461118L);
        publicConfig7 = StringTable.get(-1602688264894L);
        config13 = StringTable.get(-1624163101374L);
        config14 = StringTable.get(-1667112774334L);
        config15 = StringTable.get(-1684292643518L);
        config16 = StringTable.get(-1731537283774L);
        config17 = StringTable.get(-1890451073726L);
        config18 = StringTable.get(-1950580615870L);
        config19 = StringTable.get(-1967760485054L);
        config20 = StringTable.get(-2006415190718L);
        config21 = StringTable.get(-2036479961790L);
        config22 = StringTable.get(-2075134667454L);
        config23 = StringTable.get(-2118084340414L);
        config24 = StringTable.get(-2165328980670L);
    }

    private PrefKeys() {
    }

	/**
	 * Each of these getters returns the string fetched once at class load; calling it through the
	 * instance reads shared static state.
	 */
	public final String getPdfExtraKey() {
		return pdfExtraKey;
	}

	public final String getConfig23() {
		return config23;
	}

	public final String getAdUnitId() {
		return adUnitId;
	}

	public final String getConfig19() {
		return config19;
	}

	public final String getConfig18() {
		return config18;
	}

	public final String getConfig8() {
		return config8;
	}

	public final String getConfig13() {
		return config13;
	}

	public final String getConfig15() {
		return config15;
	}

	public final String getConfig16() {
		return config16;
	}

	public final String getConfig6() {
		return config6;
	}

	public final String getConfig24() {
		return config24;
	}

	public final String getConfig11() {
		return config11;
	}

	public final String getConfig20() {
		return config20;
	}

	public final String getConfig4() {
		return config4;
	}

	public final String getConfig17() {
		return config17;
	}

	public final String getConfig21() {
		return config21;
	}

	public final String getConfig10() {
		return config10;
	}

	public final String getConfig9() {
		return config9;
	}

	public final String getConfig12() {
		return config12;
	}

	public final String getConfig22() {
		return config22;
	}

	public final String getConfig14() {
		return config14;
	}

	public final boolean isEnabled() {
		return enabled;
	}

    /** Extra that carries a video's id to FullScreenYoutube. */
    public static final String VIDEO_ID = "video_id";
    /** Fields of a push notification's additional data. */
    public static final String NOTIFICATION_CUSTOM_KEY = "custom";
    /**
     * This is the same text that getTypeKey returns.
     */
    public static final String NOTIFICATION_TYPE_KEY = "type";

    /**
     * Where the unsolved papers are downloaded from: the system property papers.baseUrl, else
     * the production server.
     */
    public final String getBaseUrl() {
        // The value is not cached, so a papers.baseUrl property set at runtime changes the result
        // of the next call.
        return System.getProperty("papers.baseUrl", "https://papers.invalid/");
    }

    /**
     * Root URL of the YouTube Data API: the system property youtube.rootUrl, else the real one.
     */
    public final String getYoutubeRootUrl() {
        // This is also read fresh on each call, so setting youtube.rootUrl before a call redirects
        // that call.
        return System.getProperty("youtube.rootUrl", "https://www.googleapis.com/");
    }

    /** The folder under the files directory that holds downloaded papers. */
    public final String getBookFolder() {
        return "/papers_";
    }

    public final String getFolderPrefix() {
        // Drops the leading slash from the folder name: "/papers_" becomes "papers_".
        return getBookFolder().substring(1);
    }

    /**
     * Theme choices use their own preference file, "theme_prefs", which is separate from the
     * "settings" file that holds the dark-mode key.
     */
    public final String getThemePrefsName() {
        return "theme_prefs";
    }

    public final String getThemeKey() {
        return "theme";
    }

    public final String getDarkModePrefsName() {
        return "settings";
    }

    public final String getDarkModeKey() {
        return "dark_mode";
    }

    public final String getFirstRunKey() {
        return "first_run";
    }

    public final String getTitleKey() {
        return "title";
    }

    public final String getHeadingKey() {
        return "heading";
    }

    public final String getTypeKey() {
        // Returns the same text as NOTIFICATION_TYPE_KEY.
        return "type";
    }

    public final String getIdKey() {
        return "id";
    }

    public final String getUrlKey() {
        return "url";
    }

    public final String getLinkKey() {
        return "link";
    }

    public final String getMessageKey() {
        return "message";
    }

    public final String getChapterKey() {
        return "chapter";
    }

    public final String getFileNameKey() {
        return "file_name";
    }

    public final String getModeKey() {
        return "mode";
    }

    public final String getPositionKey() {
        return "position";
    }

    /** Documents in one page of the cloud notification list. */
    public final long getPageSize() {
        // A long, so it can be passed straight to APIs that take a long limit.
        return 10L;
    }
}
