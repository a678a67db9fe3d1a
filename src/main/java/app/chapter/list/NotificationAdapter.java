package app.chapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNotificationBinding;
import app.model.MenuItem2;

import java.util.List;

/**
 * Lists notifications, one row each with its title and date. A tap and a long press go to the
 * listener with the row's position and image view.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final List<MenuItem2> items;
    private final Context context;
    private final OnItemActionListener listener;

    public NotificationAdapter(List<MenuItem2> items, Context context, OnItemActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.binding.notificationTitle.setText(item.getTitle());
        holder.binding.notificationDate.setText(item.getDate());
        holder.binding.notificationDate.setVisibility(item.getDate() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemActionListener {
        void onItemClick(View view, int position, ImageView id);

        /** A list that only opens its rows ignores long presses. */
        default void onItemLongClick(View view, int position, ImageView id) {
        }
    }

    /** The listener of a list whose rows are only tapped. */
    public interface ItemClickListener extends OnItemActionListener {
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNotificationBinding binding;

        ViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // NO_POSITION (-1): the row is being removed, so the tap is dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, getAdapterPosition(), binding.notificationImage);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemLongClick(v, getAdapterPosition(), binding.notificationImage);
                }
                return true;
            });
        }
    }
}
