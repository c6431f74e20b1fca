/*
 * Plain exception carrying only a message string, with no cause.
 */
package com.belsavia.smasapp.ui.common

class CommonUiException(message: String) : Exception(message)
