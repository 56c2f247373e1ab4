package features.permission;

import e0.w0.v.f;

/**
 * Each subclass keeps one shared INSTANCE, but its constructor is public, so tell states apart by
 * type, not by reference.
 */
public abstract class PlaceLoadState {

  public PlaceLoadState() {
  }

  /**
   * The marker is ignored; every subclass passes null here.
   */
  public PlaceLoadState(f marker) {
    this();
  }

  public static final class Failed extends PlaceLoadState {

    @j0.d.a.f public static final features.permission.PlaceLoadState.Failed INSTANCE;

    public Failed() {
      super(null);
    }

    static {
      INSTANCE = new Failed();
    }
  }

  public static final class Empty extends PlaceLoadState {

    @j0.d.a.f public static final features.permission.PlaceLoadState.Empty INSTANCE;

    public Empty() {
      super(null);
    }

    static {
      INSTANCE = new Empty();
    }
  }

  public static final class Loading extends PlaceLoadState {

    @j0.d.a.f public static final features.permission.PlaceLoadState.Loading INSTANCE;

    public Loading() {
      super(null);
    }

    static {
      INSTANCE = new Loading();
    }
  }
}
