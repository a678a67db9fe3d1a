/*
 * Holds the IO-side block of a load-more. It calls fetchPage with the playlist id taken from the
 * shared PlaylistVideos and the token passed in by LastItemLoader, then returns the resulting
 * pair, or null, as the block's value. The block never suspends, so invokeSuspend finishes in one
 * pass while state is 0; any other state throws. LastItemLoader runs it through withContext on
 * Dispatchers.IO, so the blocking network calls inside fetchPage run off the main thread.
 */
package com.Pelnevel.Neetsolvedpapers.youtube;

import android.util.Pair;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.api.services.youtube.model.Video;

import app.model.PlaylistVideos;

import app.strings.StringTable;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$1$onLastItem$1$nextPageResponse$1",
        f = "Youtube12_video_Activity.kt", l = {}, m = "invokeSuspend")
final class NextPageFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;
    final String token;

    NextPageFetcher(Youtube12_video_Activity activity, PlaylistVideos items, String selectedToken,
            Continuation<? super NextPageFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.items = items;
        this.token = selectedToken;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Untyped Function2 bridge that casts its arguments and forwards them to the typed invoke
        // below.
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured activity, list and token into a new instance tied to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new NextPageFetcher(activity, items, token, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (state != 0) {
            throw new IllegalStateException(StringTable.lookup(-27376787008190L));
        } else {
            ResultKt.throwOnFailure(result);

            // The token comes from onPageSelected rather than from items, so the request starts at
            // the page named by the callback. A null playlistId throws here, and LastItemLoader
            // turns that into its hide-only path.
            return Youtube12_video_Activity.fetchPage(activity, items.playlistId.toString(), token);
        }
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, List<Video>>> continuation) {
        // Creates a fresh copy and runs it to completion at once, returning the page pair or null.
        return ((NextPageFetcher) (Continuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
