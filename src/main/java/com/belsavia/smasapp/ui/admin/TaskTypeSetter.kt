/*
 * Exposes a one-argument function that stores its argument in the task type state.
 */
package com.belsavia.smasapp.ui.admin

class TaskTypeSetter(private val taskType: androidx.compose.runtime.MutableState<String>) : Function1<String, Unit> {
  override fun invoke(type: String) {
    taskType.value = type
  }
}
