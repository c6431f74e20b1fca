/*
 * Identifies a class by name, educator, section, id, code and status; only subject may be null.
 */
package com.belsavia.smasapp.data.model

data class StudentClassCodeInfo(
    val class_name: String = "",
    val educator_name: String = "",
    val section: String = "",
    val class_id: String = "",
    val class_code: String = "",
    val subject: String? = null,
    val status: String = ""
)
