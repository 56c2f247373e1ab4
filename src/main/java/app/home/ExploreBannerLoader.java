/*
 * Reads the explore screen banner settings as a JSON string from remote config, parses them with
 * Gson into HomeBannerRemoteData and checks the parsed URLs before returning the data. The config
 * key is itself looked up from a string resource, so the resource provider is read before the
 * remote config source. A parse failure or a URL that normalizes to null produces a substitute
 * value instead of an exception.
 */
package app.home;

import timber.log.Timber;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

import app.data.ResourceProvider;
import app.home.model2.HomeBannerRemoteData;
import app.remoteconfig2.RemoteConfigSource;
import app.url.validation.UrlNormalizer;
import app.util.text.StringUtils;

public final class ExploreBannerLoader {

    @NotNull
    public final RemoteConfigSource remoteRepository;
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final UrlNormalizer urlFormatter;
    @NotNull
    public final Gson gson;

    @NotNull
    public final HomeBannerRemoteData loadBannerConfig() {
        // The resource string is the remote config key, not the banner content; the value stored
        // under that key is the JSON that gets parsed.
        String json = this.remoteRepository.getString(this.resourceRepository.getString(R.string.explore_screen_banner_remote_config));
        Object obj1 = json;
        Gson gson = this.gson;

        StringBuilder builder = StringUtils.newBuilderWith("attempt to parse '");
        builder.append(json);
        builder.append('\'');
        Timber.d(builder.toString(), new Object[0]);

        // Any exception from parsing is caught and logged and leaves null behind, so a malformed
        // string falls through to the default banner below.
        try {
            Object parsed2 = gson.fromJson(json, HomeBannerRemoteData.class);
            obj1 = parsed2;
        }
        catch (Exception exc) {
            StringBuilder b2 = StringUtils.newBuilderWith("failed to parse '");
            b2.append(json);
            b2.append("': ");
            Timber.d(StringUtils.appendExceptionMessage(exc, b2), new Object[0]);
            exc.printStackTrace();
            obj1 = null;
        }
        HomeBannerRemoteData data = (HomeBannerRemoteData) obj1;
        // fromJson can also yield null without throwing, so this check covers both a failed parse
        // and a null result.
        if (data == null) {
            return new HomeBannerRemoteData(false, null, null);
        } else if (data.getBannerImageUrl() != null && this.urlFormatter.normalize(data.getBannerImageUrl()) == null) {
            HomeBannerRemoteData withValidLink = HomeBannerRemoteData.copy(data, false, null, null, 5);
            return withValidLink;
        }
        else if (data.getLink() != null && this.urlFormatter.normalize(data.getLink()) == null) {
            HomeBannerRemoteData withErrorMsg = HomeBannerRemoteData.copy(data, false, null, null, 3);
            return withErrorMsg;
        }
        return data;
    }

    @Inject
    public ExploreBannerLoader(@NotNull RemoteConfigSource remoteConfigSource, @NotNull ResourceProvider resourceProvider, @NotNull UrlNormalizer urlNormalizer, @NotNull Gson gson) {
        this.remoteRepository = remoteConfigSource;
        this.resourceRepository = resourceProvider;
        this.urlFormatter = urlNormalizer;
        this.gson = gson;
    }
}
