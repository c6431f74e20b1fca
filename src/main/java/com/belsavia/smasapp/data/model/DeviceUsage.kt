/*
 * Device usage counts, defaulting to zero active, zero limit and unlimited set true.
 */
package com.belsavia.smasapp.data.model

data class DeviceUsage(
    val active: Int = 0,
    val limit: Int = 0,
    val unlimited: Boolean = true
)
