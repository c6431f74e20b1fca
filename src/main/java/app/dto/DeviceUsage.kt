/*
 * Reports active devices against a limit; the defaults mean unlimited with zero usage.
 */
package app.dto

data class DeviceUsage(
    val active: Int = 0,
    val limit: Int = 0,
    val unlimited: Boolean = true
)
