/*
 * Holds the state of the sign-up form. On construction it loads the registration schemas, maps
 * them through RegisterFormMapper into formState, and records a SIGNUP form screen view. Field
 * setters write user input into one mutable UserRegister, which register() later submits, posting
 * the returned token or the failure message. loading becomes true on subscribe and false on
 * success or error for both requests. setSubdivisionId and setSpecialityId turn ids into names
 * using the form last stored in formState, so they depend on the schema load having succeeded.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.account.data.model.UserRegister;
import com.lanrevo.wearenutrition.account.usecase.CreateUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.register.form.RegisterForm;
import com.lanrevo.wearenutrition.register.usecase.GetAccountDataUseCase;
import com.lanrevo.wearenutrition.register.mapper.RegisterFormMapper;
import com.lanrevo.wearenutrition.register.model.RegisterFormUi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

public final class RegisterViewModel extends BaseViewModel {
  private final GetAccountDataUseCase accountDataUseCase;
  private final CreateUserUseCase registerUseCase;
  private final TrackScreenPresenter screenTracker;
  private final MutableLiveData<RegisterFormUi> formState;
  private final MutableLiveData<String> token;
  private final MutableLiveData<String> errorMessage;
  private final MutableLiveData<Boolean> loading;
  /**
   * One form object lives as long as the view model; setters change it in place and each
   * register() call sends its current contents, so entered values survive a failed attempt.
   */
  private final UserRegister accountForm;

  public RegisterViewModel(GetAccountDataUseCase accountDataUseCase, CreateUserUseCase registerUseCase,
      TrackScreenPresenter screenTracker) {
    Intrinsics.checkNotNullParameter(accountDataUseCase, "getAccountDataUseCase");
    Intrinsics.checkNotNullParameter(registerUseCase, "registerUseCase");
    Intrinsics.checkNotNullParameter(screenTracker, "trackScreen");
    this.accountDataUseCase = accountDataUseCase;
    this.registerUseCase = registerUseCase;
    this.screenTracker = screenTracker;
    this.formState = new MutableLiveData();
    this.token = new MutableLiveData();
    this.errorMessage = new MutableLiveData();
    this.loading = new MutableLiveData();
    this.accountForm = new UserRegister(null, null, null, null, null, null, null, false, null, 511, null);
    // Loading starts in the constructor, before any observer attaches; LiveData keeps the latest
    // value, so observers that attach later still get the form, the loading flag or the error.
    this.loadAccountData();
    this.trackSignUpScreen();
  }

  private final void loadAccountData() {
    // No subscribeOn is added here, so the request starts on the constructing thread unless the
    // use case's Single schedules itself.
    Single<RegisterForm> single = RxSchedulersKt.observeOnMainThread(this.accountDataUseCase.execute());
    // doOnSubscribe sets loading to true when the subscription starts, and then one of doOnSuccess
    // or doOnError sets it to false before the matching subscribe callback runs.
    Disposable disposable = single.doOnError((Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        loading.postValue(false);
      }
    })).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
        loading.postValue(true);
      }
    })).doOnSuccess((Consumer)(new Consumer<RegisterForm>() {
      @Override
      public final void accept(RegisterForm it) {
        loading.postValue(false);
      }
    })).subscribe((Consumer)(new Consumer<RegisterForm>() {
      @Override
      public final void accept(RegisterForm registerFormEntity) {
        MutableLiveData data = formState;
        RegisterFormMapper mapper = RegisterFormMapper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(registerFormEntity, "registerFormEntity");
        // postValue applies the mapped form asynchronously, so formState.getValue() in the id
        // setters can still return the old value right after this callback runs.
        data.postValue(mapper.map(registerFormEntity));
      }
    }), (Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        // Only the message is kept, and it can be null for exceptions that carry none, in which
        // case null is posted.
        errorMessage.postValue(it.getMessage());
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "getAccountDataUseCase.ex\u2026      }\n                )");
    this.addDisposable(disposable);
  }

  public final LiveData<String> getToken() {
    return (LiveData)token;
  }

  public final LiveData<RegisterFormUi> getFormState() {
    return (LiveData)formState;
  }

  public final LiveData<Boolean> getLoading() {
    return (LiveData)loading;
  }

  public final LiveData<String> getErrorMessage() {
    return (LiveData)errorMessage;
  }

  /**
   * Each call submits the current accountForm; nothing here blocks a second call while a request
   * is still running, so repeated calls send repeated requests.
   */
  public final void register() {
    // These side effects sit before observeOnMainThread, so they run on whatever thread the use
    // case emits on; postValue makes that safe for LiveData.
    Single<String> single = this.registerUseCase.execute(this.accountForm).doOnError((Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        loading.postValue(false);
      }
    })).doOnSuccess((Consumer)(new Consumer<String>() {
      @Override
      public final void accept(String it) {
        loading.postValue(false);
      }
    })).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
        loading.postValue(true);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(single, "registerUseCase.execute(\u2026iveData.postValue(true) }");
    Single<String> observed = RxSchedulersKt.observeOnMainThread(single);
    Disposable disposable = observed.subscribe((Consumer)(new Consumer<String>() {
      @Override
      public final void accept(String it) {
        // The token is delivered through token LiveData and is not stored in the form or anywhere
        // else here.
        token.postValue(it);
      }
    }), (Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        errorMessage.postValue(it.getMessage());
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "registerUseCase.execute(\u2026ssage)\n                })");
    this.addDisposable(disposable);
  }

  /**
   * Every field setter ignores null, so null cannot clear a field that is already set, while an
   * empty string does overwrite it.
   */
  public final void setFirstName(String firstName) {
    if (firstName != null) {
      this.accountForm.setName(firstName);
    }

  }

  public final void setLastName(String lastName) {
    if (lastName != null) {
      this.accountForm.setFirstSurname(lastName);
    }

  }

  public final void setLastSurname(String email) {
    if (email != null) {
      this.accountForm.setLastSurname(email);
    }

  }

  public final void setEmail(String password) {
    if (password != null) {
      this.accountForm.setMail(password);
    }

  }

  public final void setPassword(String birthDate) {
    if (birthDate != null) {
      this.accountForm.setPassword(birthDate);
    }

  }

  /**
   * Stores the province name that the loaded form returns for this input, not the input itself. If
   * no form is loaded yet, the form is null or there is no match, the province is set to an empty
   * string, so any call made before the schemas arrive ends that way.
   */
  public final void setSubdivisionId(String subdivisionName) {
    if (subdivisionName != null) {
      UserRegister form = this.accountForm;
      RegisterFormUi formUi = (RegisterFormUi)this.formState.getValue();
      String provinceName;
      if (formUi != null) {
        RegisterForm registerForm = formUi.getForm();
        if (registerForm != null) {
          provinceName = registerForm.findProvinceName(subdivisionName);
          if (provinceName != null) {
            form.setProvince(provinceName);
            return;
          }
        }
      }

      provinceName = "";
      form.setProvince(provinceName);
    }

  }

  /**
   * Resolves the given id to a specialty name through the loaded form, in the same way as
   * setSubdivisionId; a missing form or an unknown id stores an empty string rather than the id.
   */
  public final void setSpecialityId(String specialtyId) {
    if (specialtyId != null) {
      UserRegister form = this.accountForm;
      RegisterFormUi formUi = (RegisterFormUi)this.formState.getValue();
      String specialtyName;
      if (formUi != null) {
        RegisterForm registerForm = formUi.getForm();
        if (registerForm != null) {
          specialtyName = registerForm.findSpecialityName(specialtyId);
          if (specialtyName != null) {
            form.setSpecialty(specialtyName);
            return;
          }
        }
      }

      specialtyName = "";
      form.setSpecialty(specialtyName);
    }

  }

  /**
   * The Boolean is unboxed only after the null check, so null leaves the previous flag unchanged
   * instead of throwing.
   */
  public final void setTermsAccepted(Boolean isTermsAccepted) {
    if (isTermsAccepted != null) {
      boolean termsAccepted = isTermsAccepted;
      this.accountForm.setTermsAndConditions(termsAccepted);
    }

  }

  private final void trackSignUpScreen() {
    // Runs once from the constructor, so each new view model records exactly one sign-up screen
    // view, with NotApplicable.NA as the fourth argument.
    this.screenTracker.trackScreen(ScreenName.SIGNUP, ScreenType.FORM, ScreenCategory.PROFILE, NotApplicable.NA.getValue());
  }
}
