package app.dto

/**
 * Every field has a default, so missing keys never fail parsing. Absent text becomes an empty
 * string, not null, except the two timestamps; a missing type or status reads as a published,
 * active file.
 */
data class AdminClassMaterialItem(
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
