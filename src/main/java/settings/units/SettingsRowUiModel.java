package settings.units;

import e0.i0_2;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.util.text.StringUtils;

/**
 * Data for one settings row. Title and click listener are required, while subtitle and drawable
 * are nullable.
 */
public final class SettingsRowUiModel {
	@f
public final String title;
	@g
public final String subtitle;
	@g
public final Integer drawableRes;
	@f
public final e0.w0.u.a<i0_2> clickListener;

public SettingsRowUiModel(@f String title, @g String subtitle, @g Integer drawableRes, @f e0.w0.u.a<i0_2> clickListener) {
j.e(title, "title");
j.e(clickListener, "clickListener");
this.title = title;
this.subtitle = subtitle;
this.drawableRes = drawableRes;
this.clickListener = clickListener;
}

	@Override
public boolean equals(@g Object other) {
if(this == other) {
return true;
} else if(!(other instanceof SettingsRowUiModel)) {
return false;
} else {
SettingsRowUiModel model = (SettingsRowUiModel)other;
// All four fields take part, including the click listener, so rows with equal text but different
// listeners differ.
return !j.a(this.title, model.title)?false:(!j.a(this.subtitle, model.subtitle)?false:(!j.a(this.drawableRes, model.drawableRes)?false:j.a(this.clickListener, model.clickListener)));
}
}

	@Override
public int hashCode() {
int result = this.title.hashCode();
// A null subtitle or drawable hashes as 0. Each field is folded in with multiplier 31, the
// listener last.
int subtitleHash = this.subtitle == null?0:this.subtitle.hashCode();
result = (result * 31 + subtitleHash) * 31;
Integer drawableRes = this.drawableRes;
result = (result + (drawableRes == null?0:drawableRes.hashCode())) * 31;
return result + this.clickListener.hashCode();
}

	@Override
	@f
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
