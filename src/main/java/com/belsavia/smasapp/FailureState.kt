/*
 * Failure variant that holds its reason; equality compares the reason, and toString reads
 * Failure(reason=...).
 */
package com.belsavia.smasapp

internal data class FailureState(val reason: OfficialGradesErrorReason) : Modifier2() {
    override fun toString(): String = "Failure(reason=$reason)"
}
