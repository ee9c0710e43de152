package com.lanrevo.wearenutrition.account.data.repository;

import c.f.b.k;

import com.lanrevo.wearenutrition.account.cache.UserCacheRepository;
import com.lanrevo.wearenutrition.account.remote.UserRemoteRepository;
import com.lanrevo.wearenutrition.account.data.mapper.AccountMapper;
import com.lanrevo.wearenutrition.account.data.model.database.UserEntity;
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse;
import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserRegister;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;
import library.core.common.extensions.RxSchedulersKt;

import io.c.ab;
import io.c.b_2;
import io.c.e.f;
import io.c.e.g;
import io.c.m;
import io.c.q;
import io.c.x;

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
    private final PatientContentRepository medicalInfoRepository;

    public UserRepositoryImpl(UserRemoteRepository userNetworkDS,
                              UserCacheRepository userProfileDS,
                              PatientContentRepository medicalInfoRepo) {
        k.d(userNetworkDS, "userNetworkDS");
        k.d(userProfileDS, "userProfileDS");
        k.d(medicalInfoRepo, "medicalInfoRepo");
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
    public x<String> uploadProfilePicture(String hash) {
        k.d(hash, "hash");
        return userNetworkDataSource.confirmEmail(hash);
    }

    /**
     * Reads the current user first because the update must carry the stored mail alongside the
     * consent flag. The updated user is not handed back to the caller.
     */
    @Override
    public b_2 setMarketingConsent(final boolean marketingConsent) {
        // Mask 1: the default value of the getUser parameter is used
        b_2 ignoreElement = UserRepository.DefaultImpls.getUser$default(this, false, 1, null).
                a((g) new g<User, ab<? extends User>>() {
                    @Override
                    public final ab<? extends User> a(User it) {
                        k.d(it, "it");
                        // 3055 marks every argument except mail and the marketing flag as defaulted
                        return updateUser(new UserUpdate(null, null, null, null, it.getMail(), null, null, null, null, null, Boolean.valueOf(marketingConsent), null, 3055, null));
                    }
                }).F_();
        k.b(ignoreElement, "getUser().flatMap {\n    \u2026        }.ignoreElement()");
        return ignoreElement;
    }

    @Override
    public b_2 logout() {
        return userProfileDataSource.deleteUser();
    }

    /**
     * Obtiene los datos de usuario del origen remoto o del local.
     *
     * @param forceRemote Si es true, obtiene los datos del servicio remoto; si es false, primero de la
     *                    caché local y, si está vacía, del servicio remoto.
     */
    @Override
    public x<User> getUser(boolean forceRemote) {
        // Whenever the network is reached, getRemoteUser also stores the fetched user locally
        // before returning it.
        x<User> user;
        if (forceRemote) {
            user = getRemoteUser().c((f) new f<Throwable>() {
                @Override
                public final void a(Throwable error) {
                    UserRepository.DefaultImpls.getUser$default(UserRepositoryImpl.this, false, 1, null);
                }
            });
            k.b(user, "getRemoteUser().doOnError { getUser() }");
        } else {
            // Falls back to the network when the cached read comes back empty, and that fallback
            // refreshes the local copy.
            user = getCachedUser().a((ab) getRemoteUser());
            k.b(user, "getCachedUser().switchIfEmpty(getRemoteUser())");
        }
        return user;
    }

    /**
     * The local copy is written only from the server's answer. The returned user is built from the
     * entity that was saved.
     */
    @Override
    public x<User> updateUser(UserUpdate userUpdate) {
        k.d(userUpdate, "userUpdate");
        return mapAndSaveUser(userNetworkDataSource.updateUserData(AccountMapper.instance.toUpdateAccountRequest(userUpdate)));
    }

    /**
     * Only the message text of the registration response reaches the caller, and nothing is stored
     * locally.
     */
    @Override
    public x<String> registerUser(UserRegister userRegister) {
        k.d(userRegister, "userRegister");
        x registered = userNetworkDataSource.registerUser(AccountMapper.instance.toRegisterRequest(userRegister)).c((g) RegisterMessageMapper.INSTANCE);
        k.b(registered, "userNetworkDS.registerUs\u2026nse -> response.message }");
        return RxSchedulersKt.subscribeOnIO(registered);
    }

    @Override
    public b_2 deleteDevice(String email) {
        k.d(email, "email");
        return RxSchedulersKt.subscribeOnIO(userNetworkDataSource.requestPasswordReset(email));
    }

    /**
     * Pairs the stored user with the pathology catalogue and keeps only the entries the user has.
     * This matches how remote reads build a User.
     */
    private final m<User> getCachedUser() {
        m<UserEntity> userMaybe = userProfileDataSource.getUser();
        m<Pathologies> pathologiesMaybe = medicalInfoRepository.getPathologies().c();
        k.b(pathologiesMaybe, "medicalInfoRepo.getPathologies().toMaybe()");
        m zipped = io.c.h.a_2.a(userMaybe, (q) pathologiesMaybe).d((g) FilteredLocalUserMapper.INSTANCE);
        k.b(zipped, "userProfileDS.getUser()\n\u2026      )\n                }");
        return RxSchedulersKt.subscribeMaybeOnIO(zipped);
    }

    private final x<User> getRemoteUser() {
        return mapAndSaveUser(userNetworkDataSource.fetchUserData());
    }

    /**
     * Order matters: the response is mapped to an entity, then saved. Only the entity returned by
     * the save is combined with pathologies, so callers see what was stored rather than the raw
     * response.
     */
    private final x<User> mapAndSaveUser(x<UserResponse> userResponse) {
        c.f.a.b_2 function = (c.f.a.b_2) new UserResponseToEntityMapper(AccountMapper.instance);
        x savedUser = userResponse.c((g) new FunctionAdapter(function)).a((g) new g<UserEntity, ab<? extends UserEntity>>() {
            @Override
            public final ab<? extends UserEntity> a(UserEntity userEntity) {
                k.d(userEntity, "it");
                return UserRepositoryImpl.getUserProfileSource(UserRepositoryImpl.this).saveAndGetUserEntity(userEntity);
            }
        });
        k.b(savedUser, "userResponse\n           \u2026aveAndGetUserEntity(it) }");
        // Pathologies are fetched again for every remote read or update.
        x zipped = io.c.h.b_2.a(savedUser, (ab) medicalInfoRepository.getPathologies()).c((g) FilteredRemoteUserMapper.INSTANCE);
        k.b(zipped, "userResponse\n           \u2026      )\n                }");
        return RxSchedulersKt.subscribeOnIO(zipped);
    }
}
