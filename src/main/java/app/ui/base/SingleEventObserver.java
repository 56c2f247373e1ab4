/*
 * Makes a LiveData value act as a one-time event: a non-null value is cleared from the source
 * LiveData and then handed to the wrapped function, so a later observer sees null instead of the
 * old event.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {
    public final MutableLiveData liveData;
    public final Function1 observer;

    public SingleEventObserver(MutableLiveData liveData, Function1 function1) {
        this.liveData = liveData;
        this.observer = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData liveData = this.liveData;
        Function1 function1 = this.observer;
        int i = BaseFragment2.defaultFlags;
        Intrinsics.checkNotNullParameter(liveData, "$this_observeSingleEvent");
        Intrinsics.checkNotNullParameter(function1, "$observer");
        // Clear the value so the event is delivered only once
        if (obj != null) {
            liveData.setValue(null);
            function1.invoke(obj);
        }
    }
}
