/*
 * Shows the empty or error state for activity search results: an image, an optional title, a
 * message and an action button, all filled from one EdgeCaseModel. The constructor inflates the
 * layout into this view, so bind works only after construction. Each bind call overwrites whatever
 * the previous one set.
 */
package uk.co.norralio.getoutside.features.activitiesSearchResults;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.activities.search.ButtonClickListener;
import app.activities.search.EdgeCaseModel;
import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class SearchEdgeCaseView extends ConstraintLayout {
    @JvmOverloads
    public SearchEdgeCaseView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as the default style attribute, the same value as DEFAULT_STYLE.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating with this as root attaches the layout's children directly to this view, which
        // is what lets bind find them with findViewById.
        View.inflate(context, R.layout.view_no_activities_found, this);
    }

    public final void bind(@NotNull EdgeCaseModel model,
                           @NotNull Function1<? super View,
                               Unit> buttonClickListener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(buttonClickListener, "buttonClickListener");
        ((AppCompatImageView) findViewById(R.id.item_home_nearby_cell_background_image)).setImageResource(model.imageRes);

        // A null, empty or whitespace-only title hides the title view, so it takes no space. Any
        // other title makes it visible again, which undoes a GONE left by an earlier bind.
        if (model.title == null || StringsKt.isBlank(model.title)) {
            ((TextView) findViewById(R.id.noResultsFoundTitle)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.noResultsFoundTitle)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.noResultsFoundTitle)).setText(model.title);
        }

        ((TextView) findViewById(R.id.noResultsFoundText)).setText(model.errorMessage);
        ((MaterialButton) findViewById(R.id.noResultsFoundButton)).setText(getContext().getString(model.buttonTextRes));

        ((MaterialButton) findViewById(R.id.noResultsFoundButton)).setOnClickListener(new ButtonClickListener(buttonClickListener));
        // Visibility comes from model.buttonVisible alone; the button's text and click listener
        // are set either way.
        MaterialButton noResultsFoundButton = findViewById(R.id.noResultsFoundButton);
        Intrinsics.checkNotNullExpressionValue(noResultsFoundButton, "noResultsFoundButton");
        ExtensionsKt.setVisibleOrGone(noResultsFoundButton, model.buttonVisible);
    }

    public static final int DEFAULT_STYLE = 0;
}
