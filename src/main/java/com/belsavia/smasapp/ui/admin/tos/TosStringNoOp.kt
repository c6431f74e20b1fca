/*
 * A callback that takes a string and does nothing with it.
 */
package com.belsavia.smasapp.ui.admin.tos

internal val TosStringNoOp: (String) -> Unit = { }
