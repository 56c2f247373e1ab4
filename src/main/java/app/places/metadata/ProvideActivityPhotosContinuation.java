/*
 * Holds the suspended state of ProvidePlaceMetadataUseCase.provideActivityPhotos between
 * resumptions. The saved location, the latest result and the label step counter sit in public
 * fields, and invokeSuspend hands control back to that static method with this object as its
 * continuation.
 */
package app.places.metadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {148, 148},
  c = "uk.co.norralio.getoutside.core.interactor.places.ProvidePlaceMetadataUseCase",
  m = "provideActivityPhotos")
public final class ProvideActivityPhotosContinuation extends ContinuationImpl {

  public Object location;
  public Object result;
  public int label;
  public final ProvidePlaceMetadataUseCase useCase;

  public ProvideActivityPhotosContinuation(ProvidePlaceMetadataUseCase useCase, Continuation<? super
    ProvideActivityPhotosContinuation> completion) {

    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {

    this.result = result;
    // Setting bit 31 makes label negative while its low bits stay, so 1 becomes -2147483647,
    // before the call re-enters provideActivityPhotos with a null location argument.
    this.label |= 1 << 31;
    return ProvidePlaceMetadataUseCase.provideActivityPhotos(useCase, null, this);
  }
}
