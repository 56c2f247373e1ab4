package app.paging;

public final class PagedDataSourceFactory
        extends z.x.e.a {

    public final FilterPageDataSource dataSource;

    /**
     * Always returns the instance given to the constructor, so every request shares one source.
     */
    @Override
    public z.x.e a() {
        return this.dataSource;
    }

    public PagedDataSourceFactory(FilterPageDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
