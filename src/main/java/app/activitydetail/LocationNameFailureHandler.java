/*
 * Function reference to ActivityDetailViewModel's handleLocationNameFailure whose invoke does the
 * handling itself. It turns a failure into a user-facing message through the view model's failure
 * recognizer and sets that message as the view model's toast message.
 */
package app.activitydetail;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.location.ResolveLocationException;

public final class LocationNameFailureHandler extends FunctionReferenceImpl implements Function1 {
    public LocationNameFailureHandler(Object obj) {
        // The view model is the receiver; the name and signature strings identify the referenced
        // method for reflection and for comparing references.
        super(1, obj, ActivityDetailViewModel.class, "handleLocationNameFailure",
                "handleLocationNameFailure(Luk/co/norralio/getoutside/core/exception/Failure;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Failure p0 = (Failure) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver was stored as Object, so it is cast back; a receiver of another type throws
        // ClassCastException here.
        ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) this.receiver;
        Objects.requireNonNull(activityDetailViewModel);
        // A failed location lookup is reported through its underlying cause.
        Throwable th = p0;
        if (p0 instanceof ResolveLocationException) {
            th = ((ResolveLocationException) p0).exception;
        }
        // Any failure that is not a ResolveLocationException is mapped as it is, so only that one
        // type has its wrapper skipped.
        String message = activityDetailViewModel.failureRecognizer.mapFailureToMessage(th);
        activityDetailViewModel.toastMessage.setValue(message);
        return Unit.INSTANCE;
    }
}
