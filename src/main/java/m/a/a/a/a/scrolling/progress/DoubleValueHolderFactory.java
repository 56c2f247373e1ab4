/*
 * Injection provider that builds a new DoubleValueHolder on each get call by unboxing the double
 * from the wrapped provider. A null value would throw on unboxing.
 */
package m.a.a.a.a.scrolling.progress;

import javax.inject.Provider;

public final class DoubleValueHolderFactory implements Provider {
    public final Provider<Double> valueProvider;

    public DoubleValueHolderFactory(Provider<Double> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        return new DoubleValueHolder(this.valueProvider.get().doubleValue());
    }
}
