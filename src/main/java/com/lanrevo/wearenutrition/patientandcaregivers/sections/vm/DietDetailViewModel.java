/*
 * Holds the selected diet item for the detail screen and turns user actions into LiveData events.
 * openItem records the item and posts it to the open stream. downloadSelectedItem later re-posts
 * that same item to the download stream, so it does nothing until openItem has run. trackDownload
 * sends an analytics event built from a label.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import library.core.common.livedata.BaseViewModel;

public final class DietDetailViewModel extends BaseViewModel {
    private final MutableLiveData<NewItemUI> openItemLiveData;
    private final MutableLiveData<NewItemUI> downloadItemLiveData;
    private final MutableLiveData<Boolean> loadingLiveData;
    /**
     * Remembered so downloadSelectedItem can act on the item opened last.
     */
    private NewItemUI selectedItem;
    private final TrackEventPresenter trackEvent;


    public final LiveData<NewItemUI> getOpenItem() {
        return this.openItemLiveData;
    }

    public final LiveData<NewItemUI> getDownloadItem() {
        return this.downloadItemLiveData;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loadingLiveData;
    }

    private final void setSelectedItem(NewItemUI newItemUI) {
        this.selectedItem = newItemUI;
        // postValue is used rather than setValue, so the item can be set from any thread;
        // observers receive it on the main thread.
        this.openItemLiveData.postValue(newItemUI);
    }

    public final void downloadSelectedItem() {
        NewItemUI item = this.selectedItem;
        if(item != null) {
            this.downloadItemLiveData.postValue(item);
        }

    }

    public final void openItem(NewItemUI newItemUI) {
        Intrinsics.checkNotNullParameter(newItemUI, "newItemUI");
        this.setSelectedItem(newItemUI);
    }

    public final void trackDownload(String gtmLabel) {
        TrackEventPresenter presenter = this.trackEvent;
        // The action and the label both embed the same text. For example, gtmLabel "pdf" gives the
        // action "download_pdf" and the label "id_pdf".
        String action = "download_" + gtmLabel;
        String label = "id_" + gtmLabel;
        presenter.trackEvent(action, AnalyticsCategory.PATIENT_AND_CAREGIVERS, label);
    }

    public DietDetailViewModel(TrackEventPresenter trackEvent) {
        super();
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        this.trackEvent = trackEvent;
        this.openItemLiveData = new MutableLiveData();
        this.downloadItemLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
    }

}
