/*
 * Binds PaperItem entries to simple rows showing name and number, and reports the tapped row's
 * position to a listener. Each holder makes its whole row clickable. Taps are ignored while the
 * holder's position is NO_POSITION. The list is held as passed in, not copied, so the caller's
 * later changes show once it notifies the adapter.
 */
package app.chapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSimpleBinding;
import app.model.PaperItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    private final ArrayList<PaperItem> items;
    private final Context context;
    private OnItemClickListener onClickListener;

    public ItemListAdapter(ArrayList<PaperItem> items, Context context, OnItemClickListener onclicklistener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onclicklistener, "onclicklistener");
        this.items = items;
        this.context = context;
        this.onClickListener = onclicklistener;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Name and number are set on every bind, so recycled holders never keep a previous row's
        // text.
        holder.getMainText().setText(this.items.get(position).getName());
        holder.getMainNumber().setText(this.items.get(position).getNumber());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSimpleBinding binding = ItemSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final OnItemClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Receives the adapter position of the tapped row, which indexes the same list passed to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mainText;
        private TextView mainNumber;

        public ViewHolder(ItemSimpleBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            TextView textView = viewBinding.mainText;
            Intrinsics.checkNotNullExpressionValue(textView, "mainText");
            this.mainText = textView;
            textView = viewBinding.mainNumber;
            Intrinsics.checkNotNullExpressionValue(textView, "mainNumber");
            this.mainNumber = textView;
            // The row's root view is the click target, so a tap anywhere on the row, not just on
            // the text, is reported.
            this.itemView.setOnClickListener(this);
        }

        public final TextView getMainNumber() {
            return this.mainNumber;
        }

        public final TextView getMainText() {
            return this.mainText;
        }

        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int position = this.getAdapterPosition();
            // A removed or not yet laid out row has NO_POSITION, and reporting that would index
            // outside the list.
            if (position != RecyclerView.NO_POSITION) {
                ItemListAdapter.this.getOnClickListener().onItemClick(position);
            }

        }
    }
}
