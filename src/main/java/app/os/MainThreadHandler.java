package app.os;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/** A Handler bound to the given looper (the main one), used to run task callbacks there. */
public class MainThreadHandler extends Handler {
    public MainThreadHandler(@NonNull Looper looper) {
        super(looper);
    }
}
