/*
 * Value holder pairing an optional event organizer with optional contact information. Either part
 * or both may be null, and equality, hashing and text form all handle a null part.
 */
package app.activitydetail;

import account.preferences.api.ContactInformation;
import app.event.dto.OrganizerReadModel;
import app.util.text.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizerInfo {
    @Nullable
    public final OrganizerReadModel organizer;
    @Nullable
    public final ContactInformation contactInformation;

    public OrganizerInfo(@Nullable OrganizerReadModel organizer, @Nullable ContactInformation contactInformation) {
        this.organizer = organizer;
        this.contactInformation = contactInformation;
    }

    /**
     * areEqual treats two nulls as equal, so two holders with both parts null are equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizerInfo)) {
            return false;
        }
        OrganizerInfo organizerInfo = (OrganizerInfo) obj;
        if (!Intrinsics.areEqual(this.organizer, organizerInfo.organizer)) {
            return false;
        }
        return Intrinsics.areEqual(this.contactInformation, organizerInfo.contactInformation);
    }

    public int hashCode() {
        OrganizerReadModel organizer = this.organizer;
        // A null part counts as 0, e.g. with both parts null the result is 0 * 31 + 0 = 0.
        int hashCode = (organizer == null ? 0 : organizer.hashCode()) * 31;
        ContactInformation contactInformation = this.contactInformation;
        return hashCode + (contactInformation != null ? contactInformation.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // A null part is printed as the word null.
        StringBuilder outline = StringUtils.newBuilderWith("OrganizerInfo(organizer=");
        outline.append(this.organizer);
        outline.append(", contactInformation=");
        outline.append(this.contactInformation);
        outline.append(')');
        return outline.toString();
    }
}
