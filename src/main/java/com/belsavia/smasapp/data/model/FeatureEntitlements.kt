package com.belsavia.smasapp.data.model

/** Feature entitlement flags; every feature is enabled by default. */
data class FeatureEntitlements(
    val gradebook:            Boolean = true,
    val quiz_system:          Boolean = true,
    val analytics:            Boolean = true,
    val cloud_backup:         Boolean = true,
    val institution_management: Boolean = true
)
