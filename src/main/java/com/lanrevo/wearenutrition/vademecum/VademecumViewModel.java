/*
 * Backs the vademecum screen and publishes each result as a list of VademecumUIItem through the
 * vademecums LiveData. A result is the whole catalogue, one selected vademecum flattened into
 * categories and products, or search results. loadVademecums is the single entry point that picks
 * the mode from the current query and selection; setQuery and selectVademecum change that state
 * and then call it. Loading and error states go out through uiEvents. All work subscribes on the
 * IO scheduler and delivers on the main thread, and every subscription is handed to addDisposable.
 */
package com.lanrevo.wearenutrition.vademecum;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;
import com.lanrevo.wearenutrition.vademecum.usecase.GetVademecumsUseCase;
import com.lanrevo.wearenutrition.vademecum.usecase.SearchVademecumsUseCase;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUI;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUICategory;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class VademecumViewModel extends BaseViewModel {
    /**
     * Null until selectVademecum gets an id. It is consulted only while the query is empty.
     */
    private String selectedVademecumId;
    private final GetVademecumsUseCase getVademecumsUseCase;
    private final SearchVademecumsUseCase searchVademecumsUseCase;
    private final TrackScreenPresenter trackScreenUseCase;
    /**
     * A non-empty value puts loadVademecums into search mode, overriding any selection.
     */
    private String query;
    /**
     * Holds only the latest search subscription so the next load can cancel it. Catalogue loads
     * are not tracked here.
     */
    private Disposable searchDisposable;
    /**
     * The element type is the shared base, so one list can hold vademecums, categories or
     * products, depending on the mode.
     */
    private final MutableLiveData<List<VademecumUIItem>> vademecums;
    /**
     * Carries loading progress and errors as one-shot events, separate from the list data.
     */
    private final SingleLiveEvent<LoaderState> uiEvents;

    public VademecumViewModel(GetVademecumsUseCase getVademecumsUseCase, SearchVademecumsUseCase searchVademecumsUseCase, TrackScreenPresenter trackScreen) {
        Intrinsics.checkNotNullParameter(getVademecumsUseCase, "getVademecumsUseCase");
        Intrinsics.checkNotNullParameter(searchVademecumsUseCase, "searchVademecumsUseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");

        this.getVademecumsUseCase = getVademecumsUseCase;
        this.searchVademecumsUseCase = searchVademecumsUseCase;
        this.trackScreenUseCase = trackScreen;

        // The constructor only records the screen view. Nothing loads until loadVademecums,
        // selectVademecum or setQuery is called.
        query = ViewExtensionsKt.emptyString(this);
        trackScreenView();
        this.vademecums = new MutableLiveData<>();
        this.uiEvents = new SingleLiveEvent<>();
    }

    private final void applyQuery(String value) {
        query = value;
        loadVademecums();
    }

    public final LiveData<LoaderState> getUiEvents() {
        return uiEvents;
    }

    public final LiveData<List<VademecumUIItem>> getVademecums() {
        return vademecums;
    }

    /**
     * Any search still in flight is cancelled first, so results of an older query cannot replace
     * newer ones. The mode is then chosen in the order query, selection, everything. For example,
     * with query "iron" and a selected id, the search runs and the selection is ignored; setting
     * the query back to empty falls back to the selected vademecum.
     */
    public final void loadVademecums() {
        if (this.searchDisposable != null) {
            this.searchDisposable.dispose();
        }
        String selectedByUser = this.selectedVademecumId;
        if (this.query.length() != 0) {
            searchVademecums(this.query);
        } else if (selectedByUser != null) {
            loadVademecum(selectedByUser);
        } else {
            loadAllVademecums();
        }
    }

    /**
     * The vademecum picked in the list: from now on an empty query shows its categories, each
     * followed by its products.
     */
    public final void selectVademecum(String id) {
        // Passing null drops the selection, so an empty query goes back to the full list.
        this.selectedVademecumId = id;
        loadVademecums();
    }

    public final void setQuery(String query) {
        // The query is not trimmed: a string of spaces is non-empty and runs a search.
        Intrinsics.checkNotNullParameter(query, "query");
        applyQuery(query);
    }

    /**
     * Reports the screen once per view model, since only the constructor calls this.
     */
    private final void trackScreenView() {
        this.trackScreenUseCase.trackScreen(
                ScreenName.VADEMECUM,
                ScreenType.PDF,
                ScreenCategory.DIAGNOSTIC,
                NotApplicable.NA.getValue());
    }

    private final void loadAllVademecums() {
        // showLoadingDuring drives uiEvents for as long as the fetch lasts. The result replaces
        // vademecums with one VademecumUI per vademecum.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(
                        RxSchedulersKt.subscribeOnIO(
                                this.getVademecumsUseCase.getVademecums())), uiEvents)
                .subscribe(new Consumer<List<Vademecum>>() {
                    @Override
                    public final void accept(List<Vademecum> it) {
                        MutableLiveData data = VademecumViewModel.this.vademecums;
                        VademecumMapper mapper = VademecumMapper.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        data.setValue(mapper.mapVademecums(it));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent singleLiveEvent = VademecumViewModel.this.uiEvents;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // A failure leaves vademecums untouched, so the last list stays on screen
                        // while uiEvents carries the error.
                        singleLiveEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumsUseCase.exe…eneric(it)\n            })");
        addDisposable(disposable);
    }

    /**
     * Fetches the full catalogue and filters it here by id, instead of asking the use case for one
     * vademecum.
     */
    private final void loadVademecum(final String id) {
        Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(
                        RxSchedulersKt.subscribeOnIO(
                                getVademecumsUseCase.getVademecums())), uiEvents)
                .subscribe(new Consumer<List<Vademecum>>() {
                    @Override
                    public final void accept(List<Vademecum> it) {
                        // Flattens the selected vademecum into its categories, each followed by its products
                        Collection items = (List) new ArrayList();
                        VademecumMapper mapper = VademecumMapper.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        Iterable allVademecums = (Iterable) it;
                        // Every vademecum whose id equals the selected one is kept. If none
                        // matches, the published list is empty; if several match, they are
                        // flattened one after another.
                        Collection selected = (Collection) new ArrayList();
                        for (Object vademecum : allVademecums) {
                            if (Intrinsics.areEqual(((Vademecum) vademecum).getId(), id)) {
                                selected.add(vademecum);
                            }
                        }
                        Iterator vademecumIterator = ((Iterable) mapper.mapVademecums((List) selected)).iterator();
                        while (vademecumIterator.hasNext()) {
                            VademecumUI item = (VademecumUI) vademecumIterator.next();
                            Iterator categoryIterator = item.getCategories().iterator();
                            while (categoryIterator.hasNext()) {
                                VademecumUICategory category = (VademecumUICategory) categoryIterator.next();
                                // For example, categories C1 with products p1 and p2, and C2 with
                                // no products, give [C1, p1, p2, C2].
                                items.add(category);
                                items.addAll((Collection) category.getProducts());
                            }
                        }
                        // A copy is published, so observers never share the list being built.
                        vademecums.setValue(CollectionsKt.toList((Iterable) items));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent singleLiveEvent = VademecumViewModel.this.uiEvents;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        singleLiveEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumsUseCase.exe…eneric(it)\n            })");
        addDisposable(disposable);
    }

    /**
     * Unlike the other loads, this one skips showLoadingDuring, so no loading state is emitted
     * while searching; errors still reach uiEvents.
     */
    private final void searchVademecums(String query) {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(
                        this.searchVademecumsUseCase.search(query)))
                .subscribe(new Consumer<List<VademecumProduct>>() {
                    @Override
                    public final void accept(List<VademecumProduct> it) {
                        MutableLiveData data = vademecums;
                        VademecumMapper mapper = VademecumMapper.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Search yields only VademecumUIProduct items, with no category headers
                        // between them.
                        data.setValue(mapper.mapProducts(it));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent singleLiveEvent = uiEvents;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        singleLiveEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "searchVademecumsUseCase.…eneric(it)\n            })");
        // Kept so the next loadVademecums can dispose it; it is also registered with the general
        // disposables.
        this.searchDisposable = disposable;
        addDisposable(disposable);
    }
}
