/*
 * Holds the IO-side block for the first load. ReloadUiTask runs it through withContext on
 * Dispatchers.IO. It differs from NextPageFetcher only in its page token, which comes from
 * items.getPageToken(), so the request starts from whatever token the shared list holds when the
 * block runs. The block never suspends and returns fetchPage's pair, or null, directly.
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

@DebugMetadata(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$response$1",
        f = "Youtube12_video_Activity.kt", l = {}, m = "invokeSuspend")
final class ResponseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;

    ResponseLoader(Youtube12_video_Activity activity, PlaylistVideos items,
            Continuation<? super ResponseLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Untyped Function2 bridge that casts and forwards to the typed invoke.
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResponseLoader(activity, items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (state != 0) {
            // Any state other than 0 means the block was resumed, which it never expects.
            throw new IllegalStateException(StringTable.lookup(-26603692894910L));
        } else {
            ResultKt.throwOnFailure(result);
            // A null playlistId throws at toString; the exception surfaces in ReloadUiTask, which
            // logs it and hides the progress bar.
            return Youtube12_video_Activity.fetchPage(activity, items.playlistId.toString(), items.getPageToken());
        }
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, List<Video>>> continuation) {
        return ((ResponseLoader) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
