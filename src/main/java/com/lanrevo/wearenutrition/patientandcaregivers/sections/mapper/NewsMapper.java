/*
 * Turns a list of news responses into the app's News model, with one NewsItem per response in the
 * same order. Each item keeps its id, text fields, patient section, pathologies and published
 * flag. Its main image and document uris are folded into one Multimedia.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsItemResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.Multimedia;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.NewsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NewsMapper {
    public static final NewsMapper INSTANCE;
    
    public final News map(List<NewsItemResponse> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable<NewsItemResponse> iterable = (Iterable) type;
        // The list is pre-sized to the input's size, because collectionSizeOrDefault returns the
        // size of any Collection; an empty input gives a News with an empty list.
        Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        java.util.Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The main image uri is read without a null check, and Multimedia rejects a null image
            // url, so each response must carry one.
            NewsItemResponse response = (NewsItemResponse) item;
            // A missing document or document uri maps to an empty document url
            collection.add(new NewsItem(response.getId(), response.getTitle(), response.getBody(), response.getPatientSection(), response.getPathologies(), new Multimedia(response.getMainImage().getUri(), (response.getDocument() == null || response.getDocument().getUri() == null ? "" : response.getDocument().getUri())), response.isPublished()));
        }
        News news = new News((List) collection);
        return news;
    }
    
    static {
        NewsMapper mapper = new NewsMapper();
        INSTANCE = mapper;
    }
    
    private NewsMapper() {
        super();
    }
}
