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

    /**
     * first throws NoSuchElementException for any stored id that has no match in pathologies. Null
     * reject flags become false.
     */
    fun toDomainAccount(input: UserRealm, pathologies: List<Filter>): User =
        User(
            uid = input.uid,
            uuid = input.uuid,
            mail = input.mail,
            picture = input.picture,
            name = input.name,
            firstSurname = input.firstSurname,
            lastSurname = input.lastSurname,
            specialty = input.specialty,
            // Every stored pathology id must match one of the known filters
            pathologies = input.pathologies.map { pathologyId -> pathologies.first { it.id.contentEquals(pathologyId) } },
            province = input.province,
            termsAndConditions = input.termsAndConditions,
            rejectMarketing = input.rejectMarketing ?: false,
            rejectShareData =  input.rejectShareData ?: false,
            deviceTokens = input.deviceTokens,
        )


    /**
     * Null text fields from the response are stored as empty strings. Only the first device token
     * is kept, and an empty token list stores "".
     */
    fun toAccountData(input: UserResponse): UserRealm =
        UserRealm(
            uid = input.uid,
            uuid = input.uuid,
            specialty = input.specialty ?: "",
            name = input.firstName ?: "",
            firstSurname = input.lastName ?: "",
            lastSurname = input.lastName2 ?: "",
            mail = input.mail ?: "",
            picture = input.picture ?: "",
            province = input.address?.countrySubdivision ?: "",
            pathologies = RealmList<String>().apply { addAll(input.pathologies) },
            termsAndConditions = input.termsAndConditions,
            rejectMarketing = input.rejectMarketing,
            rejectShareData = input.rejectShareData,
            deviceTokens = input.deviceTokens.firstOrNull() ?: ""
        )

    /**
     * The single registration token is wrapped in a one-element list.
     */
    fun toRegisterRequest(userRegister: UserRegister): UserRequest =
        UserRequest(
            name = userRegister.name,
            firstSurname = userRegister.firstSurname,
            lastSurname = userRegister.lastSurname,
            mail = userRegister.mail,
            pass = userRegister.password,
            specialty = userRegister.specialty,
            province = userRegister.province,
            termsAndConditions = userRegister.termsAndConditions,
            deviceTokens = listOf(userRegister.deviceTokens)
        )

    /**
     * Null pathologies stay null, and otherwise they are sent as one comma-joined string, so ["a",
     * "b"] becomes "a,b". A null mail is sent as "". The picture is sent as its path.
     */
    fun toUpdateAccountRequest(from: UserUpdate): UserRequest =
        UserRequest(
            name = from.name,
            firstSurname = from.firstSurname,
            lastSurname = from.lastSurname,
            mail = from.mail ?: "",
            picture = from.picture?.path,
            specialty = from.specialty,
            province = from.province,
            pathologies = from.pathologies?.joinToString(",") { it },
            termsAndConditions = from.termsAndConditionsAccepted,
            rejectMarketing = from.rejectMarketing,
            rejectShareData = from.rejectShareData,
            deviceTokens = from.deviceTokens?.let { listOf(it) }
        )
}
