/*
 * Loads the vademecum parameters once, as soon as the view model is built, and publishes each of
 * the six lists through its own LiveData for the UI; a failed load goes to errorEvent instead. The
 * use case's Single is wrapped with the schedulers from RxSchedulersKt, and its subscription is
 * handed to BaseViewModel through addDisposable. On success, handleVademecum maps each list with
 * VademecumV2ModelMapper. trackHome and trackMyVademecum report the home and my-vademecum screens
 * independently of the load.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumAllergen;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumBrand;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumDiet;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumHowToUse;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumNutritionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumPatient;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2AllergenUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2BrandUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2DietUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2HowToUseUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2NutritionalInfoUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2PatientUi;

import java.util.List;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;

public final class VademecumV2ViewModel extends BaseViewModel {
    private final GetVademecumV2UseCase getVademecumV2UseCase;
    private final TrackScreenPresenter trackScreen;
    private final MutableLiveData<List<VademecumV2PatientUi>> items;
    private final MutableLiveData<List<VademecumV2DietUi>> sections;
    private final MutableLiveData<List<VademecumV2BrandUi>> blocks;
    private final MutableLiveData<List<VademecumV2NutritionalInfoUi>> entries;
    private final MutableLiveData<List<VademecumV2HowToUseUi>> tags;
    private final MutableLiveData<List<VademecumV2AllergenUi>> notes;
    private final SingleLiveEvent<Throwable> errorEvent;

    public VademecumV2ViewModel(GetVademecumV2UseCase getVademecumV2UseCase, TrackScreenPresenter trackScreen) {
        Intrinsics.checkNotNullParameter(getVademecumV2UseCase, "getVademecumV2UseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        this.getVademecumV2UseCase = getVademecumV2UseCase;
        this.trackScreen = trackScreen;
        items = new MutableLiveData<>();
        sections = new MutableLiveData<>();
        blocks = new MutableLiveData<>();
        entries = new MutableLiveData<>();
        tags = new MutableLiveData<>();
        notes = new MutableLiveData<>();
        errorEvent = new SingleLiveEvent<>();
        // Every LiveData field is assigned before the load starts, so the callbacks never find one
        // unset; calling this any earlier would risk a NullPointerException in the callbacks.
        loadVademecum();
    }

    private final void loadVademecum() {
        // subscribeSchedulers and then observeSchedulers are applied around the use case. Both
        // callbacks use setValue, which LiveData allows only on the main thread, so the observe
        // scheduler must deliver there.
        io.reactivex.disposables.Disposable subscribe = RxSchedulersKt.observeSchedulers(RxSchedulersKt.subscribeSchedulers(this.getVademecumV2UseCase.execute()))
                .subscribe(params -> handleVademecum(params), error -> errorEvent.setValue(error));
        Intrinsics.checkNotNullExpressionValue(subscribe, "getVademecumV2UseCase.ex\u2026 = it }\n                )");
        // The Disposable is passed to BaseViewModel.addDisposable rather than kept here; this
        // class holds no other handle to the request.
        addDisposable(subscribe);
    }

    /**
     * A null result posts nothing and leaves every LiveData at its previous value. Otherwise the
     * six lists are mapped and posted one after another, and each setValue notifies its observers
     * at once. An observer of items may therefore run before sections and the rest are updated. A
     * null inner list is posted as null.
     */
    private final void handleVademecum(VademecumV2ParamsListItem params) {
        if (params != null) {
            // component1 to component6 are read by their types: patients, diets, brands,
            // nutritional info, how-to-use entries and allergens.
            List<VademecumPatient> patients = params.component1();
            List<VademecumDiet> list = params.component2();
            List<VademecumBrand> list2 = params.component3();
            List<VademecumNutritionalInfo> list3 = params.component4();
            List<VademecumHowToUse> list4 = params.component5();
            List<VademecumAllergen> list5 = params.component6();
            this.items.setValue(VademecumV2ModelMapper.INSTANCE.mapItems(patients));
            this.sections.setValue(VademecumV2ModelMapper.INSTANCE.mapSections(list));
            this.blocks.setValue(VademecumV2ModelMapper.INSTANCE.mapBlocks(list2));
            this.entries.setValue(VademecumV2ModelMapper.INSTANCE.mapEntries(list3));
            this.tags.setValue(VademecumV2ModelMapper.INSTANCE.mapTags(list4));
            this.notes.setValue(VademecumV2ModelMapper.INSTANCE.mapNotes(list5));
        }
    }

    /**
     * Both tracking methods send the MENU type, the DIAGNOSTIC category and the NotApplicable NA
     * value; only the screen name differs.
     */
    public final void trackHome() {
        TrackScreenPresenter trackScreenPresenter = this.trackScreen;
        ScreenName screenName = ScreenName.VADEMECUM_HOME;
        ScreenType screenType = ScreenType.MENU;
        ScreenCategory screenCategory = ScreenCategory.DIAGNOSTIC;
        String value = NotApplicable.NA.getValue();
        trackScreenPresenter.trackScreen(screenName, screenType, screenCategory, value);
    }

    public final void trackMyVademecum() {
        TrackScreenPresenter trackScreenPresenter = this.trackScreen;
        ScreenName screenName = ScreenName.VADEMECUM_MY_VADEMECUM;
        ScreenType screenType = ScreenType.MENU;
        ScreenCategory screenCategory = ScreenCategory.DIAGNOSTIC;
        String value = NotApplicable.NA.getValue();
        trackScreenPresenter.trackScreen(screenName, screenType, screenCategory, value);
    }
}
