package com.renmenia.domain.models.featureFlags

/**
 * Settings that can change at runtime (the debug settings menu), read through RuntimeBehavior.
 */
enum class AppSetting {
    ADYEN_ENVIRONMENT,
    CLINIC_API_URL
}
