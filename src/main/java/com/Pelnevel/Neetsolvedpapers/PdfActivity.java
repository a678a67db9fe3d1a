/*
 * Shows one PDF asset with a remembered page, per-file page bookmarks, a fullscreen mode, a reload
 * action and a link to a video screen. onCreate restores the last page index and the bookmark
 * list, and the PDF is first loaded from onCreateOptionsMenu, starting at that index. Page changes
 * come back through onPageChanged, which keeps currentPageIndex and the bookmark menu item in
 * step, and onPause writes the index out. Bookmarks live in selectedPages as sorted zero-based
 * indices, mirrored as one-based labels in pageLabels that feed the bottom-sheet grid. Back
 * presses first leave fullscreen and only then finish.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chapter.list.MainListAdapter;
import app.syllabus.MenuIds;
import app.syllabus.PrefKeys;
import app.syllabus.StringIds;
import app.syllabus.ViewIds;
import app.strings.StringTable;

import com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import databinding.ActivityPdfBinding;
import databinding.SheetBinding;

import utils.ActivityUtils;
import utils.AppUtils;

import app.model.PlaylistVideos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Viewer screen for one PDF. It tracks the page through onPageChanged and reports load failures through
 * onError. Bookmarked pages are kept per file in preferences.
 */
public final class PdfActivity extends AppCompatActivity implements OnPageChangeListener, OnErrorListener {public static final String tagPrimary = StringTable.get(-7675772021438L);
/**
 * viewBinding holds the inflated layout and sheetBinding is its nested sheet binding, so both are
 * usable only after onCreate inflates the layout.
 */
public static final String tagSecondary = StringTable.lookup(-7714426727102L);private ActivityPdfBinding viewBinding;
private SheetBinding sheetBinding;
/**
 * Per-file bookmark store, opened in loadSelectedPages under prefsName. It differs from the local
 * preferences in onCreate and onPause, which are named by an intent extra.
 */
private SharedPreferences preferences;
private String prefsName;
private BottomSheetBehavior<View> bottomSheetBehavior;
private MainListAdapter thumbnailAdapter;
/**
 * One-based labels built from selectedPages in the same order, so grid position i maps back to
 * selectedPages.get(i).
 */
private ArrayList<String> pageLabels = new ArrayList();
/**
 * Zero-based page indices, kept in ascending order and replaced by the stored list in
 * loadSelectedPages.
 */
private ArrayList<Integer> selectedPages = new ArrayList();
/**
 * Asset base name taken from the intent. String.valueOf turns a missing extra into the text "null"
 * rather than a null reference.
 */
private String fileName;
/**
 * Zero-based index of the visible page. It is restored in onCreate, updated by onPageChanged,
 * saved in onPause and used as the start page for every load.
 */
private int currentPageIndex;
private Menu optionsMenu;
/**
 * Flipped by toggleDarkMode, only to choose which load and menu title come next.
 */
private boolean darkModeEnabled;
/**
 * True while fullscreen is active, so the next back press restores the bars instead of finishing.
 */
private boolean viewerHidden;
private PlaylistVideos videoInfo;
 /**
  * The JSON factory and HTTP transport exist only to build the YouTube client in onCreate.
  */
 private final GsonFactory jsonFactory = new GsonFactory();
private final NetHttpTransport httpTransport = new NetHttpTransport();
private YouTube youTube;
 /**
  * Empty holder with a private constructor; it exposes no members.
  */
 public static final Companion companion = new Companion();
public static final class Companion {private Companion() {}}
/**
 * The theme is applied before super.onCreate so that the layout inflated afterwards uses it. The
 * saved page index is read here, and a nonzero value triggers a resume snackbar. fileName must be
 * set before loadSelectedPages, because that method derives the preferences name from it. The PDF
 * itself is not loaded here but in onCreateOptionsMenu.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {PrefKeys keys = PrefKeys.instance;AppUtils.applyTheme(this, this.getSharedPreferences(keys.getThemePrefsName(), Context.MODE_PRIVATE).getInt(keys.getThemeKey(), 0));super.onCreate(savedInstanceState);viewBinding = ActivityPdfBinding.inflate(getLayoutInflater());sheetBinding = viewBinding.sheet;setContentView(viewBinding.getRoot());setupToolbar();SharedPreferences preferences = getSharedPreferences(getIntent().getStringExtra(StringTable.get(-2380077345470L)), Context.MODE_PRIVATE);currentPageIndex = (preferences.getInt(StringTable.get(-2418732051134L), 0));if ((currentPageIndex != 0)) {Snackbar.make(viewBinding.coordinatorLayout, StringTable.get(-2483156560574L), Snackbar.LENGTH_SHORT).show();}Intent intent = getIntent();String stringExtra = intent.getStringExtra(StringTable.get(-2637775383230L));fileName = String.valueOf(stringExtra);loadSelectedPages();setupBottomSheet();youTube = new YouTube.Builder(this.httpTransport, this.jsonFactory, null).setApplicationName(this.getResources().getString(StringIds.adUnitId)).setRootUrl(PrefKeys.instance.getYoutubeRootUrl()).build();}
/**
 * The PDF loads only after optionsMenu is stored, because onPageChanged dereferences the menu on every page
 * change. The video item is hidden when the intent carries no video id.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {MenuInflater inflater = getMenuInflater();inflater.inflate(MenuIds.pdfMenu, menu);if (getIntent().getStringExtra(PrefKeys.instance.getPdfExtraKey()) == null) {MenuItem item = menu.findItem(ViewIds.video);item.setVisible(false);}optionsMenu = menu;loadPdfView(currentPageIndex, false, StringTable.get(-6254137846462L));return true;}
/**
 * Each handled menu id returns true. Unknown ids fall through to the superclass. The video item
 * always opens the video screen with position 0.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {int id = item.getItemId();if (id == ViewIds.share) {ActivityUtils.shareApp(this);} else if (id == ViewIds.fullscreen) {enterFullscreen();} else if (id == ViewIds.selectPages) {refreshSelection();} else if (id == ViewIds.bookmark) {toggleBookmark();} else if (id == ViewIds.darkMode) {toggleDarkMode();} else if (id == ViewIds.video) {openVideoActivity(0, Youtube12_video_Activity.class);} else {return super.onOptionsItemSelected(item);}return true;}
@Override
public void onPointerCaptureChanged(boolean hasCapture) {}
/**
 * The menu item is looked up again on every call, and its checked state and title follow whether
 * the new index is in selectedPages.
 */
@Override
public void onPageChanged(int pageIndex, int totalPages) {currentPageIndex = pageIndex;MenuItem item = optionsMenu.findItem(ViewIds.bookmark);if (selectedPages.contains(pageIndex)) {item.setChecked(true);item.setTitle(StringTable.get(-6318562355902L));} else {item.setChecked(false);item.setTitle(StringTable.get(-6425936538302L));}}
/**
 * Only UnsatisfiedLinkError is acted on: a toast, then an intent whose data URI ends with this
 * package name. If no activity can start that intent, the exception is swallowed, so the viewer
 * stays open.
 */
@Override
public void onError(Throwable error) {if (error instanceof UnsatisfiedLinkError) {Toast.makeText(this, StringTable.lookup(-6782418823870L), Toast.LENGTH_LONG).show();Uri uri = Uri.parse(StringTable.lookup(-7151786011326L) + this.getPackageName());Intent intent = new Intent(StringTable.lookup(-7241980324542L), uri);intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);try {startActivity(intent);} catch (Exception ignored) {}}}
/**
 * Runs on every pause, so the page index is persisted even if the activity is later destroyed
 * without another callback.
 */
