/*
 * Gives the app an RxJava view of a Realm-backed cache. Each load method wraps a per-type query
 * object in a cold Maybe, and insertRecord wraps a write in a Completable. Nothing touches the
 * database when these methods are called; the work runs in the object's subscribe method, once per
 * subscription. Every query and the insert go through RealmUtils.executeTransaction with two
 * callbacks: one forwards a Throwable to the emitter as an error, and one does the Realm work. The
 * query classes differ only in the model class passed to where().
 */
package com.lanrevo.wearenutrition.patientandcaregivers.cache;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.common.allergens.AllergenCatalog;
import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypesCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.common.model.brand.DietGroup;
import com.lanrevo.wearenutrition.common.model.instruction.InstructionGroup;
import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalProfile;
import com.lanrevo.wearenutrition.common.model.pathology.PathologyGroup;
import com.lanrevo.wearenutrition.common.cache.patient.CachedPatient;
import com.lanrevo.wearenutrition.common.model.patient.PatientGroup;
import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialtyGroup;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads cached records from Realm, each emitted as a detached copy of the first stored
 * record of its type (or an empty completion), and inserts new records.
 */
public final class CacheRepository {
    /**
     * Handed to every query and insert object built here through its constructor, and only read
     * afterwards.
     */
    private final RealmDatabase realmInstance;

    /**
     * The repository holds no Realm of its own; each subscription asks this wrapper for one
     * through getRealm.
     */
    public CacheRepository(RealmDatabase realmInstance) {
        this.realmInstance = realmInstance;
    }

