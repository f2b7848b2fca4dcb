/*
 * Runs the Adyen drop-in's payment calls. makePaymentsCall creates the appointment from the chosen
 * payment method. makeDetailsCall submits follow-up details. Each blocks on its use case's single
 * result and maps it to a DropInServiceResult: a returned action sends the drop-in into another
 * step, no action finishes as Authorized, and any exception becomes an Error carrying its text.
 */
package com.renmenia.knok_patients.payments

import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.renmenia.domain.models.AdyenPaymentData
import com.renmenia.domain.models.AppointmentCreated
import com.renmenia.domain.useCases.CreateAppointmentUseCase
import com.renmenia.domain.useCases.GetAdyenPaymentDetailsUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.json.JSONObject

class AdyenDropInService : DropInService() {

    @Inject
    lateinit var createAppointmentUseCase: CreateAppointmentUseCase

    @Inject
    lateinit var getAdyenPaymentDetailsUseCase: GetAdyenPaymentDetailsUseCase

    override fun onCreate() {
        // Injection comes before super.onCreate so the lateinit use cases are filled in ahead of
        // any base-class setup.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun makePaymentsCall(paymentComponentData: JSONObject): DropInServiceResult {
        return try {
            // Only the paymentMethod entry is passed on; a missing key makes JSONObject.get throw,
            // which the catch turns into an Error result.
            createAppointmentUseCase.execute(paymentComponentData.get("paymentMethod").toString())
                .blockingGet().let { handlePaymentRequestResult(it) }

        } catch (e: Exception) {
            DropInServiceResult.Error(reason = e.toString())

        }
    }

    override fun makeDetailsCall(actionComponentData: JSONObject): DropInServiceResult {
        return try {
            // Both details and paymentData must be present; either missing throws and ends as
            // Error.
            getAdyenPaymentDetailsUseCase.execute(
                actionComponentData.get("details").toString(),
                actionComponentData.get("paymentData").toString()
            )
                .blockingGet().let { handlePaymentDetailsCall(it) }
        } catch (e: Exception) {
            DropInServiceResult.Error(reason = e.toString())
        }
    }

    private fun handlePaymentRequestResult(appointmentCreated: AppointmentCreated): DropInServiceResult {
        return try {
            // With no adyenPaymentData, or a null action, the drop-in finishes as Authorized;
            // otherwise the action goes back to the drop-in.
            if (appointmentCreated.adyenPaymentData?.action == null) {
                DropInServiceResult.Finished("Authorized")
            } else {
                DropInServiceResult.Action(appointmentCreated.adyenPaymentData?.action!!)
            }
        } catch (e: Exception) {
            DropInServiceResult.Error(reason = e.toString())
        }
    }

    private fun handlePaymentDetailsCall(adyenPaymentData: AdyenPaymentData): DropInServiceResult {
        return try {
            // Refused, Error and Cancelled all become the same generic Error; other codes fall
            // through to the action check.
            if (adyenPaymentData.resultCode == "Refused" || adyenPaymentData.resultCode == "Error" || adyenPaymentData.resultCode == "Cancelled") {
                DropInServiceResult.Error(reason = "Error")
            } else if (adyenPaymentData.action == null || adyenPaymentData.action == "null") {
                DropInServiceResult.Finished("Authorized")
            } else {
                DropInServiceResult.Action(adyenPaymentData.action!!)
            }
        } catch (e: Exception) {
            DropInServiceResult.Error(reason = e.toString())
        }
    }


}
