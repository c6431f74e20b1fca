/*
 * Zero-argument callback that adds one to studentsReloadToken, so observers of the token see a new
 * value on each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class StudentsReloadIncrement(
    private val studentsReloadToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        studentsReloadToken.intValue = studentsReloadToken.intValue + 1
    }
}
