/*
 * A callback that ignores every loading-state change passed to it.
 */
package com.belsavia.smasapp.ui.admin.tos

internal val TosLoadingNoOp: (Boolean) -> Unit = {}
