package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class UpdateActivityService extends CrudActivityService {

    @j0.d.a.f
    public final UserAccountApiClient api;

    @d0.b.a
    public UpdateActivityService(@j0.d.a.f UserAccountApiClient userAccountApiClient) {
        Intrinsics.checkNotNullParameter(userAccountApiClient, "api");
        this.api = userAccountApiClient;
    }

    @Override
    @j0.d.a.g
    public Object callCrudActivityMethod(@j0.d.a.f String str, @j0.d.a.f String str2, @j0.d.a.f String str3, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        // The second and third arguments are passed swapped, so str3 fills the activityType path
        // segment and str2 fills the id segment.
        return this.api.getService().updateActivity(str, str3, str2, dVar);
    }
}
