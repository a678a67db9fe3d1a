/*
 * Displays a playlist's videos. onCreate applies the saved theme, inflates the binding, and, when
 * the network is up and a list was stored, calls reloadUi. ReloadUiTask then fetches the first
 * page on the IO dispatcher through ResponseLoader. After that it installs a layout manager, a
 * ChapterListAdapter wired to a LastItemListener, and the first page. All page data comes from
 * loadPagePair as a pair of next-page token and video details, and appendPage adds it to the
 * shared list. The static getBinding, getAdapter, addPage and fetchPage methods let the listener
 * and the coroutine classes reach this activity's private state.
 */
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import app.model.PlaylistVideos;

import app.strings.StringTable;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

/**
 * Shows a playlist's videos in a list and loads further pages through LastItemListener. The list
 * and the YouTube client come from static fields set through Companion before the activity
 * starts.
 */
public final class Youtube12_video_Activity extends AppCompatActivity {

    /**
     * Single shared instance; its setItems and setYouTube reject null, while setPendingList
     * accepts it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by ReloadUiTask once the first page arrives. Until then, appendPage changes the list
     * without notifying anything.
     */
    private ChapterListAdapter adapter;
    /**
     * These are static, so every instance shares the last list and client set through Companion.
     * When pendingList is null, onCreate loads nothing.
     */
    private static PlaylistVideos pendingList;
    private static YouTube youTube;
    /**
     * Tag for the error logs in loadPagePair.
     */
    private static final String TAG = StringTable.lookup(-29614464969406L);
    /**
     * Passed as maxResults to each playlistItems request, so one loadPagePair call asks for at
     * most 10 + 10 = 20 video ids across its two requests.
     */
    private static final long PAGE_SIZE;
    /**
     * These are read once from StringTable in the static block. The playlist pair feeds both
     * playlistItems requests, and the video pair feeds the videos request.
     */
    private static final String PLAYLIST_ITEMS_PART;
    private static final String PLAYLIST_ITEMS_KEY;
    private static final String VIDEOS_PART;
    private static final String VIDEOS_KEY;

    /**
     * Null until onCreate inflates the layout. Every other access checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    private ActivityYoutubeVideoBinding binding;

    static {
        PAGE_SIZE = 10L;
        PLAYLIST_ITEMS_PART = StringTable.lookup(-29704659282622L);
        PLAYLIST_ITEMS_KEY = StringTable.lookup(-29739019020990L);
        VIDEOS_PART = StringTable.lookup(-30001012026046L);
        VIDEOS_KEY = StringTable.lookup(-30147040914110L);
    }

    /**
     * Accepts null, which makes later onCreate calls load nothing.
     */
    public static final void storePendingList(PlaylistVideos list) {
        Youtube12_video_Activity.pendingList = list;
    }

    /**
     * No null check here; Companion.setYouTube performs it.
     */
    public static final void storeYouTube(YouTube youTube) {
        Youtube12_video_Activity.youTube = youTube;
    }

