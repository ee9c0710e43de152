/*
 * Use-case entry point that forwards optional language and country overrides to ConfigRepository
 * and returns its configuration Observable unchanged.
 */
package com.lanrevo.signpost.domain.usecase

import com.lanrevo.signpost.domain.model.SignpostConfig
import com.lanrevo.signpost.repository.ConfigRepository
import io.reactivex.Observable

class GetConfig(val configRepository: ConfigRepository) {
    fun execute(language : String? = null, country : String? = null) : Observable<SignpostConfig> {
        return configRepository.ping(language, country)
    }
}
