/*
 * Reacts to a page-selection callback by showing the footer progress bar and launching a
 * LastItemLoader coroutine in the activity's lifecycle scope. The shared PlaylistVideos and the
 * selected page token are handed to the loader, and the loader hides the progress bar again once
 * it finishes.
 */
package com.Pelnevel.Neetsolvedpapers.youtube;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityYoutubeVideoBinding;

import kotlinx.coroutines.BuildersKt;

import app.model.PlaylistVideos;

import app.strings.StringTable;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemListener implements Youtube12_video_Activity.PageSelectedListener {

    final Youtube12_video_Activity activity;
    final PlaylistVideos items;

    LastItemListener(Youtube12_video_Activity activity, PlaylistVideos items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPageSelected(int position, String selectedToken) {
        // Throws if the token is null, before any UI change is made.
        Intrinsics.checkNotNullParameter(selectedToken, StringTable.get(-27582945438398L));
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
        // Throws when onCreate has not yet inflated and stored the binding.
        if(binding==null){
            Intrinsics.throwUninitializedPropertyAccessException(StringTable.get(-27643074980542L));
            binding=null;
        }
        // Stays visible until LastItemLoader hides it, on either its success or its failure path.
        binding.loadMoreProgress.setVisibility(View.VISIBLE);
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,  kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LastItemLoader(activity, items,selectedToken,null));
    }
}
