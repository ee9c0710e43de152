/*
 * Ties each Realm database to its file name, which RealmDatabase gives Realm as the name of the
 * file to open.
 */
package com.lanrevo.core.data.database.realm;

/**
 * The Realm databases the app keeps, each in its own file.
 */
public enum RealmConfigType {
    BASIC("basic.realm");

    private final String fileName;

    RealmConfigType(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }
}
