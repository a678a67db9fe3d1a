package com.Pelnevel.Neetsolvedpapers.youtube;

import android.util.Pair;

import dd.j0_2;

import fc.o_2;
import fc.v_2;

import java.util.List;

import kc.b_2;

import lc.f_2;
import lc.k_2;

import m8.n_2;

import model.PlaylistVideos;

import app.strings.StringTable;

import sc.p_2;

@f_2(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$response$1",
        f = "Youtube12_video_Activity.kt", l = {}, m = "invokeSuspend")
final class ResponseLoader extends k_2 implements p_2 {
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;

    ResponseLoader(Youtube12_video_Activity activity, PlaylistVideos items,
            jc.d_2<? super ResponseLoader> continuation) {
        super(2, (jc.d_2) continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return m((j0_2) scope, (jc.d_2) continuation);
    }

    @Override
    public final jc.d_2<v_2> q(Object value, jc.d_2<?> continuation) {
        return (jc.d_2<v_2>) (jc.d_2) new ResponseLoader(activity, items, (jc.d_2) continuation);
    }

    @Override
    public final Object t(Object result) {
        b_2.c();
        // There is no suspension point, so state stays 0.
        if (state != 0) {
            throw new IllegalStateException(StringTable.get(-26603692894910L));
        } else {
            o_2.b(result);
            // The result is null when any stage of loadPagePair fails, and reloadUi then builds no
            // adapter.
            return Youtube12_video_Activity.fetchPage(activity, items.playlistId.toString(), items.getPageToken());
        }
    }

    public final Object m(j0_2 scope, jc.d_2<? super Pair<String, List<n_2>>> continuation) {
        return ((ResponseLoader) q(scope, continuation)).t(v_2.a);
    }
}
