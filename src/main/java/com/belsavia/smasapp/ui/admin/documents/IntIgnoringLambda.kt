/*
 * Status-code callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin.documents

object IntIgnoringLambda : (Int) -> Unit {
    override fun invoke(statusCode: Int) = Unit
}
