package com.renmenia.knok_patients.payments

import android.app.Activity

interface Payments {
    /**
     * Takes the patient through paying paymentValue euros, starting from the activity.
     */
    fun confirmPayment(activity: Activity, paymentValue: Float)
}
