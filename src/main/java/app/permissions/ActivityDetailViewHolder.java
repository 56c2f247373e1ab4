package app.permissions;

/** Marker type that only selects a constructor overload of the navigation directions. */
public class ActivityDetailViewHolder {
}
