/*
 * Binds organiser information to the fragment's descriptionOrganiser widget and shows or hides the
 * groupOrganiser view. The group is shown when the organiser has a display name or the contact
 * information has a website. The title and subtitle rows are each visible only when their value
 * exists: the name fills the title, and the website appears underlined as the subtitle with a
 * WebLinkClickListener for that link set on the widget. When neither value exists, only the group
 * is hidden and the widget is left untouched.
 */
package app.activitydetail;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import account.preferences.api.ContactInformation;
import app.event.dto.OrganizerReadModel;
import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.DetailsDescriptionWidget;
import uk.os.getoutside.R;

public final class OrganiserVisibilityHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        View view;
        OrganizerInfo organizerInfo = (OrganizerInfo) obj;
        Intrinsics.checkNotNullParameter(organizerInfo, "info");
        OrganizerReadModel organizer = organizerInfo.organizer;
        ContactInformation contactInformation = organizerInfo.contactInformation;
        // The group is shown when there is a display name or a web link
        if (((organizer == null ? null : organizer.getDisplayName()) == null
                && (contactInformation == null ? null : contactInformation.getWebsite()) == null) ? false : true) {
            // Row visibility is set before the text, and each row follows its own value. With a
            // name but no website the title shows and the subtitle is gone, and the reverse holds
            // for a website without a name.
            View view2 = this.fragment.getView();
            ((DetailsDescriptionWidget) (view2 == null ? null : view2.findViewById(R.id.descriptionOrganiser))).setTitleVisibleOrGone((organizer == null ? null : organizer.getDisplayName()) != null);
            View view3 = this.fragment.getView();
            ((DetailsDescriptionWidget) (view3 == null ? null : view3.findViewById(R.id.descriptionOrganiser))).setSubTitleVisibleOrGone((contactInformation == null ? null : contactInformation.getWebsite()) != null);
            String displayName;
            // The name is read into a local so the text that gets set is the same non-null value
            // just tested. A null organiser or a null name skips this step.
            if (!(organizer == null || (displayName = organizer.getDisplayName()) == null)) {
                View view4 = this.fragment.getView();
                ((DetailsDescriptionWidget) (view4 == null ? null : view4.findViewById(R.id.descriptionOrganiser))).setTitleText(displayName);
            }
            String webLink;
            if (!(contactInformation == null || (webLink = contactInformation.getWebsite()) == null)) {
                View view5 = this.fragment.getView();
                DetailsDescriptionWidget widget = (DetailsDescriptionWidget) (view5 == null ? null : view5.findViewById(R.id.descriptionOrganiser));
                Intrinsics.checkNotNullParameter(webLink, "<this>");
                // Wraps the link in a spannable with an underline covering the whole text, from 0
                // to its length.
                Spannable spannable = SpannableString.valueOf(webLink);
                Intrinsics.checkNotNullExpressionValue(spannable, "valueOf(this)");
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 33);
                widget.setSubtitleText(spannable);
                // The listener is set on the whole widget, not only on the subtitle, so a tap
                // anywhere on the widget uses the web link.
                View view6 = this.fragment.getView();
                ((DetailsDescriptionWidget) (view6 == null ? null : view6.findViewById(R.id.descriptionOrganiser))).setOnClickListener(new WebLinkClickListener(this.fragment, webLink));
            }
            // Each view is looked up from the fragment's current root view. If the fragment has no
            // view, the lookup yields null and the check or the method call fails, so this must
            // run while the view exists.
            View rootView = this.fragment.getView();
            view = rootView != null ? rootView.findViewById(R.id.groupOrganiser) : null;
            Intrinsics.checkNotNullExpressionValue(view, "groupOrganiser");
            ExtensionsKt.setVisibleOrGone(view, true);
        } else {
            // With neither a name nor a website, only the group's visibility changes. Texts and
            // listeners from an earlier binding stay on the hidden widget.
            View rootView = this.fragment.getView();
            view = rootView != null ? rootView.findViewById(R.id.groupOrganiser) : null;
            Intrinsics.checkNotNullExpressionValue(view, "groupOrganiser");
            ExtensionsKt.setVisibleOrGone(view, false);
        }
        return Unit.INSTANCE;
    }

    public OrganiserVisibilityHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
