/*
 * One period's official grade: a status string, a nullable value and a transferred flag; the
 * defaults give "UNAVAILABLE", no value, not transferred.
 */
package app.dto

data class StudentOfficialGradePeriod(
    val status: String = "UNAVAILABLE",
    val value: Double? = null,
    val transferred: Boolean = false
)
