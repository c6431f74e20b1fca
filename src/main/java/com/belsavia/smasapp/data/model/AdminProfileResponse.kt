/*
 * Models an admin profile reply with a success flag, identity, roles, subscription, feature
 * entitlements and device usage.
 */
package com.belsavia.smasapp.data.model

data class AdminProfileResponse(
    val success: Boolean,
    val message: String? = null,
    val admin_username: String = "",
    val full_name: String = "",
    val roles: List<String> = emptyList(),
    val subscription: SubscriptionInfo? = null,
    val features: FeatureEntitlements = FeatureEntitlements(),
    val device_usage: DeviceUsage = DeviceUsage()
)
