/*
 * Carries an educator account registration; all four fields must be given, since none has a
 * default.
 */
package app.dto

data class EducatorAccountRegisterRequest(
    val google_id: String,
    val email: String,
    val full_name: String,
    val plan_code: String
)
