package com.renmenia.domain.models

/**
 * The server's answer to a new appointment: what the payment needs next.
 */
class AppointmentCreated(val adyenPaymentData: AdyenPaymentData?)
