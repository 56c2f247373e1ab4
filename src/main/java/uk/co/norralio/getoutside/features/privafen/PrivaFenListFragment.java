/*
 * Shows the inspiration list screen by wiring a recycler view to an adapter, then rendering the
 * view model's loading, content and error states. Item clicks do not act directly: they push
 * values into the view model, and observers set up in onViewCreated react to them. An article or
 * website item sets message, which opens that URL, and a newsletter item sets signUpResult, which
 * shows a sign-up dialog. The open dialog is the only state kept across callbacks; it is dismissed
 * when replaced or when the view is destroyed. Dependencies are injected in onCreate, and the
 * first load starts at the end of onViewCreated.
 */
package uk.co.norralio.getoutside.features.privafen;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activitydetail.NewsletterSignupDialogBuilder;
import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.privafen.PrivaFenListViewModel;
import app.privafen.PrivaFenLoadAction;
import app.home.privafen.adapter.PrivaFenAdapter;
import app.home.privafen.adapter.PrivaFenAdapterParams;
import app.home.model2.HomeItem2;
import app.ui.base.BaseFragment2;
import app.ui.base.UiState;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import uk.co.norralio.getoutside.core.platform.view.ProgressView;
import uk.os.getoutside.R;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Displays the get inspired items in a list.
 */
public final class PrivaFenListFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX = 0;

    public PrivaFenListViewModel viewModel;
    public PrivaFenAdapter privaFenAdapter;
    @Nullable
    public AppCompatDialog dialog;
    @NotNull
    public final Function1<HomeItem2, Unit> onItemClick;

    public PrivaFenListFragment() {
        // Built in the constructor but reads the view model only when a click happens, which must
        // be after onViewCreated has assigned it; item types not listed here are ignored.
        onItemClick = item -> {
            PrivaFenListViewModel model = getViewModel();
            if (item instanceof HomeItem2.Article) {
                model.mutableMessage.setValue(((HomeItem2.Article) item).url);
            } else if (item instanceof HomeItem2.SignUpToNewsletter) {
                model.mutableSignUpResult.setValue(Unit.INSTANCE);
            } else if (item instanceof HomeItem2.VisitWebsite) {
                // The website item sends a fixed link from resources down the same message path as
                // articles, so both open through the message observer.
                model.mutableMessage.setValue(model.resourceRepository.getString(R.string.get_outside_webpage_link));
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps any view model already assigned rather than replacing it when the view is
        // recreated.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(PrivaFenListViewModel.class);
        }

        RecyclerView recyclerView = (RecyclerView) findViewInLayout(R.id.privaFenListRecyclerView);

        // The adapter is kept across view recreation, so its items and click handler survive until
        // the fragment itself is discarded.
        if (privaFenAdapter == null) {
            // mask 2 leaves the second params argument at its default
            privaFenAdapter = new PrivaFenAdapter(
                    new PrivaFenAdapterParams(-1, null, 2),
                    onItemClick
            );
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.addItemDecoration(ExtensionsKt.createDivider(requireContext()));
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(privaFenAdapter);
        }
        setToolbar((Toolbar) findViewInLayout(R.id.privaFenListToolbar));

        // Each state first hides both the progress bar and the error view, then turns back on only
        // the one it needs, so content shows neither.
        observe(getViewModel().items, state -> {
            ((ProgressView) findViewInLayout(R.id.privaFenListProgressBar)).hide();

            ExtensionsKt.hide(findViewInLayout(R.id.privaFenListErrorView));

            if (state instanceof UiState.Content) {
                // Submits a fresh copy, so the adapter does not hold the state's own collection.
                List list = CollectionsKt.toList(((UiState.Content) state).items);
                privaFenAdapter.submitList(list);
            } else if (state instanceof UiState.Error) {
                UiState.Error error = (UiState.Error) state;
                ((MaterialButton) findViewInLayout(R.id.noResultsFoundButton))
                        .setText(getResources().getString(error.retryButtonText));
                // reload items
                ((MaterialButton) findViewInLayout(R.id.noResultsFoundButton))
                        .setOnClickListener(v -> getViewModel().loadItems(false));
                ((TextView) findViewInLayout(R.id.noResultsFoundText)).setText(error.errorMessage);
                // The retry button is wired before the error view becomes visible; retry calls
                // loadItems(false), while the first load in this method passes true.
                ExtensionsKt.show(findViewInLayout(R.id.privaFenListErrorView));
            } else if (state instanceof UiState.Loading) {
                ((ProgressView) findViewInLayout(R.id.privaFenListProgressBar)).show();
            }
            return Unit.INSTANCE;
        });
        // Message values are URLs, opened with the third argument left at its default by mask 2.
        observe(getViewModel().message, url -> {
            // mask 2 leaves the third argument at its default
            UiExtensionsKt.openUrl(this, (String) url, null, 2);
            return Unit.INSTANCE;
        });
        observe(getViewModel().snackbarMessage, text -> {
            UiExtensionsKt.showSnackbar(this, (String) text, getView());
            return Unit.INSTANCE;
        });

        observe(getViewModel().signUpResult, result -> {
            // Dismisses any earlier dialog before building a new one, so at most one sign-up
            // dialog is open.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = UiExtensionsKt.buildAlertDialog(this,
                    new NewsletterSignupDialogBuilder(this, new PrivaFenLoadAction(this)));
            dialog.show();
            return Unit.INSTANCE;
        });

        // Runs last, after every observer above is attached.
        getViewModel().loadItems(true);
    }

    @Override
    @NotNull
    public String getScreenName() {
        return getString(R.string.get_inspired_list_analytics_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_inspired_list;
    }

    @Override
    public void onDestroyView() {
        // Dismisses and clears the dialog so it does not outlive the view, and the next view
        // starts with none.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view exists, ahead of onViewCreated,
        // which reads the view model factory.
        getComponent().inject(this);
    }

    @NotNull
    public final PrivaFenListViewModel getViewModel() {
        // Returns the field as is, so callers must run after onViewCreated has set it.
        return viewModel;
    }

    /** Looks up a view in this fragment's layout, or returns null while there is no view. */
    private View findViewInLayout(int id) {
        // Returns null while the fragment has no view; the callers in this class cast and use the
        // result directly, so they rely on the view being present.
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
