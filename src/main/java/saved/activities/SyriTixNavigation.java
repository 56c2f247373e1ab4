package saved.activities;

// Marker type that only selects the constructor of ActivityDetailDirections.
public class SyriTixNavigation {
}
