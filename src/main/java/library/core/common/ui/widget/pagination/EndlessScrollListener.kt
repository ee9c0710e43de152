/*
 * Triggers page loads as a linear list nears its end. onScrolled asks for the current page when
 * few unseen items remain, unless a load is running or the list is marked exhausted. The caller
 * reports progress through setLoading, advances with nextPage, and stops further loads with
 * markExhausted. reset goes back to the start page and loads it right away.
 */
package library.core.common.ui.widget.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    private val visibleThreshold: Int = 2,
    private val startPage: Int = 0,
    private val loadMoreItems: (page: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    companion object

    private var _loading = false
    private var canLoadMore = true
    private var exhausted = false
    private var currentPage = startPage

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Loads are requested only while no load is running and the list is not exhausted.
        if (!_loading && !exhausted) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // Example: 5 visible items from position 13, a threshold of 2, and 20 items in total
            // gives 5 + 13 + 2 = 20 ≥ 20, so a load is requested. The check on the first position
            // excludes -1, which is returned when nothing is visible.
            if (visibleItemCount + firstVisibleItem + visibleThreshold >= totalItemCount && firstVisibleItem >= 0) {
                loadMoreItems(currentPage)
            }
        }
    }

    fun reset() {
        currentPage = startPage
        exhausted = false
        // The exhausted flag is cleared first so that later scrolls can load again after this
        // first page.
        loadMoreItems(currentPage)
    }

    fun nextPage() {
        currentPage++
        canLoadMore = true
    }

    fun disableLoading() {
        canLoadMore = false
    }

    fun markExhausted() {
        exhausted = true
    }

    fun setLoading(loading: Boolean) {
        this._loading = loading
    }
}
