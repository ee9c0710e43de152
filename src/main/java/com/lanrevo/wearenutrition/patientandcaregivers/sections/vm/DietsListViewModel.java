/*
 * Loads diet items page by page for one section and exposes them, together with loading and error
 * state, as LiveData. setSectionParamsUI must run before loadDiets(page), which takes its section
 * id from those params. Each load subscribes to the use case on an IO scheduler and raises the
 * refresh flag while the request runs. It lowers the flag on success or error, then either
 * replaces the list (page 0) or appends to it. A persisted FILTER_REFRESHED flag is set to false
 * after every successful first-page load.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.DietsParams;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.News;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.model.NewsItem;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase.GetDietsUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.mapper.NewItemMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.SectionParamsUI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import library.network.error.NoConnectionException;
import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.prefs.BooleanPreference;
import library.core.common.ui.LoaderState;

public final class DietsListViewModel extends BaseViewModel {
   /**
    * Property reference for the needsRefresh flag; it is passed to BooleanPreference so the
    * preference can read and write the stored value for that property.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(DietsListViewModel.class, "needsRefresh", "getNeedsRefresh()Z", 0))};
   private final GetDietsUseCase getDietsUseCase;
   private final TrackEventPresenter trackEvent;
   private final SharedPreferences sharedPreferences;
   /**
    * A pair of the full item list so far and whether it came from page 0, which lets observers
    * tell a reset from an append.
    */
   private final MutableLiveData<Pair<List<NewItemUI>, Boolean>> dietsLiveData;
   /**
    * Receives FailureState for a lost connection, ErrorState for any other failure, and Idle when
    * a page comes back empty.
    */
   private final SingleLiveEvent<LoaderState> errorLiveData;
   private final MutableLiveData<Boolean> refreshLiveData;
   /**
    * Backed by sharedPreferences under the key FILTER_REFRESHED with a default of false, so the
    * value persists across process restarts.
    */
   private final BooleanPreference filterRefreshed;
   private SectionParamsUI sectionParamsUI;

   // Accessors used by the Rx callbacks in loadDiets
   public static final MutableLiveData getRefreshLiveData(DietsListViewModel viewModel) {
      return viewModel.refreshLiveData;
   }

   public static final void accessSetNeedsRefresh(DietsListViewModel viewModel, boolean needsRefresh) {
      viewModel.setNeedsRefresh(needsRefresh);
   }

   public static final SingleLiveEvent getErrorLiveData(DietsListViewModel viewModel) {
      return viewModel.errorLiveData;
   }

   public static final MutableLiveData getDietsLiveData(DietsListViewModel viewModel) {
      return viewModel.dietsLiveData;
   }

   public final boolean isNeedsRefresh() {
      return this.getNeedsRefresh();
   }

   private final void setNeedsRefresh(boolean needsRefresh) {
      this.filterRefreshed.setValue(this, delegatedProperties[0], needsRefresh);
   }

   private final boolean getNeedsRefresh() {
      return this.filterRefreshed.getValue(this, delegatedProperties[0]);
   }

   /**
    * Fills in defaulted arguments. The mask value 2 means sectionId was omitted, so it is taken
    * from sectionParamsUI; if those params were never set, this throws before any loading. Other
    * mask bits are ignored.
    */
   public static void loadDiets$default(DietsListViewModel viewModel, int page, String sectionId, int mask, Object marker) {
      if((mask & 2) != 0) {
         SectionParamsUI params = viewModel.sectionParamsUI;
         if(params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionParamsUI");
         }

         sectionId = params.getSectionId();
      }

      viewModel.loadDiets(page, sectionId);
   }

   /**
    * The section left at its default: the one given to setSectionParamsUI.
    */
   public final void loadDiets(int page) {
      loadDiets$default(this, page, null, 2, null);
   }

   /**
    * Requests one page and attaches callbacks in order. On subscribe, refresh is set to true; when
    * the request ends either way, it is set to false; on success, the page is mapped and
    * published; on error, a loader state is published.
    */
   public final void loadDiets(final int page, String sectionId) {
      Intrinsics.checkNotNullParameter(sectionId, "sectionId");
      Disposable disposable = RxSchedulersKt.subscribeOnIO(this.getDietsUseCase.execute(new DietsParams(page, sectionId))).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable subscription) {
            DietsListViewModel.getRefreshLiveData(DietsListViewModel.this).setValue(Boolean.valueOf(true));
         }
      })).doOnEvent((BiConsumer)(new BiConsumer<News, Throwable>() {
         @Override
         public final void accept(News news, Throwable error) {
            DietsListViewModel.getRefreshLiveData(DietsListViewModel.this).setValue(Boolean.valueOf(false));
         }
      })).subscribe((Consumer)(new Consumer<News>() {
         @Override
         public final void accept(News news) {
            List<NewsItem> diets = news.getDiets();
            // An empty page posts Idle to the error stream but still goes on to publish. On page 0
            // this yields an empty list; on later pages the list stays unchanged.
            if(diets.isEmpty()) {
               DietsListViewModel.getErrorLiveData(DietsListViewModel.this).setValue(LoaderState.IdleStates.Idle.INSTANCE);
            }

            List list = NewItemMapper.INSTANCE.toNewItemUIs(diets);
            MutableLiveData dietsData;
            Boolean isFirstPage;
            // Page 0 replaces the whole list and sets the persisted refresh flag to false; any
            // other page appends to the current list.
            if(page == 0) {
               dietsData = DietsListViewModel.getDietsLiveData(DietsListViewModel.this);
               isFirstPage = Boolean.valueOf(true);
               dietsData.setValue(new Pair(list, isFirstPage));
               DietsListViewModel.accessSetNeedsRefresh(DietsListViewModel.this, false);
            } else {
               dietsData = DietsListViewModel.getDietsLiveData(DietsListViewModel.this);
               // If nothing has been published yet, the new page alone becomes the list. For
               // example, page 1 with 5 items and no earlier value gives 5 items, while 10 items
               // already shown give 15.
               Pair current = (Pair)DietsListViewModel.getDietsLiveData(DietsListViewModel.this).getValue();
               if(current != null) {
                  List currentList = (List)current.getFirst();
                  if(currentList != null) {
                     List combined = CollectionsKt.plus((Collection)currentList, (Iterable)list);
                     if(combined != null) {
                        list = combined;
                     }
                  }
               }

               isFirstPage = Boolean.valueOf(false);
               // Published with false to mark the list as a continuation rather than a first page.
               dietsData.setValue(new Pair(list, isFirstPage));
            }

         }
      }), (Consumer)(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            // Only a NoConnectionException becomes FailureState; any other throwable becomes
            // ErrorState.
            if(error instanceof NoConnectionException) {
               DietsListViewModel.getErrorLiveData(DietsListViewModel.this).setValue(new LoaderState.ErrorStates.FailureState(error));
            } else {
               DietsListViewModel.getErrorLiveData(DietsListViewModel.this).setValue(new LoaderState.ErrorStates.ErrorState(error));
            }
         }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "getDietsUseCase.execute(…          }\n            )");
      // The subscription is handed to the base view model through addDisposable rather than being
      // dropped.
      this.addDisposable(disposable);
   }

   public final LiveData<Pair<List<NewItemUI>, Boolean>> getDiets() {
      return (LiveData)this.dietsLiveData;
   }

   public final LiveData<Boolean> getRefresh() {
      return (LiveData)this.refreshLiveData;
   }

   public final LiveData<LoaderState> getErrors() {
      return (LiveData)this.errorLiveData;
   }

   /**
    * Must be called before loadDiets(page), or before loadDiets$default with mask 2, because both
    * read sectionId from here.
    */
   public final void setSectionParamsUI(SectionParamsUI sectionParamsUI) {
      Intrinsics.checkNotNullParameter(sectionParamsUI, "sectionParamsUI");
      this.sectionParamsUI = sectionParamsUI;
   }

   public final void trackDetail(String id) {
      TrackEventPresenter presenter = this.trackEvent;
      // For example, id "42" gives the action "detail_42" and the label "id_42".
      String action = "detail_" + id;
      String label = "id_" + id;
      presenter.trackEvent(action, AnalyticsCategory.PATIENT_AND_CAREGIVERS, label);
   }

   public DietsListViewModel(GetDietsUseCase getDietsUseCase, TrackEventPresenter trackEvent, SharedPreferences sharedPreferences) {
      super();
      Intrinsics.checkNotNullParameter(getDietsUseCase, "getDietsUseCase");
      Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.getDietsUseCase = getDietsUseCase;
      this.trackEvent = trackEvent;
      this.sharedPreferences = sharedPreferences;
      this.dietsLiveData = new MutableLiveData();
      this.errorLiveData = new SingleLiveEvent();
      this.refreshLiveData = new MutableLiveData();
      this.filterRefreshed = new BooleanPreference(this.sharedPreferences, "FILTER_REFRESHED", false, 4, (DefaultConstructorMarker)null);
   }

}
