package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The custom title of the app's dialogs: a title line with an optional subtitle under it
 * (see ExtensionsKt.withTitleSubtitle). A null or empty subtitle shows no second line.
 */
public class DialogToolbar extends Toolbar {

    public DialogToolbar(@NonNull Context context) {
        super(context);
    }

    public DialogToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
