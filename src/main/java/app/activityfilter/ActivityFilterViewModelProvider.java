/*
 * Creates a new ActivityFilterViewModel on every get; INSTANCE is the single shared provider
 * object.
 */
package app.activityfilter;

import javax.inject.Provider;

public final class ActivityFilterViewModelProvider implements Provider<ActivityFilterViewModel> {
    public static final ActivityFilterViewModelProvider INSTANCE = new ActivityFilterViewModelProvider();

    @Override
    public ActivityFilterViewModel get() {
        return new ActivityFilterViewModel();
    }
}
