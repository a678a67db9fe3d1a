/*
 * Runs the load-more coroutine. It first switches to the IO dispatcher to run a NextPageFetcher.
 * Back on its launching context, it appends the returned pair through addPage and hides the footer
 * progress. The state field records where execution resumes: 0 on first entry and 1 after
 * withContext has suspended and resumed this object. Any throwable from the fetch or the append
 * takes the labelled break and ends in the same hide-progress step, so the error does not
 * propagate out of the coroutine.
 */
package com.Pelnevel.Neetsolvedpapers.youtube;

import android.util.Pair;
import android.view.View;

import databinding.ActivityYoutubeVideoBinding;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.PlaylistVideos;

import app.strings.StringTable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$1$onLastItem$1",
        f = "Youtube12_video_Activity.kt", l = {
        95
}, m = "invokeSuspend")
final class LastItemLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // 0 before the IO call is started, 1 once it has been started; any other value reaches the
    // default case and throws.
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;
    final String token;

    LastItemLoader(Youtube12_video_Activity activity, PlaylistVideos items, String selectedToken,
            Continuation<? super LastItemLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.items = items;
        this.token = selectedToken;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance bound to the given continuation, so each run starts with state 0
        // and the same activity, list and token.
        return (Continuation<Unit>) (Continuation) new LastItemLoader(activity, items, token, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel compared with withContext's return value to tell a real suspension from an
        // immediate result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        loading:
        {
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    try {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        NextPageFetcher fetcher = new NextPageFetcher(activity, items, token, null);
                        // State is set before the call so that when withContext suspends and later
                        // resumes this object, invokeSuspend enters case 1 holding the fetch
                        // result.
                        this.state = 1;
                        result = BuildersKt.withContext(dispatcher, fetcher, this);
                        // Returning the sentinel hands control back; invokeSuspend is called again
                        // with the result when the IO block completes.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        break loading;
                    }
                    break;
                case 1:
                    try {
                        // The resumed result may wrap a failure thrown inside NextPageFetcher;
                        // unwrapping it here rethrows that failure so it reaches the hide-only
                        // path.
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        break loading;
                    }
                    break;
                default:
                    // Reached only if the object is resumed with a state other than 0 or 1.
                    throw new IllegalStateException(StringTable.lookup(-27780513934014L));
            }

            try {
                Pair pair = (Pair) result;
                // fetchPage returns null when the playlist or details request fails; in that case
                // nothing is appended, but the footer is still hidden below.
                if (pair != null) {
                    Youtube12_video_Activity.addPage(activity, items, pair);
                }
            } catch (Throwable e) {
                break loading;
            }

            ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27677434718910L));
                binding = null;
            }
            binding.loadMoreProgress.setVisibility(View.INVISIBLE);
            return Unit.INSTANCE;
        }

        // A failed page load only hides the footer progress.
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27711794457278L));
            binding = null;
        }
        binding.loadMoreProgress.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }

    // Entry point used by launch: it creates a fresh instance and starts it with Unit as the first
    // result.
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LastItemLoader) (Continuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
