/*
 * Callable that invokes onSave with an empty list each time it runs.
 */
package com.belsavia.smasapp.ui.admin

private class SaveCompleteAction(private val onSave: (List<*>) -> Unit) : () -> Unit {
  override fun invoke() {
    onSave(emptyList<Any?>())
  }
}
