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

@f_2(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$1$onLastItem$1$nextPageResponse$1",
        f = "Youtube12_video_Activity.kt", l = {}, m = "invokeSuspend")
final class NextPageFetcher extends k_2 implements p_2 {
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;
    final String token;

    NextPageFetcher(Youtube12_video_Activity activity, PlaylistVideos items, String selectedToken,
            jc.d_2<? super NextPageFetcher> continuation) {
        super(2, (jc.d_2) continuation);
        this.activity = activity;
        this.items = items;
        this.token = selectedToken;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return m((j0_2) scope, (jc.d_2) continuation);
    }

    @Override
    public final jc.d_2<v_2> q(Object value, jc.d_2<?> continuation) {
        return (jc.d_2<v_2>) (jc.d_2) new NextPageFetcher(activity, items, token, (jc.d_2) continuation);
    }

    @Override
    public final Object t(Object result) {
        b_2.c();
        // There is no suspension point, so state is only ever 0 here. Any other value means an
        // illegal resume.
        if (state != 0) {
            throw new IllegalStateException(StringTable.get(-27376787008190L));
        } else {
            o_2.b(result);

            // Returns null when any stage of loadPagePair fails.
            return Youtube12_video_Activity.fetchPage(activity, items.playlistId.toString(), token);
        }
    }

    public final Object m(j0_2 scope, jc.d_2<? super Pair<String, List<n_2>>> continuation) {
        return ((NextPageFetcher) this.q(scope, continuation)).t(v_2.a);
    }
}
