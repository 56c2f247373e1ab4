/*
 * Click listener for a thumbnail's remove button that hands the photo Uri to a remove callback.
 */
package photoreview.thumbnail;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

//Click listener for PhotoThumbnailViewHolder.
public final class PhotoRemoveClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Uri uri;

    /*
        Passes the uri to the listener, if there is one.
     */
    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        // With a null callback the tap does nothing. The adapter captures onRemoveClick on each
        // bind, so assigning it later only affects thumbnails bound after that.
        if (listener != null) {
            listener.invoke(uri);
        }
    }

    public PhotoRemoveClickListener(Function1 function1, Uri uri) {
        this.listener = function1;
        this.uri = uri;
    }
}
