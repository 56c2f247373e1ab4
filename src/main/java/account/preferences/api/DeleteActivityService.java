/*
 * A CRUD use case that turns a call into an HTTP DELETE on the user-account activity endpoint. It
 * uses the Retrofit service held by the injected UserAccountApiClient.
 */
package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;

public final class DeleteActivityService extends BaseCrudActivityUseCase {

    @NotNull
    public final UserAccountApiClient api;

    @Inject
    public DeleteActivityService(@NotNull UserAccountApiClient userAccountApiClient) {
        Intrinsics.checkNotNullParameter(userAccountApiClient, "api");
        this.api = userAccountApiClient;
    }

    @Override
    @Nullable
    public Object callCrudActivityMethod(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super Response<ResponseBody>> dVar) {
        // The second and third arguments swap places here. str becomes {where}, str3 becomes
        // {activityType} and str2 becomes {id}. For example, ("saved", "42", "route") deletes
        // .../saved/route/42.
        return this.api.getService().deleteActivity(str, str3, str2, dVar);
    }
}
