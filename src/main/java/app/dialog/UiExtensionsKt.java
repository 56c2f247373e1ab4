/*
 * Fragment, view and dialog helpers for screens: view models shared through the host activity,
 * alert dialogs built from an AlertDialogData that the caller's init function fills, opening URLs
 * with a fallback on ActivityNotFoundException, snackbars, and RecyclerView and text-view setup.
 * Dialogs follow one path: buildAlertDialog runs init first, then takes a themed builder from
 * createDialogBuilder, logs the data's analytics text through logDialogEvent, and adds a button
 * for each action that was set. alertDialog, createAlertDialog, newsletterSignupDialog,
 * showActionSnackbar, showMessage and showErrorSnack only forward to these.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import app.extensions.ExtensionsKt;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseFragment;
import app.analytics.AnalyticsTracker;

import uk.os.getoutside.R;

public final class UiExtensionsKt {
    /**
     * The provider uses the activity's ViewModelStore rather than the fragment's. Every fragment
     * of that activity asking for the same class therefore gets one shared instance, and the
     * factory is used only when none is stored yet. requireActivity throws if the fragment is
     * detached.
     */
    @NonNull
    public static final <T extends ViewModel> T obtainViewModel(@NonNull Fragment fragment, @NonNull KClass<T> vmClass, @NonNull ViewModelProvider.Factory factory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragment.requireActivity().getViewModelStore(), factory);
        Class<T> vmJavaClass = JvmClassMappingKt.getJavaClass(vmClass);
        T t = viewModelProvider.get(vmJavaClass);
        Intrinsics.checkNotNullExpressionValue(t, "ViewModelProvider(requir\u2026), factory)[vmClass.java]");
        return t;
    }

    /**
     * Nothing is shown here; the caller decides when to show the returned dialog.
     */
    @NonNull
    public static final AlertDialog buildAlertDialog(@NonNull Fragment fragment, @NonNull Function1<? super AlertDialogData, Unit> init) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        AlertDialogData alertDialogData = new AlertDialogData(null, false, null, null, null, null, null, 127);
        // init must run before anything below reads the data, because title, message, cancellable
        // flag, analytics text and actions all come from what init set.
        init.invoke(alertDialogData);
        AlertDialog.Builder builder = createDialogBuilder(fragment);
        ExtensionsKt.withTitleSubtitle(builder, alertDialogData.title, alertDialogData.message);
        builder.setCancelable(alertDialogData.cancellable);
        // The event is logged when the dialog is built, not when it is shown or answered.
        String str = alertDialogData.analyticsMessage();
        if (str != null) {
            logDialogEvent(fragment, str);
        }
        Function1<DialogAction, Unit> function1 = alertDialogData.positiveAction();
        if (function1 != null) {
            // Each button gets a fresh DialogAction with empty text, which its action function
            // fills in. The label is whatever text the function left, so a function that sets no
            // text yields a button with an empty label.
            DialogAction dialogAction = new DialogAction("", null, 2);
            function1.invoke(dialogAction);
            builder.setPositiveButton(dialogAction.text, new ActionDialogListener(dialogAction));
        }
        Function1<DialogAction, Unit> function12 = alertDialogData.negativeAction();
        if (function12 != null) {
            DialogAction dialogAction2 = new DialogAction("", null, 2);
            function12.invoke(dialogAction2);
            builder.setNegativeButton(dialogAction2.text, new ActionTriggerListener(dialogAction2));
        }
        Function1<DialogAction, Unit> function13 = alertDialogData.neutralAction();
        if (function13 != null) {
            DialogAction dialogAction3 = new DialogAction("", null, 2);
            function13.invoke(dialogAction3);
            String str2 = dialogAction3.text;
            DialogActionListener listener = new DialogActionListener(dialogAction3);
            builder.setNeutralButton(str2, listener);
        }
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }

    public static void openUrl(Fragment fragment, String str, Function1 function1, int i) {
        Function1 error;
        // Bit 2 of i selects the default handler, which shows an error dialog; otherwise the
        // given handler is used.
        if ((i & 2) != 0) {
            error = new ActivityNotFoundHandler(fragment);
        } else {
            error = function1;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(error, "error");
        // The intent is new, so the session check always passes and a null session binder is
        // always added. Per the Custom Tabs convention, this extra marks the view intent as a
        // custom tab request for browsers that support it.
        Intent intent = new Intent("android.intent.action.VIEW");
        String str2 = "android.support.customtabs.extra.SESSION";
        if (!intent.hasExtra(str2)) {
            Bundle extras = new Bundle();
            extras.putBinder(str2, null);
            intent.putExtras(extras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        try {
            // Only ActivityNotFoundException is caught. The IllegalStateException that
            // requireContext throws for a detached fragment still reaches the caller, and
            // Uri.parse does not check the URL's form.
            Context context = fragment.requireContext();
            intent.setData(Uri.parse(str));
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException e) {
            error.invoke(e);
        }
    }

    public static void showSnackbarMessage(Fragment fragment, CharSequence charSequence, View view, int i) {
        View targetView;
        // Bit 2 of i picks the fragment's root view. Without it the given view is used; a null
        // view shows no snackbar.
        if ((i & 2) != 0) {
            targetView = fragment.getView();
        } else {
            targetView = view;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (targetView != null) {
            // Duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(targetView, charSequence, -1).show();
        }
    }

    /**
     * Returns null without showing anything when the fragment has no view. Otherwise the snackbar
     * is shown with duration i, its action text is coloured neutral1, and it is returned so the
     * caller can dismiss it.
     */
    public static final Snackbar makeSnackbarWithAction(Fragment fragment, CharSequence charSequence, CharSequence charSequence2, Function1<? super View, Unit> function1, int i) {
        View view = fragment.getView();
        if (view == null) {
            return null;
        }
        Snackbar make = Snackbar.make(view, charSequence, i).setAction(charSequence2, new SnackbarActionClickListener(function1));
        Intrinsics.checkNotNullExpressionValue(make, "make(it, text, duration)\u2026tion(actionTitle, action)");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "host.requireActivity()");
        int intColor = ExtensionsKt.getColorInt(requireActivity, R.color.neutral1);
        make.setActionTextColor(intColor);
        make.show();
        return make;
    }

    @NonNull
    public static final AlertDialog.Builder createDialogBuilder(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new AlertDialog.Builder(new ContextThemeWrapper(fragment.requireContext(), R.style.OSAlertDialog));
    }

    @NonNull
    public static final RecyclerView.LayoutManager createLinearLayoutManager(@NonNull RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Orientation 0 is horizontal and the layout is not reversed, so items run from start to
        // end.
        return new LinearLayoutManager(view.getContext(), 0, false);
    }

    /**
     * Divides the screen width in pixels by f and rounds it. With f as the density, 1080 px / 2.75
     * = 392.7, which gives 393.
     */
    public static final int getScreenWidthDp(@NonNull Fragment fragment, float f) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        WindowManager windowManager = fragment.requireActivity().getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        return MathKt.roundToInt(((float) ExtensionsKt.screenWidth(windowManager)) / f);
    }

    /**
     * Lets callers check for an attached context before context-bound work, without their own try
     * block.
     */
    public static final boolean hasHostContext(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            // A normal return yields true; any Throwable from this call yields false.
            fragment.requireContext();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static final void startActivityIfResolvable(@NonNull Fragment fragment, @NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // When no activity resolves the intent, nothing happens and no error is shown, unlike
        // openUrl's fallback.
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
    }

    public static final void clearAdapterOnDetach(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Each call adds one more listener, so calling it twice registers two.
        recyclerView.addOnAttachStateChangeListener(new RecyclerViewDetachListener(recyclerView));
    }

    public static final void setEndDrawable(@NonNull AppCompatTextView appCompatTextView, @Nullable @DrawableRes Integer num) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        // Start, top and bottom drawables are always cleared. A null num clears the end drawable
        // too, while the padding is still set.
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, num != null ? ExtensionsKt.getDrawableCompat(appCompatTextView.getContext(), num.intValue()) : null, (Drawable) null);
        appCompatTextView.setCompoundDrawablePadding(ExtensionsKt.dimenToPx(appCompatTextView.getContext(), R.dimen.padding_moderate_little_even));
    }

    public static final void setTextWithMore(@NonNull AppCompatTextView appCompatTextView, @Nullable Boolean bool, @Nullable String str) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        StringBuilder sb = new StringBuilder();
        // A null string becomes empty. For example, with "Walks" and TRUE the text is "Walks"
        // followed by a space and the plus_more string; with a null string and TRUE it starts with
        // a space.
        sb.append(str != null ? str : "");
        // areEqual makes a null Boolean count as false, so no suffix is added.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            sb.append(' ');
            sb.append(appCompatTextView.getContext().getString(R.string.plus_more));
        }
        appCompatTextView.setText(sb.toString());
    }

    public static final void showSnackbar(@NonNull Fragment fragment, @NonNull CharSequence charSequence, @Nullable View view) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (view != null) {
            // Duration 0 is Snackbar.LENGTH_LONG. A null view shows nothing.
            Snackbar.make(view, charSequence, 0).show();
        }
    }

    public static final void showSnackbarAction(@NonNull Fragment fragment, @NonNull CharSequence charSequence, @NonNull CharSequence charSequence2, @NonNull Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(charSequence2, "actionTitle");
        Intrinsics.checkNotNullParameter(function1, "action");
        // The returned snackbar is dropped; if the fragment has no view, nothing is shown.
        makeSnackbarWithAction(fragment, charSequence, charSequence2, function1, 0);
    }

    @NonNull
    public static final RecyclerView addDividerDecoration(@NonNull RecyclerView recyclerView, int i, @DrawableRes int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), i);
        Drawable drawable = ExtensionsKt.getDrawableCompat(recyclerView.getContext(), i2);
        // A missing drawable keeps the decoration's default divider instead of failing.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        return recyclerView;
    }

    /**
     * The dialog's analytics text goes to the host screen's tracker; a fragment without one (not
     * one of the app's base fragments) logs nothing.
     */
    private static void logDialogEvent(@NonNull Fragment fragment, @NonNull String eventName) {
        AnalyticsTracker tracker = null;
        if (fragment instanceof BaseFragment2) {
            tracker = ((BaseFragment2) fragment).getAnalytics();
        } else if (fragment instanceof BaseFragment) {
            tracker = ((BaseFragment) fragment).getAnalytics();
        }
        // A base fragment whose getAnalytics gives null also logs nothing.
        if (tracker != null) {
            tracker.logEvent(eventName);
        }
    }

    /** The names the screens use for buildAlertDialog: a dialog filled in by init. */
    @NonNull
    public static final AlertDialog alertDialog(@NonNull Fragment fragment, @NonNull Function1<? super AlertDialogData, Unit> init) {
        return buildAlertDialog(fragment, init);
    }

    /**
     * Same as buildAlertDialog; the content comes wholly from init.
     */
    @NonNull
    public static final AlertDialog createAlertDialog(@NonNull Fragment fragment, @NonNull Function1<? super AlertDialogData, Unit> init) {
        return buildAlertDialog(fragment, init);
    }

    /**
     * Also same as buildAlertDialog; nothing here is specific to a newsletter, and init supplies
     * all content.
     */
    @NonNull
    public static final AlertDialog newsletterSignupDialog(@NonNull Fragment fragment, @NonNull Function1<? super AlertDialogData, Unit> init) {
        return buildAlertDialog(fragment, init);
    }

    /** A long snackbar with one action on the fragment's view. */
    public static final void showActionSnackbar(@NonNull Fragment fragment, @NonNull CharSequence text, @NonNull CharSequence actionTitle, @NonNull Function1<? super View, Unit> action) {
        showSnackbarAction(fragment, text, actionTitle, action);
    }

    /**
     * A short message on a snackbar; as in showSnackbarMessage, bit 2 of mask puts it on the
     * fragment's own view.
     */
    public static void showMessage(@NonNull Fragment fragment, @NonNull CharSequence text, @Nullable View view, int mask) {
        showSnackbarMessage(fragment, text, view, mask);
    }

    /** An error text on a snackbar, placed as in showSnackbarMessage. */
    public static void showErrorSnack(@NonNull Fragment fragment, @NonNull CharSequence text, @Nullable View view, int mask) {
        showSnackbarMessage(fragment, text, view, mask);
    }
}
