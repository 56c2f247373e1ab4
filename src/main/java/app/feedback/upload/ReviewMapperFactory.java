/*
 * Supplies a new ReviewMapper on each get call, built with the LoggerHolder the provider returns,
 * which the mapper uses to report date-parse failures.
 */
package app.feedback.upload;

import app.logging.LoggerHolder;

import javax.inject.Provider;

public final class ReviewMapperFactory implements Provider<ReviewMapper> {
    public final Provider<LoggerHolder> timeParserProvider;

    @Override
    public ReviewMapper get() {
        return new ReviewMapper(
                timeParserProvider.get()
        );
    }

    public ReviewMapperFactory(Provider<LoggerHolder> timeParserProvider) {
        this.timeParserProvider = timeParserProvider;
    }
}
