/*
 * RecyclerView adapter with one row, the location permission item. Each position is used as its
 * own view type, so position 0 requests type 0, for which onCreateViewHolder wraps a new
 * LocationPermissionView. Binding hands the shared click listener to that item. Any other view
 * type throws NotImplementedError.
 */
package app.permissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.location.permission.LocationPermissionView;

import kotlin.NotImplementedError;

public final class ReminderListAdapter extends RecyclerView.Adapter<BindableViewHolder> {

  @NotNull
  public final ItemSelectionListener clickListener;

  public ReminderListAdapter(@NotNull ItemSelectionListener itemSelectionListener) {
        this.clickListener = itemSelectionListener;
    }

  @Override
  public int getItemCount() {
    // A count of one keeps every position, and so every view type, at 0.
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(BindableViewHolder holder, int position) {
    holder.bindable.bind(this.clickListener);
  }

  @Override
  public BindableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    if (viewType == 0) {
      return new BindableViewHolder(new LocationPermissionView(inflater, viewGroup, viewType));
    }
    throw new NotImplementedError("reminders not implemented");
  }
}
