/*
 * Holds a factory lambda that returns a new mutable string state each call, typed only as Any.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

private val TosMatrixRow: () -> Any = { mutableStateOf("") }
