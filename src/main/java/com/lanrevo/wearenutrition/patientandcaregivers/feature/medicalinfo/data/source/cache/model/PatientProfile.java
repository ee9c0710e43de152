/*
 * Realm model object holding twelve references to catalog and group objects. The constructors
 * write through the realmSet$ accessors rather than the fields. A RealmObjectProxy subclass
 * overrides these accessors, so on a managed instance writes reach the stored object, while an
 * unmanaged instance keeps them in its own fields. The mask constructor lets callers leave out
 * arguments: each bit nulls one parameter. The no-argument constructor sets all the bits, giving
 * an object whose references are all null.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.cache.model;

import com.lanrevo.wearenutrition.common.allergens.AllergenCatalog;
import com.lanrevo.wearenutrition.common.bibliography.BibliographyTypesCatalog;
import com.lanrevo.wearenutrition.common.brands.BrandCatalog;
import com.lanrevo.wearenutrition.common.capsules.CapsuleTypeCatalog;
import com.lanrevo.wearenutrition.common.countries.CountrySubdivisionCatalog;
import com.lanrevo.wearenutrition.common.model.brand.DietGroup;
import com.lanrevo.wearenutrition.common.model.instruction.InstructionGroup;
import com.lanrevo.wearenutrition.common.model.nutrition.NutritionalProfile;
import com.lanrevo.wearenutrition.common.model.pathology.PathologyGroup;
import com.lanrevo.wearenutrition.common.cache.patient.CachedPatient;
import com.lanrevo.wearenutrition.common.model.patient.PatientGroup;
import com.lanrevo.wearenutrition.common.cache.specialty.CachedSpecialtyGroup;

import io.realm.RealmObject;
import io.realm.com_lanrevo_wearenutrition_patientandcaregivers_feature_medicalinfo_data_source_cache_model_PatientProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PatientProfile extends RealmObject implements com_lanrevo_wearenutrition_patientandcaregivers_feature_medicalinfo_data_source_cache_model_PatientProfileRealmProxyInterface {

    /**
     * Backing fields used when the instance is unmanaged; each is read and written only through
     * its realmGet$/realmSet$ pair. Pairing is by field name, not by type, so for example address
     * holds the AllergenCatalog.
     */
    private AllergenCatalog address;
    private CapsuleTypeCatalog allergies;
    private CachedSpecialtyGroup contact;
    private BibliographyTypesCatalog diagnosis;
    private DietGroup goals;
    private NutritionalProfile hospital;
    private InstructionGroup insurance;
    private PathologyGroup medication;
    private CachedPatient nutrition;
    private BrandCatalog preferences;
    private PatientGroup schedule;
    private CountrySubdivisionCatalog weight;

    /**
     * Parameter order differs from field order: the first parameter goes to contact and the last
     * goes to address. Callers must follow this parameter list, not the field list.
     */
    public PatientProfile(CachedSpecialtyGroup cachedSpecialtyGroup, BibliographyTypesCatalog dependentGroup, CapsuleTypeCatalog patientInsurance, PathologyGroup pathology, CachedPatient nutritionProfile, CountrySubdivisionCatalog hospital_notification, PatientGroup medicalDetail, DietGroup personalDetail, BrandCatalog hospitalNotifications, NutritionalProfile pendingAppointments, InstructionGroup appointmentReminders, AllergenCatalog nutritionPreferences) {
        // Runs before any setter, so a proxy instance has its object context by the time its
        // overridden setters are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigned through realmSet$ rather than directly, so a proxy's overriding setter receives
        // each value; a plain field write would bypass it.
        realmSet$contact(cachedSpecialtyGroup);
        realmSet$diagnosis(dependentGroup);
        realmSet$allergies(patientInsurance);
        realmSet$medication(pathology);
        realmSet$nutrition(nutritionProfile);
        realmSet$weight(hospital_notification);
        realmSet$schedule(medicalDetail);
        realmSet$goals(personalDetail);
        realmSet$preferences(hospitalNotifications);
        realmSet$hospital(pendingAppointments);
        realmSet$insurance(appointmentReminders);
        realmSet$address(nutritionPreferences);
    }

    // Default-arguments constructor: each set bit in the mask passes null for that argument.
    public PatientProfile(CachedSpecialtyGroup cachedSpecialtyGroup, BibliographyTypesCatalog dependentGroup, CapsuleTypeCatalog patientInsurance, PathologyGroup pathology, CachedPatient nutritionProfile, CountrySubdivisionCatalog hospital_notification, PatientGroup medicalDetail, DietGroup personalDetail, BrandCatalog hospitalNotifications, NutritionalProfile pendingAppointments, InstructionGroup appointmentReminders, AllergenCatalog nutritionPreferences, int i, DefaultConstructorMarker marker) {
        // Bits map in parameter order, from 1 for the first parameter to 2048 for the twelfth. For
        // example, i = 5 (1 + 4) nulls cachedSpecialtyGroup and patientInsurance and keeps the
        // other ten arguments, and i = 0 keeps all twelve.
        this((i & 1) != 0 ? null : cachedSpecialtyGroup,
                (i & 2) != 0 ? null : dependentGroup,
                (i & 4) != 0 ? null : patientInsurance,
                (i & 8) != 0 ? null : pathology,
                (i & 16) != 0 ? null : nutritionProfile,
                (i & 32) != 0 ? null : hospital_notification,
                (i & 64) != 0 ? null : medicalDetail,
                (i & 128) != 0 ? null : personalDetail,
                (i & 256) != 0 ? null : hospitalNotifications,
                (i & 512) != 0 ? null : pendingAppointments,
                (i & 1024) != 0 ? null : appointmentReminders,
                (i & 2048) != 0 ? null : nutritionPreferences);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PatientProfile() {
        // 4095 is 2^12 − 1, so all twelve mask bits are set and every argument becomes null
        // whatever is passed. The resulting object has all twelve references null until a setter
        // stores one.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged instance this returns the field as last set; a proxy subclass overrides it
     * to read the managed value instead.
     */
    @Override
    public CachedSpecialtyGroup realmGet$contact() {
        return this.contact;
    }

    /**
     * Plain assignment with no null check. Null is accepted, and it is what the mask and
     * no-argument constructors store for omitted arguments.
     */
    @Override
    public void realmSet$address(AllergenCatalog allergenCatalog) {
        this.address = allergenCatalog;
    }

    @Override
    public void realmSet$diagnosis(BibliographyTypesCatalog dependentGroup) {
        this.diagnosis = dependentGroup;
    }

    @Override
    public void realmSet$preferences(BrandCatalog brandCatalog) {
        this.preferences = brandCatalog;
    }

    @Override
    public void realmSet$allergies(CapsuleTypeCatalog patientInsurance) {
        this.allergies = patientInsurance;
    }

    @Override
    public void realmSet$weight(CountrySubdivisionCatalog hospital_notification) {
        this.weight = hospital_notification;
    }

    @Override
    public void realmSet$goals(DietGroup dietGroup) {
        this.goals = dietGroup;
    }

    @Override
    public void realmSet$insurance(InstructionGroup howToUse) {
        this.insurance = howToUse;
    }

    @Override
    public void realmSet$hospital(NutritionalProfile nutritionalProfile) {
        this.hospital = nutritionalProfile;
    }

    @Override
    public void realmSet$medication(PathologyGroup pathologyGroup) {
        this.medication = pathologyGroup;
    }

    @Override
    public void realmSet$schedule(PatientGroup patientGroup) {
        this.schedule = patientGroup;
    }

    /**
     * Like the other setters, this only replaces the reference; it does not copy or validate the
     * CachedPatient passed in.
     */
    @Override
    public void realmSet$nutrition(CachedPatient nutritionProfile) {
        this.nutrition = nutritionProfile;
    }

    @Override
    public void realmSet$contact(CachedSpecialtyGroup cachedSpecialtyGroup) {
        this.contact = cachedSpecialtyGroup;
    }

    /**
     * Returns whatever the constructor or realmSet$medication last stored, which may be null if
     * the argument was masked out.
     */
    @Override
    public PathologyGroup realmGet$medication() {
        return this.medication;
    }

    @Override
    public CachedPatient realmGet$nutrition() {
        return this.nutrition;
    }

    @Override
    public AllergenCatalog realmGet$address() {
        return this.address;
    }

    @Override
    public CapsuleTypeCatalog realmGet$allergies() {
        return this.allergies;
    }

    @Override
    public CountrySubdivisionCatalog realmGet$weight() {
        return this.weight;
    }

    @Override
    public DietGroup realmGet$goals() {
        return this.goals;
    }

    @Override
    public BibliographyTypesCatalog realmGet$diagnosis() {
        return this.diagnosis;
    }

    @Override
    public PatientGroup realmGet$schedule() {
        return this.schedule;
    }

    @Override
    public NutritionalProfile realmGet$hospital() {
        return this.hospital;
    }

    @Override
    public BrandCatalog realmGet$preferences() {
        return this.preferences;
    }

    /**
     * Last accessor of the twelve getter/setter pairs; each field has exactly one realmGet$ and
     * one realmSet$ here.
     */
    @Override
    public InstructionGroup realmGet$insurance() {
        return this.insurance;
    }
}
