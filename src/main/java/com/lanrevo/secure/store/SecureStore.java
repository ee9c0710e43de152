package com.lanrevo.secure.store;

/**
 * Interface for a secure key-value store.
 */

public interface SecureStore{

    void remove(String key);

    void putValue(String key, String value);

    /**
     * For a missing key, the result depends on the implementation; check contains first if that
     * matters.
     */
    String getValue(String key);

    boolean contains(String key);


}
