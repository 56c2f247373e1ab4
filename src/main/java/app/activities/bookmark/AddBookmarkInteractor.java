/*
 * Bookmarks an activity by handing its id and the label of its kind to the update service under
 * the "bookmarks" collection name. The generic run entry point unpacks its argument and forwards
 * it here.
 */
package app.activities.bookmark;

import account.preferences.api.UpdateActivityService;
import app.data.UseCase;
import app.util.either.Either;

import kotlin.Pair;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

@Singleton
public final class AddBookmarkInteractor extends UseCase<Boolean, Object> {

    @NotNull public final UpdateActivityService addActivityUseCase;

    @Nullable
    public Object addBookmark(@NotNull Pair<String, ? extends ActivityKind> params, @NotNull Continuation<? super Either<? extends Failure, Boolean>> continuation) {
        String id = params.getFirst();
        ActivityKind activityType = params.getSecond();
        // The continuation is passed straight through, so whatever the service returns, a result
        // or a suspension marker, comes back unchanged.
        return this.addActivityUseCase.callCrudActivityMethodImpl("bookmarks", id, activityType.label, continuation);
    }

    @Inject
    public AddBookmarkInteractor(@NotNull UpdateActivityService addActivityUseCase) {
        super();
        this.addActivityUseCase = addActivityUseCase;
    }

    @Override
    public Object run(Object params, Continuation continuation) {
        // params must be a Pair of a String and an ActivityKind. Anything else fails with
        // ClassCastException, either here or when its parts are read.
        return addBookmark((Pair) params, continuation);
    }
}
