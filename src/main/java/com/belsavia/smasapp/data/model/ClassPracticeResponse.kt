/*
 * Class practice reply where only success is required, so callers must null-check every other
 * part.
 */
package com.belsavia.smasapp.data.model

data class ClassPracticeResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: ClassPracticeContext? = null,
    val coverage: ClassPracticeCoverageInfo? = null,
    val inventory: ClassPracticeInventory? = null,
    val readiness: String? = null
)
