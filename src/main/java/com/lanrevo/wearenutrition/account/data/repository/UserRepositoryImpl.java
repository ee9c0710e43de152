/*
 * Serves the account user by joining three sources: the remote account service, the local user
 * cache and the pathology catalogue. Network reads and updates both end in mapAndSaveUser, which
 * converts the response to a storable entity, saves it, then zips the saved entity with the
 * catalogue so the returned User carries only its own pathologies. Cached reads build the User the
 * same way from the stored entity. Registration, password reset and email confirmation touch only
 * the remote source, and clearUser touches only the cache.
 */
package com.lanrevo.wearenutrition.account.data.repository;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.cache.UserCacheRepository;
import com.lanrevo.wearenutrition.account.remote.UserRemoteRepository;
import com.lanrevo.wearenutrition.account.data.mapper.AccountMapper;
import com.lanrevo.wearenutrition.account.realm.UserRealm;
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse;
import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserRegister;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import library.core.common.extensions.RxSchedulersKt;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

/**
 * Esta clase se encarga de orquestar los datos relacionados con la información
 * del usuario contra las diferentes fuentes de datos: Remoto (Llamadas de red) y
 * repositorio de datos (local).
 *
 * Las funciones setter primero llaman a la fuente de datos remota y luego al repositorio de datos local
 * para actualizar los datos.
 */
public final class UserRepositoryImpl implements UserRepository {

    private final UserRemoteRepository userNetworkDataSource;
    private final UserCacheRepository userProfileDataSource;
    /**
     * Source of the full pathology catalogue that each returned User is filtered against, for both
     * cached and remote reads.
     */
    private final PatientContentRepository medicalInfoRepository;

    public UserRepositoryImpl(UserRemoteRepository userNetworkDS,
                              UserCacheRepository userProfileDS,
                              PatientContentRepository medicalInfoRepo) {
        Intrinsics.checkNotNullParameter(userNetworkDS, "userNetworkDS");
        Intrinsics.checkNotNullParameter(userProfileDS, "userProfileDS");
        Intrinsics.checkNotNullParameter(medicalInfoRepo, "medicalInfoRepo");
        userNetworkDataSource = userNetworkDS;
        userProfileDataSource = userProfileDS;
        medicalInfoRepository = medicalInfoRepo;
    }

    /**
     * Da acceso a la fuente de datos local desde las clases internas.
     */
    public static final UserCacheRepository getUserProfileSource(UserRepositoryImpl repository) {
        return repository.userProfileDataSource;
    }

    @Override
    public Single<String> confirmEmail(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        // Returned as the remote source gives it, without subscribeOnIO, so it runs on whatever
        // scheduler the source or the caller sets.
        return userNetworkDataSource.confirmEmail(hash);
    }

