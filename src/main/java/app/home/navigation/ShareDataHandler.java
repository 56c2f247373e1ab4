/*
 * Receives text to share and starts a system chooser for a plain-text ACTION_SEND intent carrying
 * that text. The chooser is titled with the share_with_friends string, read through the fragment's
 * navigator holder. The navigator field must be set before this runs. When it is null, the handler
 * throws an uninitialized-property exception naming shareHelper instead of sharing.
 */
package app.home.navigation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import settings.resources.ResourceRepositoryHolder;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class ShareDataHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(String dataToShare) {
        ResourceRepositoryHolder resourceRepositoryHolder = this.fragment.navigator;
        if (resourceRepositoryHolder != null) {
            Intrinsics.checkNotNullExpressionValue(dataToShare, "dataToShare");
            Intrinsics.checkNotNullParameter(dataToShare, "data");
            // The chooser title is read through the holder's resource repository, which is why the
            // holder has to exist.
            String chooserTitle = resourceRepositoryHolder.resourceRepository.getString2(R.string.share_with_friends);
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", dataToShare);
            // Wrapping the send intent in a chooser makes the user pick the target app each time
            // instead of using a default.
            Intent intent = Intent.createChooser(shareIntent, chooserTitle);
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // The chooser is started through startActivityIfResolvable with the fragment rather
            // than a direct startActivity call.
            UiExtensionsKt.startActivityIfResolvable(this.fragment, intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareHelper");
        // throwUninitializedPropertyAccessException always throws, so this line is never reached.
        // It only lets the method end without returning a value.
        throw null;
    }

    public ShareDataHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
