package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import app.common.dialog.DialogListener;
import uk.os.getoutside.R;

/**
 * Asks the user whether the app may collect analytics. Each of its buttons, and its privacy link,
 * is passed to {@link #allowListener}; either button also closes the dialog. The privacy link
 * leaves it open, so the user can still answer.
 */
public final class AnalyticsConsentDialog extends AppCompatDialog {

    /** Receives the user's answer; nothing is sent while it is null. */
    @Nullable
    public DialogListener allowListener;

    public AnalyticsConsentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_analytics_consent);
        findViewById(R.id.analyticsConsentAllowButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (allowListener != null) {
                    allowListener.onPositiveClick();
                }
            }
        });
        findViewById(R.id.analyticsConsentDenyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (allowListener != null) {
                    allowListener.onNegativeClick();
                }
            }
        });
        findViewById(R.id.analyticsConsentPrivacyLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allowListener != null) {
                    allowListener.onPrivacyLinkClick();
                }
            }
        });
    }
}
