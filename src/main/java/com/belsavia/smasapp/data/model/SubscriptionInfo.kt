/*
 * Holds subscription fields that all default to empty strings except expires_at, which defaults to
 * null.
 */
package com.belsavia.smasapp.data.model

data class SubscriptionInfo(
    val subscription_id: String = "",
    val plan_code: String = "",
    val scope: String = "",
    val status: String = "",
    val expires_at: String? = null
)
