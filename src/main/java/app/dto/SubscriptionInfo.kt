/*
 * Describes one subscription by ID, plan code, scope and status strings, with a nullable
 * expires_at.
 */
package app.dto

data class SubscriptionInfo(
    val subscription_id: String = "",
    val plan_code: String = "",
    val scope: String = "",
    val status: String = "",
    val expires_at: String? = null,
)
