/*
 * Cleanup for the dashboard's disposable effect: when it leaves composition, the registered
 * onDispose calls destroyAll on homeAdViews.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class StudentDashboardDisposeEffect(
  private val homeAdViews: HomeFeedAdViews,
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    return scope.onDispose { homeAdViews.destroyAll() }
  }
}
