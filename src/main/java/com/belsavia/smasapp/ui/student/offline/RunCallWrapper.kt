/*
 * Runs call inside a coroutineScope, so any children it launches finish before it returns.
 */
package com.belsavia.smasapp.ui.student.offline

import kotlinx.coroutines.coroutineScope

private suspend fun <T> runCall(call: suspend () -> T): T = coroutineScope { call() }
