/*
 * Converts server NewsResponse objects into domain NewsList and NewsItem values. mapToNewsList
 * streams the responses through mapToNewsItem, which flattens the nested image and document
 * objects to their URIs and turns the creation timestamp into a Date through parseDate. Callers
 * use the single shared instance held in INSTANCE.
 */
package com.lanrevo.wearenutrition.news.mapper;

import com.lanrevo.wearenutrition.common.response.image.ImageResponse;
import com.lanrevo.wearenutrition.news.remote.model.NewsResponse;
import com.lanrevo.wearenutrition.news.domain.model.NewsItem;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public final class NewsResponseMapper {

    /** Instance of the NewsResponseMapper */
    public static final NewsResponseMapper INSTANCE = new NewsResponseMapper();

    private NewsResponseMapper() {
    }

    /**
     * @param type is the [NewsResponse].
     * @return the [NewsList]
     * */
    public NewsList mapToNewsList(List<NewsResponse> type) {
        // A null input list throws NullPointerException, and an empty one yields an empty
        // NewsList.
        return new NewsList(type.stream()
                .map(this::mapToNewsItem)
                .collect(Collectors.toList()));
    }

    /**
     * @param type is the [NewsResponse].
     * @return the [NewsItem]
     * */
    private NewsItem mapToNewsItem(NewsResponse type) {
        // A missing main image, document or image list becomes null rather than empty, so
        // consumers must check for null.
        return new NewsItem(type.getId(),
                type.getTitle(),
                type.getMainImage() != null ? type.getMainImage().getUri() : null,
                parseDate(type.getCreatedTime()),
                type.getBody(),
                type.getDocument() != null ? type.getDocument().getUri() : null,
                type.getPathologies(),
                type.getLink(),
                type.getImages() != null ? type.getImages()
                        .stream()
                        .map(ImageResponse::getUri)
                        .collect(Collectors.toList()) : null,
                type.isPublished());
    }

    // Parses a timestamp in milliseconds; a missing or blank value gives null.
    private Date parseDate(String createdDatesString) {
        if (!(createdDatesString == null || StringsKt.isBlank(createdDatesString))) {
            Calendar createdDate = Calendar.getInstance();
            // Long.parseLong throws NumberFormatException for non-numeric text such as "12a";
            // "1000" gives one second after the Unix epoch.
            createdDate.setTimeInMillis(Long.parseLong(createdDatesString));
            return createdDate.getTime();
        }
        return null;
    }
}
