/*
 * Orders class figures by class code, ignoring case by comparing the lowercased codes.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Comparator

private val classNameComparator: Comparator<StudentClassFigures> =
    compareBy { it.classItem.code.lowercase() }
