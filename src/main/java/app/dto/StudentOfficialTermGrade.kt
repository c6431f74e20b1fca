/*
 * One weighted term grade whose defaults give UNAVAILABLE status and a null value.
 */
package app.dto

data class StudentOfficialTermGrade(
    val key: String = "",
    val name: String = "",
    val weight: Double = 0.0,
    val status: String = "UNAVAILABLE",
    val value: Double? = null,
    val transferred: Boolean = false
)
