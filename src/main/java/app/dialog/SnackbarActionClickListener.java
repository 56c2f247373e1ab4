package app.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of a snackbar's action button: hands the clicked view to the action.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {
    @NonNull
    public final Function1<? super View, Unit> action;

    public SnackbarActionClickListener(@NonNull Function1<? super View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
