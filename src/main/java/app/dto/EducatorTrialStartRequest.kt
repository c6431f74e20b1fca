/*
 * Requests an educator trial start; plan_code may be omitted (null).
 */
package app.dto

data class EducatorTrialStartRequest(
    val plan_code: String? = null
)
