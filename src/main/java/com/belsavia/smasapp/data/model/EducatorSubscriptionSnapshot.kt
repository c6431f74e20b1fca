/*
 * Holds one educator's subscription state with the device wall-clock and elapsed-realtime readings
 * taken at check time; only the id, username and both readings have no default.
 */
package com.belsavia.smasapp.data.model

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
