package com.lanrevo.wearenutrition.legal.domain;

import io.c.x;

public interface LegalRepository {
    /**
     * Returns the legal URL as an x<String>. LegalUrlViewModel subscribes to it.
     */
    x<String> getLegalUrl();
}
