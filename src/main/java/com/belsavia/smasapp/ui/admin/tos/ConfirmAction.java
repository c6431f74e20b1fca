/*
 * Defines four confirmation prompts (finalize, reopen, publish, hide an exam), each carrying a
 * dialog title, a body text and a button label that the getters return unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum ConfirmAction {
   FINALIZE("Finalize this exam?", "SMAS checks it against the TOS once more and locks its questions, answers and TOS mapping. It stays hidden from students; publishing is a separate step. You can reopen it while it is unpublished.", "Finalize"),
   REOPEN("Reopen for editing?", "The exam goes back to Draft so you can change its questions. You will need to finalize it again before publishing.", "Reopen"),
   PUBLISH("Publish to students?", "Students in this class will see the exam and can start it according to its schedule. Once a student has an attempt or result, its questions stay locked.", "Publish"),
   HIDE("Hide from students?", "Students will no longer see this exam. It stays finalized, so you can publish it again or reopen it if nobody has taken it.", "Hide");

   /**
    * Holds the constants in declaration order: FINALIZE, REOPEN, PUBLISH, HIDE.
    */
   private static final kotlin.enums.EnumEntries<ConfirmAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String confirmLabel;
   private final String confirmText;
   private final String confirmTitle;

   /**
    * Arguments run title, text, label, which is not the order the fields are declared in; a new
    * constant must follow the constructor order, so HIDE gives "Hide from students?" as its title
    * and "Hide" as its label.
    */
   private ConfirmAction(String confirmTitle, String confirmText, String confirmLabel) {
      this.confirmTitle = confirmTitle;
      this.confirmText = confirmText;
      this.confirmLabel = confirmLabel;
   }

   public final String getConfirmLabel() {
      return this.confirmLabel;
   }

   public final String getConfirmText() {
      return this.confirmText;
   }

   public final String getConfirmTitle() {
      return this.confirmTitle;
   }
}
