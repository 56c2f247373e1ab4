package app;

import uk.os.getoutside.R;

/**
 * The styleables the settings screens' own views read their XML attributes with
 * (res/values/d_settings.xml).
 */
public final class AppStyleable {
    private AppStyleable() {
    }

    public static final int[] NavigateView = R.styleable.NavigateView;

    public static final int[] SettingsSectionView = R.styleable.SettingsSectionView;
}
