package saved.activities;

import app.home.model.DetailedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Function reference to SyriTixViewModel.onSavedActivityClick. Invoking it publishes the
 * clicked item as a navigation event.
 */
public final class SavedActivityClickFunction extends FunctionReferenceImpl implements Function1 {

    public SavedActivityClickFunction(Object obj) {
        super(1, obj, SyriTixViewModel.class, "onSavedActivityClick",
                "onSavedActivityClick(Luk/co/norralio/getoutside/features/home/adapter/model/DetailedItem;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DetailedItem detailedItem = (DetailedItem) obj;
        Intrinsics.checkNotNullParameter(detailedItem, "p0");
        // The receiver is the object given to the constructor and must be a non-null
        // SyriTixViewModel.
        SyriTixViewModel viewModel = (SyriTixViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(detailedItem, "item");
        viewModel.navigationEvents.setValue(detailedItem);
        return Unit.INSTANCE;
    }
}
