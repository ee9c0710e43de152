/*
 * Converts the domain section parameters into the UI model used by the sections screen. Mapper is
 * a stateless singleton reached through INSTANCE. map copies each section's id, name and tag,
 * turns the pathology filters into FilterUI items, and passes the hasFilters flag through
 * unchanged.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.sections.mapper;

import kotlin.collections.CollectionsKt;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI;
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FiltersUI;
import com.lanrevo.wearenutrition.patientandcaregivers.main.model.PatientSectionParam;
import com.lanrevo.wearenutrition.patientandcaregivers.main.model.PatientSectionParams;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model.PatientSectionParamUI;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model.PatientSectionParamsUI;

import java.util.ArrayList;
import java.util.List;

public final class PatientSectionsUiMapper {

    public static final class Mapper {

        /**
         * Single shared instance; the private constructor below keeps it the only one.
         */
        public static final Mapper INSTANCE = new Mapper();

        private Mapper() {
        }

        public final PatientSectionParamsUI map(PatientSectionParams type) {
            final List<PatientSectionParam> params = type.getParams();
            // collectionSizeOrDefault presizes the list to the collection's size, falling back to
            // 10 for an Iterable without one; params must be non-null or the loop throws.
            final List<PatientSectionParamUI> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
            // Order is kept, so UI section i matches param i; three params yield three
            // PatientSectionParamUI items.
            for (PatientSectionParam param : params) {
                sections.add(new PatientSectionParamUI(
                        param.getId(),
                        param.getName(),
                        param.getGtmName()
                ));
            }
            // getFilters must return non-null, but a null pathology list is allowed and maps to an
            // empty list.
            final List<Filter> pathologies = type.getFilters().getPathologies();
            final List<FilterUI> filterList;
            if (pathologies != null) {
                filterList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathologies, 10));
                for (Filter filter : pathologies) {
                    filterList.add(new FilterUI(
                            filter.getId(),
                            filter.getFilterTag(),
                            filter.isFavorite()
                    ));
                }
            } else {
                filterList = CollectionsKt.emptyList();
            }
            // Kotlin default-argument constructor: mask 2 leaves the second parameter at its default
            final FiltersUI filters = new FiltersUI(
                    filterList,
                    null,
                    2,
                    null
            );
            // hasFilters is copied from the domain object rather than derived from the favourite
            // flags, as checkFilters in the view model does.
            return new PatientSectionParamsUI(
                    sections,
                    filters,
                    type.getHasFilters()
            );
        }
    }
}
