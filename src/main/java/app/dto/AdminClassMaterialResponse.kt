/*
 * Holds a success flag with an optional material item and message, both null by default.
 */
package app.dto

data class AdminClassMaterialResponse(
    val success: Boolean,
    val material: AdminClassMaterialItem? = null,
    val message: String? = null
)
