// Stand-in for the proxy interface that the Realm annotation processor generates for
// CacheTimestamps (R8 renamed it `ap`): the accessors that CacheTimestamps overrides, declared as
// it declares them.
package io.realm;

import java.util.Date;

public interface ap {
    void a(int rowId);
    void a(Date categoriesTime);
    void b(Date newsTime);
    void c(Date bibliographyTime);
    void d(Date eventTime);
    void e(Date patientCaregiverTime);
    void f(Date vademecumTime);
    int g();
    Date h();
    Date i();
    Date j();
    Date k();
    Date l();
    Date m();
}
