/*
 * Data source factory whose create() always returns the one FilterPageDataSource it was built
 * with, rather than a new one.
 */
package app.paging;

import androidx.paging.DataSource;

public final class PagedDataSourceFactory
        extends DataSource.Factory {

    public final FilterPageDataSource dataSource;

    @Override
    public DataSource create() {
        return this.dataSource;
    }

    public PagedDataSourceFactory(FilterPageDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
