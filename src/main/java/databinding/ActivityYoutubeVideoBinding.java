/*
 * Binds the activity_youtube_video layout: a coordinator with a toolbar, a list and two progress
 * bars. inflate parses the layout with no parent and passes it to bind. The constructor looks up
 * each child once into a public final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/**
 * View binding for activity_youtube_video, written like a generated one.
 */
public final class ActivityYoutubeVideoBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * A second progress bar, separate from progressBar, so the two can be shown and hidden
     * independently.
     */
    public final ProgressBar loadMoreProgress;

    private ActivityYoutubeVideoBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // The same object as rootView, because the coordinator is the layout root.
        this.rootLayout = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.loadMoreProgress = rootView.findViewById(R.id.loadMoreProgress);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityYoutubeVideoBinding inflate(LayoutInflater inflater) {
        // Has no parent, so the caller attaches the root itself, such as through setContentView.
        return bind(inflater.inflate(R.layout.activity_youtube_video, null, false));
    }

    public static ActivityYoutubeVideoBinding bind(View rootView) {
        // The root must be a CoordinatorLayout, or the cast throws.
        return new ActivityYoutubeVideoBinding((CoordinatorLayout) rootView);
    }
}
