package uk.co.norralio.getoutside.features.activityDetail.reviews.list

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.detail.reviews.DateFormatFunction
import app.activity.detail.reviews.HideProgressBarFunction
import app.activity.detail.reviews.ImageClickHandler
import app.activity.detail.reviews.NavigateToAddReview
import app.activity.detail.reviews.NavigateToFullScreenCarousel
import app.activity.detail.reviews.NavigateToReportContent
import app.activity.detail.reviews.NoReviewsDialog
import app.activity.detail.reviews.ReportReviewClickHandler
import app.activity.detail.reviews.ReviewDetailClickHandler
import app.activity.detail.reviews.ReviewEditClickHandler
import app.activity.detail.reviews.ReviewsListFragmentArgs
import app.activity.detail.reviews.ReviewsViewModel
import app.activity.detail.reviews.SetToolbarTitle
import app.activity.detail.reviews.ShowMoreActions
import app.activity.detail.reviews.SomethingWentWrongDialog
import app.activity.detail.reviews.SubmitListFunction
import app.dialog.UiExtensionsKt
import app.reviews.detail.list.ReviewListAdapter
import app.reviews.detail.view.ReviewDetailFragment
import app.ui.base.BaseFragment2
import java.util.concurrent.TimeUnit
import org.threeten.bp.OffsetDateTime
import uk.os.getoutside.R

/**
 * An activity's reviews, a page at a time (ReviewsViewModel.loadReviews). A row opens the review in
 * full (ReviewDetailFragment), a photo opens the full-screen carousel, the user's own review (the
 * row whose id is ReviewsListParams.userReviewId) has an edit button and every other row a menu to
 * report it.
 */
class ReviewsListFragment : BaseFragment2() {

    /** Read by the row handlers (ReportReviewClickHandler) as a field. */
    lateinit var viewModel: ReviewsViewModel

    /** The "more" button of the row whose menu is being shown; ShowMoreActions anchors to it. */
    @JvmField
    var anchorView: View? = null

    /** The dialog on screen (error or no reviews); a new one replaces it. */
    private var dialog: AlertDialog? = null

    private val args: ReviewsListFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        ReviewsListFragmentArgs.fromBundle(requireArguments())
    }

    override fun getLayoutId(): Int = R.layout.fragment_reviews_list

    override fun getScreenName(): String = getString(R.string.reviews_list_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = args.params
        viewModel = ViewModelProvider(this, viewModelFactory)[ReviewsViewModel::class.java]
        viewModel.id = params.id
        viewModel.kind = params.kind
        viewModel.name = params.name

        val toolbar = view.findViewById<Toolbar>(R.id.reviews_list_toolbar)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        SetToolbarTitle(this).invoke(params.name)

        // The row callbacks are the screen's bound function references (raw Java functions).
        val formatDate = DateFormatFunction(this)
        val openDetail = ReviewDetailClickHandler(viewModel)
        val openImage = ImageClickHandler(viewModel)
        val editReview = ReviewEditClickHandler(viewModel)
        val listLoaded = HideProgressBarFunction(this)
        val adapter = ReviewListAdapter(
            params.userReviewId,
            { date -> formatDate.invoke(date) as CharSequence },
            { review -> openDetail.invoke(review); Unit },
            { media, review -> openImage.invoke(media, review); Unit },
            { review -> editReview.invoke(review); Unit },
            { listLoaded.invoke(); Unit },
            ReportReviewClickHandler(this)
        )
        view.findViewById<RecyclerView>(R.id.reviews_list_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // The paged list lives as long as the view model: a new view observes the same pages.
        if (viewModel.pagedReviews == null) {
            viewModel.loadReviews()
        }
        val submitList = SubmitListFunction(adapter)
        viewModel.pagedReviews.observeLiveData { submitList.invoke(it) }
    }

    override fun setupObservers() {
        val vm = viewModel
        vm.errorMessage.observeLiveData { message ->
            hideProgressBar()
            showDialog(UiExtensionsKt.alertDialog(this, SomethingWentWrongDialog(this, message)))
        }
        vm.emptyState.observeLiveData {
            hideProgressBar()
            showDialog(UiExtensionsKt.alertDialog(this, NoReviewsDialog(this)))
        }
        // A photo whose likes could not be looked up: the carousel stays closed.
        vm.reviewsLoadingTarget.observeLiveData { message ->
            UiExtensionsKt.showSnackbar(this, message, view)
        }
        vm.reviewDetail.observeLiveData { review ->
            val formatDate = DateFormatFunction(this)
            ReviewDetailFragment(review) { date -> formatDate.invoke(date) as CharSequence }
                .show(childFragmentManager, REVIEW_DETAIL_TAG)
        }
        vm.fullScreenCarouselParams.observeLiveData { navigateSafely(NavigateToFullScreenCarousel(it, null)) }
        vm.addReviewParams.observeLiveData { navigateSafely(NavigateToAddReview(it, null)) }
        vm.reportingSourceData.observeLiveData { navigateSafely(NavigateToReportContent(it, null)) }
        val showMoreActions = ShowMoreActions(this)
        vm.reviewItemsData.observeLiveData { showMoreActions.invoke(it) }
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        anchorView = null
        super.onDestroyView()
    }

    private fun showDialog(newDialog: AlertDialog) {
        dialog?.dismiss()
        dialog = newDialog
        newDialog.show()
    }

    /** Review dates read relative to now: "Just now" under a minute, then "5 minutes ago" etc. */
    fun formatWithDefaultFormatter(date: OffsetDateTime): CharSequence {
        val millis = TimeUnit.SECONDS.toMillis(date.toEpochSecond())
        return if (System.currentTimeMillis() - millis < DateUtils.MINUTE_IN_MILLIS) {
            getString(R.string.just_now)
        } else {
            DateUtils.getRelativeTimeSpanString(millis)
        }
    }

    /** The first rows are shown (or loading ended in an error or an empty list). */
    fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.reviews_list_progress)?.visibility = View.GONE
    }

    companion object {
        private const val REVIEW_DETAIL_TAG = "review_detail"

        @JvmStatic
        fun formatRelativeTime(fragment: ReviewsListFragment, date: OffsetDateTime): CharSequence =
            fragment.formatWithDefaultFormatter(date)

        @JvmStatic
        fun hideProgress(fragment: ReviewsListFragment) = fragment.hideProgressBar()
    }
}
