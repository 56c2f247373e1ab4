/*
 * Callback bound to a view model and a reporting source that requests the report review screen
 * when invoked.
 */
package app.activity.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

public final class ShowReportReviewAction extends Lambda implements Function0 {

    public final FullScreenCarouselViewModel this$0;

    public final ReportingSourceModel $sourceModel;

    public ShowReportReviewAction(FullScreenCarouselViewModel fullScreenCarouselViewModel, ReportingSourceModel reportingSourceModel) {
        super(0);
        this.this$0 = fullScreenCarouselViewModel;
        this.$sourceModel = reportingSourceModel;
    }

    @Override
    public Object invoke() {
        // Sets navigationState to a new ReportReviewScreen; a null source model fails the event's
        // constructor check before anything is set.
        this.this$0.navigationState.setValue(new FullScreenCarouselEvent.ReportReviewScreen(this.$sourceModel));
        return Unit.INSTANCE;
    }
}
