/*
 * Wraps every observer in a PendingObserver whose flag setValue raises, so each stored value
 * reaches each wrapper at most once. LiveData hands its latest value to an observer when it
 * becomes active. A wrapper registered after that value was set starts with its flag down and
 * drops it, and repeats on re-activation are dropped the same way. observe and observeForever skip
 * an observer that is already wrapped, and removeObserver accepts either the wrapper or the
 * original.
 */
package app.ui.base;

import androidx.annotation.MainThread;
import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Objects;

/**
 * Handles problem of {@link MutableLiveData}, where subscriber that comes one second
 * after resuming can handle LiveData event from distant past.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One wrapper per distinct observer; setValue walks this set to raise every flag.
     */
    private final ArraySet<PendingObserver<? super T>> observers = new ArraySet<>(0);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        PendingObserver<? super T> existing = null;
        for (PendingObserver<? super T> candidate : observers) {
            // Compared by identity, so the same observer passed again, even with another owner, is
            // ignored.
            if (candidate.observer == observer) {
                existing = candidate;
                break;
            }
        }
        if (existing == null) {
            PendingObserver<? super T> pendingObserver = new PendingObserver<>(observer);
            observers.add(pendingObserver);
            super.observe(owner, pendingObserver);
        }
    }

    @MainThread
    @Override
    public void observeForever(Observer<? super T> observer) {
        PendingObserver<? super T> existing = null;
        for (PendingObserver<? super T> candidate : observers) {
            if (candidate.observer == observer) {
                existing = candidate;
                break;
            }
        }
        if (existing == null) {
            PendingObserver<? super T> pendingObserver = new PendingObserver<>(observer);
            observers.add(pendingObserver);
            super.observeForever(pendingObserver);
        }
    }

    @MainThread
    @Override
    public void removeObserver(Observer<? super T> observer) {
        // A wrapper passed in directly is removed from both the set and LiveData; otherwise the
        // wrapper around the given observer is found by equals and removed, at most one per call.
        if (observer instanceof PendingObserver && observers.remove(observer)) {
            super.removeObserver(observer);
        } else {
            Iterator<PendingObserver<? super T>> iterator = observers.iterator();
            while (iterator.hasNext()) {
                PendingObserver<? super T> wrapper = iterator.next();
                if (Objects.equals(wrapper.observer, observer)) {
                    iterator.remove();
                    super.removeObserver(wrapper);
                    break;
                }
            }
        }
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // Flags are raised before dispatch, so wrappers of inactive observers stay pending and get
        // the value once they become active.
        for (PendingObserver<? super T> observer : observers) {
            observer.pending = true;
        }
        super.setValue(value);
    }

    private static final class PendingObserver<T> implements Observer<T> {
        boolean pending;
        private final Observer<T> observer;

        PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            // For example, after setValue(A) with X registered, X gets A. Z registering later is
            // also handed A by LiveData, but Z's flag is still false, so A is dropped.
            if (pending) {
                pending = false;
                observer.onChanged(t);
            }
        }
    }
}
