/*
 * Writes each new text value into the held class id state unchanged.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetClassIdHandler(private val classIdDelegate: MutableState<String>) : (String) -> Unit { override fun invoke(value: String) { classIdDelegate.value = value } }
