/*
 * Carries a single course code for an admin quiz restriction update.
 */
package app.dto

data class AdminQuizRestrictionUpdateRequest(val course_code: String)
