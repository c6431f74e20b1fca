/*
 * Holds a registration reply with tokens, identity, roles, subscription and entitlements, and
 * toAdminProfile turns it into a single profile object.
 */
package com.belsavia.smasapp.data.model

data class EducatorAccountRegisterResponse(
    val success: Boolean,
    val message: String? = null,
    val token_type: String? = null,
    val access_token: String? = null,
    val refresh_token: String? = null,
    val expires_in: Int = 0,
    val refresh_expires_in: Int = 0,
    val admin_username: String? = null,
    val full_name: String? = null,
    val roles: List<String> = emptyList(),
    val profile: AdminProfileResponse? = null,
    val user_profile: AdminProfileResponse? = null,
    val subscription: SubscriptionInfo? = null,
    val features: FeatureEntitlements = FeatureEntitlements(),
    val device_usage: DeviceUsage = DeviceUsage()
) {
    fun toAdminProfile(): AdminProfileResponse {
        // Returns profile first, then user_profile. Only when both are null does it build a
        // profile from the top-level fields, where a null username or name becomes an empty
        // string.
        return profile ?: user_profile ?: AdminProfileResponse(
            success = success,
            message = message,
            admin_username = admin_username ?: "",
            full_name = full_name ?: "",
            roles = roles,
            subscription = subscription,
            features = features,
            device_usage = device_usage
        )
    }
}
