/*
 * Fills rows from a PlaylistVideos list and drives its paging. onBindViewHolder sets up a row and,
 * when that row is the last one, hands the position and the list's page token to the listener. The
 * adapter keeps the list object it was given and reads its size and token on each call. Videos and
 * a new token added to that list therefore show once the adapter is notified.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.youtube.FullScreenYoutube;
import com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity;
import com.google.api.services.youtube.model.Video;

import app.model.PlaylistVideos;
import app.syllabus.PrefKeys;
import databinding.ItemVideoBinding;

/**
 * The video list's adapter: a row per video with its title. Binding the last row asks the
 * listener for the next page when the list has a page token; a tap plays the row's video.
 */
public final class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ViewHolder> {
    private final PlaylistVideos items;
    private final Youtube12_video_Activity.PageSelectedListener listener;

    public ChapterListAdapter(PlaylistVideos items, Youtube12_video_Activity.PageSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = items.get(position);
        // A video with no snippet shows its id instead, which keeps getTitle from being called on
        // null.
        holder.binding.videoTitle.setText(video.getSnippet() != null ? video.getSnippet().getTitle() : video.getId());
        // The click handler is set on every bind, so it holds this position's video and a recycled
        // row never plays the video it showed before.
        holder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), FullScreenYoutube.class);
            intent.putExtra(PrefKeys.VIDEO_ID, video.getId());
            view.getContext().startActivity(intent);
        });
        // With 20 videos loaded, binding position 19 passes 19 and the token to the listener. A
        // null token means there is no further page, so nothing is asked for. Binding the last row
        // again, as when scrolling back to it, repeats the call with the same token.
        if (position == items.size() - 1 && items.getPageToken() != null) {
            listener.onPageSelected(position, items.getPageToken());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoBinding binding;

        ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
