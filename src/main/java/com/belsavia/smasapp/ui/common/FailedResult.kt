/*
 * Holds a failure message and its outcome status; toString prints it as Failed(...).
 */
package com.belsavia.smasapp.ui.common

data class FailedResult(
    val message: String,
    val outcome: OutcomeStatus,
) : CommonUiDefaults() {
    override fun toString(): String = "Failed(message=$message, outcome=$outcome)"
}
