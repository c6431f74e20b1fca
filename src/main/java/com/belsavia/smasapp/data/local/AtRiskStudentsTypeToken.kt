/*
 * Gson type token that keeps the List<AdminRiskStudentRow> element type, which erasure would
 * otherwise drop, for JSON conversion.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.ui.admin.AdminRiskStudentRow
import com.google.gson.reflect.TypeToken

private class AtRiskStudentsTypeToken : TypeToken<List<AdminRiskStudentRow>>()
