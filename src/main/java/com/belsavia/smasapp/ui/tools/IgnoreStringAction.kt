/*
 * A single shared string callback that does nothing with the text it receives.
 */
package com.belsavia.smasapp.ui.tools

object IgnoreStringAction : (String) -> Unit { override fun invoke(text: String) {} }
