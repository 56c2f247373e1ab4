package app.di.resource;

public final class BindingFactory implements d0.b.c_2 {
    public final d0.b.c_2<GetUserAccountUseCase> checkerProvider;

    public BindingFactory(d0.b.c_2<GetUserAccountUseCase> checkerProvider) {
        this.checkerProvider = checkerProvider;
    }

    @Override
    public Object get() {
        // Each call wraps a freshly requested use case in a new OwnershipChecker.
        return new OwnershipChecker(checkerProvider.get());
    }

}
