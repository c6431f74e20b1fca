/*
 * A no-argument callback that starts the app update flow, always passing true.
 */
package com.belsavia.smasapp

class StartUpdateAction(
  private val startAppUpdateFlow: (Boolean) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    startAppUpdateFlow(true)
  }
}
