/*
 * Set of load outcomes: Failed, Empty and Loading. Each is a stateless subclass with one shared
 * INSTANCE created when its class initializes, and callers use those fields.
 */
package features.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class PlaceLoadState {

  public PlaceLoadState() {
  }

  /**
   * The marker argument is ignored; subclasses pass null here to reach the no-argument
   * constructor.
   */
  public PlaceLoadState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Failed extends PlaceLoadState {

    @NotNull public static final features.permission.PlaceLoadState.Failed INSTANCE;

    public Failed() {
      super(null);
    }

    static {
      INSTANCE = new Failed();
    }
  }

  public static final class Empty extends PlaceLoadState {

    @NotNull public static final features.permission.PlaceLoadState.Empty INSTANCE;

    public Empty() {
      super(null);
    }

    static {
      INSTANCE = new Empty();
    }
  }

  public static final class Loading extends PlaceLoadState {

    @NotNull public static final features.permission.PlaceLoadState.Loading INSTANCE;

    public Loading() {
      super(null);
    }

    static {
      INSTANCE = new Loading();
    }
  }
}
