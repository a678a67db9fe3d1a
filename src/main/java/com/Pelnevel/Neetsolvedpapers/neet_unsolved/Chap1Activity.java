/*
 * Lists the papers of one chapter group and opens them in a PDF viewer, putting an interstitial ad
 * in front of each open when one is loaded. onCreate applies the saved theme, then reads the
 * title, type and position extras before building the adapter, because the list folder and the
 * built-in chapters depend on those extras. Row actions come back through the adapter's listener:
 * a downloaded row goes through showAdThenOpen, the download button opens the info sheet, and
 * delete removes the file. The interstitialAd field is shared by the load callback and
 * showAdThenOpen, and it is cleared once an ad shows or fails, so a used ad is not shown again.
 */
package com.Pelnevel.Neetsolvedpapers.neet_unsolved;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.syllabus.PrefKeys;
import app.syllabus.StringIds;

import app.chapter.list.ChapterListAdapter;

import com.Pelnevel.Neetsolvedpapers.PdfActivityOnline;
import com.google.android.material.snackbar.Snackbar;

import data.ChapterData;

import databinding.ActivityChapter1Binding;

import utils.AppUtils;

import app.model.PaperItem;

import com.google.api.client.http.javanet.NetHttpTransport;

import com.google.api.client.json.gson.GsonFactory;

import java.io.File;
import java.util.ArrayList;

