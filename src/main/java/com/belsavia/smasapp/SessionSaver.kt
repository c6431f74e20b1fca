/*
 * Saves a class entity as a string for saveable state: null becomes an empty string, otherwise the
 * activity's Gson JSON.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity

class SessionSaver(
  private val activity: MainActivity
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.saveable.SaverScope, ClassEntity?, String> {
  override fun invoke(scope: androidx.compose.runtime.saveable.SaverScope, session: ClassEntity?): String {
    return if (session == null) "" else activity.getGson().toJson(session)
  }
}
