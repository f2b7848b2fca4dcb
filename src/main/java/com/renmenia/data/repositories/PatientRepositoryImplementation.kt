/*
 * Implements the patient repository by turning use-case parameters into JSON bodies for the remote
 * auth and patient services, then mapping the replies into domain models. Session data is kept in
 * two places: the auth token, patient id and email go to shared preferences, and patient records
 * go to the local database. Several later calls, such as resetPassword and getChildren, read the
 * stored token, so signUp, login or setPassword must have saved one first. Most side effects run
 * inside the Rx chains, so nothing is saved until the returned Single or Completable is subscribed
 * and succeeds.
 */
package com.renmenia.data.repositories

import com.google.gson.JsonObject
import com.renmenia.data.SharedPreferencesManager
import com.renmenia.data.db.KnokDatabase
import com.renmenia.data.mappers.ChildMapper
import com.renmenia.data.mappers.DependentMapper
import com.renmenia.data.mappers.InsurerMapper
import com.renmenia.data.mappers.PatientMapper
import com.renmenia.data.mappers.SexTypeMapper
import com.renmenia.data.remote.ApiManager
import com.renmenia.domain.models.Child
import com.renmenia.domain.models.Dependent
import com.renmenia.domain.models.Insurer
import com.renmenia.domain.models.Patient
import com.renmenia.domain.models.RecoverPassword
import com.renmenia.domain.models.ResetPassword
import com.renmenia.domain.models.SexType
import com.renmenia.domain.repositories.PatientRepository
import com.renmenia.domain.useCases.EditProfileUseCase
import com.renmenia.domain.useCases.LoginUseCase
import com.renmenia.domain.useCases.RegisterDeviceUseCase
import com.renmenia.domain.useCases.SignUpUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PatientRepositoryImplementation @Inject constructor(
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val database: KnokDatabase
) : PatientRepository {

    override fun signUp(params: SignUpUseCase.Params): Single<Patient> {

        return apiManager.getAuthService()
            .signUp(JsonObject().apply {
                addProperty("name", params.name)
                addProperty("address", params.address)
                addProperty("birthdate", params.birthdate)
                addProperty("client_number", params.clientNumber)
                addProperty("email", params.email)
                addProperty("password", params.password)
                addProperty("sex", params.sex)
                addProperty("phone_number", params.phoneNumber)
                addProperty("phone_country_code", params.phoneCountryCode)
                addProperty("policy_number", params.policyNumber)
                addProperty("taxpayer_number", params.taxpayerNumber)
                addProperty("health_insurer", params.healthInsurer)
            })
            .doAfterSuccess { signUpResponse ->
                savePatientToDb(PatientMapper().mapFromRemote(signUpResponse.patient))
                saveAuthToken(signUpResponse.token)
            }
            .map {
                // The remote patient is mapped a second time here, so the emitted object is
                // separate from the one that was saved.
                PatientMapper().mapFromRemote(it.patient)
            }
    }

    override fun login(params: LoginUseCase.Params): Completable {

        return apiManager.getAuthService()
            .login(JsonObject().apply {
                addProperty("email", params.email)
                addProperty("password", params.password)
            })
            .map { loginResponse ->
                loginResponse.patient?.let {
                    savePatientToDb(PatientMapper().mapFromRemote(it))
                }
                saveAuthToken(loginResponse.token)
                sharedPreferencesManager.savePatientEmail(loginResponse.email)
                loginResponse.patient?.id?.let { sharedPreferencesManager.savePatientId(it) }
            }
            .ignoreElement()
    }

    override fun saveAuthToken(token: String) {
        sharedPreferencesManager.saveAuthToken(token)
    }

    override fun getAuthenticationToken(): Single<String> {
        // The token is read when the Single is subscribed, not when this method is called. In
        // RxJava 2, fromCallable reports a null return as an error.
        return Single.fromCallable {
            sharedPreferencesManager.getAuthToken()
        }
    }

    override fun deleteAuthenticationToken() {
        sharedPreferencesManager.deleteAuthToken()
    }

    override fun resetPassword(password: String): Single<ResetPassword> {
        return apiManager.getAuthService()
            .resetPassword(
                JsonObject().apply {
                    addProperty("password", password)
                },
                sharedPreferencesManager.getAuthToken()
            )
    }

    override fun sendRecoverPasswordEmail(email: String): Single<RecoverPassword> {
        return apiManager.getAuthService()
            .recoverPassword(
                JsonObject().apply {
                    addProperty("email", email)
                }
            )
    }

    override fun updatePatientProfile(params: EditProfileUseCase.Params): Completable {
        return apiManager.getPatientService()
            .updatePatient(
                JsonObject().apply {
                    addProperty("sex", params.sex)
                    addProperty("address", params.address)
                    addProperty("birthdate", params.birthdate)
                    addProperty("client_number", params.clientNumber)
                    addProperty("phone_number", params.phoneNumber)
                    addProperty("phone_country_code", params.phoneCountryCode)
                    addProperty("policy_number", params.policyNumber)
                    addProperty("taxpayer_number", params.taxpayerNumber)
                    addProperty("health_insurer", params.healthInsurer)
                }
            )
            .map {
                PatientMapper().mapFromRemote(it.patient)
            }
            .doAfterSuccess {
                savePatientToDb(it)
            }
            .ignoreElement()
    }

    override fun getPatient(): Single<Patient> {
        return apiManager.getPatientService()
            .getPatient()
            .map {
                PatientMapper().mapFromRemote(it.patient)
            }
            .doAfterSuccess {
                it.id?.let { patientId -> sharedPreferencesManager.savePatientId(patientId) }
                it.email?.let { email -> sharedPreferencesManager.savePatientEmail(email) }
            }
    }

    override fun getInsurers(): Single<List<Insurer>> {
        return apiManager.getAuthService()
            .getInsurers()
            .map { insurers ->
                insurers.map { InsurerMapper().mapFromRemote(it) }
            }
    }

    override fun registerDevice(params: RegisterDeviceUseCase.Params): Completable {
        return apiManager.getAuthService()
            .registerDevice(
                JsonObject().apply {
                    addProperty("device_token", params.deviceToken)
                    // The platform is fixed to "android" for every device registration.
                    addProperty("platform", "android")
                }
            )
    }

    private fun savePatientToDb(patient: Patient) {
        // The insert is synchronous and runs on whatever thread the calling Rx chain runs on.
        PatientMapper()
            .mapToDatabase(patient)
            .let {
                database.patientDAO().insertPatient(it)
            }
    }

    override fun getTutorialShown(): Single<Boolean> {
        // Single.just reads the flag when getTutorialShown is called. doFinally then sets it after
        // success, error or disposal. The first subscriber gets false if the tutorial was never
        // shown, and later calls get true. If the Single is never subscribed, the flag stays
        // unchanged.
        return Single
            .just(sharedPreferencesManager.tutorialAlreadyShown)
            .doFinally {
                sharedPreferencesManager.tutorialAlreadyShown = true
            }
    }

    override fun getDependents(): Single<List<Dependent>> {
        return apiManager.getPatientService()
            .getDependents()
            .map {
                // When dependents is null, this mapper returns null, and RxJava 2 delivers that as
                // an error instead of an empty list.
                it.dependents?.map { dependent -> DependentMapper().mapFromRemote(dependent) }
            }
    }

    override fun getChildren(): Single<List<Child>> {
        return apiManager.getPatientService()
            .getChildren(sharedPreferencesManager.getAuthToken())
            .map { children -> children.map { ChildMapper().mapFromRemote(it) } }
    }

    override fun getSexTypes(): Single<List<SexType>> {
        return apiManager.getPatientService()
            .getSexTypes()
            .map { sexTypes -> sexTypes.map { SexTypeMapper.mapFromRemote(it) } }
    }

    override fun setPassword(password: String, token: String): Completable {
        return apiManager.getAuthService()
            .setPassword(JsonObject().apply {
                addProperty("password", password)
                addProperty("invitation_token", token)
            })
            .doAfterSuccess {
                it.patient?.let { patient ->
                    savePatientToDb(PatientMapper().mapFromRemote(patient))
                }
                saveAuthToken(it.token)
            }
            .ignoreElement()
    }
}
