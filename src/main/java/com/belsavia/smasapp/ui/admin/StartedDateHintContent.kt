/*
 * Supplies hint content as a composable lambda that asks for the date the student started in this
 * class, in YYYY-MM-DD form.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private fun StartedDateHintContent(): @Composable () -> Unit = {

        Text(text = "Started in this class (YYYY-MM-DD)")
}
