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

final class FilteredLocalUserMapper<T, R> implements Function {

    public static final FilteredLocalUserMapper INSTANCE = new FilteredLocalUserMapper();

    public final User mapPairToUser(Pair<? extends UserRealm, Pathologies> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        UserRealm userEntity = pair.component1();
        Pathologies pathologies = pair.component2();
        Iterable<Filter> filters = (Iterable) pathologies.getPathologies();
        // Kept filters stay in catalogue order; a user id with no catalogue entry yields nothing,
        // and an empty user list yields an empty filter list.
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
        return AccountMapper.instance.toDomainAccount(userEntity, userFilters);
    }

    @Override
    public Object apply(Object t) {
        return mapPairToUser((Pair) t);
    }
}
