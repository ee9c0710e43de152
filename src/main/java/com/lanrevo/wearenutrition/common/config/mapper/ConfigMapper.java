/*
 * Converts config models into the app's model2 types: market settings are copied field by field
 * with nulls turned into empty strings, and a local configuration is wrapped in an
 * AppConfiguration whose force-update flag comes from its needUpdate value.
 */
package com.lanrevo.wearenutrition.common.config.mapper;

import com.lanrevo.wearenutrition.common.config.model.MarketConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.AppConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.AppMarketConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.LocalConfiguration;

import java.util.Collections;

public final class ConfigMapper {

    /**
     * The argument must be non-null, because its getters are called without a check; each of the
     * four copied fields is never null in the result.
     */
    public final AppMarketConfiguration toMarketConfiguration(MarketConfiguration marketConfiguration) {
        AppMarketConfiguration appMarketConfiguration = new AppMarketConfiguration();
        String urlBackend = marketConfiguration.getUrl();
        // A missing value becomes "" rather than null, so a source with no URL gives urlBackend
        // "".
        appMarketConfiguration.setUrlBackend(urlBackend == null ? "" : urlBackend);
        String gtmCountry = marketConfiguration.getGtmCountry();
        appMarketConfiguration.setGtmCountry(gtmCountry == null ? "" : gtmCountry);
        String gtmLanguage = marketConfiguration.getGtmLanguage();
        appMarketConfiguration.setGtmLanguage(gtmLanguage == null ? "" : gtmLanguage);
        String appCenterId = marketConfiguration.getAppCenterId();
        appMarketConfiguration.setAppCenterId(appCenterId == null ? "" : appCenterId);
        return appMarketConfiguration;
    }

    public final AppConfiguration toAppConfiguration(LocalConfiguration localConfiguration) {
        // A null argument gives forceUpdate null and no local configuration, which
        // UpdateStateUseCase later rejects; the market list is always empty here.
        return new AppConfiguration(localConfiguration != null ? localConfiguration.getNeedUpdate() : null,
                Collections.emptyList(), localConfiguration);
    }
}
