// Stand-in for the proxy interface that the Realm annotation processor generates for
// BibliographyTypeEntity (R8 renamed it `av`): the accessors that BibliographyTypeEntity overrides,
// declared as it declares them.
package io.realm;

public interface av {
    String d();
    void a(String bibliographyTypeId);
    String e();
    void b(String bibliographyTypeName);
    boolean f();
    void a(boolean active);
}
