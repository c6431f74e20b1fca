/*
 * Identifies a class for practice; its subject code and name may be null.
 */
package com.belsavia.smasapp.data.model

data class ClassPracticeContext(
    val class_id: String = "",
    val class_name: String = "",
    val subject_code: String? = null,
    val subject_name: String? = null,
)
