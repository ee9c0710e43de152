/*
 * Reads and saves the home filters, which are made of a pathology list and a bibliography list,
 * choosing a path by whether the session is persistent. The signed-in path zips the user with both
 * content lists and marks each pathology the user has, while the guest path passes the content
 * lists through. Saving always refreshes the content repository, and the signed-in path then
 * writes the favourite pathology ids to the user profile. Clearing rebuilds both lists with every
 * flag reset and stores them through the guest path whatever the session. The nested classes are
 * the stateless combiners and mappers these Rx chains use.
 */
package com.lanrevo.wearenutrition.home.filter.data.repository;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Bibliographies;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import library.network.session.SessionManager;

public final class FilterRepositoryImpl implements FilterRepository {
  private final SessionManager sessionRepository;
  private final UserRepository userRepository;
  private final PatientContentRepository medicalInfoRepository;

  public FilterRepositoryImpl(SessionManager sessionRepository, UserRepository userRepository,
                              PatientContentRepository medicalInfoRepository) {
    Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(medicalInfoRepository, "medicalInfoRepository");
    this.sessionRepository = sessionRepository;
    this.userRepository = userRepository;
    this.medicalInfoRepository = medicalInfoRepository;
  }

  @Override
  public Single<Filters> getFilters() {
    // A persistent session reads the user's own selection; any other session gets the content
    // lists unmarked.
    return sessionRepository.isPersistent() ? getUserFilters() : getGuestFilters();
  }

  @Override
  public Completable saveFilters(Filters filters) {
    Intrinsics.checkNotNullParameter(filters, "filters");
    return sessionRepository.isPersistent() ? saveUserFilters(filters) : saveGuestFilters(filters);
  }

  @Override
  public Completable clearFilters() {
    // Resets both lists and only refreshes the content repository; the user profile is not
    // written, even for a persistent session.
    Single<Filters> clearedFilters = Single.zip(medicalInfoRepository.getBibliographies(),
            medicalInfoRepository.getPathologies(), GuestFiltersCombiner.INSTANCE);
    Completable completable = clearedFilters.flatMapCompletable(it -> saveGuestFilters(it));
    Intrinsics.checkNotNullExpressionValue(completable, "Single.zip(\n            … updateGuestFilters(it) }");
    return completable;
  }

  /**
   * Single.zip emits only when the user and both lists have arrived, and it fails as soon as any
   * of the three fails.
   */
  private Single<Filters> getUserFilters() {
    // mask 1: the user is loaded with the default argument value
    Single<Filters> single = Single.zip(UserRepository.UserRepositoryDefaults.getUser(userRepository, false, 1, null),
        medicalInfoRepository.getBibliographies(), medicalInfoRepository.getPathologies(), UserFiltersCombiner.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(single, "Single.zip(\n            …     )\n                })");
    return single;
  }

  private Single<Filters> getGuestFilters() {
    Single<Filters> single = Single.zip(medicalInfoRepository.getBibliographies(),
            medicalInfoRepository.getPathologies(), DefaultFiltersCombiner.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(single, "Single.zip(\n\n           …              }\n        )");
    return single;
  }

  private Completable saveGuestFilters(Filters filters) {
    return medicalInfoRepository.refresh(filters);
  }

  /**
   * The content repository is refreshed first, and updateUserFilters is only subscribed after that
   * completes, so a failed refresh leaves the profile untouched. The user returned by updateUser
   * is dropped by toCompletable.
   */
  private Completable saveUserFilters(Filters filters) {
    Single<UserUpdate> userUpdate = UserRepository.UserRepositoryDefaults.getUser(userRepository, false, 1, null)
        .map(new UserUpdateMapper(filters));
    // updateUser is held as a Kotlin function reference, so it is wrapped in FunctionAdapter to
    // fit RxJava's flatMap.
    Completable updateUserFilters = userUpdate.flatMap(new FunctionAdapter(new UpdateUserFunction(userRepository))).toCompletable();
    Completable completable = medicalInfoRepository.refresh(filters).andThen(updateUserFilters);
    Intrinsics.checkNotNullExpressionValue(completable, "medicalInfoRepository\n  …ndThen(updateUserFilters)");
    return completable;
  }

  /**
   * Turns the loaded user into an update that holds only the user's mail and the ids of the
   * favourite pathologies; bibliographies are not part of it. For pathologies [A favourite, B not,
   * C favourite] the ids are [A, C].
   */
  static final class UserUpdateMapper<T, R> implements Function<User, UserUpdate> {
    final Filters filters;

    @Override
    public final UserUpdate apply(User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      String mail = user.getMail();
      List<Filter> pathologies = filters.getPathologies();
      List<String> favoriteIds;
      // A null pathology list gives null ids rather than an empty list.
      if (pathologies != null) {
        List<Filter> favorites = new ArrayList<>();
        for (Filter filter : pathologies) {
          if (filter.isFavorite()) {
            favorites.add(filter);
          }
        }
        // Presized to the number of favourites; collectionSizeOrDefault falls back to 10 only when
        // the argument is not a collection.
        favoriteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        for (Filter filter : favorites) {
          favoriteIds.add(filter.getId());
        }
      } else {
        favoriteIds = null;
      }
      // 3951 marks every argument except the mail and the favourite ids as taking its default value
      return new UserUpdate(null, null, null, null, mail, null, null, favoriteIds, null, null, null, null,
          3951, null);
    }

    UserUpdateMapper(Filters filters) {
      this.filters = filters;
    }
  }

  /**
   * Bound reference to UserRepository.updateUser: the repository is held as the receiver, and each
   * invoke passes its UserUpdate on to it.
   */
  static final class UpdateUserFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((UserUpdate) p1); }

    public final Single<User> invoke(UserUpdate p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      UserRepository userRepository = (UserRepository) this.receiver;
      return userRepository.updateUser(p1);
    }

    UpdateUserFunction(UserRepository userRepository) {
      super(1, userRepository, UserRepository.class, "updateUser",
          "updateUser(Lcom/lanrevo/wearenutrition/account/domain/model/UserUpdate;)Lio/reactivex/Single;", 0);
    }
  }

