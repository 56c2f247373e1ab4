/*
 * Groups a list of event instances with a list of recurrence rules, both filled from JSON by Gson
 * through the implicit no-argument constructor. Equality and hashing defer to the two lists. Two
 * schedules therefore match only when both lists hold equal elements in the same order.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSchedule {

    @SerializedName("instances")
    @NotNull
    private List<EventInstance> instances;

    @SerializedName("recurrenceRules")
    @NotNull
    private List<EventRecurrenceRule> recurrenceRules;

    @NotNull
    public final List<EventInstance> getInstances() {
        return this.instances;
    }

    @NotNull
    public final List<EventRecurrenceRule> getRecurrenceRules() {
        return this.recurrenceRules;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EventSchedule)) {
            return false;
        } else {
            EventSchedule other = (EventSchedule) o;
            // Each list is compared through List.equals, so element order matters and a null-safe
            // check covers a list missing from the JSON.
            if (!Intrinsics.areEqual(this.instances, other.instances)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recurrenceRules, other.recurrenceRules);
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is instances hash * 31 + recurrenceRules hash. Both fields are dereferenced
        // directly, so each must have been set from JSON.
        int result = this.instances.hashCode();
        return result * 31 + this.recurrenceRules.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("EventSchedule(instances=")).append(this.instances).append(", recurrenceRules=").append(this.recurrenceRules);
        return builder.append(')').toString();
    }
}
