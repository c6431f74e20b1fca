/*
 * Captures the generic type List<? extends AdminRiskStudentRow> for Gson, which cannot read that
 * type from an erased class.
 */
package com.belsavia.smasapp.data.local;

import com.belsavia.smasapp.ui.admin.AdminRiskStudentRow;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ClassStudentListTypeToken extends TypeToken<List<? extends AdminRiskStudentRow>> {
}
