package com.lanrevo.wearenutrition.account.data.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.lanrevo.wearenutrition.account.data.mapper.AccountMapper;
import com.lanrevo.wearenutrition.account.realm.UserRealm;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Pathologies;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class FilteredRemoteUserMapper<T, R> implements Function {

    public static final FilteredRemoteUserMapper INSTANCE = new FilteredRemoteUserMapper();

    public final User mapPairToUserEntity(Pair<? extends UserRealm, Pathologies> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        UserRealm userEntity = pair.component1();
        Pathologies pathologies = pair.component2();
        Iterable<Filter> filters = (Iterable) pathologies.getPathologies();
        Collection matchingFilters = new ArrayList();
        Iterator iterator = filters.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            Filter filter = (Filter) element;
            // Keep only the filters whose id is among the user's pathologies
            if (userEntity.getPathologies().contains(filter.getId())) {
                matchingFilters.add(element);
            }
        }

        List userFilters = (List) matchingFilters;
        AccountMapper mapper = AccountMapper.instance;
        // With an empty catalogue the loop never touches userEntity, so this check is the first
        // point where a null saved entity raises an error instead of reaching the mapper.
        Intrinsics.checkNotNullExpressionValue(userEntity, "userEntity");
        return mapper.toDomainAccount(userEntity, userFilters);
    }

    @Override
    public Object apply(Object t) {
        return mapPairToUserEntity((Pair) t);
    }
}
