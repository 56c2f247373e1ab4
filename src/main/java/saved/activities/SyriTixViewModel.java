/*
 * Holds the saved-activities screen state and its one-shot events. refresh sets the state to
 * loading unless content is already shown, then launches FreshItemsRequest on the main dispatcher
 * in the view model scope, so that work is cancelled when the view model is cleared.
 * navigationEvents and messageEvents are SingleLiveEvents for one-time UI actions.
 */
package saved.activities;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.home.model.DetailedItem;
import app.syritix.adapter.SavedActivity;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import app.ui.base.UiState;

public final class SyriTixViewModel extends FailureViewModel {
    @NotNull
    public final SyriTixUseCase2 savedItemsUseCase;
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final FailureMessageMapper failureRecognizer;
    @NotNull
    public final SingleLiveEvent<DetailedItem> navigationEvents = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Pair<String, String>> messageEvents = new SingleLiveEvent<>();
    /**
     * Current list state. refresh reads it to decide whether to show loading.
     */
    @NotNull
    public final MutableLiveData<UiState<SavedActivity>> syriTix = new MutableLiveData<>();

    @Inject
    public SyriTixViewModel(@NotNull SyriTixUseCase2 syriTixUseCase2, @NotNull ResourceProvider resourceProvider, @NotNull FailureMessageMapper failureMessageMapper) {
        Intrinsics.checkNotNullParameter(syriTixUseCase2, "savedItemsUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        Intrinsics.checkNotNullParameter(failureMessageMapper, "failureRecognizer");
        this.savedItemsUseCase = syriTixUseCase2;
        this.resourceRepository = resourceProvider;
        this.failureRecognizer = failureMessageMapper;
    }

    public final void refresh() {
        // Keeping existing content means a repeat refresh does not replace a shown list with a
        // loading state.
        if (!(this.syriTix.getValue() instanceof UiState.Content)) {
            this.syriTix.setValue(new UiState.Loading<>());
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FreshItemsRequest(this));
    }
}
