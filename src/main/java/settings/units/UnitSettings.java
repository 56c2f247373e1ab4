/*
 * Value object that pairs a selected unit index with the array of unit labels, compared by array
 * contents rather than identity.
 */
package settings.units;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

import app.util.text.StringUtils;

public final class UnitSettings {
public final int unitIndex;
	@NotNull
public final String[] unitsArray;

/**
 * The array is stored as given, not copied, and the index is not checked against the array's
 * length.
 */
public UnitSettings(int unitIndex, @NotNull String[] unitsArray) {
Intrinsics.checkNotNullParameter(unitsArray, "unitsArray");
this.unitIndex = unitIndex;
this.unitsArray = unitsArray;
}

	@Override
public boolean equals(@Nullable Object other) {
if(this == other) {
return true;
} else if(!(other instanceof UnitSettings)) {
return false;
} else {
UnitSettings settings = (UnitSettings)other;
// Arrays.equals makes two instances equal when their arrays hold the same strings in the same
// order, and hashCode uses Arrays.hashCode to match.
return this.unitIndex != settings.unitIndex?false:Arrays.equals(this.unitsArray, settings.unitsArray);
}
}

	@Override
public int hashCode() {
return this.unitIndex * 31 + Arrays.hashCode(this.unitsArray);
}

	@Override
	@NotNull
public String toString() {
StringBuilder builder = StringUtils.newBuilderWith("UnitSettings(unitIndex=");
builder.append(this.unitIndex);
builder.append(", unitsArray=");
builder.append(Arrays.toString(this.unitsArray));
builder.append(')');
return builder.toString();
}
}