@Override
protected void onPause() {super.onPause();Intent intent = getIntent();SharedPreferences preferences = getSharedPreferences(intent.getStringExtra(StringTable.lookup(-7357944441534L)), Context.MODE_PRIVATE);SharedPreferences.Editor editor = preferences.edit();editor.putInt(StringTable.lookup(-7396599147198L), currentPageIndex);editor.apply();}
/**
 * The page index is read from the view rather than the field. The cast to Integer makes remove
 * delete by value, not by position: removing page 12 deletes the entry 12, not element 12.
 * pageLabels is cleared and refilled rather than replaced, so the list object already given to
 * thumbnailAdapter is the one updated. Snackbars show one-based numbers, so index 4 appears as 5.
 * The whole sorted list is written back after either branch.
 */
private void toggleBookmark() {int currentPageIndex = viewBinding.pdfView.getCurrentPage();MenuItem item = optionsMenu.findItem(ViewIds.bookmark);if (selectedPages.contains(currentPageIndex)) {selectedPages.remove((Integer) currentPageIndex);pageLabels.clear();for (Integer page : selectedPages) {pageLabels.add(String.valueOf(page + 1));}if (thumbnailAdapter != null) {thumbnailAdapter.notifyDataSetChanged();}AppUtils.showSnackbar(this, viewBinding.coordinatorLayout, StringTable.lookup(-5094496676542L) + (currentPageIndex + 1) + StringTable.lookup(-5120266480318L));item.setChecked(false);item.setTitle(StringTable.lookup(-5257705433790L));} else {selectedPages.add(currentPageIndex);Collections.sort(selectedPages);pageLabels.clear();for (Integer page : selectedPages) {pageLabels.add(String.valueOf(page + 1));}if (thumbnailAdapter != null) {thumbnailAdapter.notifyDataSetChanged();}AppUtils.showSnackbar(this, viewBinding.coordinatorLayout, StringTable.lookup(-5502518569662L) + (currentPageIndex + 1) + StringTable.lookup(-5528288373438L));item.setChecked(true);item.setTitle(StringTable.lookup(-5657137392318L));}AppUtils.putIntList(preferences.edit(), StringTable.lookup(-5803166280382L), selectedPages).apply();}
/**
 * Hides the app bar and system UI together, and sets viewerHidden so handleBackPress can undo
 * both.
 */
