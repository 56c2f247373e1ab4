package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.os.getoutside.R;

/**
 * The app-rating reminder: asks the user to rate the app in the store or to send feedback, or to
 * close it for now. Each button hands the dialog to its listener, which decides what happens and
 * dismisses it.
 */
public final class FeedbackAlertDialog extends AppCompatDialog {

    @Nullable
    public Function1<? super FeedbackAlertDialog, Unit> positiveListener;
    @Nullable
    public Function1<? super FeedbackAlertDialog, Unit> sendFeedbackListener;
    @Nullable
    public Function1<? super FeedbackAlertDialog, Unit> closeListener;

    public FeedbackAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding / 2);

        TextView title = new TextView(context);
        title.setText(R.string.feedback_dialog_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        content.addView(title);

        TextView message = new TextView(context);
        message.setText(R.string.feedback_dialog_message);
        message.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(message);

        content.addView(button(context, R.string.feedback_dialog_rate, 0));
        content.addView(button(context, R.string.feedback_dialog_send_feedback, 1));
        content.addView(button(context, R.string.feedback_dialog_close, 2));
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private Button button(Context context, int textRes, int which) {
        Button button = new Button(context);
        button.setText(textRes);
        button.setOnClickListener(view -> onButtonClicked(which));
        return button;
    }

    /** 0 rates the app, 1 sends feedback, 2 closes; a button without a listener just dismisses. */
    private void onButtonClicked(int which) {
        Function1<? super FeedbackAlertDialog, Unit> listener =
                which == 0 ? positiveListener : which == 1 ? sendFeedbackListener : closeListener;
        if (listener != null) {
            listener.invoke(this);
        } else {
            dismiss();
        }
    }
}
