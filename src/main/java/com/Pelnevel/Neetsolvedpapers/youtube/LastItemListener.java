package com.Pelnevel.Neetsolvedpapers.youtube;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityYoutubeVideoBinding;

import dd.g_2;

import model.PlaylistVideos;

import app.strings.StringTable;

import tc.l_2;

/**
 * Receives the token to continue from and starts a LastItemLoader for it in the activity's
 * lifecycle scope.
 */
public final class LastItemListener implements Youtube12_video_Activity.PageSelectedListener {

    final Youtube12_video_Activity activity;
    final PlaylistVideos items;

    LastItemListener(Youtube12_video_Activity activity, PlaylistVideos items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPageSelected(int position, String selectedToken) {
        l_2.f(selectedToken, StringTable.get(-27582945438398L));
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
        if(binding==null){
            l_2.t(StringTable.get(-27643074980542L));
            binding=null;
        }
        // Shown here and hidden again by LastItemLoader on both success and failure.
        binding.loadMoreProgress.setVisibility(View.VISIBLE);
        g_2.d(LifecycleOwnerKt.getLifecycleScope(activity), null,  null,
                new LastItemLoader(activity, items,selectedToken,null),
                3,
                null);
    }
}
