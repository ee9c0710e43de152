/*
 * Builds Navigation component NavDirections for leaving the news-and-science screens. Callers use
 * the factory functions in the companion object. Each returns either a private data class that
 * writes its properties into a Bundle under fixed string keys, or an ActionOnlyNavDirections that
 * carries only an action id and an empty Bundle. The receiving destination must read each value
 * back under the same key and with the same type, so renaming a key or changing a put call here
 * means changing the reader as well.
 */
package com.lanrevo.wearenutrition.home.newsandscience.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import java.io.Serializable

class NewsScienceNavDirections {
    /**
     * Because the companion object is named actions, callers can write
     * NewsScienceNavDirections.goToNews(...) or go through NewsScienceNavDirections.actions.
     */
    companion object actions {
        fun toFilterFragment(filterConfiguration: FilterConfiguration): NavDirections =
            ToFilterFragment(filterConfiguration)

        /**
         * Only newsId and newsPathologies are non-null. The nullable strings are still written
         * under their keys with a null value, and published is true unless the caller passes
         * false.
         */
        fun goToNews(
            newsId: String,
            newsTitle: String?,
            newsBody: String?,
            newsPathologies: Array<String>,
            newsImageUrl: String?,
            newsCreateDateMilis: String?,
            documentUrl: String?,
            published: Boolean = true
        ): NavDirections =
            GoToNews(newsId, newsTitle, newsBody, newsPathologies, newsImageUrl, newsCreateDateMilis, documentUrl, published)

        /**
         * Every parameter has a default, so calling goToBibliographyDetail() with no arguments
         * gives bookId 0, bookDescription set to a single space rather than empty, null arrays and
         * strings, and published true.
         */
        fun goToBibliographyDetail(
            bookId: Int = 0,
            bookCoverUrl: String? = null,
            bookTitle: String? = null,
            bookTags: Array<String>? = null,
            bookPublishDate: String? = null,
            bookAuthors: Array<String>? = null,
            bookDescription: String = " ",
            bookFromNestle: Boolean = false,
            bookPdfUrl: String? = null,
            bookExternalUrl: String? = null,
            published: Boolean = true
        ): NavDirections =
            GoToBibliographyDetail(
                bookId,
                bookCoverUrl,
                bookTitle,
                bookTags,
                bookPublishDate,
                bookAuthors,
                bookDescription,
                bookFromNestle,
                bookPdfUrl,
                bookExternalUrl,
                published
            )

        fun goToNewsVideoFragment(): NavDirections = ActionOnlyNavDirections(R.id.go_to_news_video_fragment)

        fun goToCongressCalendar(): NavDirections = ActionOnlyNavDirections(R.id.goToCongressCalendar)
    }

    private data class ToFilterFragment(val filterConfiguration: FilterConfiguration) : NavDirections {
        override fun getArguments() = Bundle().apply {
            // The checks look at the declared class, not the runtime instance. If
            // FilterConfiguration implements both interfaces, the Parcelable branch wins. If it
            // implements neither, nothing fails until the arguments are requested, and then the
            // throw happens.
            if (Parcelable::class.java.isAssignableFrom(FilterConfiguration::class.java))
                putParcelable("filterConfiguration", filterConfiguration as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(FilterConfiguration::class.java))
                putSerializable("filterConfiguration", filterConfiguration as Serializable)
            else throw UnsupportedOperationException("${FilterConfiguration::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        override fun getActionId() = R.id.to_filterFragment
    }

    private data class GoToNews(
        val newsId: String,
        val newsTitle: String?,
        val newsBody: String?,
        val newsPathologies: Array<String>,
        val newsImageUrl: String?,
        val newsCreateDateMilis: String?,
        val documentUrl: String?,
        val published: Boolean
    ) : NavDirections {
        /**
         * newsCreateDateMilis is stored with putString, so the receiver must read it with
         * getString and not as a long.
         */
        override fun getArguments() = Bundle().apply {
            putString("newsId", newsId)
            putString("newsTitle", newsTitle)
            putString("newsBody", newsBody)
            putStringArray("newsPathologies", newsPathologies)
            putString("newsImageUrl", newsImageUrl)
            putString("newsCreateDateMilis", newsCreateDateMilis)
            putString("documentUrl", documentUrl)
            putBoolean("published", published)
        }

        override fun getActionId() = R.id.goToNews
    }

    private data class GoToBibliographyDetail(
        val bookId: Int = 0,
        val bookCoverUrl: String? = null,
        val bookTitle: String? = null,
        val bookTags: Array<String>? = null,
        val bookPublishDate: String? = null,
        val bookAuthors: Array<String>? = null,
        val bookDescription: String = " ",
        val bookFromNestle: Boolean = false,
        val bookPdfUrl: String? = null,
        val bookExternalUrl: String? = null,
        val published: Boolean = true
    ) : NavDirections {
        override fun getArguments() = Bundle().apply {
            // bookId is a primitive int, so a missing id arrives as 0 rather than null, and the
            // receiver cannot tell it apart from a real id of 0.
            putInt("bookId", bookId)
            putString("bookCoverUrl", bookCoverUrl)
            putString("bookTitle", bookTitle)
            // bookTags and bookAuthors can be null. In that case the key holds a null array, so
            // the reader must handle a null result even though the key is present.
            putStringArray("bookTags", bookTags)
            putString("bookPublishDate", bookPublishDate)
            putStringArray("bookAuthors", bookAuthors)
            putString("bookDescription", bookDescription)
            putBoolean("bookFromNestle", bookFromNestle)
            putString("bookPdfUrl", bookPdfUrl)
            putString("bookExternalUrl", bookExternalUrl)
            putBoolean("published", published)
        }

        override fun getActionId() = R.id.goToBibliographyDetail
    }
}
