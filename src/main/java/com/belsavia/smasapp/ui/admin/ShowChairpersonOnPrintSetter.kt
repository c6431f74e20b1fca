/*
 * Builds a setter that writes each received Boolean into showChairpersonOnPrint.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ShowChairpersonOnPrintSetter(showChairpersonOnPrint: MutableState<Boolean>): (Boolean) -> Unit = { showChairpersonOnPrint.value = it }
