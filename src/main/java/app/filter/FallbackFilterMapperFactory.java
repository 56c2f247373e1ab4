package app.filter;

public final class  FallbackFilterMapperFactory implements d0.b.c_2 {
    public static final FallbackFilterMapperFactory instance = new FallbackFilterMapperFactory();

    @Override
    public Object get() {
        // Despite the shared factory instance, every call returns a new mapper.
        return new FallbackFilterMapper();
    }

}
