/*
 * Builds a callback that writes each new text into the instructions state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun InstructionsUpdater(instructions: MutableState<String>): (String) -> Unit = { instructions.value = it }
