/*
 * Carries one class material for a student, with its file or link, publish state and educator.
 */
package app.dto

/**
 * Every field has a default: missing strings become empty and file_size becomes 0, while only the
 * two timestamps may be null.
 */
data class StudentClassMaterialItem(
    val material_id: String = "",
    val class_id: String = "",
    val title: String = "",
    val description: String = "",
    val material_type: String = "File",
    val file_url: String = "",
    val original_filename: String = "",
    val content_type: String = "",
    val file_size: Int = 0,
    val reference_link: String = "",
    val publish_status: String = "Published",
    val status: String = "active",
    val created_at: String? = null,
    val updated_at: String? = null,
    val educator_name: String = "",
    val educator_username: String = ""
)
