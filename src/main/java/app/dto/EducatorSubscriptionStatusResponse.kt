/*
 * Educator subscription status reply: a required success flag, optional educator and subscription
 * details, trial, license and access flags that default to false, and times kept as raw strings.
 */
package app.dto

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