private void enterFullscreen() {AppUtils.showSnackbar(this, viewBinding.coordinatorLayout, StringTable.lookup(-6589145295550L));viewBinding.appBar.setVisibility(View.GONE);hideSystemUi();viewerHidden = true;}
/**
 * Both branches reload the PDF at currentPageIndex, so the reader stays on the same page. The
 * scroll handle colour and asset suffix chosen in loadPdfView depend on the stored dark-mode
 * preference.
 */
private void toggleDarkMode() {String assetPath = StringTable.lookup(-6254137846462L);if (!darkModeEnabled) {loadPdfView(currentPageIndex, true, assetPath);optionsMenu.findItem(ViewIds.darkMode).setTitle(StringTable.lookup(-3943445441214L));darkModeEnabled = true;} else {loadPdfView(currentPageIndex, false, assetPath);optionsMenu.findItem(ViewIds.darkMode).setTitle(StringTable.lookup(-4012164917950L));darkModeEnabled = false;}}
/**
 * handleBackPress clears the fullscreen flag again.
 */
private void hideSystemUi() {getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);}
/**
 * The preferences file name is the decimal text of fileName.hashCode(), so each distinct file name
 * normally gets its own bookmark file. The list is sorted after loading so later contains and
 * label building see ascending order.
 */
private void loadSelectedPages() {prefsName = String.valueOf(fileName.hashCode());preferences = getSharedPreferences(prefsName, MODE_PRIVATE);selectedPages = AppUtils.getIntList(preferences, StringTable.lookup(-3715812174526L));Collections.sort(selectedPages);}
/**
 * The navigation icon always finishes, while system back goes through handleBackPress and may only
 * leave fullscreen. The callback is tied to this activity's lifecycle.
 */
private void setupToolbar() {Toolbar toolbar = findViewById(ViewIds.toolbar);setSupportActionBar(toolbar);toolbar.setNavigationOnClickListener(clickListener -> {onNavigationClick(this, clickListener);});ActionBar actionBar = getSupportActionBar();if (actionBar != null) {actionBar.setDisplayHomeAsUpEnabled(true);}ActionBar actionBar_ = getSupportActionBar();if (actionBar_ != null) {actionBar_.setDisplayShowHomeEnabled(true);}ActionBar actionBar_2 = getSupportActionBar();if (actionBar_2 != null) {actionBar_2.setTitle(StringTable.get(-3183236229822L));}toolbar.setTitle(getIntent().getStringExtra(StringTable.get(-3187531197118L)));OnBackPressedCallback backDispatcher = new OnBackPressedCallback(true) {@Override public void handleOnBackPressed() {handleBackPress();}};getOnBackPressedDispatcher().addCallback(this, backDispatcher);}
/**
 * Finishes the activity regardless of fullscreen state.
 */
private static final void onNavigationClick(PdfActivity activity, View it) {activity.finish();}
/**
 * The scroll handle text becomes light grey under the stored dark-mode preference and black
 * otherwise. That same preference picks one of two asset suffixes appended to fileName. This
 * activity is registered for page changes and errors on each load, and the onLoad callback jumps
 * to pageIndex once the document is ready.
 */
