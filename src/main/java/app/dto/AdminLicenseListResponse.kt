/*
 * Holds a success flag, licenses, a count stored apart from the list and defaulting to zero, and
 * an optional message.
 */
package app.dto

data class AdminLicenseListResponse(
    val success: Boolean,
    val licenses: List<AdminManagedLicenseItem> = emptyList(),
    val count: Int = 0,
    val message: String? = null
)
