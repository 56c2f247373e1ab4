/*
 * Delays every SearchView text change by 300 ms on the main dispatcher and cancels the pending job
 * whenever newer text arrives, so only the last text of a burst reaches the change callback.
 * Submits skip the delay and go straight to the optional submit callback. The instance registers
 * itself with the given lifecycle when it is built and cancels any pending job on destroy.
 */
package uk.co.norralio.getoutside.features.locationSearch

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports query text changes only once the text has stopped changing for a short period.
 */
internal class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onQueryTextSubmit: ((String) -> Unit)? = null,
    private val onQueryTextChangedListener: (String) -> Unit
) : SearchView.OnQueryTextListener, LifecycleObserver {

    /**
     * The form Java code calls: bit 2 of [defaultsMask] leaves [onQueryTextSubmit] out (no submit
     * action).
     */
    constructor(
        lifecycle: Lifecycle,
        onQueryTextSubmit: ((String) -> Unit)?,
        onQueryTextChangedListener: (String) -> Unit,
        defaultsMask: Int
    ) : this(lifecycle, if (defaultsMask and 2 != 0) null else onQueryTextSubmit, onQueryTextChangedListener)

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds at most one pending delayed report, replaced on every text change.
     */
    private var searchJob: Job? = null

    init {
        // Registering here is what makes destroy run on ON_DESTROY.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        searchJob?.cancel()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextSubmit?.invoke(query ?: "")
        // Returning false lets SearchView also carry out its own default handling.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null becomes empty and surrounding whitespace is trimmed, so "  ab " is reported as
        // "ab".
        val sanitisedText = newText?.trim() ?: ""
        // Typing "a" and then "ab" within 300 ms cancels the first job, so only "ab" is reported.
        searchJob?.cancel()
        searchJob = scope.launch {
            // delay is cancellable, so a cancel during the wait drops the callback entirely.
            delay(300L)
            onQueryTextChangedListener(sanitisedText)
        }
        return false
    }
}