  /**
   * Guest read path that keeps both lists as loaded. Filters takes pathologies first, so the zip
   * order is swapped here.
   */
  static final class DefaultFiltersCombiner<T1, T2, R> implements BiFunction<Bibliographies, Pathologies, Filters> {
    public static final DefaultFiltersCombiner INSTANCE = new DefaultFiltersCombiner();

    @Override
    public final Filters apply(Bibliographies
    bibliographies, Pathologies pathologies) {
      Intrinsics.checkNotNullParameter(bibliographies, "<name for destructuring parameter 0>");
      Intrinsics.checkNotNullParameter(pathologies, "<name for destructuring parameter 1>");
      List<Filter> component1 = bibliographies.getBibliographies();
      List<Filter> component2 = pathologies.getPathologyList();
      return new Filters(component2, component1);
    }
  }

  /**
   * Used by clearFilters: makes a copy of every pathology and bibliography with the value passed
   * as the third copy argument set to false.
   */
  static final class GuestFiltersCombiner<T1, T2, R> implements BiFunction<Bibliographies, Pathologies, Filters> {
    public static final GuestFiltersCombiner INSTANCE = new GuestFiltersCombiner();

    @Override
    public final Filters apply(Bibliographies
    bibliographies, Pathologies pathologies) {
      Intrinsics.checkNotNullParameter(bibliographies, "<name for destructuring parameter 0>");
      Intrinsics.checkNotNullParameter(pathologies, "<name for destructuring parameter 1>");
      List<Filter> component1 = bibliographies.getBibliographies();
      List<Filter> component2 = pathologies.getPathologyList();
      List<Filter> resetPathologies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(component2, 10));
      for (Filter filter : component2) {
        resetPathologies.add(Filter.copy$default(filter, null, null, false, 3, null));
      }
      List<Filter> resetBibliographies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(component1, 10));
      for (Filter filter : component1) {
        resetBibliographies.add(Filter.copy$default(filter, null, null, false, 3, null));
      }
      return new Filters(resetPathologies, resetBibliographies);
    }
  }

  /**
   * Marks each pathology by whether the user's pathology list contains it, using Filter equality,
   * and passes bibliographies through. With user pathologies [X] and content [X, Y], X is marked
   * true and Y false.
   */
  static final class UserFiltersCombiner<T1, T2, T3, R> implements Function3<User, Bibliographies, Pathologies, Filters> {
    public static final UserFiltersCombiner INSTANCE = new UserFiltersCombiner();

    @Override
    public final Filters apply(User
    user, Bibliographies bibliographies, Pathologies pathologies) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(bibliographies, "<name for destructuring parameter 1>");
      Intrinsics.checkNotNullParameter(pathologies, "<name for destructuring parameter 2>");
      List<Filter> component1 = bibliographies.getBibliographies();
      List<Filter> component2 = pathologies.getPathologyList();
      List<Filter> userPathologies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(component2, 10));
      for (Filter filter : component2) {
        userPathologies.add(Filter.copy$default(filter, null, null, user.getPathologies().contains(filter), 3, null));
      }
      return new Filters(userPathologies, component1);
    }
  }
}
