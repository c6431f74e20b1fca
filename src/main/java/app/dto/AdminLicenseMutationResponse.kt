/*
 * Reports a license change's success, with an optional license item and message.
 */
package app.dto

data class AdminLicenseMutationResponse(
    val success: Boolean,
    val license: AdminManagedLicenseItem? = null,
    val message: String? = null
)
