/*
 * Pairs a one-character kind with its text; equality compares both.
 */
package com.belsavia.smasapp.ui.tools

data class Token(val kind: Char, val text: String)
