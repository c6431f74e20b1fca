package app.dto

/**
 * Feature flags; each one defaults to true when not given.
 */
data class FeatureEntitlements(
    val gradebook: Boolean = true,
    val quiz_system: Boolean = true,
    val analytics: Boolean = true,
    val cloud_backup: Boolean = true,
    val institution_management: Boolean = true
)
