/*
 * Holds one recurrence entry read from JSON: an optional duration in minutes, optional start and
 * end date and time strings, and a required rule string. Gson creates it with the empty
 * constructor and fills the private fields from the keys named in each SerializedName annotation.
 * Callers get only getters, so the values cannot be changed through the public API. equals,
 * hashCode and toString cover all six fields, including durationMinutes, which has no getter.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventRecurrenceRule {

    /**
     * The JSON key in the annotation, not the field name, decides what is read, so renaming a
     * field leaves parsing unchanged but editing an annotation value does not.
     */
    @SerializedName("durationMinutes")
    @Nullable
    private Integer durationMinutes;

    @SerializedName("startDate")
    @Nullable
    private String startDate;

    @SerializedName("startTime")
    @Nullable
    private String startTime;

    @SerializedName("endDate")
    @Nullable
    private String endDate;

    @SerializedName("endTime")
    @Nullable
    private String endTime;

    /**
     * Marked non-null but set only by Gson, so it relies on the JSON carrying this key; hashCode
     * dereferences it without a null check.
     */
    @SerializedName("recurrenceRule")
    @NotNull
    private String recurrenceRule;

    /**
     * Gson calls this no-argument constructor and then assigns the fields reflectively, so any key
     * absent from the JSON leaves its field null.
     */
    public EventRecurrenceRule() {
    }

    @Nullable
    public final String getEndDate() {
        return this.endDate;
    }

    @Nullable
    public final String getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final String getRecurrenceRule() {
        return this.recurrenceRule;
    }

    @Nullable
    public final String getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final String getStartTime() {
        return this.startTime;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EventRecurrenceRule)) {
            return false;
        } else {
            EventRecurrenceRule other = (EventRecurrenceRule) o;
            // Fields are compared in declaration order using null-safe equality that treats two
            // nulls as equal, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.durationMinutes, other.durationMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recurrenceRule, other.recurrenceRule);
            }
        }
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial over the six fields in declaration order, with 0 for each
        // null: d*31^5 + sd*31^4 + st*31^3 + ed*31^2 + et*31 + rr. For example, with only
        // recurrenceRule set, every earlier term is 0 and the result equals
        // recurrenceRule.hashCode(). Int overflow simply wraps.
        Integer duration = this.durationMinutes;
        int result;
        if (duration != null) {
            result = duration.hashCode();
        } else {
            result = 0;
        }

        String value = this.startDate;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        // Adds the startDate hash and pre-multiplies by 31, so the next step only has to add
        // startTime before multiplying again.
        result = (result * 31 + valueHash) * 31;
        value = this.startTime;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.endDate;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.endTime;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        // recurrenceRule is the final, unmultiplied term and is hashed directly, with no null
        // branch.
        return (result + valueHash) * 31 + this.recurrenceRule.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Output follows field order, for example EventRecurrenceRule(durationMinutes=null,
        // startDate=..., recurrenceRule=...), and null values print as the text null.
        StringBuilder builder = (new StringBuilder("EventRecurrenceRule(durationMinutes=")).append(this.durationMinutes).append(", startDate=").append(this.startDate).append(", startTime=").append(this.startTime).append(", endDate=").append(this.endDate).append(", endTime=");
        String endTime = this.endTime;
        builder = builder.append(endTime).append(", recurrenceRule=").append(this.recurrenceRule);
        builder.append(')');
        return builder.toString();
    }
}
