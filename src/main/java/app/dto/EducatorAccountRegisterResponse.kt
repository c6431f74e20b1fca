/*
 * Holds an educator registration reply with tokens, roles, subscription, features and device
 * usage, and getProfile always returns a profile even when neither profile field is present.
 */
package app.dto

/**
 * The private profile is read only through getProfile. A built profile uses empty strings for a
 * missing username or full name.
 */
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
    private val profile: AdminProfileResponse? = null,
    val user_profile: AdminProfileResponse? = null,
    val subscription: SubscriptionInfo? = null,
    val features: FeatureEntitlements = FeatureEntitlements(),
    val device_usage: DeviceUsage = DeviceUsage()
) {
    // Falls back to user_profile, then to a profile built from the top-level fields.
    fun getProfile(): AdminProfileResponse = profile ?: user_profile ?: AdminProfileResponse(
        success,
        message,
        admin_username ?: "",
        full_name ?: "",
        roles,
        subscription,
        features,
        device_usage
    )
}
