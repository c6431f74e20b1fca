/*
 * Fixes S5.a_2's type argument to a List of OfflineDocumentNumber, which the generic superclass
 * records.
 */
package com.belsavia.smasapp.ui.admin.reports;

import java.util.List;

public final class ReportClassListType extends S5.a_2<List<? extends OfflineDocumentNumber>> {
}
