package com.lanrevo.wearenutrition.patientandcaregivers.sections.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;

import io.c.x;

public abstract interface SectionRepository {
    /**
     * Looks up the diets for the page and section held in dietsParams.
     */
    public abstract x<News> getDiets(DietsParams dietsParams);
}
