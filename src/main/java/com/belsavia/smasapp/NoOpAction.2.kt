package com.belsavia.smasapp

/**
 * Shared empty callback for slots that need an action but do nothing.
 */
object NoOpAction : Function0<Unit> {
  override fun invoke() {
  }
}
