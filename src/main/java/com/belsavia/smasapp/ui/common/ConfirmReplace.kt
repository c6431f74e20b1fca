/*
 * Immutable value holding one text string, compared by its content.
 */
package com.belsavia.smasapp.ui.common

data class ConfirmReplace(val text: String)
