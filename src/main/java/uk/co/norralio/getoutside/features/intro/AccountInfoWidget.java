package uk.co.norralio.getoutside.features.intro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;


import uk.os.getoutside.R;

/**
 * A simple [ConstraintLayout] subclass for setting up the layout of the account info banner. It shows the message set in its attributes.
 * @constructor If [isVertical] is true, the constructor inflates the vertical View of the account info banner, else it is displayed horizontally.
 */
public final class AccountInfoWidget extends ConstraintLayout {

    public AccountInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // With no attributes nothing is inflated and the widget stays empty.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountInfoWidget, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026idget, 0, 0\n            )");
            // Styleable index 1 holds the vertical flag, which defaults to horizontal. Index 0
            // holds the message text.
            boolean isVertical = typedArray.getBoolean(1, false);
            if (isVertical) {
                View.inflate(context, R.layout.widget_reuse_account_info_vertical, this);
            } else {
                View.inflate(context, R.layout.widget_reuse_account_info, this);
            }
            ((TextView)findViewById(R.id.textview_msg)).setText(typedArray.getString(0));
            // Recycle only after both reads, because the TypedArray must not be used afterwards.
            typedArray.recycle();
        }
    }
}
