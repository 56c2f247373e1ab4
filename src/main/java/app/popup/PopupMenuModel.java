/*
 * Pairs a menu row's title with the callback run when the row is picked, with Kotlin data-class
 * style equality, hashing, string form and componentN accessors for destructuring.
 */
package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupMenuModel{
	
	public PopupMenuModel(@NotNull String title, @NotNull Function0<Unit> onClickListener){
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		this.title = title;
		this.onClickListener = onClickListener;
	}
	
	public final @NotNull String title;
	public final @NotNull Function0<Unit> onClickListener;
	
	@Override
	public boolean equals(@Nullable Object other)
	{
		if(this == other) return true;
		if(!(other instanceof PopupMenuModel)) return false;
		PopupMenuModel _other = (PopupMenuModel)other;
		// Two models are equal only when both the title and the callback compare equal; the
		// callback is compared by its own equals.
		if(!Intrinsics.areEqual(title, _other.title)) return false;
		if(!Intrinsics.areEqual(onClickListener, _other.onClickListener)) return false;
		return true;
	}
	
	@Override
	public int hashCode(){
		// Combines the same two fields that equals compares, e.g. title hash 10 and callback hash
		// 5 give 10*31+5 = 315.
		int result = title.hashCode() * 31;
		result = result + onClickListener.hashCode();
		return result;
	}
	
	@Override
	public @NotNull String toString(){
		StringBuilder bldr = new StringBuilder("PopupMenuModel(")
				.append("title=").append(title)
				.append(", ")
				.append("onClickListener=").append(onClickListener)
				.append(')');
		return bldr.toString();
	}

	@NotNull
	public final String component1() {
		return this.title;
	}

	@NotNull
	public final Function0<Unit> component2() {
		return this.onClickListener;
	}
}
