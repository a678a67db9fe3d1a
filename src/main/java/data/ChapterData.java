package data;

import app.model.PaperItem;

import java.util.List;

/**
 * The unsolved papers, one a year from 1998 to 2023. Each is downloaded from the base URL plus
 * CHAPTER_ID plus its file name, and kept under that file name in the chapter directory.
 */
public final class ChapterData {
    public static final ChapterData INSTANCE = new ChapterData();
    public static final String CHAPTER_ID = "unsolved/";

    private ChapterData() {
    }

    public final void fillChapters(List<PaperItem> chapters) {
        for (int year = 1998; year <= 2023; year++) {
            chapters.add(new PaperItem("NEET " + year, "neet_" + year + ".pdf", (year - 1997) + ".", false, false, false, CHAPTER_ID, null, false, null, 0, 0, 0, null));
        }
    }
}
