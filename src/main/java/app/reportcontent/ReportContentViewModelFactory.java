/*
 * Stateless provider whose shared INSTANCE returns a new ReportContentViewModel on each get call.
 */
package app.reportcontent;

import javax.inject.Provider;

public final class ReportContentViewModelFactory implements Provider {

    public static final ReportContentViewModelFactory INSTANCE = new ReportContentViewModelFactory();

    @Override
    public Object get() {
        return new ReportContentViewModel();
    }
}
