/*
 * Captures an educator's subscription state from one check; access defaults to denied and server
 * fields to null.
 */
package app.dto

data class EducatorSubscriptionSnapshot(
    val educatorId: Int,
    val educatorUsername: String,
    val subscriptionId: String? = null,
    val subscriptionType: String? = null,
    val planCode: String? = null,
    val effectiveStatus: String? = null,
    val accessAllowed: Boolean = false,
    val expiresAt: String? = null,
    val offlineGraceDays: Int? = null,
    val serverTime: String? = null,
    val offlineAccessUntil: String? = null,
    val deviceWallTimeAtCheckMs: Long,
    val deviceElapsedRealtimeAtCheckMs: Long
)
