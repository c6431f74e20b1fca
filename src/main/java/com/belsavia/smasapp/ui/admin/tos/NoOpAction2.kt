/*
 * onShowInfoDialog has an empty body, so calling it has no effect.
 */
package com.belsavia.smasapp.ui.admin.tos

fun onShowInfoDialog() {}
