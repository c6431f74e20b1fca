/*
 * A marker result that carries an error message and prints as Invalid(message=...).
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosInvalidResult(val message: String) : TosMarker {
    override fun toString(): String = "Invalid(message=$message)"
}
