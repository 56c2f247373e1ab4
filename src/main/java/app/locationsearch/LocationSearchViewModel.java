/*
 * View model that exposes one stream of SearchItem events. events is a read-only LiveData
 * reference to the same object as mutableEvents, so values set on mutableEvents reach observers of
 * events.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import app.location.search.results.model.SearchItem;
import app.ui.base.Event;
import app.ui.base.FailureViewModel;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;

public final class LocationSearchViewModel extends FailureViewModel {
    @NotNull
    public final LiveData<Event<SearchItem>> events;
    @NotNull
    public final MutableLiveData<Event<SearchItem>> mutableEvents = new MutableLiveData<>();

    @Inject
    public LocationSearchViewModel() {
        Intrinsics.checkNotNullParameter(this.mutableEvents, "<this>");
        this.events = this.mutableEvents;
    }
}
