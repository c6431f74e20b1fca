/*
 * Holds the editable material fields, where title is required and the others have defaults.
 */
package com.belsavia.smasapp.data.model

data class AdminClassMaterialSaveRequest(
    val title: String,
    val description: String = "",
    val material_type: String = "File",
    val reference_link: String = "",
    val publish_status: String = "Published",
)
