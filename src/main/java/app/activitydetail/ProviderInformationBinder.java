/*
 * Shows the providerInformation view and fills it from a ProviderMetadata with the provider image,
 * the provided-by label and the display name. The image comes as an Either holding a URL string or
 * a resource id. It is folded into ImageOriginBinder, which is given provider_placeholder, or into
 * OriginImageSetter, depending on which side is present. With a provider website URL, the display
 * name is underlined through HTML and gets a click listener carrying that URL; otherwise it is set
 * as plain text.
 */
package app.activitydetail;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import app.extensions.ExtensionsKt;
import app.util.either.Either;
import app.util.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;
import androidx.core.text.HtmlCompat;

public final class ProviderInformationBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        View view;
        ProviderMetadata providerMetadata = (ProviderMetadata) obj;
        // Views are looked up from the current root view each time. With no root view the lookup
        // yields null and the check or cast that follows fails, so this must run while the
        // fragment's view exists.
        View rootView = this.fragment.getView();
        View view2 = null;
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(R.id.providerInformation);
        }
        Intrinsics.checkNotNullExpressionValue(view, "providerInformation");
        ExtensionsKt.show(view);
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Either<String, Integer> either = providerMetadata.imageUrl;
        int defaultIndex = ActivityDetailFragment.DEFAULT_INDEX;
        Objects.requireNonNull(activityDetailFragment);
        // Only one of the two binders runs, chosen by which side the Either holds.
        either.fold(new ImageOriginBinder(activityDetailFragment, R.drawable.provider_placeholder), new OriginImageSetter(activityDetailFragment));
        View rootView2 = this.fragment.getView();
        ((TextView) (rootView2 == null ? null : rootView2.findViewById(R.id.provided_by_label))).setText(providerMetadata.label);
        String providerWebsiteUrl = providerMetadata.providerWebsiteUrl;
        // Without a website URL the name is set as plain text and no click listener is set here. A
        // listener left by an earlier binding that had a URL therefore stays attached.
        if (providerWebsiteUrl == null) {
            View rootView3 = this.fragment.getView();
            if (rootView3 != null) {
                view2 = rootView3.findViewById(R.id.organizer_display_name);
            }
            ((TextView) view2).setText(providerMetadata.displayName);
        } else {
            // The name is wrapped in u tags and parsed in legacy HTML mode, so any markup or
            // entities in the name are interpreted rather than shown literally. For example, Parks
            // &amp; Trails displays as Parks & Trails.
            Spanned spanned = HtmlCompat.fromHtml(StringUtils.newBuilderWith("<u>").append(providerMetadata.displayName).append("</u>").toString(), 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(underlineTextIn\u2026at.FROM_HTML_MODE_LEGACY)");
            View rootView4 = this.fragment.getView();
            ((TextView) (rootView4 == null ? null : rootView4.findViewById(R.id.organizer_display_name))).setText(spanned);
            View rootView5 = this.fragment.getView();
            if (rootView5 != null) {
                view2 = rootView5.findViewById(R.id.organizer_display_name);
            }
            ((TextView) view2).setOnClickListener(new OpenLinkClickListener(this.fragment, providerWebsiteUrl));
        }
        return Unit.INSTANCE;
    }

    public ProviderInformationBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
