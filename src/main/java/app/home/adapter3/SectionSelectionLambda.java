/*
 * One-argument function tied to a listener and a HomeSection. Called with a position, it converts
 * the argument to an int, reports onSectionChanged(position, section) and returns Unit. An
 * argument that is not a Number fails the cast.
 */
package app.home.adapter3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.home.adapter2.HomeAdapterListener;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class SectionSelectionLambda extends Lambda implements Function1 {
    public final HomeAdapterListener listener;
    public final HomeSection section;

    public SectionSelectionLambda(HomeAdapterListener homeAdapterListener, HomeSection homeSection) {
        super(1);
        this.listener = homeAdapterListener;
        this.section = homeSection;
    }

    @Override
    public Object invoke(Object obj) {
        int newPosition = ((Number) obj).intValue();
        this.listener.onSectionChanged(newPosition, this.section);
        return Unit.INSTANCE;
    }
}
