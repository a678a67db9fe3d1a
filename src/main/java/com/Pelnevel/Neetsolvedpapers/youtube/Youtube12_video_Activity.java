package com.Pelnevel.Neetsolvedpapers.youtube;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ChapterListAdapter;
import app.syllabus.PrefKeys;
import databinding.ActivityYoutubeVideoBinding;

import dd.g0_2;
import dd.j0_2;
import dd.x0_2;

import fc.o_2;
import fc.v_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lc.k_2;

import m8.n_2;
import m8.s_2;

import model.PlaylistVideos;

import app.strings.StringTable;

import tc.l_2;

import utils.AppUtils;

/**
 * Shows a playlist's videos in a list and loads further pages through LastItemListener. The list
 * and the loader come from static fields that are set through Companion before the activity
 * starts.
 */
public final class Youtube12_video_Activity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);
    private ChapterListAdapter adapter;
    /**
     * These are static, so every instance shares the last list and loader set through Companion.
     * When pendingList is null, onCreate loads nothing.
     */
    private static PlaylistVideos pendingList;
    private static l8.a_2 pdfLoader;
    private static final String TAG = StringTable.get(-29614464969406L);
    /**
     * Passed to every page request that loadPagePair builds.
     */
    private static final long PAGE_SIZE;
    private static final String FIRST_KEY;
    private static final String SECOND_KEY;
    private static final String THIRD_KEY;
    private static final String FOURTH_KEY;

    private ActivityYoutubeVideoBinding binding;

    static {
        PAGE_SIZE = 10L;
        FIRST_KEY = StringTable.get(-29704659282622L);
        SECOND_KEY = StringTable.get(-29739019020990L);
        THIRD_KEY = StringTable.get(-30001012026046L);
        FOURTH_KEY = StringTable.get(-30147040914110L);
    }

    public static final void storePendingList(PlaylistVideos list) {
        Youtube12_video_Activity.pendingList = list;
    }

    public static final void storePdfLoader(l8.a_2 loader) {
        Youtube12_video_Activity.pdfLoader = loader;
    }

    // Loads a playlist page (and the following one when a next page token exists),
    // then requests the details of all collected videos.
    private final Pair<String, List<n_2>> loadPagePair(String playlistId, String pageToken) {
        l8.a_2.b_2.a_3 foundCursorStage;
        c8.b_2 thirdCursorStage;


        // Each stage is skipped when the one before it is null. An unset pdfLoader therefore gives
        // a null response, which is logged below and makes the method return null.
        m8.g_2 firstResponse;
        try {
            l8.a_2 pdfLoaderRef = pdfLoader;
            l8.a_2.b_2 pipelineRef = pdfLoaderRef != null
                    ? pdfLoaderRef.k()
                    : null;

            l8.a_2.b_2.a_3 idSelectorStage =
                    pipelineRef != null ? pipelineRef.a(FIRST_KEY) : null;

            l8.a_2.b_2.a_3 tokenStage =
                    idSelectorStage != null ? idSelectorStage.I(playlistId) : null;

            tokenStage = tokenStage != null ? tokenStage.G(pageToken) : null;

            foundCursorStage =
                    tokenStage != null ? tokenStage.D(SECOND_KEY) : null;

            foundCursorStage =
                    foundCursorStage != null ? foundCursorStage.F(PAGE_SIZE) : null;

            thirdCursorStage =
                    foundCursorStage != null ? foundCursorStage.E(StringTable.get(-28862845692606L)) : null;

            if (thirdCursorStage != null) {
                firstResponse = (m8.g_2)
                        thirdCursorStage.l();
            } else {
                firstResponse = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            firstResponse = null;
        }
        if (firstResponse == null) {
            Log.e(TAG, StringTable.get(-29034644384446L));
            return null;
        }

        // Ids from both pages collect here so that a single details request covers them.
        ArrayList<String> ids = new ArrayList<>();

        for (m8.e_2 item : firstResponse.o()) {
            ids.add(
                    item.o().o().o()
            );
        }

        m8.g_2 secondResponse;

        // A non-null value here from the first page leads to a second request for the same
        // playlist, starting at that value.
        if (firstResponse.p() != null) {
            try {
                l8.a_2 pdfLoaderRef = pdfLoader;
                l8.a_2.b_2 pipelineRef = pdfLoaderRef != null ? pdfLoaderRef.k() : null;

                l8.a_2.b_2.a_3 idSelectorStage =
                        pipelineRef != null ? pipelineRef.a(FIRST_KEY) : null;

                l8.a_2.b_2.a_3 tokenStage =
                        idSelectorStage != null ? idSelectorStage.I(playlistId) : null;

                tokenStage = tokenStage != null ? tokenStage.G(firstResponse.p()) : null;

                foundCursorStage =
                        tokenStage != null ? tokenStage.D(SECOND_KEY) : null;

                foundCursorStage =
                        foundCursorStage != null ? foundCursorStage.F(PAGE_SIZE) : null;

                thirdCursorStage =
                        foundCursorStage != null ? foundCursorStage.E(StringTable.get(-29133428632254L)) : null;

                if (thirdCursorStage != null) {
                    secondResponse = (m8.g_2) thirdCursorStage.l();
                } else {
                    secondResponse = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                secondResponse = null;
            }

            // When the second page is missing it is logged, and the first page's ids are still
            // used.
            if (secondResponse == null) {
                Log.e(TAG, StringTable.get(-29305227324094L));
            } else {
                for (m8.e_2 secondItem : secondResponse.o()) {
                    ids.add(
                            secondItem.o().o().o()
                    );
                }
            }
        } else {
            secondResponse = null;
        }

        s_2 videosInfoResponse;

        try {
            l8.a_2 pdfLoaderRef = pdfLoader;
            l8.a_2.c_2 videosProviderRef = pdfLoaderRef != null ? pdfLoaderRef.l() : null;

            l8.a_2.c_2.a_3 idsBindingStage =
                    videosProviderRef != null ? videosProviderRef.a(THIRD_KEY) : null;

            l8.a_2.c_2.a_3 fourthSelectorStage =
                    idsBindingStage != null ? idsBindingStage.D(FOURTH_KEY) : null;

            l8.a_2.c_2.a_3 contentDetailsStage =
                    fourthSelectorStage != null ? fourthSelectorStage.F(StringTable.get(-29404011571902L)) : null;

            // All ids are joined into one argument, so each call makes only one details request.
            c8.b_2 videosRequest =
                    contentDetailsStage != null ? contentDetailsStage.E(TextUtils.join(StringTable.get(-29575810263742L), ids)) : null;

            if (videosRequest != null) {
                videosInfoResponse = (s_2)
                        videosRequest.l();
            } else {
                videosInfoResponse = null;
            }

        } catch (IOException e) {
            e.printStackTrace();
            videosInfoResponse = null;
        } catch (Exception e) {
            videosInfoResponse = null;
        }

        // The pair carries the token from the last page read: the second page's when it was
        // fetched, otherwise the first page's.
        if (
                secondResponse != null) {
            return videosInfoResponse != null
                    ? new Pair<>(
                    secondResponse.p(),
                    videosInfoResponse.o()
            )
                    : null;
        } else {
            return videosInfoResponse != null
                    ? new Pair<>(
                    firstResponse.p(),
                    videosInfoResponse.o()
            )
                    : null;
        }
    }

    /**
     * A null pair leaves the list, its token and the adapter untouched. prevSize is read before
     * addAll, so the adapter call gets the position where the new rows start: 20 rows plus 10 new
     * gives (20, 10).
     */
    private final void appendPage(PlaylistVideos list, Pair<String, List<n_2>> pair) {
        if (pair == null) return;
        int prevSize = list.size();
        list.setPageToken(pair.first);
        list.addAll(pair.second);

        ChapterListAdapter adapterRef = adapter;
        if (adapterRef != null && adapterRef != null) {
            adapterRef.m(prevSize, pair.second.size());
        }
    }

    /**
     * Hides the footer progress. Only when hasNetwork is true does it load the list's current page
     * and build the adapter in the lifecycle scope.
     */
    private final void reloadUi(PlaylistVideos items, boolean hasNetwork) {
        if (binding == null) {
            l_2.t(StringTable.get(-28828485954238L));
            binding = null;
        }
        binding.loadMoreProgress.setVisibility(View.INVISIBLE);

        if (hasNetwork) {

            @lc.f_2(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1", f = "Youtube12_video_Activity.kt", l = {
             81
            }, m = "invokeSuspend")
            final class ReloadUiTask extends k_2 implements sc.p_2<j0_2, jc.d_2<? super v_2>, Object> {
                int label;

                ReloadUiTask(jc.d_2<? super ReloadUiTask> continuation) {
                    super(2, (jc.d_2) continuation);
                }

                @Override
                public final jc.d_2<v_2> q(Object value, jc.d_2<?> continuation) {
                    return (jc.d_2<v_2>) (jc.d_2) new ReloadUiTask((jc.d_2) continuation);
                }

                @Override
                public final Object t(Object result) {
                    Object suspended = kc.b_2.c();
                    Throwable error;

                    loading:
                    {
                        // label is set to 1 before the call, so a resumed invocation lands in case
                        // 1 with ResponseLoader's result.
                        switch (this.label) {
                            case 0:
                                o_2.b(result);

                                try {
                                    g0_2 g0 = x0_2.b();
                                    ResponseLoader loader = new ResponseLoader(Youtube12_video_Activity.this, items, null);
                                    this.label = 1;
                                    result = dd.g_2.g(g0, loader, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break loading;
                                }
                                break;

                            case 1:
                                try {
                                    o_2.b(result);
                                } catch (Throwable e) {
                                    error = e;
                                    break loading;
                                }
                                break;

                            default:
                                throw new IllegalStateException(StringTable.get(-27170628577982L));
                        }

                        try {
                            // A null pair means the load failed. The list is then left without an
                            // adapter, but the progress bar is still hidden below.
                            Pair pair = (Pair) result;
                            if (pair != null) {
                                LinearLayoutManager manager =
                                        new LinearLayoutManager(Youtube12_video_Activity.this.getApplicationContext());

                                ActivityYoutubeVideoBinding currentBinding =
                                        Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    l_2.t(StringTable.get(-26938700343998L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setLayoutManager(manager);

                                currentBinding = Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    l_2.t(StringTable.get(-26973060082366L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setHasFixedSize(true);

                                // The adapter is stored before addPage, so appendPage finds it and
                                // reports the first page's rows to it.
                                Youtube12_video_Activity.setAdapter(Youtube12_video_Activity.this,
                                        new ChapterListAdapter(items,
                                                new LastItemListener(Youtube12_video_Activity.this, items)));
                                Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, items, pair);

                                currentBinding = Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    l_2.t(StringTable.get(-27007419820734L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setAdapter(
                                        Youtube12_video_Activity.getAdapter(Youtube12_video_Activity.this));
                            }
                        } catch (Throwable e) {
                            error = e;
                            break loading;
                        }

                        // Reached both on success and on a null pair.
                        ActivityYoutubeVideoBinding doneBinding =
                                Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                        if (doneBinding == null) {
                            l_2.t(StringTable.get(-27041779559102L));
                            doneBinding = null;
                        }
                        doneBinding.progressBar.setVisibility(View.INVISIBLE);
                        return v_2.a;
                    }

                    // Any failure in the load or in the adapter setup is logged here and the
                    // progress bar is hidden. If logging itself throws, the bar is hidden before
                    // the rethrow.
                    try {
                        Log.d(StringTable.get(-27076139297470L),
                                error.toString()
                        );
                    } catch (Throwable logError) {
                        ActivityYoutubeVideoBinding failedBinding =
                                Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                        if (failedBinding == null) {
                            l_2.t(StringTable.get(-27136268839614L));
                            failedBinding = null;
                        }
                        failedBinding.progressBar.setVisibility(View.INVISIBLE);
                        throw logError;
                    }

                    ActivityYoutubeVideoBinding errorBinding =
                            Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                    if (errorBinding == null) {
                        l_2.t(StringTable.get(-27101909101246L));
                        errorBinding = null;
                    }
                    errorBinding.progressBar.setVisibility(View.INVISIBLE);
                    return v_2.a;
                }

                @Override
                public final Object m(j0_2 scope, jc.d_2<? super v_2> continuation) {
                    return ((ReloadUiTask) this.q(scope, continuation)).t(v_2.a);
                }
            }

            dd.g_2.d(LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    null,
                    new ReloadUiTask(null),
                    3,
                    null
            );
        }
    }

    public static final ActivityYoutubeVideoBinding getBinding(Youtube12_video_Activity activity) {
        return activity.binding;
    }

    public static final ChapterListAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void addPage(Youtube12_video_Activity activity, PlaylistVideos items, Pair pair) {
        activity.appendPage(items, pair);
    }

    public static final Pair fetchPage(Youtube12_video_Activity activity, String playlistId, String pageToken) {
        return activity.loadPagePair(playlistId, pageToken);
    }

    public static final void setAdapter(Youtube12_video_Activity activity, ChapterListAdapter adapter) {
        activity.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved theme index defaults to 0 when none is stored. It is applied before
        // super.onCreate so that it is in place before the layout inflates.
        SharedPreferences prefs =
                this.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), 0);

        int themeIndex = prefs.getInt(
                PrefKeys.instance.getThemeKey(),
                0
        );

        AppUtils.applyTheme(this, themeIndex);

        super.onCreate(savedInstanceState);

        ActivityYoutubeVideoBinding binding = ActivityYoutubeVideoBinding.inflate(this.getLayoutInflater());
        l_2.e(binding, StringTable.get(-28068276742846L));
        this.binding = binding;
        if (this.binding == null) {
            l_2.t(StringTable.get(-28124111317694L));
            binding = null;
        }

        this.setContentView((View) binding.getRoot());
        setupToolbar();
        // Offline, no load is started: the progress bar is hidden and a message is shown on the
        // root layout.
        if (AppUtils.isNetworkAvailable(this)) {

            PlaylistVideos currentList;
            // Without a pending list nothing loads, and the progress bar stays as inflated.
            if ((currentList = pendingList) != null) {
                reloadUi(currentList, true);
            }

        } else {

            if (binding == null) {
                l_2.t(StringTable.get(-28158471056062L));
                binding = null;
            }

            // 4 is View.INVISIBLE.
            binding.progressBar.setVisibility(4);

            if (binding == null) {
                l_2.t(StringTable.get(-28192830794430L));
                binding = null;
            }

            CoordinatorLayout rootLayout =
                    binding.rootLayout;
            l_2.e(rootLayout, StringTable.get(-28227190532798L));

            AppUtils.showMessage(this, rootLayout, StringTable.get(-28325974780606L));
        }
    }

    /**
     * Installs the toolbar as the action bar, sends its navigation click to back, and titles it
     * from the intent's title extra.
     */
    private final void setupToolbar() {
        if (binding == null) {
            l_2.t(StringTable.get(-28489183537854L));
            binding = null;
        }

        this.setSupportActionBar(binding.toolbar);

        ActivityYoutubeVideoBinding binding = this.binding;
        if (binding == null) {
            l_2.t(StringTable.get(-28523543276222L));
            binding = null;
        }

        binding.toolbar.setNavigationOnClickListener((view) -> {
            l_2.f(this, StringTable.get(-29584400198334L));
            this.onBackPressed();
        });

        ActionBar actionBar;

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.r(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.s(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.x(StringTable.get(-28557903014590L));
        }

        if (binding == null) {
            l_2.t(StringTable.get(-28562197981886L));
            binding = null;
        }

        Toolbar toolbar = binding.toolbar;
        Intent intent = getIntent();
        PrefKeys keys = PrefKeys.instance;
        toolbar.setTitle(intent.getStringExtra(keys.getTitleKey()));

        // When the check on the title extra passes, the title is replaced by a fixed string.
        if (bd.f_2.m(getIntent().getStringExtra(keys.getTitleKey()), StringTable.get(-28596557720254L), false, 2, null)) {
            ActivityYoutubeVideoBinding binding2 = this.binding;
            if (binding2 == null) {
                l_2.t(StringTable.get(-28678162098878L));
                binding2 = null;
            }

            binding2.toolbar.setTitle(StringTable.get(-28712521837246L));
        }
    }

    /**
     * Called with the token the next page loads from. LastItemListener does not use position.
     */
    public interface PageSelectedListener {
        void onPageSelected(int position, String token);
    }

    /**
     * These setters must run before the activity starts, because onCreate and loadPagePair read
     * the values they store.
     */
    public static final class Companion {
        public Companion(tc.g_2 marker) {
            this();
        }

        public final void setPendingList(PlaylistVideos items) {
            Youtube12_video_Activity.storePendingList(items);
        }

        public final void setPdfLoader(l8.a_2 loader) {
            l_2.f(loader, StringTable.get(-27986672364222L));
            Youtube12_video_Activity.storePdfLoader(loader);
        }

        public final void setItems(PlaylistVideos items) {
            l_2.f(items, StringTable.get(-28003852233406L));
            this.setPendingList(items);
        }

        private Companion() {
        }
    }
}
