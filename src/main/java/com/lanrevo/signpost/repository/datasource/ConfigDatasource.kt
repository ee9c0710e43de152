package com.lanrevo.signpost.repository.datasource

import com.lanrevo.signpost.domain.model.SignpostConfig
import io.reactivex.Observable

/**
 * A null language or country leaves the choice to the implementation.
 */
interface ConfigDatasource {
    fun ping(language : String? = null, country : String? = null) : Observable<SignpostConfig>
}
