/*
 * Builds a PasswordPolicy from the Integer supplied by the injected provider.
 */
package app.di;

import javax.inject.Provider;

import app.login.PasswordPolicy;

public final class PasswordPolicyFactory implements Provider<PasswordPolicy> {
    public final ApplicationModule module;

    public final Provider<Integer> versionProvider;

    public PasswordPolicyFactory(ApplicationModule module, Provider<Integer> versionProvider) {
        this.module = module;
        this.versionProvider = versionProvider;
    }

    @Override
    public PasswordPolicy get() {
        // Unboxing here means a null Integer from the provider throws NullPointerException before
        // the policy is built.
        int minLength = versionProvider.get().intValue();
        return new PasswordPolicy(minLength);
    }
}
