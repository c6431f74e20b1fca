/*
 * Carries a success flag, a material list that defaults to empty, and an optional message.
 */
package app.dto

data class AdminClassMaterialsResponse(
    val success: Boolean,
    val materials: List<AdminClassMaterialItem> = emptyList(),
    val message: String? = null
)
