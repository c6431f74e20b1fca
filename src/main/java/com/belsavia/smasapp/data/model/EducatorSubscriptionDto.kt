/*
 * Subscription fields in the server's snake_case names; every field has a default, so absent
 * values become null or false.
 */
package com.belsavia.smasapp.data.model

data class EducatorSubscriptionDto(
    val subscription_id: String? = null,
    val plan_code: String? = null,
    val subscription_type: String? = null,
    val scope: String? = null,
    val stored_status: String? = null,
    val effective_status: String? = null,
    val starts_at: String? = null,
    val expires_at: String? = null,
    val offline_grace_days: Int? = null,
    val access_allowed: Boolean = false,
    val can_activate_license: Boolean = false,
    val trial_eligibility: String? = null,
    val can_start_trial: Boolean = false
)
