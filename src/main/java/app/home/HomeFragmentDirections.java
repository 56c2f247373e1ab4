package app.home;

/**
 * Navigation directions of the home screen. Its actions are this package's NavigateTo* classes
 * (NavDirections), whose constructors take this type as a last, unused argument: callers pass
 * null. It has no instances.
 */
public final class HomeFragmentDirections {

    private HomeFragmentDirections() {
    }
}
