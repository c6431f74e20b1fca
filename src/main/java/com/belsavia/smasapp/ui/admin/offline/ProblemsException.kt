/*
 * Keeps the problem list and joins it, one per line, as the message.
 */
package com.belsavia.smasapp.ui.admin.offline

class ProblemsException(val problems: List<String>) : IllegalArgumentException(problems.joinToString("\n"))
