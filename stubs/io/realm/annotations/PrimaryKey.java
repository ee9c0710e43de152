// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm's native library can't load on a
// desktop JVM): marks the field whose value identifies a stored object, so that insertOrUpdate
// replaces the stored object with the same key instead of adding another. Kept at run time because
// the stand-in reads it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
