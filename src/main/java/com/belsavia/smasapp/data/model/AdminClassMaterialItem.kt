/*
 * Holds one class material record: its text, file details, reference link, publishing state,
 * timestamps and educator.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default, so it builds with no arguments, and only the two timestamps may be
 * null.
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
    val educator_username: String = "",
)
