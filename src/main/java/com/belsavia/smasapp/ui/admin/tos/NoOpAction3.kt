/*
 * A shared empty handler for slots that need a callback but do nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

internal val NoOpAction3: () -> Unit = {}
