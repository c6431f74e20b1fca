/*
 * Models a subscription status reply: only success is required, while nested objects and texts
 * default to null and the trial, license and access flags to false.
 */
package com.belsavia.smasapp.data.model

data class EducatorSubscriptionStatusResponse(
    val success: Boolean,
    val message: String? = null,
    val educator: EducatorSubscriptionUserDto? = null,
    val subscription: EducatorSubscriptionDto? = null,
    val trial_eligibility: String? = null,
    val can_start_trial: Boolean = false,
    val can_activate_license: Boolean = false,
    val access_allowed: Boolean = false,
    val server_time: String? = null,
    val offline_access_until: String? = null
)
