package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Closes by setting the open state to false. */
class OpenReset(private val open: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Setting the shared state, rather than calling back, lets any reader of that state see the
   * close.
   */
  override fun invoke() {
    open.value = false
  }
}
