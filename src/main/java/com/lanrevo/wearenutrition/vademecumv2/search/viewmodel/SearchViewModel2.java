/*
 * Loads the data for a vademecum search screen in two chained requests and exposes it through
 * LiveData. refresh starts loadVademecum, whose success maps the params list into
 * vademecumLiveData and only then calls loadHome, so a failed first request means the home request
 * never runs. Both requests subscribe on an IO scheduler, deliver on the main thread, are wrapped
 * by showLoadingDuring with uiEvents, report failures to uiEvents as ErrorState, and are
 * registered through addDisposable. trackScreen reports the screen apart from any loading.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.VademecumHomeMapper;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.VademecumV2ModelMapper;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class SearchViewModel2 extends BaseViewModel {

    /**
     * Set to true when the home request is subscribed and to false when it succeeds or fails;
     * loadVademecum never writes it.
     */
    private final MutableLiveData<Boolean> loadingLiveData;
    private final MutableLiveData<Throwable> errorLiveData;
    private final MutableLiveData<VademecumV2HomeUI> homeLiveData;
    private final MutableLiveData<VademecumV2ParamsListUI> vademecumLiveData;
    /**
     * Shared by both requests: showLoadingDuring receives it, and each onError sets an ErrorState
     * on it.
     */
    private final SingleLiveEvent<LoaderState> uiEvents;

    private final VademecumV2HomeUseCase homeUseCase;
    private final GetVademecumV2UseCase vademecumUseCase;
    private final TrackScreenPresenter trackScreenUseCase;

    public SearchViewModel2(VademecumV2HomeUseCase getVademecumsV2HomeUseCase,
                    GetVademecumV2UseCase getVademecumV2UseCase,
                    TrackScreenPresenter trackScreen) {
        super();

        // A null dependency fails here rather than at the first request.
        Intrinsics.checkNotNullParameter(getVademecumsV2HomeUseCase, "getVademecumsV2HomeUseCase");
        Intrinsics.checkNotNullParameter(getVademecumV2UseCase, "getVademecumV2UseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");

        this.homeUseCase = getVademecumsV2HomeUseCase;
        this.vademecumUseCase = getVademecumV2UseCase;
        this.trackScreenUseCase = trackScreen;

        // The getters expose these as read-only LiveData, so only this class changes their values.
        this.homeLiveData = new MutableLiveData<>();
        this.vademecumLiveData = new MutableLiveData<>();
        this.uiEvents = new SingleLiveEvent<>();
        this.errorLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
    }

    public final LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public final LiveData<Throwable> getError() {
        return errorLiveData;
    }

    public final LiveData<VademecumV2HomeUI> getHome() {
        return homeLiveData;
    }

    public final LiveData<VademecumV2ParamsListUI> getVademecum() { return vademecumLiveData; }

    /**
     * A refresh always starts with the vademecum request; the home request follows from its
     * success.
     */
    public final void refresh() {
        loadVademecum();
    }

    private final void loadHome() {
        // subscribeOnIO runs the use case off the main thread and observeOnMainThread brings
        // results back, which the setValue calls in the callbacks need.
        Single<VademecumV2HomeItem> homeSingle = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(homeUseCase.execute()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        // postValue, unlike setValue, may be called from any thread, so the flag
                        // can be set wherever the subscription starts.
                        loadingLiveData.postValue(true);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(homeSingle, "getVademecumsV2HomeUseCa\u2026iveData.postValue(true) }");
            Disposable disposable = RxSchedulersKt.showLoadingDuring(homeSingle, uiEvents)
                .subscribe(
                        /* onSuccess = */ new Consumer<VademecumV2HomeItem>() {
                            @Override
                            public final void accept(VademecumV2HomeItem it) {
                                // Maps the domain item to its UI model before publishing it;
                                // setValue works here because results arrive on the main thread.
                                homeLiveData.setValue(VademecumHomeMapper.INSTANCE.toHomeUI(it));
                                loadingLiveData.postValue(false);
                            }
                        },
                        /* onError = */ new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                // On failure homeLiveData keeps its previous value, and only the
                                // loading flag is reset.
                                uiEvents.setValue(new LoaderState.ErrorStates.ErrorState(it));
                                loadingLiveData.postValue(false);
                            } }
                );
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumsV2HomeUseCa\u2026false)\n                })");
            // The subscription is handed to BaseViewModel's addDisposable instead of being kept
            // here.
            com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel2.this.addDisposable(disposable);
        }

    private final void loadVademecum() {
        // Uses the same IO-to-main scheduling and showLoadingDuring wrapping as loadHome, but
        // without the doOnSubscribe loading flag.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(vademecumUseCase.execute())),
                uiEvents)
                .subscribe(
                        /* onSuccess = */ new Consumer<VademecumV2ParamsListItem>() {
                            @Override
                            public final void accept(VademecumV2ParamsListItem it) {
                                vademecumLiveData.setValue(VademecumV2ModelMapper.INSTANCE.toParamsListUI(it));
                                // The home request starts only after the params list has been
                                // published.
                                loadHome();
                            }
                        },
                        /* onError = */ new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                // No loadHome call on error, so the chain stops here and the
                                // loading flag is left untouched.
                                uiEvents.setValue(new LoaderState.ErrorStates.ErrorState(it));
                            }
                        }

                );
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumV2UseCase.ex\u2026ic(it)\n                })");
            com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel2.this.addDisposable(disposable);
        }

    public final void trackScreen() {
        // Reports the search screen with a fixed type, a fixed category and a not-applicable
        // value; the call doesn't depend on loaded data.
        trackScreenUseCase.trackScreen(ScreenName.VADEMECUM_SEARCH, ScreenType.FORM,
                ScreenCategory.DIAGNOSTIC, NotApplicable.NA.getValue());
    }
}
