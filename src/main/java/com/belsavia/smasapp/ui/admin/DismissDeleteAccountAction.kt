/*
 * Builds a callback that sets the given showDeleteAccount state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun DismissDeleteAccountAction(showDeleteAccount: MutableState<Boolean>): () -> Unit = { showDeleteAccount.value = false }
