/*
 * A string callback that does nothing with its argument.
 */
package com.belsavia.smasapp.ui.admin

private val IgnoreStringAction: (String) -> Unit = {}
