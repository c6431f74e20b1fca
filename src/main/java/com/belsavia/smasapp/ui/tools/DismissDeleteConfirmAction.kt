/*
 * Sets the held delete-confirmation flag back to false each time it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class DismissDeleteConfirmAction(private val confirmDelete: MutableState<Boolean>) : () -> Unit { override fun invoke() { confirmDelete.value = false } }