    // Loads a playlist page (and the following one when a next page token exists),
    // then requests the details of all collected videos.
    private final Pair<String, List<Video>> loadPagePair(String playlistId, String pageToken) {
        // Both playlistItems requests reuse these variables while building their request chains.
        YouTube.PlaylistItems.List keyedRequest;
        YouTube.PlaylistItems.List partRequest;


        // Each stage is skipped when the one before it is null. An unset youTube therefore gives
        // a null response, which is logged below and makes the method return null.
        PlaylistItemListResponse firstResponse;
        try {
            YouTube.PlaylistItems playlistItems = youTube != null
                    ? youTube.playlistItems()
                    : null;

            YouTube.PlaylistItems.List listRequest =
                    playlistItems != null ? playlistItems.list(PLAYLIST_ITEMS_PART) : null;

            YouTube.PlaylistItems.List pageRequest =
                    listRequest != null ? listRequest.setPlaylistId(playlistId) : null;

            // The caller decides where paging starts: ResponseLoader passes the list's stored
            // token, NextPageFetcher passes the listener's token.
            pageRequest = pageRequest != null ? pageRequest.setPageToken(pageToken) : null;

            keyedRequest =
                    pageRequest != null ? pageRequest.setKey(PLAYLIST_ITEMS_KEY) : null;

            keyedRequest =
                    keyedRequest != null ? keyedRequest.setMaxResults(PAGE_SIZE) : null;

            // This replaces the part given to list() with a second StringTable value.
            partRequest =
                    keyedRequest != null ? keyedRequest.setPart(StringTable.get(-28862845692606L)) : null;

            if (partRequest != null) {
                firstResponse =
                        partRequest.execute();
            } else {
                firstResponse = null;
            }
        } catch (IOException e) {
            // An IOException on the first request aborts the whole load with null and skips the
            // log below.
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            // Any other exception is treated as a null response, which is logged and returns null.
            firstResponse = null;
        }
        if (firstResponse == null) {
            Log.e(TAG, StringTable.lookup(-29034644384446L));
            return null;
        }

        // Video ids in playlist order: first the first page's ids, then the second page's. The
        // list becomes the id filter of the details request.
        ArrayList<String> ids = new ArrayList<>();

        // Each item is assumed to carry a snippet with a resourceId.
        for (PlaylistItem item : firstResponse.getItems()) {
            ids.add(
                    item.getSnippet().getResourceId().getVideoId()
            );
        }

        PlaylistItemListResponse secondResponse;

        // A second page is fetched in the same call only when the first response reports a
        // next-page token. For example, a 25-video playlist yields 10 + 10 ids now and returns the
        // token of the third page, which holds the last 5.
        if (firstResponse.getNextPageToken() != null) {
            try {
                YouTube.PlaylistItems playlistItems = youTube != null ? youTube.playlistItems() : null;

                YouTube.PlaylistItems.List listRequest =
                        playlistItems != null ? playlistItems.list(PLAYLIST_ITEMS_PART) : null;

                YouTube.PlaylistItems.List pageRequest =
                        listRequest != null ? listRequest.setPlaylistId(playlistId) : null;

                pageRequest = pageRequest != null ? pageRequest.setPageToken(firstResponse.getNextPageToken()) : null;

                keyedRequest =
                        pageRequest != null ? pageRequest.setKey(PLAYLIST_ITEMS_KEY) : null;

                keyedRequest =
                        keyedRequest != null ? keyedRequest.setMaxResults(PAGE_SIZE) : null;

                partRequest =
                        keyedRequest != null ? keyedRequest.setPart(StringTable.get(-29133428632254L)) : null;

                if (partRequest != null) {
                    secondResponse = partRequest.execute();
                } else {
                    secondResponse = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException here discards the already collected first page as well and
                // returns null.
                return null;
            } catch (Exception e) {
                secondResponse = null;
            }

            // A missing second response is only logged, and the first page's ids still go to the
            // details request.
            if (secondResponse == null) {
                Log.e(TAG, StringTable.lookup(-29305227324094L));
            } else {
                for (PlaylistItem secondItem : secondResponse.getItems()) {
                    ids.add(
                            secondItem.getSnippet().getResourceId().getVideoId()
                    );
                }
            }
        } else {
            secondResponse = null;
        }

        VideoListResponse videosInfoResponse;

        // Requests details for all collected ids in one call, joining them with a StringTable
        // separator.
        try {
            YouTube.Videos videos = youTube != null ? youTube.videos() : null;

            YouTube.Videos.List videosListRequest =
                    videos != null ? videos.list(VIDEOS_PART) : null;

            YouTube.Videos.List keyedVideosRequest =
                    videosListRequest != null ? videosListRequest.setKey(VIDEOS_KEY) : null;

            YouTube.Videos.List partVideosRequest =
                    keyedVideosRequest != null ? keyedVideosRequest.setPart(StringTable.get(-29404011571902L)) : null;

            YouTube.Videos.List videosRequest =
                    partVideosRequest != null ? partVideosRequest.setId(TextUtils.join(StringTable.get(-29575810263742L), ids)) : null;

            if (videosRequest != null) {
                videosInfoResponse =
                        videosRequest.execute();
            } else {
                videosInfoResponse = null;
            }

        } catch (IOException e) {
            // Failures of the details request, whether IO errors or others, become a null
            // response, which makes the method return null below.
            e.printStackTrace();
            videosInfoResponse = null;
        } catch (Exception e) {
            videosInfoResponse = null;
        }

        // The returned token is the one from the last playlist page actually fetched, so the next
        // load resumes after both pages. A null token here means the playlist has no further page.
        if (
                secondResponse != null) {
            return videosInfoResponse != null
                    ? new Pair<>(
                    secondResponse.getNextPageToken(),
                    videosInfoResponse.getItems()
            )
                    : null;
        } else {
            return videosInfoResponse != null
                    ? new Pair<>(
                    firstResponse.getNextPageToken(),
                    videosInfoResponse.getItems()
            )
                    : null;
        }
    }

    private final void appendPage(PlaylistVideos list, Pair<String, List<Video>> pair) {
        // A null pair, from a failed fetch, leaves the list and the adapter untouched.
        if (pair == null) return;
        // Captured before addAll so the notified range starts at the first new item. For example,
        // 20 items present and 15 videos added notifies positions 20 to 34.
        int prevSize = list.size();
        // The token is stored first, so a later ResponseLoader run starts from this page's
        // continuation.
        list.setPageToken(pair.first);
        list.addAll(pair.second);

        if (adapter != null) {
            adapter.notifyItemRangeInserted(prevSize, pair.second.size());
        }
    }

    /**
     * Always hides the footer progress. Only when hasNetwork is true does it launch ReloadUiTask,
     * whose outcome decides whether the list is set up.
     */
    private final void reloadUi(PlaylistVideos items, boolean hasNetwork) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28828485954238L));
            binding = null;
        }
        binding.loadMoreProgress.setVisibility(View.INVISIBLE);

        if (hasNetwork) {

            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1", f = "Youtube12_video_Activity.kt", l = {
             81
            }, m = "invokeSuspend")
            final class ReloadUiTask extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
                // 0 on first entry, 1 after the IO call has started; any other value throws.
                int label;

                ReloadUiTask(kotlin.coroutines.Continuation<? super ReloadUiTask> continuation) {
                    super(2, (kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
                    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ReloadUiTask((kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    Throwable error;

                    loading:
                    {
                        switch (this.label) {
                            case 0:
                                ResultKt.throwOnFailure(result);

                                try {
                                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                                    // The loader captures this activity and the list passed to
                                    // reloadUi.
                                    ResponseLoader loader = new ResponseLoader(Youtube12_video_Activity.this, items, null);
                                    // Set before the call so that resumption after suspension
                                    // continues in case 1.
                                    this.label = 1;
                                    result = BuildersKt.withContext(ioDispatcher, loader, this);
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
                                    // Rethrows a failure from ResponseLoader so it is logged on
                                    // the error path.
                                    ResultKt.throwOnFailure(result);
                                } catch (Throwable e) {
                                    error = e;
                                    break loading;
                                }
                                break;

                            default:
                                throw new IllegalStateException(StringTable.lookup(-27170628577982L));
                        }

                        try {
                            Pair pair = (Pair) result;
                            // With a null pair the RecyclerView gets no layout manager or adapter,
                            // and only the main progress bar is hidden.
                            if (pair != null) {
                                // Built from the application context on every successful reload.
                                LinearLayoutManager manager =
                                        new LinearLayoutManager(Youtube12_video_Activity.this.getApplicationContext());

                                ActivityYoutubeVideoBinding currentBinding =
                                        Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-26938700343998L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setLayoutManager(manager);

                                currentBinding = Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-26973060082366L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setHasFixedSize(true);

                                // The adapter is stored before addPage, so appendPage's insert
                                // notice reaches it. It is attached to the RecyclerView only after
                                // the first page is in the list. The adapter and its
                                // LastItemListener share the same items list that appendPage
                                // grows.
                                Youtube12_video_Activity.setAdapter(Youtube12_video_Activity.this,
                                        new ChapterListAdapter(items,
                                                new LastItemListener(Youtube12_video_Activity.this, items)));
                                Youtube12_video_Activity.addPage(Youtube12_video_Activity.this, items, pair);

                                currentBinding = Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27007419820734L));
                                    currentBinding = null;
                                }
                                currentBinding.recyclerView.setAdapter(
                                        Youtube12_video_Activity.getAdapter(Youtube12_video_Activity.this));
                            }
                        } catch (Throwable e) {
                            error = e;
                            break loading;
                        }

                        ActivityYoutubeVideoBinding doneBinding =
                                Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                        if (doneBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27041779559102L));
                            doneBinding = null;
                        }
                        // Success path: the main progress bar is hidden once the list is in place.
                        doneBinding.progressBar.setVisibility(View.INVISIBLE);
                        return Unit.INSTANCE;
                    }

                    // Failure path: the throwable is logged at debug level and not rethrown, and
                    // the progress bar is hidden. If logging itself throws, the bar is hidden
                    // before that error propagates.
                    try {
                        Log.d(StringTable.lookup(-27076139297470L),
                                error.toString()
                        );
                    } catch (Throwable logError) {
                        ActivityYoutubeVideoBinding failedBinding =
                                Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                        if (failedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27136268839614L));
                            failedBinding = null;
                        }
                        failedBinding.progressBar.setVisibility(View.INVISIBLE);
                        throw logError;
                    }

                    ActivityYoutubeVideoBinding errorBinding =
                            Youtube12_video_Activity.getBinding(Youtube12_video_Activity.this);
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27101909101246L));
                        errorBinding = null;
                    }
                    errorBinding.progressBar.setVisibility(View.INVISIBLE);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
                    // Entry point used by launch: it creates a fresh task and starts it with Unit.
                    return ((ReloadUiTask) (kotlin.coroutines.Continuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }

            // The lifecycle scope runs the task on the main thread and cancels it when the
            // activity is destroyed; only the ResponseLoader step moves to IO.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ReloadUiTask(null)
            );
        }
    }

    /**
     * Static bridges that let LastItemListener, LastItemLoader and the task classes reach private
     * members.
     */
    public static final ActivityYoutubeVideoBinding getBinding(Youtube12_video_Activity activity) {
        return activity.binding;
    }

    public static final ChapterListAdapter getAdapter(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    /**
     * Called on the coroutine's launching context after the IO fetch has returned, so the list and
     * the adapter change there.
     */
    public static final void addPage(Youtube12_video_Activity activity, PlaylistVideos items, Pair pair) {
        activity.appendPage(items, pair);
    }

    /**
     * Runs loadPagePair's blocking network calls on the calling thread; both callers run it inside
     * Dispatchers.IO blocks.
     */
    public static final Pair fetchPage(Youtube12_video_Activity activity, String playlistId, String pageToken) {
        return activity.loadPagePair(playlistId, pageToken);
    }

    public static final void setAdapter(Youtube12_video_Activity activity, ChapterListAdapter adapter) {
        activity.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the layout is
        // inflated. Index 0 is used when no theme was saved.
        SharedPreferences prefs =
                this.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), MODE_PRIVATE);

        int themeIndex = prefs.getInt(
                PrefKeys.instance.getThemeKey(),
                0
        );

        AppUtils.applyTheme(this, themeIndex);

        super.onCreate(savedInstanceState);

        ActivityYoutubeVideoBinding binding = ActivityYoutubeVideoBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringTable.get(-28068276742846L));
        // Stored in the field before setupToolbar, which reads the field rather than the local.
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28124111317694L));
            binding = null;
        }

        this.setContentView(binding.getRoot());
        setupToolbar();
        // When the network is available but no list was stored, nothing is loaded.
        if (AppUtils.isNetworkAvailable(this)) {

            PlaylistVideos currentList;
            if ((currentList = pendingList) != null) {
                reloadUi(currentList, true);
            }

        } else {

            // Offline path: the main progress bar is hidden and a message is shown on the root
            // layout.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28158471056062L));
                binding = null;
            }

            binding.progressBar.setVisibility(View.INVISIBLE);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28192830794430L));
                binding = null;
            }

            CoordinatorLayout rootLayout =
                    binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, StringTable.get(-28227190532798L));

            AppUtils.showMessage(this, rootLayout, StringTable.lookup(-28325974780606L));
        }
    }

    private final void setupToolbar() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28489183537854L));
            binding = null;
        }

        this.setSupportActionBar(binding.toolbar);

        ActivityYoutubeVideoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28523543276222L));
            binding = null;
        }

        // The toolbar's navigation button goes back through onBackPressed.
        binding.toolbar.setNavigationOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, StringTable.get(-29584400198334L));
            this.onBackPressed();
        });

        ActionBar actionBar;

        // The action bar is read again for each setting and skipped when absent.
        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        if ((actionBar = this.getSupportActionBar()) != null) {
            // This fixed title is replaced below by the title from the intent.
            actionBar.setTitle(StringTable.get(-28557903014590L));
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28562197981886L));
            binding = null;
        }

        Toolbar toolbar = binding.toolbar;
        Intent intent = getIntent();
        PrefKeys keys = PrefKeys.instance;
        // Uses the intent extra stored under PrefKeys' title key.
        toolbar.setTitle(intent.getStringExtra(keys.getTitleKey()));

        // When the intent title equals a fixed StringTable value, compared case-sensitively
        // because ignoreCase is false, the toolbar shows another fixed title instead.
        if (kotlin.text.StringsKt.equals(getIntent().getStringExtra(keys.getTitleKey()), StringTable.get(-28596557720254L), false)) {
            ActivityYoutubeVideoBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-28678162098878L));
                binding2 = null;
            }

            binding2.toolbar.setTitle(StringTable.lookup(-28712521837246L));
        }
    }

    /**
     * Callback implemented by LastItemListener and given to ChapterListAdapter; it carries a
     * position and a page token.
     */
    public interface PageSelectedListener {
        void onPageSelected(int position, String token);
    }

    public static final class Companion {
        /**
         * Only delegates to the private no-argument constructor; the marker is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void setPendingList(PlaylistVideos items) {
            Youtube12_video_Activity.storePendingList(items);
        }

        /**
         * Rejects a null client before storing it in the shared static field.
         */
        public final void setYouTube(YouTube youTube) {
            Intrinsics.checkNotNullParameter(youTube, StringTable.get(-27986672364222L));
            Youtube12_video_Activity.storeYouTube(youTube);
        }

        /**
         * Same as setPendingList, except that it rejects null.
         */
        public final void setItems(PlaylistVideos items) {
            Intrinsics.checkNotNullParameter(items, StringTable.get(-28003852233406L));
            this.setPendingList(items);
        }

        private Companion() {
        }
    }
}
