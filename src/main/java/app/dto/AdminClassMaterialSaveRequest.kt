/*
 * Holds the fields for saving a class material; only title must be given.
 */
package app.dto

data class AdminClassMaterialSaveRequest(
    val title: String,
    val description: String = "",
    val material_type: String = "File",
    val reference_link: String = "",
    val publish_status: String = "Published"
)
