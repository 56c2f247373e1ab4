/*
 * Rebuilds a ReportingSourceModel from a Parcel for Android's Parcelable mechanism, and allocates
 * typed arrays of it.
 */
package uk.co.norralio.getoutside.core.interactor.reportingcontent.model;

import android.os.Parcel;

import app.data.type.ActivityType;
import app.data.type.ContentType;

public final class Creator implements android.os.Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads must follow writeToParcel's order: content type name, activity type name,
        // contextId, contentId. valueOf throws on a null or unknown constant name.
        return new ReportingSourceModel(
            ContentType.valueOf(parcel.readString()),
            ActivityType.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString()
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new ReportingSourceModel[size];
    }
}
