package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import app.location.search.results.model.SearchItem;
import app.ui.base.Event;
import app.ui.base.FailureViewModel;

public final class LocationSearchViewModel extends FailureViewModel {
    @j0.d.a.f
    public final LiveData<Event<SearchItem>> events;
    @j0.d.a.f
    public final z.s.s<Event<SearchItem>> mutableEvents = new z.s.s<>();

    @d0.b.a
    public LocationSearchViewModel() {
        Intrinsics.checkNotNullParameter(this.mutableEvents, "<this>");
        // Observers get the same object that mutableEvents writes to, typed as LiveData.
        this.events = this.mutableEvents;
    }
}
