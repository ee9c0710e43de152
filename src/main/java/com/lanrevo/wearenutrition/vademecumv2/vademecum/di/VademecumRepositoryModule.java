/*
 * Dagger module that binds VademecumRepository to VademecumRepositoryImpl, wrapping the injected
 * PatientContentRepository.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.di;

import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.data.repository.VademecumRepositoryImpl;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.VademecumRepository;

public final class VademecumRepositoryModule {

    /**
     * Returns a new instance on each call, and VademecumRepositoryFactory rejects a null result
     * from here.
     */
    public final VademecumRepository provideVademecumRepository(
            PatientContentRepository medicalInfoRepository) {
        return new VademecumRepositoryImpl(medicalInfoRepository);
    }

}