private void loadPdfView(int pageIndex, boolean enableDarkMode, String assetName) {String passwordValue = StringTable.get(-5841820986046L); DefaultScrollHandle scrollHandle = new DefaultScrollHandle(this);PrefKeys keys = PrefKeys.instance;boolean isDarkMode = this.getSharedPreferences(keys.getDarkModePrefsName(), Context.MODE_PRIVATE).getBoolean(keys.getDarkModeKey(), false);if (isDarkMode) {scrollHandle.setTextColor(Color.LTGRAY);} else {if (!isDarkMode) {scrollHandle.setTextColor(Color.BLACK);}}isDarkMode = this.getSharedPreferences(keys.getDarkModePrefsName(), Context.MODE_PRIVATE).getBoolean(keys.getDarkModeKey(), false);if (isDarkMode) {PDFView pdfView = viewBinding.pdfView;StringBuilder path_ = new StringBuilder();path_.append(fileName);path_.append(StringTable.get(-6090929089214L));pdfView.fromAsset(path_.toString()).password(passwordValue).onLoad(pageNumber -> {goToPageSelected(this, pageIndex, pageNumber);}).onPageChange(this).password(StringTable.get(-6112403925694L)).onError(this).enableAnnotationRendering(true).scrollHandle(scrollHandle).load();} else {PDFView pdfView = viewBinding.pdfView;StringBuilder pathBuilder = new StringBuilder();pathBuilder.append(fileName);pathBuilder.append(StringTable.get(-6206893206206L));pdfView.fromAsset(pathBuilder.toString()).password(passwordValue).onLoad(pageNumber -> {goToPageFallback(this, pageIndex, pageNumber);}).onPageChange(this).password(StringTable.get(-6228368042686L)).onError(this).enableAnnotationRendering(true).scrollHandle(scrollHandle).load();}}
/**
 * Jumps with animation to the index captured when the load was requested, whatever page count the
 * load reports.
 */
private static final void goToPageSelected(PdfActivity activity, int pageIndex, int pageNumber) {activity.viewBinding.pdfView.jumpTo(pageIndex, true);}
/**
 * Same jump as goToPageSelected, used by the non-dark load branch.
 */
private static final void goToPageFallback(PdfActivity activity, int pageIndex, int pageNumber) {activity.viewBinding.pdfView.jumpTo(pageIndex, true);}
/**
 * Restores the app bar and visible system UI when fullscreen is active; otherwise the press closes
 * the screen.
 */
private void handleBackPress() {if (viewerHidden) {viewBinding.appBar.setVisibility(View.VISIBLE);getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);viewerHidden = false;} else {finish();}}
/**
 * The sheet starts hidden and appears only when setupThumbnails expands it.
 */
private void setupBottomSheet() {bottomSheetBehavior = BottomSheetBehavior.from(sheetBinding.bottomSheet);bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);}
/**
 * Builds a fresh label list, e.g. indices [0, 9] become ["1", "10"], and then creates a new
 * adapter over it.
 */
private void refreshSelection() {pageLabels = new ArrayList();for (Integer page : selectedPages) {pageLabels.add(String.valueOf(page + 1));}setupThumbnails();}
/**
 * The grid shows four columns. A tap jumps to selectedPages at the tapped position, and any
 * exception, such as a stale position, is ignored. The message pattern and its label depend on
 * whether any pages are selected. A collapsed state is forced to hidden, so the sheet is either
 * expanded or gone.
 */
private void setupThumbnails() {thumbnailAdapter = new MainListAdapter(pageLabels, this, new MainListAdapter.ItemClickListener() {@Override public void onItemClick(View view, int position) {try {viewBinding.pdfView.jumpTo(selectedPages.get(position), true);} catch (Exception ignored) {}}});GridLayoutManager manager = new GridLayoutManager(this, 4);sheetBinding.recyclerView.setHasFixedSize(true);sheetBinding.recyclerView.setLayoutManager(manager);sheetBinding.recyclerView.setAdapter(thumbnailAdapter);bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);String pattern = pageLabels.isEmpty() ? StringTable.get(-4424481778366L) : StringTable.get(-4600575437502L);String label = pageLabels.isEmpty() ? StringTable.get(-4437366680254L) : StringTable.get(-4613460339390L);TextView textView = sheetBinding.selectionText;String format = String.format(pattern, Arrays.copyOf(new Object[]{label}, 1));textView.setText(format);bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {@Override public void onSlide(View sheetView, float progress) {}@Override @SuppressLint("SwitchIntDef") public void onStateChanged(View sheetView, int state) {if (state == BottomSheetBehavior.STATE_COLLAPSED) {bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);}}});sheetBinding.closeButton.setOnClickListener(clickListener -> {collapseSheetOnClick(this, clickListener);});}
/**
 * Sets the sheet to hidden, not collapsed.
 */
private static final void collapseSheetOnClick(PdfActivity activity, View it) {activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);}
/**
 * Video details and the YouTube client reach the next screen by static setters, not the intent.
 * They must be set before startActivity.
 */
private void openVideoActivity(int pageNumber, Class<?> targetClass) {PrefKeys keys = PrefKeys.instance;videoInfo = new PlaylistVideos(getIntent().getStringExtra(keys.getPdfExtraKey()));Intent intent = new Intent(this, targetClass);intent.putExtra(keys.getPositionKey(), pageNumber);intent.putExtra(keys.getTitleKey(), viewBinding.inputField.getText());Youtube12_video_Activity.Companion.setItems(videoInfo);Youtube12_video_Activity.Companion.setYouTube(youTube);startActivity(intent);}
}
