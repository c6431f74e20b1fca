/*
 * Carries a failure message as an EmptyMarker, and toString prints it as Failed(message=...).
 */
package com.belsavia.smasapp

internal data class FailedResult(val message: String) : EmptyMarker {
    override fun toString(): String = "Failed(message=$message)"
}
