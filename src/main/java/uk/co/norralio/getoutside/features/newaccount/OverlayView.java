/*
 * Frame layout that installs the shared ConsumeTouchListener instance as its touch listener when
 * constructed. The two-argument constructor delegates with a style attribute of 0, so both
 * constructors set the listener.
 */
package uk.co.norralio.getoutside.features.newaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.ConsumeTouchListener;

public class OverlayView extends FrameLayout {
    @JvmOverloads public OverlayView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(ConsumeTouchListener.instance);
    }

    @JvmOverloads public OverlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
