/*
 * Starts an Adyen drop-in payment. confirmPayment fetches the payment methods on a background pool
 * and handles the outcome on the main thread: a toast on failure, otherwise a drop-in
 * configuration is built and the drop-in launched with those methods. The configuration routes the
 * payment calls to AdyenDropInService, charges the amount in euro cents and picks the Adyen
 * environment from an app setting. When the drop-in ends it opens MainActivity through the result
 * intent in a fresh task.
 */
package com.renmenia.knok_patients.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.widget.Toast
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.renmenia.domain.models.featureFlags.AppSetting
import com.renmenia.domain.useCases.GetAdyenPaymentMethodsUseCase
import com.renmenia.knok_patients.MainActivity
import com.renmenia.knok_patients.R
import com.renmenia.knok_patients.menu.debugSettings.RuntimeBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class PaymentsController @Inject constructor(
    private val getAdyenPaymentMethodsUseCase: GetAdyenPaymentMethodsUseCase
) : Payments {

    /**
     * Holds the pending payment-methods request so it can be disposed.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun confirmPayment(activity: Activity, paymentValue: Float) {
        getAdyenPaymentMethodsUseCase.execute()
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    onGeneralError(it, activity)
                },
                onSuccess = {
                    onPaymentMethodsRetrieved(it, activity, paymentValue)
                }
            )
            .addTo(compositeDisposable)
    }


    private fun onPaymentMethodsRetrieved(
        paymentMethodsResponse: String,
        activity: Activity,
        paymentValue: Float
    ) {

        // Clearing disposes the finished subscription so repeated confirmPayment calls do not pile
        // up entries; the container remains usable after clear.
        compositeDisposable.clear()

        val dropInConfig = createDropInConfig(activity, paymentValue)
        // The drop-in opens this intent when it finishes. The extra marks the launch with
        // appointment_confirmed set to drop_in, and the flags replace the current task with one
        // rooted at MainActivity.
        val appIntent = Intent(activity, MainActivity::class.java).apply {
            putExtra("appointment_confirmed", "drop_in")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        DropIn.startPayment(
            activity,
            PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(paymentMethodsResponse)),
            dropInConfig,
            appIntent
        )
    }

    private fun createDropInConfig(context: Context, paymentValue: Float): DropInConfiguration {
        // Because this stays false, the card form never offers to store the card.
        val shouldStorePaymentMethod = false
        fun createCardConfig(context: Context): CardConfiguration {
            return CardConfiguration.Builder(context, "YOUR_ADYEN_CLIENT_KEY")
                .setEnvironment(getAdyenEnvironment())
                .setHolderNameRequired(true)
                .setShopperLocale(Locale.getDefault())
                .setShowStorePaymentField(shouldStorePaymentMethod)
                .build()
        }

        val cardConfiguration = createCardConfig(context)

        // The currency is fixed to euros and value is in minor units, so 12.5 becomes 1250.
        val amount = Amount().apply {
            currency = "EUR"
            value = convertPriceToIntForAdyen(paymentValue)
        }

        return DropInConfiguration.Builder(
            context,
            AdyenDropInService::class.java,
            "YOUR_ADYEN_CLIENT_KEY"
        )
            .setAmount(amount)
            .setEnvironment(getAdyenEnvironment())
            .setShopperLocale(Locale.getDefault())
            .addCardConfiguration(cardConfiguration)
            .build()

    }


    private fun onGeneralError(error: Throwable, activity: Activity) {
        // Without the payment methods the drop-in cannot start, so the user is told.
        Toast.makeText(activity, R.string.payment_unavailable, Toast.LENGTH_LONG).show()
    }

    private fun getAdyenEnvironment(): Environment {
        // Any unrecognised or missing setting falls back to EUROPE, the same as live; only "test"
        // selects the test environment.
        return when (RuntimeBehavior.getAppSetting(AppSetting.ADYEN_ENVIRONMENT)) {
            "test" -> {
                Environment.TEST
            }
            "live" -> {
                Environment.EUROPE
            }
            "live-au" -> {
                Environment.AUSTRALIA
            }
            "live-us" -> {
                Environment.UNITED_STATES
            }
            else -> {
                Environment.EUROPE
            }
        }
    }


    // Rounds to whole cents so float imprecision does not drop a cent
    private fun convertPriceToIntForAdyen (value: Float): Int{
        // Math.round on a Float returns an Int and rounds halves up: 0.125 gives 12.5, which
        // becomes 13.
        return Math.round(value * 100)
    }
}
