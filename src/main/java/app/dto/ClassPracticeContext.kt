/*
 * Names a class by id and name, with an optional subject.
 */
package app.dto

data class ClassPracticeContext(
    val class_id: String = "",
    val class_name: String = "",
    val subject_code: String? = null,
    val subject_name: String? = null
)
