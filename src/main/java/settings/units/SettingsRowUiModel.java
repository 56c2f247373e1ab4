/*
 * Immutable row model for a settings screen: a title, an optional subtitle and drawable resource,
 * and the action to run on click. Value equality covers all four fields, including the action.
 */
package settings.units;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;
import kotlin.jvm.functions.Function0;

public final class SettingsRowUiModel {
	@NotNull
public final String title;
	@Nullable
public final String subtitle;
	@Nullable
public final Integer drawableRes;
	@NotNull
public final Function0<Unit> clickListener;

/**
 * Title and clickListener must be non-null; subtitle and drawableRes may be null.
 */
public SettingsRowUiModel(@NotNull String title, @Nullable String subtitle, @Nullable Integer drawableRes, @NotNull Function0<Unit> clickListener) {
Intrinsics.checkNotNullParameter(title, "title");
Intrinsics.checkNotNullParameter(clickListener, "clickListener");
this.title = title;
this.subtitle = subtitle;
this.drawableRes = drawableRes;
this.clickListener = clickListener;
}

	@Override
public boolean equals(@Nullable Object other) {
if(this == other) {
return true;
} else if(!(other instanceof SettingsRowUiModel)) {
return false;
} else {
SettingsRowUiModel model = (SettingsRowUiModel)other;
// The action is compared with its own equals, which for lambda objects without an override means
// identity. Rows holding NoOpAction.INSTANCE compare equal on that field, while two separately
// built lambdas do not.
return !Intrinsics.areEqual(this.title, model.title)?false:(!Intrinsics.areEqual(this.subtitle, model.subtitle)?false:(!Intrinsics.areEqual(this.drawableRes, model.drawableRes)?false:Intrinsics.areEqual(this.clickListener, model.clickListener)));
}
}

	@Override
public int hashCode() {
int result = this.title.hashCode();
int subtitleHash = this.subtitle == null?0:this.subtitle.hashCode();
// Example with both optional fields null: ((title hash * 31 + 0) * 31 + 0) * 31 + action hash, in
// wrapping int arithmetic.
result = (result * 31 + subtitleHash) * 31;
Integer drawableRes = this.drawableRes;
result = (result + (drawableRes == null?0:drawableRes.hashCode())) * 31;
return result + this.clickListener.hashCode();
}

	@Override
	@NotNull
public String toString() {
StringBuilder builder = StringUtils.newBuilderWith("SettingsRowUiModel(title=");
builder.append(this.title);
builder.append(", subtitle=");
builder.append((Object)this.subtitle);
builder.append(", drawableRes=");
builder.append(this.drawableRes);
builder.append(", clickListener=");
builder.append(this.clickListener);
builder.append(')');
return builder.toString();
}
}
