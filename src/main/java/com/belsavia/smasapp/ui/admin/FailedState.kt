package com.belsavia.smasapp.ui.admin

/** An action failed with the given [message]. */
data class FailedState(val message: String) : AdminEvent {
    /**
     * The message is printed without quotes, so an empty message appears as "Failed(message=)".
     */
    override fun toString(): String = "Failed(message=$message)"
}
