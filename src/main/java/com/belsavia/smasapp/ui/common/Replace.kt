/*
 * Holds replacement text as a value with structural equality.
 */
package com.belsavia.smasapp.ui.common

data class Replace(val text: String)
