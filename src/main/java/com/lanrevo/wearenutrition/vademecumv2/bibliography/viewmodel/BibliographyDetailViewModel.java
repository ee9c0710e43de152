/*
 * Holds the state of a bibliography detail screen as LiveData: the current item, an error, a
 * loading flag and a stream of loader events. The getters expose read-only LiveData views of
 * mutable holders, so only this class can change them. The screen pushes an item in through
 * updateDetail, which turns raw, possibly null fields into a BibliographyUI and publishes it to
 * observers of getDetail.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.ArraysKt;

import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyDetailUseCase;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyMediaUI;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;

import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class BibliographyDetailViewModel extends BaseViewModel {

    private final GetBibliographyDetailUseCase detailUseCase;
    private final MutableLiveData<BibliographyUI> detail;
    private final MutableLiveData<Throwable> error;
    private final MutableLiveData<Boolean> loading;
    private final SingleLiveEvent<LoaderState> uiEvents;

    public BibliographyDetailViewModel(GetBibliographyDetailUseCase detailUseCase) {
        super();
        this.detailUseCase = detailUseCase;
        detail = new MutableLiveData<>();
        error = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        uiEvents = new SingleLiveEvent<>();
    }

    /**
     * The return type is LiveData, so observers cannot set values through it.
     */
    public final LiveData<BibliographyUI> getDetail() {
        return detail;
    }

    public final LiveData<Throwable> getError() {
        return error;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Null cover, title, publish date and description become empty strings, so the UI item never
     * holds them as null; for example, a null title is stored as "". Tags and authors go from
     * arrays to lists through ArraysKt.toList. The id, media and published flag pass through as
     * given. LiveData.setValue must be called on the main thread.
     */
    public final void updateDetail(int id, String coverUrl, String title, String[] tags,
            String publishDate, String[] authors, String description,
            BibliographyMediaUI media, boolean published) {
        detail.setValue(new BibliographyUI(
                id, coverUrl != null ? coverUrl : "", title != null ? title : "", ArraysKt.toList(tags),
                publishDate != null ? publishDate : "", ArraysKt.toList(authors),
                description != null ? description : "", media, published
        ));
    }

    public final LiveData<LoaderState> getUiEvents() {
        return uiEvents;
    }
}
