/*
 * Signals a class-post media failure and carries a message describing it.
 */
package com.belsavia.smasapp.ui.common

class ClassPostMediaException(message: String) : Exception(message)
