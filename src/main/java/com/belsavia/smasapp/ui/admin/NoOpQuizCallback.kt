/*
 * One shared instance that can be passed wherever a quiz callback is required and nothing should
 * happen.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

/** No-op quiz callback. */
internal object NoOpQuizCallback : (AdminQuizListItem) -> Unit {
  override operator fun invoke(it: AdminQuizListItem) {}
}
