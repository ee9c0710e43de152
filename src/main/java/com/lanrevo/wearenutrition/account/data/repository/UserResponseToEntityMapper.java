package com.lanrevo.wearenutrition.account.data.repository;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.mapper.AccountMapper;
import com.lanrevo.wearenutrition.account.realm.UserRealm;
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse;

/**
 * Wraps AccountMapper.toAccountData for mapAndSaveUser. The strings passed to super name
 * that method and its JVM signature, so keep them in step with any rename.
 */
final class UserResponseToEntityMapper extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((UserResponse) p1); }

    UserResponseToEntityMapper(AccountMapper p1) {
        super(1, p1, AccountMapper.class, "toAccountData",
                "toAccountData(Lcom/lanrevo/wearenutrition/account/data/model/network/UserResponse;)Lcom/lanrevo/wearenutrition/account/realm/UserRealm;",
                0);
    }

    public final UserRealm invoke(UserResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((AccountMapper) this.receiver).toAccountData(p1);
    }
}
