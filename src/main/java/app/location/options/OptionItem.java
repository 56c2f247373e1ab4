package app.location.options;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An option the location options screen lists as a button: every kind of {@link LocationOption}
 * (OptionItem.ExternalAppOption, CopyToClipboardOption, ShowRouteOption, OpenOSMapsOption,
 * CancelOption) is one.
 */
public abstract class OptionItem extends LocationOption {
    public OptionItem(String displayName, DefaultConstructorMarker marker) {
        super(displayName, marker);
    }
}
