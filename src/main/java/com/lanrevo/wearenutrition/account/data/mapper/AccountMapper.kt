/*
 * Converts account data between the network, Realm and domain models. A server response becomes a
 * stored UserRealm, and a stored UserRealm plus the known pathology filters becomes a User.
 * Registration or update input becomes a UserRequest. The object holds no state.
 */
package com.lanrevo.wearenutrition.account.data.mapper

import com.lanrevo.wearenutrition.account.data.model.network.UserRequest
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse
import com.lanrevo.wearenutrition.account.realm.UserRealm
import com.lanrevo.wearenutrition.account.data.model.User
import com.lanrevo.wearenutrition.account.data.model.UserRegister
import com.lanrevo.wearenutrition.account.data.model.UserUpdate
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter
import io.realm.RealmList

object AccountMapper {

    // Java callers reach the object through this name
    @JvmField
    val instance = this

    /**
     * Fails with NoSuchElementException from first when a stored id has no match, and null
     * rejection flags read as false.
     */
    fun toDomainAccount(input: UserRealm, pathologies: List<Filter>): User =
        User(
            input.uid,
            input.uuid,
            input.mail,
            input.picture,
            input.name,
            input.firstSurname,
            input.lastSurname,
            input.specialty,
            // Every stored pathology id must match one of the known filters
            input.pathologies.map { pathologyId -> pathologies.first { it.id.contentEquals(pathologyId) } },
            input.province,
            input.termsAndConditions,
            input.rejectMarketing ?: false,
            input.rejectShareData ?: false,
            input.deviceTokens,
        )


    /**
     * Missing strings become empty strings. Only the first device token is kept, with an empty
     * string when the list is empty.
     */
    fun toAccountData(input: UserResponse): UserRealm =
        UserRealm(
            input.uid,
            input.uuid,
            input.mail ?: "",
            input.name ?: "",
            input.firstName ?: "",
            input.lastName ?: "",
            input.picture ?: "",
            input.address?.countrySubdivision ?: "",
            input.specialty ?: "",
            RealmList<String>().apply { addAll(input.pathologies) },
            input.isTermsAndConditions,
            input.isRejectMarketing,
            input.isRejectShareData,
            input.deviceTokens.firstOrNull() ?: ""
        )

    /**
     * The single device token becomes a one-element list. Pathologies, picture and both rejection
     * flags go out as null, and only this request carries the password.
     */
    fun toRegisterRequest(userRegister: UserRegister): UserRequest =
        UserRequest(
            null,
            userRegister.name,
            userRegister.firstSurname,
            userRegister.lastSurname,
            userRegister.mail,
            null,
            userRegister.specialty,
            userRegister.password,
            null,
            userRegister.province,
            userRegister.termsAndConditions,
            null,
            null,
            listOf(userRegister.deviceTokens)
        )

    /**
     * Pathology ids are joined with commas, so ["a", "b"] becomes "a,b" and a null list stays
     * null. A null mail becomes an empty string, and a null device token sends no list.
     */
    fun toUpdateAccountRequest(from: UserUpdate): UserRequest =
        UserRequest(
            from.pathologies?.joinToString(",") { it },
            from.name,
            from.firstSurname,
            from.lastSurname,
            from.mail ?: "",
            from.picture?.path,
            from.specialty,
            null,
            null,
            from.province,
            from.termsAndConditionsAccepted,
            from.rejectMarketing,
            from.rejectShareData,
            from.deviceTokens?.let { listOf(it) }
        )
}
