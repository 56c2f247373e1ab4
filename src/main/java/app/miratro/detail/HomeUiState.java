/*
 * Models the home screen as one of three states: a Content state wrapping a list of DetailedItem,
 * or one of the EmptyState and LoadingState singletons. Content compares and hashes by its list,
 * so two Content values with equal lists are equal. The two singletons keep Object identity
 * equality, so checks against them should use their INSTANCE fields.
 */
package app.miratro.detail;

import java.util.List;

import app.home.model.DetailedItem;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeUiState {

  public HomeUiState() {
  }

  public static final class Content extends HomeUiState {

    @NotNull
    public final List<DetailedItem> items;

    public Content(@NotNull List<DetailedItem> items) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Content)) {
        return false;
      } else {
        Content that = (Content) other;
        return Intrinsics.areEqual(this.items, that.items);
      }
    }

    @Override
    public int hashCode() {
      return this.items.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
      // Renders as "Content(items=" followed by the list that StringUtils appends, closed with
      // ')'.
      return StringUtils.appendListChar(StringUtils.newBuilderWith("Content(items="), this.items, ')');
    }
  }

  public static final class EmptyState extends HomeUiState {

    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();

    /**
     * The constructor is public, but a second instance would not equal INSTANCE, because no equals
     * is overridden here.
     */
    public EmptyState() {
      super();
    }
  }

  public static final class LoadingState extends HomeUiState {

    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
      super();
    }


  }

}
