/*
 * Backs a search form that loads the user's address, patient record, children or dependents, and
 * categories, then turns the form's answers into an Appointment, saves it and searches for
 * doctors. Every use-case call runs on the async scheduler, delivers on the UI scheduler, and is
 * added to compositeDisposable. Results are published through state as SearchFormViewState values
 * or error states. getPatient caches the patient in mPatient, which saveAppointment reads for
 * personal appointments, so the patient should have loaded before a personal appointment is saved.
 */
package com.renmenia.knok_patients.searchForm

import com.renmenia.domain.models.Address
import com.renmenia.domain.models.Appointment
import com.renmenia.domain.models.Category
import com.renmenia.domain.models.Child
import com.renmenia.domain.models.Dependent
import com.renmenia.domain.models.Doctors
import com.renmenia.domain.models.Patient
import com.renmenia.domain.useCases.GetAddressUseCase
import com.renmenia.domain.useCases.GetCategoriesUseCase
import com.renmenia.domain.useCases.GetChildrenUseCase
import com.renmenia.domain.useCases.GetDependentsUseCase
import com.renmenia.domain.useCases.GetDoctorsUseCase
import com.renmenia.domain.useCases.GetPatientUseCase
import com.renmenia.domain.useCases.SaveCurrentAppointmentUseCase
import com.renmenia.knok_patients.BaseViewModel
import com.renmenia.knok_patients.SchedulerProvider
import com.renmenia.knok_patients.UIState
import com.renmenia.knok_patients.getAge
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SearchFormViewModel @Inject constructor(
    private val getDoctorsUseCase: GetDoctorsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val saveCurrentAppointmentUseCase: SaveCurrentAppointmentUseCase,
    private val getPatientUseCase: GetPatientUseCase,
    private val getChildrenUseCase: GetChildrenUseCase,
    private val getDependentsUseCase: GetDependentsUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Stays null until getPatientSuccess runs; saveAppointment only reads it, to take the age for
     * a personal appointment.
     */
    private var mPatient: Patient? = null

    sealed class SearchFormViewState : UIState {
        class GetDoctorsSuccessState(val doctors: Doctors) : SearchFormViewState()
        class GetAddressSuccessState(val address: Address) : SearchFormViewState()
        /**
         * Typed as List<Any?> so that both the children list and the dependents list can be
         * carried by this one state.
         */
        class HasDependentsState(val dependentList: List<Any?>) : SearchFormViewState()
        object DefaultState : SearchFormViewState()
        object ScheduleAppointmentSuccessState : SearchFormViewState()
        class CategoriesSuccessState(val categoriesList: List<Category>) : SearchFormViewState()
    }

    fun getAddress() {
        // LoadingState is shown first and is later replaced by either the address state or an
        // error state from onError.
        state.value = UIState.LoadingState
        getAddressUseCase.execute()
          .subscribeOn(schedulerProvider.asyncTaskScheduler)
          .observeOn(schedulerProvider.uiScheduler)
          .subscribe(::onGetAddressSuccess, ::onError)
          .addTo(compositeDisposable)
    }

    private fun onGetAddressSuccess(address: Address) {
        state.value = SearchFormViewState.GetAddressSuccessState(address)
    }

    fun getPatient() {
        state.value = UIState.LoadingState
        getPatientUseCase.execute()
          .subscribeOn(schedulerProvider.asyncTaskScheduler)
          .observeOn(schedulerProvider.uiScheduler)
          .subscribe(::getPatientSuccess, ::onError)
          .addTo(compositeDisposable)
    }

    private fun getPatientSuccess(patient: Patient) {
        // Cached before branching, so a later personal appointment can read the patient's
        // birthdate even if the children or dependents call fails.
        mPatient = patient
        //MGEN patients load their children, all others load their dependents
        if (patient.healthInsurer == "mgen") {
            getChildren()
        } else {
            getDependents()
        }
    }

    private fun getDependents() {
        getDependentsUseCase.execute()
          .subscribeOn(schedulerProvider.asyncTaskScheduler)
          .observeOn(schedulerProvider.uiScheduler)
          .subscribe({
              // An empty list gives DefaultState rather than an empty HasDependentsState, so the
              // view can tell "no dependents" apart from "choose one".
              if (it.isNotEmpty()) {
                  state.value = SearchFormViewState.HasDependentsState(it)
              } else state.value = SearchFormViewState.DefaultState
          }, ::onError)
          .addTo(compositeDisposable)
    }

    private fun getChildren() {
        getChildrenUseCase.execute()
          .subscribeOn(schedulerProvider.asyncTaskScheduler)
          .observeOn(schedulerProvider.uiScheduler)
          .subscribe({
              if (it.isNotEmpty()) {
                  state.value = SearchFormViewState.HasDependentsState(it)
              } else state.value = SearchFormViewState.DefaultState
          }, ::onError)
          .addTo(compositeDisposable)
    }

    /**
     * Uses the same empty-versus-non-empty mapping as the lambdas in getDependents and
     * getChildren, but for any element type.
     */
    private fun <T : Any?> onGetDependentsSuccess(dependentsList: List<T>) {
        if (dependentsList.isNotEmpty()) {
            state.value = SearchFormViewState.HasDependentsState(dependentsList)
        } else state.value = SearchFormViewState.DefaultState
    }

    /**
     * No LoadingState is set here, and failures go to onCategoryError, which builds the same kind
     * of error state as onError.
     */
    fun getCategories() {
        getCategoriesUseCase.execute()
          .subscribeOn(schedulerProvider.asyncTaskScheduler)
          .observeOn(schedulerProvider.uiScheduler)
          .subscribe(::onCategorySuccess, ::onCategoryError)
          .addTo(compositeDisposable)
    }

    fun saveAppointment(
        appointmentServiceType: String?,
        appointmentAddress: Address?,
        isRemoteAppointment: Boolean?,
        isScheduledAppointment: Boolean?,
        categoryId: Int,
        requestType: String?,
        hasDependents: Boolean,
        personalAppointment: Boolean,
        child: Child?,
        dependent: Dependent?
    ) {
        val appointment = Appointment()
        // For a non-personal appointment both checks run in turn, so if a child and a dependent
        // are both passed, the dependent's age overwrites the child's.
        if (!personalAppointment) {
            if (child != null) {
                appointment.child = child
                appointment.patientAge = child.birthdate?.getAge()
            }
            if (dependent != null) {
                appointment.dependentId = dependent.id
                appointment.patientAge = dependent.birthdate?.getAge()
            }
        } else {
            // If the patient has not loaded yet, or has no birthdate, patientAge is left as
            // Appointment() created it.
            mPatient?.let { patient ->
                appointment.patientAge = patient.birthdate?.getAge()
            }

        }

        // Coordinates are copied only as a pair; if either is null, neither lat nor lng is set.
        if (appointmentAddress?.latitude != null && appointmentAddress.longitude != null) {
            appointment.lat = appointmentAddress.latitude
            appointment.lng = appointmentAddress.longitude
        }

        appointment.hasDependents = hasDependents
        appointment.serviceType = appointmentServiceType
        appointment.personal = personalAppointment
        // For example, street "Main St", locality "Lyon" and building "5" with a blank flat give
        // "Main St, Lyon 5"; a null address gives null.
        appointment.address = buildAddressString(appointmentAddress)
        appointment.addressDetails = appointmentAddress?.notes
        appointment.isRemoteAppointment = isRemoteAppointment
        appointment.isScheduledAppointment = isScheduledAppointment
        appointment.requestType = requestType
        appointment.categoryId = categoryId

        val completable =
          saveCurrentAppointmentUseCase
            .execute(appointment)
            .subscribeOn(schedulerProvider.asyncTaskScheduler)
            .observeOn(schedulerProvider.uiScheduler)

        // The doctor search starts only after the save completes; a failed save goes to onError
        // and no search is made.
        completable.subscribeBy(onError = { this.onError(it) },
            onComplete = {
                searchDoctors(appointment)
            }
          )
          .addTo(compositeDisposable)
    }

    private fun searchDoctors(appointment: Appointment) {
        // Scheduled appointments don't search for doctors right away
        if (appointment.isScheduledAppointment == true) {
            state.value = SearchFormViewState.ScheduleAppointmentSuccessState
        } else {
            state.value = UIState.LoadingState
            // Built from the saved appointment, so the search uses the same coordinates, service
            // type, category and dependent that were stored.
            val params = GetDoctorsUseCase.Params(
                appointment.lat, appointment.lng,
                appointment.serviceType.toString(),
                categoryId = appointment.categoryId.toString(),
                dependentId = appointment.dependentId
            )
            getDoctorsUseCase.execute(params)
              .subscribeOn(schedulerProvider.asyncTaskScheduler)
              .observeOn(schedulerProvider.uiScheduler)
              .subscribe(::onGetDoctorsSuccess, ::onGetDoctorsError)
              .addTo(compositeDisposable)
        }
    }

    private fun onGetDoctorsSuccess(doctors: Doctors) {
        state.value = SearchFormViewState.GetDoctorsSuccessState(doctors)
    }

    private fun onGetDoctorsError(throwable: Throwable) {
        // Shares its error mapping with onError and onCategoryError through uiStateFactory.
        state.value = uiStateFactory.createErrorState(throwable)
    }

    private fun onCategorySuccess(categoriesList: List<Category>) {
        state.value = SearchFormViewState.CategoriesSuccessState(categoriesList)
    }

    private fun onCategoryError(throwable: Throwable) {
        state.value = uiStateFactory.createErrorState(throwable)

    }

    private fun onError(throwable: Throwable) {
        state.value = uiStateFactory.createErrorState(throwable)
    }

    /**
     * Each part is appended only when it is neither null nor blank, with a ", " before the
     * locality and a space before the building number and the flat.
     */
    private fun buildAddressString(address: Address?): String? {
        val stringBuilder = StringBuilder()
        if (!address?.streetName.isNullOrBlank())
            stringBuilder.append(address?.streetName)
        if (!address?.locality.isNullOrBlank())
            stringBuilder.append(", ${address?.locality}")
        if (!address?.buildingNumber.isNullOrBlank())
            stringBuilder.append(" ${address?.buildingNumber}")
        if (!address?.flat.isNullOrBlank())
            stringBuilder.append(" ${address?.flat}")

        // Returns null instead of an empty string when no part was appended, including when
        // address itself is null.
        if (stringBuilder.isNotBlank())
            return stringBuilder.toString()
        return null
    }
}
