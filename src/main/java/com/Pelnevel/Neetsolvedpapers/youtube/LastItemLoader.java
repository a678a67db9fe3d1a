package com.Pelnevel.Neetsolvedpapers.youtube;

import android.util.Pair;
import android.view.View;

import databinding.ActivityYoutubeVideoBinding;

import dd.g0_2;
import dd.g_2;
import dd.j0_2;
import dd.x0_2;

import fc.o_2;
import fc.v_2;

import jc.d_2;

import kc.b_2;

import lc.f_2;
import lc.k_2;

import model.PlaylistVideos;

import app.strings.StringTable;

import sc.p_2;

import tc.l_2;

@f_2(c = "com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity$reloadUi$1$1$onLastItem$1",
        f = "Youtube12_video_Activity.kt", l = {
        95
}, m = "invokeSuspend")
final class LastItemLoader extends k_2 implements p_2<j0_2, d_2<? super v_2>, Object> {
    int state;
    final Youtube12_video_Activity activity;
    final PlaylistVideos items;
    final String token;

    LastItemLoader(Youtube12_video_Activity activity, PlaylistVideos items, String selectedToken,
            d_2<? super LastItemLoader> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
        this.items = items;
        this.token = selectedToken;
    }

    @Override
    public final d_2<v_2> q(Object value, d_2<?> continuation) {
        return (d_2<v_2>) (d_2) new LastItemLoader(activity, items, token, (d_2) continuation);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = b_2.c();

        loading:
        {
            // state becomes 1 before the call, so a resumed invocation continues in case 1 with
            // NextPageFetcher's result.
            switch (this.state) {
                case 0:
                    o_2.b(result);
                    try {
                        g0_2 dispatcher = x0_2.b();
                        NextPageFetcher fetcher = new NextPageFetcher(activity, items, token, null);
                        this.state = 1;
                        result = g_2.g(dispatcher, fetcher, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        // Any exception skips the append and takes the failure path.
                        break loading;
                    }
                    break;
                case 1:
                    try {
                        o_2.b(result);
                    } catch (Throwable e) {
                        break loading;
                    }
                    break;
                default:
                    throw new IllegalStateException(StringTable.get(-27780513934014L));
            }

            try {
                // A null pair leaves the list unchanged, and only the progress is hidden.
                Pair pair = (Pair) result;
                if (pair != null) {
                    Youtube12_video_Activity.addPage(activity, items, pair);
                }
            } catch (Throwable e) {
                break loading;
            }

            ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
            if (binding == null) {
                l_2.t(StringTable.get(-27677434718910L));
                binding = null;
            }
            binding.loadMoreProgress.setVisibility(View.INVISIBLE);
            return v_2.a;
        }

        // A failed page load only hides the footer progress.
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
        if (binding == null) {
            l_2.t(StringTable.get(-27711794457278L));
            binding = null;
        }
        binding.loadMoreProgress.setVisibility(View.INVISIBLE);
        return v_2.a;
    }

    @Override
    public final Object m(j0_2 scope, d_2<? super v_2> continuation) {
        return ((LastItemLoader) this.q(scope, continuation)).t(v_2.a);
    }
}
