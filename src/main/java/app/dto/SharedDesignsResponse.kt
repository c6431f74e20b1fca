/*
 * Lists the designs shared with the caller, and the defaults describe a failure with no designs.
 */
package app.dto

data class SharedDesignsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val shared_designs: List<SharedDesignItem> = emptyList(),
    val institution_member: Boolean = false
)
