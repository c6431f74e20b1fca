/*
 * Builds a text change callback that discards every value it receives.
 */
package com.belsavia.smasapp.ui.admin

internal fun adminCredentialNoOpChange(): (String) -> Unit =
    { _ -> }
