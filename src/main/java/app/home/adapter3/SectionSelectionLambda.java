package app.home.adapter3;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.k;

import app.home.adapter2.HomeAdapterListener;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

public final class SectionSelectionLambda extends k implements l {
    public final HomeAdapterListener listener;
    public final HomeSection section;

    public SectionSelectionLambda(HomeAdapterListener homeAdapterListener, HomeSection homeSection) {
        super(1);
        this.listener = homeAdapterListener;
        this.section = homeSection;
    }

    @Override
    public Object n(Object obj) {
        // The argument must be a Number, or this cast throws ClassCastException; the section sent
        // along is the one fixed at construction.
        int newPosition = ((Number) obj).intValue();
        this.listener.onSectionChanged(newPosition, this.section);
        return Unit.INSTANCE;
    }
}
