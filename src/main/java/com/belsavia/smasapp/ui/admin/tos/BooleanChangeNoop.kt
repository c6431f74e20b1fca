package com.belsavia.smasapp.ui.admin.tos

/**
 * Shared no-op `(Boolean) -> Unit` callback.
 */
internal val booleanChangeNoop: (Boolean) -> Unit = { _: Boolean -> }
