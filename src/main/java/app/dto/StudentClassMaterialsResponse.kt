/*
 * Carries a success flag, an optional message, and the class materials list, which defaults to
 * empty.
 */
package app.dto

data class StudentClassMaterialsResponse(val success: Boolean, val materials: List<StudentClassMaterialItem> = emptyList(), val message: String? = null)
