/*
 * Reports term-finalization status for a semester and school year, with its classes.
 */
package app.dto

data class TermFinalizeStatusResponse(
    val success: Boolean = false,
    val message: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val classes: List<TermFinalizeClass> = emptyList()
)
