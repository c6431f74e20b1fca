/*
 * Catalog reply with a success flag, untyped plan entries and optional message.
 */
package app.dto

data class AdminLicenseCatalogResponse(
    val success: Boolean,
    val plans: List<Any> = emptyList(),
    val message: String? = null,
)
