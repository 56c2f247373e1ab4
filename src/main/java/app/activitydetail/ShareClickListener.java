/*
 * Click handler that shares a link to the current activity through the system share sheet, but
 * only when sharing was enabled at construction. It records a share selection event, then builds a
 * text message from a string resource using the activity title and a link made from the fragment's
 * arguments. The message goes out as a plain-text send intent wrapped in a chooser.
 */
package app.activitydetail;

import android.content.Intent;
import android.view.View;

import app.analytics.SelectionEvent;
import app.dialog.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ShareClickListener extends Lambda implements Function1 {
    /**
     * Fixed when the handler is built; when false, clicks do nothing and no tracking event is
     * sent.
     */
    public final boolean shareEnabled;
    public final ActivityDetailFragment fragment;
    public final String activityTitle;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        if (this.shareEnabled) {
            ActivityDetailFragment fragment = this.fragment;
            String activityTitle = this.activityTitle;
            int defaultIndex = ActivityDetailFragment.DEFAULT_INDEX;
            // The selection is tracked before the intent is built, so it is recorded even if no
            // app can handle the share.
            fragment.getFirebaseTracker().trackSelection(SelectionEvent.SHARE);
            String activityId = fragment.getArgs().getActivityDetailId();
            Intrinsics.checkNotNullExpressionValue(activityId, "args.activityDetailId");
            String activityKind = fragment.getArgs().getActivityDetailKind();
            Intrinsics.checkNotNullExpressionValue(activityKind, "args.activityDetailKind");
            // The link ends in the kind followed by the id. For example, kind walk and id 42
            // produce a path ending in walk/42. The placeholder resource receives the title first
            // and the link second.
            String shareText = fragment.getString(R.string.deep_link_message_placeholder, activityTitle,
                    "https://maps.example/detail/" + activityKind + "/" + activityId);
            Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.deep_…tivityTitle, activityUrl)");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // Wrapping the intent in a chooser lets the user pick the target app each time, with
            // the localized share text as its title.
            Intent intent2 = Intent.createChooser(intent, fragment.getString(R.string.share));
            Intrinsics.checkNotNullExpressionValue(intent2, "intent");
            // Launches only if some app resolves the intent, so a device with no share target does
            // not crash.
            UiExtensionsKt.startActivityIfResolvable(fragment, intent2);
        }
        return Unit.INSTANCE;
    }

    public ShareClickListener(boolean shareEnabled, ActivityDetailFragment fragment, String activityTitle) {
        super(1);
        this.shareEnabled = shareEnabled;
        this.fragment = fragment;
        this.activityTitle = activityTitle;
    }
}