import com.google.api.services.youtube.YouTube;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class Chap1Activity extends AppCompatActivity {
    private ActivityChapter1Binding binding;
    /**
     * This one list object is handed to the adapter, filled by ChapterData and passed to AppUtils,
     * so changes made through any of them appear in the list after a notify call.
     */
    private ArrayList<PaperItem> chapters = new ArrayList<>();
    private int chapterIndex;
    /**
     * Holds a loaded ad, or null when none is ready; null makes showAdThenOpen open the chapter at
     * once.
     */
    private InterstitialAd interstitialAd;
    private YouTube youTube;
    private boolean firstLoad = true;
    public String chapterTitle;
    public ChapterListAdapter chapterAdapter;
    /**
     * Holds the type extra: 1 selects the built-in chapter list, and 3 adds a mode extra when a
     * paper is opened.
     */
    private int sourceType;
    private final GsonFactory jsonFactory = new GsonFactory();
    private final NetHttpTransport httpTransport = new NetHttpTransport();
    /**
     * The folder under the app's files directory for this chapter title, used when preparing files
     * and when deleting one.
     */
    public File directory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is read and applied before super.onCreate so the views inflated below are
        // built with it; index 0 is used when nothing was saved.
        int themeIndex = this.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), MODE_PRIVATE)
                .getInt(PrefKeys.instance.getThemeKey(), 0);
        AppUtils.applyTheme(this, themeIndex);
        super.onCreate(savedInstanceState);

        this.binding = ActivityChapter1Binding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.setupToolbar();
        this.readIntentExtras();
        this.setupChapterList();
        // Runs after setupChapterList so it sees the chapters just added and the directory set by
        // readIntentExtras.
        AppUtils.prepareChapterFiles(this.chapters, this.getDirectory());
        this.loadInterstitialAd();
        this.initYouTube();
    }

    private final void initYouTube() {
        Resources resources = this.getResources();
        // No request initializer is passed, so requests made through this client get no extra
        // setup from here.
        this.youTube = new YouTube.Builder(
                        this.httpTransport,
                        this.jsonFactory,
                        null
                )
                .setApplicationName(resources.getString(StringIds.NATIVE_AD_UNIT_ID)).setRootUrl(PrefKeys.instance.getYoutubeRootUrl()).build();
    }

    private final void setupToolbar() {
        ActivityChapter1Binding binding = this.binding;
        this.setSupportActionBar(binding.toolbar);
        ActionBar aactionBar = this.getSupportActionBar();
        if (aactionBar != null) {
            aactionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        ActivityChapter1Binding bindingToolbr = this.binding;

        // The toolbar text comes straight from the title extra, and the action bar's own title is
        // hidden above, so only this text shows.
        bindingToolbr.toolbarTitle.setText(this.getIntent().getStringExtra(PrefKeys.instance.getTitleKey()));
        bindingToolbr = this.binding;

        final Chap1Activity activity = this;
        // The up arrow finishes the activity directly, with no ad shown.
        bindingToolbr.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                activity.finish();
            }
        });
    }

    private final void readIntentExtras() {
        // String.valueOf turns a missing title extra into the text "null", which then also names
        // the folder below.
        this.setChapterTitle(String.valueOf(this.getIntent().getStringExtra(PrefKeys.instance.getTitleKey())));
        // Type and position default to 0 when absent. Only type 1, which the main menu sends, gets the built-in list.
        this.sourceType = this.getIntent().getIntExtra(PrefKeys.instance.getTypeKey(), 0);
        this.chapterIndex = this.getIntent().getIntExtra(PrefKeys.instance.getPositionKey(), 0);
        // Each title gets its own folder: the files directory path plus the folder prefix joined
        // to the title, so a title "Physics" gives the prefix followed by "Physics" inside the
        // files directory.
        this.setDirectory(new File(this.getFilesDir().getPath(), PrefKeys.instance.getFolderPrefix() + this.getChapterTitle()));
    }

    private final void setupChapterList() {
        // The adapter receives the shared chapters list, the title and this activity, and its
        // listener routes each row action back to this activity.
        ChapterListAdapter adapter = new ChapterListAdapter(this.chapters, this.getChapterTitle(), "class12/", this, new ChapterListAdapter.ChapterActionListener() {
            @Override
            public void onDownloadClick(View view, int position) {
                try {
                    Chap1Activity.this.showChapterOptions(position);
                } catch (Exception ex) {
                    Chap1Activity.this.showErrorToast(ex);
                }

            }

            @Override
            public void onItemClick(View view, int position) {
                try {
                    // A tap on a row that is not yet downloaded does nothing; for such rows the
                    // download button is the way in.
                    if (Chap1Activity.this.getChapters().get(position).isDownloaded()) {
                        Chap1Activity.this.showAdThenOpen(view, position);
                    }

                } catch (Exception ex) {
                    Chap1Activity.this.showErrorToast(ex);
                }

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The file is found by the item's file name in this chapter's folder, and
                // File.delete returns false instead of throwing when it is missing, so the row is
                // marked not downloaded either way.
                new File(Chap1Activity.this.getDirectory(), Chap1Activity.this.getChapters().get(position).getFileName()).delete();
                Chap1Activity.this.getChapters().get(position).setDownloaded(false);
                Chap1Activity.this.getChapterAdapter().notifyItemChanged(position);
            }

            @Override
            public void onDownloadComplete(int position) {
                // The prompt stays until its action
                // is used or it is replaced.
                Snackbar  snackbar = Snackbar.make(Chap1Activity.this.binding.coordinatorProductInfo, Chap1Activity.this.getString(StringIds.DOWNLOAD_PROMPT) + "  " + Chap1Activity.this.getChapters().get(position).getTitle(), Snackbar.LENGTH_INDEFINITE);
                // The action's label comes from StringIds.RETRY, and pressing it opens the
                // downloaded paper through the same ad gate as a row tap.
                int actionText = StringIds.RETRY;
                Chap1Activity activity = Chap1Activity.this;

                snackbar.setAction(actionText, (new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        activity.showAdThenOpen(view, position);
                    }
                })).show();
            }
        });
        this.setChapterAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ActivityChapter1Binding binding = this.binding;

        // With a fixed size, the RecyclerView skips measuring itself again when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding = this.binding;

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding = this.binding;

        binding.recyclerView.setNestedScrollingEnabled(true);
        binding = this.binding;

        binding.recyclerView.setAdapter(this.getChapterAdapter());
        // Built-in chapters are added only when the list is empty and the source type is 1. Any
        // other type keeps what it already has.
        if (this.chapters.isEmpty() && this.sourceType == 1) {
            ChapterData.INSTANCE.fillChapters(this.chapters);
        }

        // This refresh is needed because the list may have been filled after the adapter was
        // attached.
        this.getChapterAdapter().notifyDataSetChanged();
    }

    private final void loadInterstitialAd() {
        AdRequest adRequest = (new AdRequest.Builder()).build();
        // When ads are turned off no request is made and interstitialAd stays null, so every open
        // goes straight to the PDF.
        if (PrefKeys.instance.isEnabled()) {
            InterstitialAd.load(
                    this.getApplicationContext(),
                    PrefKeys.instance.getAdUnitId(),
                    adRequest, (
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the field makes the next open skip the ad instead of
                            // reusing an old one.
                            Chap1Activity.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Chap1Activity.this.interstitialAd = interstitialAd;
                        }
                    }));
        }
    }

    private final void showErrorToast(Exception exception) {
        Toast.makeText(this.getApplicationContext(), exception.toString(), Toast.LENGTH_SHORT).show();
    }

    private final void openChapter(int position) {
        this.startPdfActivity(this.chapters, position, this.getChapterTitle());
    }

    private final void showAdThenOpen(View view, int position) {
        InterstitialAd currentAd = this.interstitialAd;
        int position1 = position;
        // All three checks read the same field; what matters is that the callback is set on the
        // current ad before show is called, so its dismissal is caught.
        if (currentAd != null) {
            if (this.interstitialAd != null) {
                InterstitialAd ad=  this.interstitialAd;
                if(ad!=null)
                {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The chapter opens only after the ad is closed, and then a fresh ad
                            // is requested for the next open.
                            Chap1Activity.this.openChapter(position1);
                            Chap1Activity.this.loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that can't be shown is dropped, and the chapter opens as after
                            // a dismissed ad.
                            Chap1Activity.this.interstitialAd = null;
                            this.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears, so a later tap does not show the
                            // same ad again.
                            Chap1Activity.this.interstitialAd = null;
                        }
                    });
                }
            }
            InterstitialAd adToShow = this.interstitialAd;
            if (adToShow != null) {
                adToShow.show(this);
            }
        } else {
            // With no ad ready, the chapter opens at once and another load is tried.
            this.openChapter(position1);
            this.loadInterstitialAd();
        }

    }

    private final void startPdfActivity(ArrayList<PaperItem> chaptersList, int index, String bookTitle) {
        Intent intent = new Intent(this, PdfActivityOnline.class);
        // The url, file name and item title come from the chosen row, while the chapter extra
        // carries the group title.
        intent.putExtra(PrefKeys.instance.getUrlKey(), chaptersList.get(index).getUrl());
        intent.putExtra(PrefKeys.instance.getChapterKey(), bookTitle);
        intent.putExtra(PrefKeys.instance.getTitleKey(), chaptersList.get(index).getTitle());
        // The position goes out as a String, not an int, so the receiver must read it as text.
        intent.putExtra(PrefKeys.instance.getPositionKey(), String.valueOf(index));
        intent.putExtra(PrefKeys.instance.getFileNameKey(), chaptersList.get(index).getFileName());
        intent.putExtra(PrefKeys.instance.getTypeKey(), this.sourceType);
        // Only type 3 adds the mode extra, with value "a"; other types send no mode.
        if (this.sourceType == 3) {
            intent.putExtra(PrefKeys.instance.getModeKey(), "a");
        }

        this.startActivity(intent);
    }

    private final void showChapterOptions(final int chapterIndexToShow) {
        // The path is the chapter folder joined with the item's url, and it is passed to
        // AppUtils.showPaperInfo together with the list, the adapter and the folder.
        File file = new File(this.getFilesDir().getPath(), PrefKeys.instance.getFolderPrefix() + this.getChapterTitle() + "/" + this.chapters.get(chapterIndexToShow).getUrl());

        ArrayList<PaperItem> list =this.chapters;
        ChapterListAdapter adapter2 = this.getChapterAdapter();
        File directory2 = this.getDirectory();
        AppUtils.showPaperInfo(this, list , chapterIndexToShow, file, adapter2, directory2, this.binding.coordinatorProductInfo);
    }

    public final ChapterListAdapter getChapterAdapter() {
        return this.chapterAdapter;
    }

    public final void setChapterAdapter(ChapterListAdapter adapter) {
        this.chapterAdapter = adapter;
    }

    public final File getDirectory() {
        return this.directory;
    }

    public final void setDirectory(File file) {
        this.directory = file;
    }

    public final ArrayList<PaperItem> getChapters() {
        return this.chapters;
    }

    public final String getChapterTitle() {
        return this.chapterTitle;
    }

    public final void setChapterTitle(String title) {
        this.chapterTitle = title;
    }
}
