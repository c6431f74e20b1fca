/*
 * Defines an AdminEvent data class holding a nullable recipient, which can only be constructed
 * inside the module.
 */
package com.belsavia.smasapp.ui.admin

data class Open internal constructor(val recipient: String?) : AdminEvent
