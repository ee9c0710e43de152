/*
 * Converts the diets screen's page and section parameters, plus a caller-supplied list of filter
 * tags, into a news request; one shared instance does the work and keeps no state.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.NewsParamsRequest;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;

import java.util.List;

import library.core.common.extensions.StringExtensionsKt;

public final class DietParamsMapper {
    public static final DietParamsMapper INSTANCE;
    
    /**
     * The page is passed unchanged and filterTags as received, while the section id goes through
     * nullIfBlank first; a null argument makes the call throw before anything is built.
     */
    public final NewsParamsRequest map(DietsParams dietsParams, List<String> filterTags) {
        Intrinsics.checkNotNullParameter(dietsParams, "dietsParams");
        Intrinsics.checkNotNullParameter(filterTags, "filterTags");
        int n = dietsParams.getPage();
        String s = StringExtensionsKt.nullIfBlank(dietsParams.getSectionId());
        return new NewsParamsRequest(n, s, filterTags);
    }
    
    static {
        DietParamsMapper mapper = new DietParamsMapper();
        INSTANCE = mapper;
    }
    
    private DietParamsMapper() {
        super();
    }
}
