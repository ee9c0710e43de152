package com.lanrevo.nescafe.secureremoteconfig.parsers;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lanrevo.nescafe.secureremoteconfig.model.EndpointSignature;

/**
 * Class used to parse JSON signature data to an EndpointSignature
 */

public final class EndpointSignatureParser {
    /**
     * An empty string returns null without calling Gson, so callers must null-check the result.
     */
    public EndpointSignature parse(@NonNull String data) {

        return data.length() > 0 ? new Gson().fromJson(data, EndpointSignature.class) : null;
    }
}