    /**
     * Returns a cold stream, so each subscription reruns the lookup, and a record inserted between
     * two subscriptions shows up on the second. The raw Maybe from Maybe.create is returned as
     * Maybe<CachedSpecialtyGroup> without a check; the type holds only because SpecialtyGroupQuery
     * reads CachedSpecialtyGroup.
     */
    public final Maybe<CachedSpecialtyGroup> loadSpecialtyGroup() {
        Maybe maybe = Maybe.create(new CacheRepository.SpecialtyGroupQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads PathologyGroup. A subscriber gets onSuccess with a detached copy, onComplete when no
     * PathologyGroup is stored, or onError from the transaction helper.
     */
    public final Maybe<PathologyGroup> loadPathologyGroup() {
        Maybe maybe = Maybe.create(new CacheRepository.PathologyGroupQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads BibliographyTypesCatalog. Keep this return type and the class in
     * BibliographyTypesQuery's where() call in step, because the cast that links them is not
     * checked at runtime.
     */
    public final Maybe<BibliographyTypesCatalog> loadBibliographyTypes() {
        Maybe maybe = Maybe.create(new CacheRepository.BibliographyTypesQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads CachedPatient. The query has no sort, so if more than one patient record is stored,
     * the one returned is whichever Realm yields first.
     */
    public final Maybe<CachedPatient> loadPatient() {
        Maybe maybe = Maybe.create(new CacheRepository.PatientQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads PatientGroup. An empty cache completes without a value rather than erroring, so any
     * fallback has to be attached by the caller downstream.
     */
    public final Maybe<PatientGroup> loadPatientGroup() {
        Maybe maybe = Maybe.create(new CacheRepository.PatientGroupQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads DietGroup. The value is an unmanaged copy, so edits the subscriber makes to it are not
     * stored unless the object is passed back through insertRecord.
     */
    public final Maybe<DietGroup> loadDietGroup() {
        Maybe maybe = Maybe.create(new CacheRepository.DietGroupQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads BrandCatalog through BrandCatalogQuery, the first of eleven query classes that share
     * one shape.
     */
    public final Maybe<BrandCatalog> loadBrandCatalog() {
        Maybe maybe = Maybe.create(new CacheRepository.BrandCatalogQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads NutritionalProfile. copyFromRealm copies the object together with the objects it
     * references, so the whole reachable graph is loaded into memory.
     */
    public final Maybe<NutritionalProfile> loadNutritionalProfile() {
        Maybe maybe = Maybe.create(new CacheRepository.NutritionalProfileQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads InstructionGroup through HowToUseQuery.
     */
    public final Maybe<InstructionGroup> loadHowToUse() {
        Maybe maybe = Maybe.create(new CacheRepository.HowToUseQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads AllergenCatalog. Each call builds a new query object, so no state carries over between
     * calls.
     */
    public final Maybe<AllergenCatalog> loadAllergenCatalog() {
        Maybe maybe = Maybe.create(new CacheRepository.AllergenCatalogQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Reads CountrySubdivisionCatalog, with the same success, empty and error outcomes as the
     * other loaders.
     */
    public final Maybe<CountrySubdivisionCatalog> loadCountrySubdivisions() {
        Maybe maybe = Maybe.create(new CacheRepository.CountrySubdivisionQuery(this.realmInstance));
        return maybe;
    }

    /**
     * Writes entity with Realm's insertOrUpdate once subscribed. An object whose primary key is
     * already stored replaces the stored row; otherwise a new row is added. The entity reference
     * is captured now, so whatever state it has when the subscription runs is what gets written.
     */
    public final Completable insertRecord(RealmModel entity) {
        Completable completable = Completable.create(new CacheRepository.RecordInsertCompletable(this.realmInstance, entity));
        return completable;
    }

    /**
     * Emits a detached BrandCatalog. T only types the emitter: the (T) cast below is erased, so a
     * mismatch with the caller's declared type surfaces as a ClassCastException at the subscriber,
     * not here.
     */
    private final class BrandCatalogQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            // The first callback ends the Maybe with any Throwable the helper reports; the second
            // performs the read.
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    // findFirst returns null when no BrandCatalog is stored, and the branch below
                    // tests for that.
                    RealmModel entity = realm.where(BrandCatalog.class).findFirst();
                    if (entity != null) {
                        // copyFromRealm produces an unmanaged copy, which stays readable after the
                        // Realm is closed and can be handed to other threads, unlike a managed
                        // result.
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        // An empty cache ends the Maybe with no value and no error.
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public BrandCatalogQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Carries the entity from insertRecord into a write. Unlike the query classes, it also catches
     * exceptions thrown out of getRealm or the helper, logs them, and ends the Completable with
     * onError.
     */
    private final class RecordInsertCompletable implements CompletableOnSubscribe {
        final RealmDatabase realmInstance;
        final RealmModel entity;

        @Override
        public final void subscribe(CompletableEmitter emitter) {
            try {
                RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                    public Unit invoke(Throwable throwable) {
                        emitter.onError(throwable);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Realm, Unit>() {
                    public Unit invoke(Realm realm) {
                        // Realm throws if insertOrUpdate runs outside a write transaction; here it
                        // is reached only through executeTransaction's body.
                        realm.insertOrUpdate(entity);
                        // The message names the RealmModel interface rather than the entity's own
                        // class, so it reads the same for every insert.
                        RealmUtils.logMessage("Insert of " + RealmModel.class + " success");
                        // Completion is signalled from inside the body callback, before
                        // executeTransaction returns to subscribe.
                        emitter.onComplete();
                        return Unit.INSTANCE;
                    }
                });
            } catch (Exception exception) {
                // Reached when getRealm or executeTransaction throws instead of reporting through
                // the error callback.
                RealmUtils.logMessage("Insert of " + RealmModel.class + " error");
                emitter.onError(exception);
            }

        }

        public RecordInsertCompletable(RealmDatabase realmInstance, RealmModel entity) {
            this.realmInstance = realmInstance;
            this.entity = entity;
        }
    }

    /**
     * Same read as BrandCatalogQuery, for InstructionGroup.
     */
    private final class HowToUseQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    // The class here must match loadHowToUse's declared InstructionGroup, since
                    // the cast below does not check it.
                    RealmModel entity = realm.where(InstructionGroup.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public HowToUseQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for AllergenCatalog. There is no try/catch, so an exception thrown from getRealm
     * or executeTransaction leaves subscribe, and Maybe.create's wrapper turns it into onError.
     */
    private final class AllergenCatalogQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(AllergenCatalog.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public AllergenCatalogQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for PathologyGroup.
     */
    private final class PathologyGroupQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(PathologyGroup.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public PathologyGroupQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for CachedSpecialtyGroup.
     */
    private final class SpecialtyGroupQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(CachedSpecialtyGroup.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public SpecialtyGroupQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for CachedPatient. Because the result is a copy, the returned patient's fields can
     * be read on any thread.
     */
    private final class PatientQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(CachedPatient.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public PatientQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for PatientGroup.
     */
    private final class PatientGroupQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(PatientGroup.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public PatientGroupQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for DietGroup.
     */
    private final class DietGroupQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(DietGroup.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public DietGroupQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for CountrySubdivisionCatalog.
     */
    private final class CountrySubdivisionQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(CountrySubdivisionCatalog.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public CountrySubdivisionQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for NutritionalProfile.
     */
    private final class NutritionalProfileQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(NutritionalProfile.class).findFirst();
                    if (entity != null) {
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public NutritionalProfileQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }

    /**
     * Same read for BibliographyTypesCatalog, the type loadBibliographyTypes declares.
     */
    private final class BibliographyTypesQuery<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realmInstance;

        @Override
        public final void subscribe(MaybeEmitter<T> emitter) {
            RealmUtils.executeTransaction(this.realmInstance.getRealm(), new Function1<Throwable, Unit>() {
                public Unit invoke(Throwable throwable) {
                    emitter.onError(throwable);
                    return Unit.INSTANCE;
                }
            }, new Function1<Realm, Unit>() {
                public Unit invoke(Realm realm) {
                    RealmModel entity = realm.where(BibliographyTypesCatalog.class).findFirst();
                    if (entity != null) {
                        // An unmanaged copy is emitted here as well, so the subscriber can use it
                        // after the transaction and Realm are gone.
                        emitter.onSuccess((T) realm.copyFromRealm(entity));
                    } else {
                        emitter.onComplete();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public BibliographyTypesQuery(RealmDatabase realmInstance) {
            this.realmInstance = realmInstance;
        }
    }
}
