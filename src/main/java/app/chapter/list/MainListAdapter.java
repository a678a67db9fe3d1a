/*
 * Shows a list of strings as clickable cards and reports the tapped view and its position to a
 * listener. The adapter keeps the caller's list as passed, and the holder only sets the text on
 * bind. Clicks on the whole row go through the holder, which skips rows without a valid adapter
 * position.
 */
package app.chapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMainBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ViewHolder> {
    private final ArrayList<String> items;
    private final Context context;
    private final ItemClickListener listener;

    public MainListAdapter(ArrayList<String> mainModels, Context context, ItemClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(mainModels, "mainModels");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        items = mainModels;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static accessor so the inner holder can reach the adapter's private listener.
     */
    public static final ItemClickListener getListener(final MainListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind overwrites the text, so a recycled holder shows only its current string.
        holder.getMainText().setText(this.items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMainBinding binding = ItemMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface ItemClickListener {
        /**
         * Gets the clicked row view itself along with the position.
         */
        void onItemClick(View view, int position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mainText;
        private final MaterialCardView cardView;

        public ViewHolder(ItemMainBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            TextView mainTextView = viewBinding.mainText;
            Intrinsics.checkNotNullExpressionValue(mainTextView, "mainText");
            this.mainText = mainTextView;
            MaterialCardView card = viewBinding.cardView;
            Intrinsics.checkNotNullExpressionValue(card, "cardView");
            this.cardView = card;
            // The whole row is the click target, with this holder as its listener.
            this.itemView.setOnClickListener(this);
        }

        public final TextView getMainText() {
            return this.mainText;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int position = this.getAdapterPosition();
            // NO_POSITION occurs for rows being removed or before layout; such taps are dropped
            // instead of being reported with an invalid index.
            if (position != RecyclerView.NO_POSITION) {
                MainListAdapter.getListener(MainListAdapter.this).onItemClick(view, position);
            }

        }
    }
}
