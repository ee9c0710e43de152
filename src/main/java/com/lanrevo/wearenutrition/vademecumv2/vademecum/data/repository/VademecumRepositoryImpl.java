/*
 * Supplies vademecum parameters by running the six patient-content requests together and merging
 * their results through VademecumParamsCombiner.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.data.repository;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.VademecumRepository;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;

import io.reactivex.Single;

public final class VademecumRepositoryImpl implements VademecumRepository {
    /**
     * Source of all six content requests, and the only thing fetchParams reads.
     */
    private final PatientContentRepository medicalInfoRepository;

    public VademecumRepositoryImpl(PatientContentRepository medicalInfoRepository) {
        this.medicalInfoRepository = medicalInfoRepository;
    }

    @Override
    public Single<VademecumV2ParamsListItem> fetchParams() {
        // Single.zip subscribes to all six sources and calls the combiner once each has succeeded;
        // if any one of them errors, the returned Single errors and the other values are dropped.
        return Single.zip(
                medicalInfoRepository.getPatients(),
                medicalInfoRepository.getDiets(),
                medicalInfoRepository.getBrands(),
                medicalInfoRepository.getNutritionalInfo(),
                medicalInfoRepository.getHowToUse(),
                medicalInfoRepository.getAllergens(),
                VademecumParamsCombiner.INSTANCE);
    }
}
