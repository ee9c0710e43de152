/*
 * Converts a Pathologies value into a list of PathologyUi items for display, one item per
 * pathology Filter, in source order. The mappers are grouped as nested singletons reached through
 * INSTANCE fields.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.pathology.mapper;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import com.lanrevo.wearenutrition.patientandcaregivers.pathology.model.PathologyUi;

import java.util.ArrayList;
import java.util.List;

/**
 * All mappers of patient pathologies
 */
public final class PathologyMappers {
    public static final PathologyMappers INSTANCE = new PathologyMappers();

    private PathologyMappers() {
    }

    public static final class PathologyMapper {
        public static final PathologyMapper INSTANCE = new PathologyMapper();

        private PathologyMapper() {
        }

        public final List<PathologyUi> toPathologyList(Pathologies type) {
            List<PathologyUi> pathologies = new ArrayList<>();
            for (Filter filter : type.getPathologies()) {
                // The filter id must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException and the whole mapping fails. Every item starts unselected.
                PathologyUi pathologyUi = new PathologyUi(Integer.parseInt(filter.getId()), filter.getFilterTag(), false);
                pathologies.add(pathologyUi);
            }

            return pathologies;
        }
    }
}
