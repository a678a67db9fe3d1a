package app.model;

/**
 * One paper or chapter row: its name, its file, the number shown beside it, its download state and
 * its table. The name is also read as the title; the file also as file name, source and url (the
 * name the file has under the chapter directory and on the server); the table also as the extra
 * values.
 */
public final class PaperItem {
    private final String name;
    private final String file;
    private String number;
    private boolean downloaded;
    private boolean downloading;
    private boolean failed;
    private final String chapterId;
    private String cachedFile;
    private int progress;
    private int downloadedBytes;
    private int totalBytes;
    private final String[] table;

    /**
     * Parameters 8 and 9 are taken for the callers' argument list; nothing reads them.
     */
    public PaperItem(String name, String file, String number, boolean downloaded, boolean downloading, boolean failed, String chapterId, String cachedFile, boolean unused8, String unused9, int progress, int downloadedBytes, int totalBytes, String[] table) {
        this.name = name;
        this.file = file;
        this.number = number;
        this.downloaded = downloaded;
        this.downloading = downloading;
        this.failed = failed;
        this.chapterId = chapterId;
        this.cachedFile = cachedFile;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.table = table;
    }

    /**
     * Kotlin's default-argument form: when bit i of mask is set, parameter i takes its default (null
     * number, cached file and table, "" chapter id, false flags, 0 counts). The marker is unused.
     */
    public PaperItem(String name, String file, String number, boolean downloaded, boolean downloading, boolean failed, String chapterId, String cachedFile, boolean unused8, String unused9, int progress, int downloadedBytes, int totalBytes, String[] table, int mask, Object marker) {
        this(name, file, (mask & 4) != 0 ? null : number, (mask & 8) == 0 && downloaded, (mask & 16) == 0 && downloading, (mask & 32) == 0 && failed, (mask & 64) != 0 ? "" : chapterId, (mask & 128) != 0 ? null : cachedFile, (mask & 256) == 0 && unused8, (mask & 512) != 0 ? null : unused9, (mask & 1024) != 0 ? 0 : progress, (mask & 2048) != 0 ? 0 : downloadedBytes, (mask & 4096) != 0 ? 0 : totalBytes, (mask & 8192) != 0 ? null : table);
    }

    public final String getName() { return name; }
    public final String getTitle() { return name; }
    public final String getFile() { return file; }
    public final String getFileName() { return file; }
    public final String getSource() { return file; }
    public final String getUrl() { return file; }
    public final String getNumber() { return number; }
    public final void setNumber(String number) { this.number = number; }
    public final boolean isDownloaded() { return downloaded; }
    public final void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
    public final boolean isDownloading() { return downloading; }
    public final void setDownloading(boolean downloading) { this.downloading = downloading; }
    public final void setFailed(boolean failed) { this.failed = failed; }
    public final String getChapterId() { return chapterId; }
    public final String getCachedFile() { return cachedFile; }
    public final int getProgress() { return progress; }
    public final void setProgress(int progress) { this.progress = progress; }
    public final int getDownloadedBytes() { return downloadedBytes; }
    public final void setDownloadedBytes(int downloadedBytes) { this.downloadedBytes = downloadedBytes; }
    public final int getTotalBytes() { return totalBytes; }
    public final void setTotalBytes(int totalBytes) { this.totalBytes = totalBytes; }
    public final String[] getTable() { return table; }
    public final String[] getExtraValues() { return table; }
}
