/*
 * Declares where a section's diets come from: getDiets takes page and section parameters and
 * returns a Single that emits one News or an error.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;

import io.reactivex.Single;

public abstract interface SectionRepository {
    public abstract Single<News> getDiets(DietsParams dietsParams);
}
