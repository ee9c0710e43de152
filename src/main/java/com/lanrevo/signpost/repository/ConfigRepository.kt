/*
 * Repository layer that passes the optional language and country straight to its ConfigDatasource
 * ping and returns that Observable as is.
 */
package com.lanrevo.signpost.repository

import com.lanrevo.signpost.domain.model.SignpostConfig
import com.lanrevo.signpost.repository.datasource.ConfigDatasource
import io.reactivex.Observable

class ConfigRepository(val configDatasource: ConfigDatasource) {
    fun ping(language : String? = null, country : String? = null) : Observable<SignpostConfig> {
        return configDatasource.ping(language, country)
    }
}
