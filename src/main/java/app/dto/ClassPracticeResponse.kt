/*
 * Models a class practice reply; every field but success may be absent.
 */
package app.dto

data class ClassPracticeResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: ClassPracticeContext? = null,
    val coverage: ClassPracticeCoverageInfo? = null,
    val inventory: ClassPracticeInventory? = null,
    val readiness: String? = null
)
