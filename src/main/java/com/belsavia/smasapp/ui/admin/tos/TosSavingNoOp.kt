/*
 * A callback that discards every saving-state change it receives.
 */
package com.belsavia.smasapp.ui.admin.tos

internal val TosSavingNoOp: (Boolean) -> Unit = {}