    /**
     * Reads the current user cache first, then sends an update carrying only its mail and the new
     * consent flag; ignoreElement drops the updated user that comes back, so callers see only
     * completion or the first error from either step.
     */
    @Override
    public Completable setMarketingConsent(final boolean marketingConsent) {
        // Mask 1: the default value of the getUser parameter is used
        Completable ignoreElement = UserRepository.UserRepositoryDefaults.getUser(this, false, 1, null).
                flatMap((Function) new Function<User, SingleSource<? extends User>>() {
                    @Override
                    public final SingleSource<? extends User> apply(User it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // 3055 marks every argument except mail and the marketing flag as defaulted
                        return updateUser(new UserUpdate(null, null, null, null, it.getMail(), null, null, null, null, null, Boolean.valueOf(marketingConsent), null, 3055, null));
                    }
                }).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "getUser().flatMap {\n    \u2026        }.ignoreElement()");
        return ignoreElement;
    }

    @Override
    public Completable clearUser() {
        // Deletes only the local copy; nothing is sent to the remote service.
        return userProfileDataSource.deleteUser();
    }

    /**
     * Obtiene los datos de usuario del origen remoto o del local.
     *
     * @param forceRemote Si es true, obtiene los datos del servicio remoto; si es false, primero de la
     *                    caché local y, si está vacía, del servicio remoto.
     */
    @Override
    public Single<User> getUser(boolean forceRemote) {
        Single<User> user;
        if (forceRemote) {
            user = getRemoteUser().doOnError((Consumer) new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable error) {
                    UserRepository.UserRepositoryDefaults.getUser(UserRepositoryImpl.this, false, 1, null);
                }
            });
            Intrinsics.checkNotNullExpressionValue(user, "getRemoteUser().doOnError { getUser() }");
        } else {
            // The cached Maybe is empty only when no user is stored, since the catalogue comes
            // from a Single and cannot complete empty; in that case getRemoteUser fetches and
            // saves one. An error from the cache is not replaced by a network call.
            user = getCachedUser().switchIfEmpty((SingleSource) getRemoteUser());
            Intrinsics.checkNotNullExpressionValue(user, "getCachedUser().switchIfEmpty(getRemoteUser())");
        }
        return user;
    }

    @Override
    public Single<User> updateUser(UserUpdate userUpdate) {
        Intrinsics.checkNotNullParameter(userUpdate, "userUpdate");
        // The reply goes through the same convert, save and filter path as a fetch, so the cache
        // ends up holding the server's version of the user, not the request.
        return mapAndSaveUser(userNetworkDataSource.updateUserData(AccountMapper.instance.toUpdateAccountRequest(userUpdate)));
    }

    @Override
    public Single<String> registerUser(UserRegister userRegister) {
        Intrinsics.checkNotNullParameter(userRegister, "userRegister");
        // Only the server's message is passed on; nothing is written to the cache.
        Single registered = userNetworkDataSource.register(AccountMapper.instance.toRegisterRequest(userRegister)).map((Function) RegisterMessageMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(registered, "userNetworkDS.registerUs\u2026nse -> response.message }");
        return RxSchedulersKt.subscribeOnIO(registered);
    }

    @Override
    public Completable resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return RxSchedulersKt.subscribeOnIO(userNetworkDataSource.requestPasswordReset(email));
    }

    /**
     * zipWith emits only when both the stored user and the catalogue arrive; with no stored user
     * the Maybe ends empty, which getUser turns into a remote fetch.
     */
    private final Maybe<User> getCachedUser() {
        Maybe<UserRealm> userMaybe = userProfileDataSource.loadUser();
        Maybe<Pathologies> pathologiesMaybe = medicalInfoRepository.getPathologies().toMaybe();
        Intrinsics.checkNotNullExpressionValue(pathologiesMaybe, "medicalInfoRepo.getPathologies().toMaybe()");
        Maybe zipped = io.reactivex.rxkotlin.MaybesKt.zipWith(userMaybe, (MaybeSource) pathologiesMaybe).map((Function) FilteredLocalUserMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zipped, "userProfileDS.getUser()\n\u2026      )\n                }");
        return RxSchedulersKt.subscribeOnIO(zipped);
    }

    private final Single<User> getRemoteUser() {
        return mapAndSaveUser(userNetworkDataSource.fetchUserData());
    }

    /**
     * Order matters: the response is mapped to a UserRealm and saved, and the entity returned by
     * saveUser, not the pre-save object, is zipped with the catalogue. An error in conversion, in
     * saving or in the catalogue fetch fails the returned Single.
     */
    private final Single<User> mapAndSaveUser(Single<UserResponse> userResponse) {
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) new UserResponseToEntityMapper(AccountMapper.instance);
        Single savedUser = userResponse.map((Function) new FunctionAdapter(function)).flatMap((Function) new Function<UserRealm, SingleSource<? extends UserRealm>>() {
            @Override
            public final SingleSource<? extends UserRealm> apply(UserRealm userEntity) {
                Intrinsics.checkNotNullParameter(userEntity, "it");
                return UserRepositoryImpl.getUserProfileSource(UserRepositoryImpl.this).saveUser(userEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(savedUser, "userResponse\n           \u2026aveAndGetUserEntity(it) }");
        // The zip yields a Pair of saved entity and catalogue, the shape FilteredRemoteUserMapper
        // expects.
        Single zipped = io.reactivex.rxkotlin.SinglesKt.zipWith(savedUser, (SingleSource) medicalInfoRepository.getPathologies()).map((Function) FilteredRemoteUserMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zipped, "userResponse\n           \u2026      )\n                }");
        return RxSchedulersKt.subscribeOnIO(zipped);
    }
}
