/*
 * Contract for the signed-in patient's account, from authentication and the stored token to
 * profile data and the lists the profile forms need.
 */
package com.renmenia.domain.repositories

import com.renmenia.domain.models.Child
import com.renmenia.domain.models.Dependent
import com.renmenia.domain.models.Insurer
import com.renmenia.domain.models.Patient
import com.renmenia.domain.models.RecoverPassword
import com.renmenia.domain.models.ResetPassword
import com.renmenia.domain.models.SexType
import com.renmenia.domain.useCases.EditProfileUseCase
import com.renmenia.domain.useCases.LoginUseCase
import com.renmenia.domain.useCases.RegisterDeviceUseCase
import com.renmenia.domain.useCases.SignUpUseCase
import io.reactivex.Completable
import io.reactivex.Single

interface PatientRepository {
    fun signUp(params: SignUpUseCase.Params): Single<Patient>
    /**
     * Completes without a value, unlike signUp, which yields the Patient.
     */
    fun login(params: LoginUseCase.Params): Completable
    /**
     * Token handling is split: saving and deleting are plain calls that return nothing, while
     * reading is a Single.
     */
    fun saveAuthToken(token: String)
    fun getAuthenticationToken(): Single<String>
    fun deleteAuthenticationToken()
    fun resetPassword(password: String): Single<ResetPassword>
    fun sendRecoverPasswordEmail(email: String): Single<RecoverPassword>
    fun updatePatientProfile(params: EditProfileUseCase.Params): Completable
    fun getPatient(): Single<Patient>
    fun getInsurers(): Single<List<Insurer>>
    fun registerDevice(params: RegisterDeviceUseCase.Params): Completable
    /**
     * The flag comes as a Single, like most reads here.
     */
    fun getTutorialShown(): Single<Boolean>
    fun getDependents(): Single<List<Dependent>>
    fun getChildren(): Single<List<Child>>
    fun getSexTypes(): Single<List<SexType>>
    fun setPassword(password: String, token: String): Completable
}
