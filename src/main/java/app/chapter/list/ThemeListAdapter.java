/*
 * Shows MenuItem2 themes as cards with a title and an icon, and gives each of the first four
 * positions its own background drawable. The adapter is typed on the base ViewHolder, so binding
 * casts to ThemeViewHolder. The cast holds because onCreateViewHolder only ever creates that type.
 * A tap reports the position together with the card's image view.
 */
package app.chapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemThemeBinding;
import app.model.MenuItem2;
import app.syllabus.DrawableIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MenuItem2> themes;
    private final Context context;
    private final OnThemeClickListener listener;

    public ThemeListAdapter(List<MenuItem2> mainModels, Context context, OnThemeClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(mainModels, "mainModels");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.themes = mainModels;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static accessor so the inner holder can reach the adapter's private listener.
     */
    public static final OnThemeClickListener getListener(final ThemeListAdapter adapter) {
        return adapter.listener;
    }

    public int getItemCount() {
        return this.themes.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast relies on onCreateViewHolder returning only ThemeViewHolder for every view
        // type.
        ThemeViewHolder vholder = (ThemeViewHolder)holder;
        vholder.getThemeText().setText(this.themes.get(position).getTitle());
        // The icon field is read directly, since the inner class's private members are visible to
        // the outer adapter.
        vholder.themeImage.setImageResource(this.themes.get(position).getIcon());
        int background;
        LinearLayout cardLayout;
        // Positions 0 to 3 each map to one of four card backgrounds. For example, position 2 gets
        // cardBackgroundThird. Later positions return before setting any background, leaving the
        // card layout's current one in place.
        switch (position) {
            case 0:
                cardLayout = vholder.getCardLayout();
                background = DrawableIds.cardBackgroundFirst;
                break;
            case 1:
                cardLayout = vholder.getCardLayout();
                background = DrawableIds.cardBackgroundSecond;
                break;
            case 2:
                cardLayout = vholder.getCardLayout();
                background = DrawableIds.cardBackgroundThird;
                break;
            case 3:
                cardLayout = vholder.getCardLayout();
                background = DrawableIds.cardBackgroundFourth;
                break;
            default:
                return;
        }

        cardLayout.setBackgroundResource(background);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemThemeBinding binding = ItemThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ThemeViewHolder(binding);
    }

    public interface OnThemeClickListener {
        /**
         * The listener receives the tapped card's image view along with its position.
         */
        void onThemeClick(int position, ImageView image);
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView themeImage;
        private TextView themeText;
        private LinearLayout cardLayout;

        public ThemeViewHolder(ItemThemeBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            ImageView imageView = viewBinding.mainImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mainImage");
            this.themeImage = imageView;
            TextView textView = viewBinding.mainText;
            Intrinsics.checkNotNullExpressionValue(textView, "mainText");
            this.themeText = textView;
            LinearLayout layout = viewBinding.linearCard;
            Intrinsics.checkNotNullExpressionValue(layout, "linearCard");
            this.cardLayout = layout;
            // The whole card root handles clicks, so taps on the image or text also reach onClick.
            this.itemView.setOnClickListener(this);
        }

        public final LinearLayout getCardLayout() {
            return this.cardLayout;
        }

        public final TextView getThemeText() {
            return this.themeText;
        }

        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int position = this.getAdapterPosition();
            // Taps on a row without a valid adapter position, such as one being removed, are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                ThemeListAdapter.getListener(ThemeListAdapter.this).onThemeClick(position, this.themeImage);
            }

        }
    }
}
