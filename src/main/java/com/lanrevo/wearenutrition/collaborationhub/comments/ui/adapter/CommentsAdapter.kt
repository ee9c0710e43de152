/*
 * Shows one post followed by its comments in a RecyclerView, each row bound to a post or comment
 * view. setPost and setComments store their input and rebuild the row list through setItems, which
 * diffs it against the current rows and sends the changes to the adapter. Loading flags are
 * changed by copying the matching item with only that flag replaced.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.model.CommentUiItem
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.ViewTypedItem
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationCommentView
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationPostView
import library.core.common.extensions.setVisible
import library.core.common.ui.widget.recycler.diff.DiffCallback

class CommentsAdapter(
    private val onLikeClicked: (item: CommentUiItem) -> Unit,
    private val onDeleteClicked: (item: CommentUiItem) -> Unit,
    private val onPostLikeClicked: (item: CollaborationPostUI) -> Unit,
    private val onPostDeleteClicked: (item: CollaborationPostUI) -> Unit
) : RecyclerView.Adapter<CommentsAdapter.ItemViewHolder<ViewTypedItem>>() {
    /**
     * Maps each row kind to the Int code that getItemViewType returns and onCreateViewHolder
     * receives; an unknown code falls back to COMMENT, so fromCode(5) gives COMMENT.
     */
    enum class ViewType(val code: Int) {
        POST(0), COMMENT(1);
        companion object {
            val valuesMap = values().associateBy(ViewType::code)
            fun fromCode(code: Int): ViewType = valuesMap[code] ?: COMMENT
        }
    }



    /**
     * The post shown in row 0 once it is set; while it is null, setPostLoading does nothing.
     */
    private var post: CollaborationPostUI? = null
    // Displayed rows: the post first (when set), followed by the comments
    private var items: MutableList<ViewTypedItem> = mutableListOf()
    /**
     * Keeps the latest comments so setPost can rebuild the rows without the caller passing them
     * again.
     */
    private var comments: List<CommentUiItem> = mutableListOf()

    abstract class ItemViewHolder<T : ViewTypedItem>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }

    /**
     * Post rows get the post callbacks and comment rows get the comment callbacks; both views are
     * built with a null attribute set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ViewTypedItem> = when (ViewType.fromCode(viewType)) {
        ViewType.COMMENT -> CommentViewHolder(CollaborationCommentView(parent.context, null), onLikeClicked, onDeleteClicked)
        ViewType.POST -> PostViewHolder(CollaborationPostView(parent.context, null), onPostLikeClicked, onPostDeleteClicked)
    }

    override fun getItemCount() = items.size
    /**
     * Shows and binds the row when getItem returns an item, and hides its view otherwise.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<ViewTypedItem>, position: Int) {
        getItem(position)
            ?.also {
                holder.itemView.setVisible(true)
                holder.bind(it)
            } ?: holder.itemView.setVisible(false)
    }

    private fun getItem(position: Int): ViewTypedItem? = items[position]

    /**
     * Empties only the shown rows; the stored post and comments stay, so the next setPost or
     * setComments shows them again.
     */
    fun clear() {
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun setComments(comments: List<CommentUiItem>) {
        this.comments = comments
        setItems()
    }

    fun setPost(post: CollaborationPostUI) {
        this.post = post
        setItems()
    }

    /**
     * Rows are the post first, then the comments, so a post with 3 comments gives 4 rows with the
     * comments at 1 to 3. The old rows are copied before items is replaced, so the diff compares
     * old with new, with move detection on.
     */
    private fun setItems() {
        val newItems = mutableListOf<ViewTypedItem>()
        post?.let { newItems.add(it) }
        newItems.addAll(comments)
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items.toList(), newItems.toList()), true)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }


    override fun getItemId(position: Int): Long {
        return (items[position-1].viewType).toLong()
    }

    /**
     * Finds the first comment row with this id; an unknown id changes nothing.
     */
    private fun updateIndexOf(id: String, update: (Int) -> Unit) {
        val index = items.indexOfFirst { it is CommentUiItem && it.id == id }
        if (index >= 0) {
            update(index)
        }
    }

    /**
     * Copies the comment with only loading changed, then notifies with the "LOADING" payload so a
     * partial rebind can be done.
     */
    fun setLoading(id: String, loading: Boolean) = updateIndexOf(id) { index ->
        items[index] = (items[index] as CommentUiItem).let { it.copy(it.id, it.changed, it.text, it.likes, it.liked, loading, it.user, it.deleteable) }
        notifyItemChanged(index, "LOADING")
    }

    /**
     * Goes through setPost so the change reaches the rows through the diff.
     */
    fun setPostLoading(loading: Boolean) {
        post?.let { setPost(it.copy(it.id, it.changed, it.text, it.imageUrl, it.pathologies, it.likes, it.likedByUser, loading, it.comments, it.postedBy, it.deleteable)) }
    }


    /**
     * The row type comes from the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is CollaborationPostUI) ViewType.POST.code else  ViewType.COMMENT.code
    }


}
