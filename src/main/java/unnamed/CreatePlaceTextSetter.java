/*
 * Copies string values into the create-place form, using the CreatePlaceFragment held in target.
 * The construction-time id selects the text input: 0 title, 1 description, 2 web link, 3 organiser
 * name. Each invocation checks the string is non-null, finds the input through the fragment's root
 * view, sets its text and returns Unit. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.os.getoutside.R;

public final class CreatePlaceTextSetter extends Lambda implements Function1 {
    public final int id;
    /**
     * Cast to CreatePlaceFragment on each call, so passing a different object fails at invoke
     * rather than at construction.
     */
    public final Object target;

    public CreatePlaceTextSetter(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            String str = (String) obj;
            // The null check runs first, so a null value throws before any field is changed.
            Intrinsics.checkNotNullParameter(str, "it");
            // The field ids are the same createActivity ones the event form uses, so this layout
            // must define them too. A missing root view or id makes the setText call throw.
            View view = ((CreatePlaceFragment) this.target).getView();
            ((TextInputEditText) (view == null ? null : view.findViewById(R.id.createActivityTitle))).setText(str);
            return Unit.INSTANCE;
        } else if (i == 1) {
            String str2 = (String) obj;
            Intrinsics.checkNotNullParameter(str2, "it");
            View view2 = ((CreatePlaceFragment) this.target).getView();
            ((TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.createActivityDescription))).setText(str2);
            return Unit.INSTANCE;
        } else if (i == 2) {
            String str3 = (String) obj;
            Intrinsics.checkNotNullParameter(str3, "it");
            View view3 = ((CreatePlaceFragment) this.target).getView();
            ((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.createActivityWebLink))).setText(str3);
            return Unit.INSTANCE;
        } else if (i == 3) {
            String str4 = (String) obj;
            Intrinsics.checkNotNullParameter(str4, "it");
            View view4 = ((CreatePlaceFragment) this.target).getView();
            ((TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.createActivityOrganiserName))).setText(str4);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
