/*
 * Loads bibliography entries for a set of ids and exposes them as a LiveData list of UI items.
 * Loader and error states go out through a separate uiEvents stream. loadBibliographyList runs the
 * use case, moves results to the main thread, and applies showLoadingDuring with uiEvents. On
 * success it maps the books to UI items; on failure it sends a failure or error state. Each
 * subscription goes to the base view model through addDisposable.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.mapper.BibliographyMapper;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.usecase.GetBibliographyListUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class BibliographyListViewModel extends BaseViewModel {

    private final GetBibliographyListUseCase getBibliographyList;
    private MutableLiveData<List<BibliographyUI>> bibliographyList;
    private final SingleLiveEvent<LoaderState> uiEvents;

    public BibliographyListViewModel(GetBibliographyListUseCase getBibliographyList) {
        super();
        this.getBibliographyList = getBibliographyList;
        bibliographyList = new MutableLiveData<>();
        uiEvents = new SingleLiveEvent<>();
    }

    public final void loadBibliographyList(BibliographyParamsVademecumV2 params) {
        // The observeOnMainThread step comes before subscribe because both callbacks call
        // setValue, which LiveData accepts only on the main thread. showLoadingDuring receives
        // uiEvents, so loader states share the stream that the error branch writes to.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(getBibliographyList.execute(params)), uiEvents)
                .subscribe(new Consumer<BibliographyList>() {
                    @Override
                    public void accept(BibliographyList result) {
                        // The whole list is replaced on each success, not appended, and the books
                        // are mapped through the shared BibliographyMapper instance.
                        bibliographyList.setValue(BibliographyMapper.INSTANCE.toUiList(result.getBooks()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // NoConnectionException becomes FailureState and any other throwable
                        // becomes ErrorState. This lets the screen tell a lost connection apart
                        // from other errors, and both carry the original throwable.
                        if (error instanceof NoConnectionException) {
                            uiEvents.setValue(new LoaderState.ErrorStates.FailureState(error));
                        } else {
                            uiEvents.setValue(new LoaderState.ErrorStates.ErrorState(error));
                        }
                    }
                });
        // Each call adds a new subscription, so overlapping loads can run side by side, and
        // whichever success arrives last sets the list.
        addDisposable(disposable);
    }

    public final LiveData<List<BibliographyUI>> getBibliographyList() {
        return bibliographyList;
    }

    public final LiveData<LoaderState> getUiEvents() {
        return uiEvents;
    }

}
