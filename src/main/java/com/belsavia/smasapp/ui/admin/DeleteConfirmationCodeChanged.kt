/*
 * Builds a text-change handler that stores the typed delete confirmation code and clears any
 * earlier delete error as the user types.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun DeleteConfirmationCodeChanged(deleteConfirmationCode: MutableState<String>, deleteError: MutableState<String?>): (String) -> Unit = {
                                                deleteConfirmationCode.value = it
                                                deleteError.value = null
                                            }
