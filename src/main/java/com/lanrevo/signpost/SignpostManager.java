/*
 * Holds a Context and an API key and builds the config-fetching chain from them: provideGetConfig
 * wraps a ConfigRepository, which wraps an AzureConfigDatasource made from the current context and
 * key. Each call builds a fresh chain, so the setters affect only chains built after them.
 */
package com.lanrevo.signpost;

import android.content.Context;

import com.lanrevo.signpost.domain.usecase.GetConfig;
import com.lanrevo.signpost.repository.ConfigRepository;
import com.lanrevo.signpost.repository.datasource.AzureConfigDatasource;
import com.lanrevo.signpost.repository.datasource.ConfigDatasource;

public final class SignpostManager {
    private Context context;
    private String apiKey;

    public SignpostManager(Context _context, String _apiKey){
        context = _context;
        apiKey = _apiKey;
    }


    public final String getApiKey(){
        return apiKey;
    }
    public final Context getContext(){
        return context;
    }

    public final void setApiKey(String _apiKey){
        apiKey=_apiKey;
    }
    public final void setContext(Context _context){
        context = _context;
    }

    /**
     * A Throwable from any constructor in the chain propagates unchanged to the caller.
     */
    public final GetConfig provideGetConfig() throws Throwable {
        return new GetConfig(provideConfigRepository());
    }

    private ConfigRepository provideConfigRepository() throws Throwable {
        return new ConfigRepository(provideConfigDatasource());
    }

    private ConfigDatasource provideConfigDatasource() throws Throwable {
        return new AzureConfigDatasource(context, apiKey);
    }
}
