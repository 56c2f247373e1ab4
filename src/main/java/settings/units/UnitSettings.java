package settings.units;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.Arrays;

import app.util.text.StringUtils;

/**
 * The selected unit index together with the list of unit labels.
 */
public final class UnitSettings {
public final int unitIndex;
	@f
public final String[] unitsArray;

public UnitSettings(int unitIndex, @f String[] unitsArray) {
j.e(unitsArray, "unitsArray");
this.unitIndex = unitIndex;
this.unitsArray = unitsArray;
}

	@Override
public boolean equals(@g Object other) {
if(this == other) {
return true;
} else if(!(other instanceof UnitSettings)) {
return false;
} else {
UnitSettings settings = (UnitSettings)other;
return this.unitIndex != settings.unitIndex?false:j.a(this.unitsArray, settings.unitsArray);
}
}

	@Override
public int hashCode() {
// The array is hashed by its contents, not by identity. The index is weighted by 31, so index 1
// adds 31.
return this.unitIndex * 31 + Arrays.hashCode(this.unitsArray);
}

	@Override
	@f
public String toString() {
StringBuilder builder = StringUtils.newBuilderWith("UnitSettings(unitIndex=");
builder.append(this.unitIndex);
builder.append(", unitsArray=");
builder.append(Arrays.toString(this.unitsArray));
builder.append(')');
return builder.toString();
}
}
