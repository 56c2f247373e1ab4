/*
 * App-wide singleton holding the validator and a pending detail link. DeepLinkIntentLambda writes
 * pendingLink when it handles a link for a user who is not logged in.
 */
package app.deeplink;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public final class DeepLinkState {
  @NotNull
  public final DeepLinkValidator validator;
  /**
   * This is null when no link is pending or when the last link failed validation.
   */
  @Nullable
  public ActivityDetailParams pendingLink;

  @Inject
  public DeepLinkState(@NotNull DeepLinkValidator deeplinkValidator) {
    Intrinsics.checkNotNullParameter(deeplinkValidator, "deeplinkValidator");
    this.validator = deeplinkValidator;
  }
}
