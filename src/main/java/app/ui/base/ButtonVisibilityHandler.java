/*
 * Observer for the view model's location-permission flag: each value shows or hides the fragment's
 * map button through setVisibleOrInvisible, so the button follows whether location permission is
 * granted.
 */
package app.ui.base;

import androidx.appcompat.widget.AppCompatImageButton;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonVisibilityHandler implements Function1<Boolean, Unit> {
    private final BaseMapFragment<?> fragment;

    public ButtonVisibilityHandler(BaseMapFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean isVisible) {
        AppCompatImageButton mapButton = fragment.getMapButton();
        ExtensionsKt.setVisibleOrInvisible(mapButton, isVisible);
        return Unit.INSTANCE;
    }
}
