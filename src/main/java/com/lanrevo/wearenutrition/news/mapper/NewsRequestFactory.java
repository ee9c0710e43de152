package com.lanrevo.wearenutrition.news.mapper;

import com.lanrevo.wearenutrition.news.remote.model.NewsRequest;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;

import java.util.ArrayList;
import java.util.List;

public final class NewsRequestFactory {

    /** Instance of the NewsRequestFactory */
    public static final NewsRequestFactory INSTANCE = new NewsRequestFactory();

    private NewsRequestFactory() {
    }

    /**
     * @param params is the [NewsListParams] that I'm going to map to a request.
     * @return the [NewsRequest] associated to the [params] and this [pathologies].
     * */
    public NewsRequest mapToRequest(NewsListParams params, List<String> pathologies) {
        List<Integer> pathologiesRequest = new ArrayList<>();
        // Each pathology must be a decimal integer string, or parseInt throws
        // NumberFormatException and no request is built. An empty list gives an empty filter.
        for (String pathology : pathologies) {
            pathologiesRequest.add(Integer.parseInt(pathology));
        }

        // the bit mask marks the arguments left to their default values
        return new NewsRequest(null, params.getPage(), pathologiesRequest, 0, 9, null);
    }

    /**
     * @param params is the [NewsParams] that I'm going to map to a request.
     * @return the [NewsRequest] associated to the [params].
     * */
    public NewsRequest mapToIdRequest(NewsParams params) {
        // Single-item lookup: only the id is set, and page and pathologies stay null.
        return new NewsRequest(params.getId(), null, null, 0, 14, null);
    }
}
