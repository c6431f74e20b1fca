/*
 * Admin profile reply bundling username, name, roles, subscription, feature entitlements and
 * device usage.
 */
package app.dto

/**
 * Subscription stays null when absent, while features and device usage default to fresh objects.
 */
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
