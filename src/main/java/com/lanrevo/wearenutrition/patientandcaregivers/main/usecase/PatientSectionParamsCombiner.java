/*
 * Merges the patient section schemas with the user's profile filters into one PatientSectionParams
 * and serves as the zip function of the use case. Each CategoryGtmSchema becomes a
 * PatientSectionParam, and the pathology and bibliography lists are rebuilt as new Filter objects.
 * A flag records whether the user marked any filter as a favorite. The class holds no state, so
 * the single INSTANCE serves every call.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.patientandcaregivers.main.model.PatientSectionParam;
import com.lanrevo.wearenutrition.patientandcaregivers.main.model.PatientSectionParams;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategoryGtmSchema;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.PatientSections;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class PatientSectionParamsCombiner<T1, T2, R> implements BiFunction<PatientSections, Filters, PatientSectionParams> {
    public static final PatientSectionParamsCombiner INSTANCE = new PatientSectionParamsCombiner();

    PatientSectionParamsCombiner() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final PatientSectionParams apply(PatientSections patientSections, Filters userProfileFilters) {
        Intrinsics.checkParameterIsNotNull(patientSections, "patientSections");
        Intrinsics.checkParameterIsNotNull(userProfileFilters, "userProfileFilters");
        Iterable<CategoryGtmSchema> schemas = patientSections.getPatientSections();
        // collectionSizeOrDefault presizes the list to the schema count when the iterable is a
        // Collection and to 10 otherwise; this affects only capacity, never content.
        List<PatientSectionParam> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemas, 10));
        // Sections keep the iteration order of getPatientSections, with exactly one param per
        // schema, duplicates included.
        for (CategoryGtmSchema schema : schemas) {
            sections.add(new PatientSectionParam(schema.getCategoryId(), schema.getCategoryName(), schema.getGtmName()));
        }

        // Copies of the user's filters; a missing list stays null
        List<Filter> userPathologies = userProfileFilters.getPathologies();
        List<Filter> pathologies = null;
        if (userPathologies != null) {
            pathologies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userPathologies, 10));
            for (Filter filter : userPathologies) {
                // Each copy carries the same id, tag and favorite flag as its source Filter, in
                // the same order.
                pathologies.add(new Filter(filter.getId(), filter.getFilterTag(), filter.isFavorite()));
            }
        }
        List<Filter> userBibliographies = userProfileFilters.getBibliographies();
        List<Filter> bibliographies = null;
        if (userBibliographies != null) {
            bibliographies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userBibliographies, 10));
            for (Filter filter : userBibliographies) {
                bibliographies.add(new Filter(filter.getId(), filter.getFilterTag(), filter.isFavorite()));
            }
        }
        // Either list may be null here, matching a null list in the profile, and an empty source
        // list gives an empty copy.
        Filters filters = new Filters(pathologies, bibliographies);

        // The user has filters when any pathology or bibliography is marked as favorite
        boolean hasFilters = false;
        // The scan reads the profile's own lists again rather than the copies, which hold the same
        // flags, and it stops at the first favorite.
        List<Filter> pathologies2 = userProfileFilters.getPathologies();
        if (pathologies2 != null) {
            for (Filter filter : pathologies2) {
                if (filter.isFavorite()) {
                    hasFilters = true;
                    break;
                }
            }
        }
        // Bibliographies are checked only when no pathology was a favorite. For example, pathology
        // flags [false, true] set the flag and skip this block, while two null lists, or two lists
        // without favorites, leave it false.
        if (!hasFilters) {
            List<Filter> bibliographies2 = userProfileFilters.getBibliographies();
            if (bibliographies2 != null) {
                for (Filter filter : bibliographies2) {
                    if (filter.isFavorite()) {
                        hasFilters = true;
                        break;
                    }
                }
            }
        }
        return new PatientSectionParams(sections, filters, hasFilters);
    }
}
