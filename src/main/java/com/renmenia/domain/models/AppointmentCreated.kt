package com.renmenia.domain.models

/**
 * The server's answer to a new appointment: its id and what the payment needs next.
 */
class AppointmentCreated(
    val id: Int?,
    val adyenPaymentData: AdyenPaymentData?
)
