/*
 * Click callback for a retry button. It checks that the clicked view is not null, then calls
 * ThingsToDoListFragment.updateViewModel for the fragment it was built with, and returns Unit as
 * Function1 requires.
 */
package app.thingstodo.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.thingsToDoList.ThingsToDoListFragment;

public final class RetryButtonClickHandler extends Lambda implements Function1 {

  public final ThingsToDoListFragment fragment;

  public RetryButtonClickHandler(ThingsToDoListFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter((View) view, "it");
    ThingsToDoListFragment.updateViewModel(this.fragment);
    return Unit.INSTANCE;
  }

}
