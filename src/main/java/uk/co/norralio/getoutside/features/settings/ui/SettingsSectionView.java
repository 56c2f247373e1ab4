package uk.co.norralio.getoutside.features.settings.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import app.AppStyleable;
import settings.rows.SettingsRowClickListener;
import settings.units.SettingsRowUiModel;
import uk.os.getoutside.R;

/**
 * One row of the settings screen: a title, an optional subtitle under it and an optional icon at
 * the end. Rows whose content is fixed take it from the layout (sectionTitle, sectionSubtitle,
 * sectionIcon); the others are filled with bindModel, which also makes the whole row run the
 * model's click action.
 */
public final class SettingsSectionView extends LinearLayout {
    /** Default flags of the row's optional constructor arguments (none set). */
    public static final int DEFAULT_FLAGS = 0;

    @NotNull
    private final TextView titleView;
    @NotNull
    private final TextView subtitleView;
    @NotNull
    private final ImageView iconView;

    public SettingsSectionView(@NotNull Context context) {
        this(context, null);
    }

    public SettingsSectionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int horizontal = Math.round(16 * getResources().getDisplayMetrics().density);
        int vertical = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(horizontal, vertical, horizontal, vertical);
        setMinimumHeight(Math.round(56 * getResources().getDisplayMetrics().density));
        View.inflate(context, R.layout.view_settings_section, this);
        titleView = findViewById(R.id.settings_section_title);
        subtitleView = findViewById(R.id.settings_section_subtitle);
        iconView = findViewById(R.id.settings_section_icon);
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleable.SettingsSectionView, 0, 0);
        try {
            setTitle(array.getString(R.styleable.SettingsSectionView_sectionTitle));
            setSubtitle(array.getString(R.styleable.SettingsSectionView_sectionSubtitle));
            setIcon(array.getDrawable(R.styleable.SettingsSectionView_sectionIcon));
        } finally {
            array.recycle();
        }
    }

    /** Shows the model's title, subtitle and icon, and runs its click action when tapped. */
    public void bindModel(@NotNull SettingsRowUiModel model) {
        setTitle(model.title);
        setSubtitle(model.subtitle);
        Integer drawableRes = model.drawableRes;
        setIcon(drawableRes == null ? null : ContextCompat.getDrawable(getContext(), drawableRes));
        setOnClickListener(new SettingsRowClickListener(model));
    }

    @Nullable
    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    /** An empty or missing subtitle hides its line. */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    /** A missing icon hides it. */
    public void setIcon(@Nullable Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }
}
