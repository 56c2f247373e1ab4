/*
 * Routes an Either result to the fragment's carousel. fold passes the value to either the
 * thumbnail handler or the photo-URL handler, whichever matches the side it holds; both handlers
 * are bound to the same fragment and are newly built on each call.
 */
package app.activitydetail;

import app.util.either.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class PhotosBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Either) obj).fold(new ThumbnailReceivedHandler(this.fragment), new PhotoUrlsReceivedHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public PhotosBinder(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
