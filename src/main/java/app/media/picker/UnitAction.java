/*
 * A one-argument Kotlin function object that takes an ImageProvider, rejects null, and otherwise
 * does nothing but return Unit; the instance field holds one shared copy.
 */
package app.media.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class UnitAction extends Lambda<Unit> implements Function1<ImageProvider, Unit> {
    public static final UnitAction instance = new UnitAction();
    public UnitAction() { super(1); }

    @Override
    public Unit invoke(ImageProvider it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
