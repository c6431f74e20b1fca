/*
 * Supplies the warning text shown before access is revoked, as a composable lambda with no
 * parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val RevokeWarningText: @Composable () -> Unit = {
    Text("Students will no longer be able to access it.")
}
