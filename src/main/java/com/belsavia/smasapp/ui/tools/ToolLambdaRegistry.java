/*
 * Builds one shared wrapper per entry when the class is initialized and keeps the wrappers in
 * public static fields. Static initialization runs in text order, so INSTANCE is created first.
 * The static block then assigns all 61 fields, each to a KeyedLambda built from another class's
 * INSTANCE, a fixed integer and false. The same KeyedLambda type is stored in both Function2 and
 * Function3 fields, so it must implement both interfaces. Entries 10 through 22 can also be read
 * through static getters; callers read the others from the fields directly.
 */
package com.belsavia.smasapp.ui.tools;

import functions.Function2;
import functions.Function3;
import lambdas.KeyedLambda;

// Holds the keyed composable lambdas shared by the tool screens
public final class ToolLambdaRegistry {
   /**
    * This class declares no constructor, so the implicit public one also lets other code create
    * instances. Such instances carry no state, because every field here is static.
    */
   public static final ToolLambdaRegistry INSTANCE = new ToolLambdaRegistry();
   /**
    * Each entry field is public, static and not final, so any code may replace it, and later reads
    * through the field or a getter see the new value. There is no volatile or lock, so another
    * thread sees such a write only through some other happens-before edge.
    */
   public static Function3 tileFactory1;
   public static Function3 tileFactory2;
   /**
    * Each field's number matches its place in the static block. Of the 61 fields, 24 are declared
    * Function2 and 37 are declared Function3.
    */
   public static Function2 tileFactory3;
   public static Function3 tileFactory4;
   public static Function3 tileFactory5;
   public static Function2 tileFactory6;
   public static Function2 tileFactory7;
   public static Function3 tileFactory8;
   public static Function2 tileFactory9;
   public static Function3 tileFactory10;
   public static Function3 tileFactory11;
   public static Function2 tileFactory12;
   public static Function2 tileFactory13;
   public static Function3 tileFactory14;
   public static Function2 tileFactory15;
   public static Function2 tileFactory16;
   public static Function2 tileFactory17;
   public static Function2 tileFactory18;
   public static Function2 tileFactory19;
   public static Function2 tileFactory20;
   public static Function2 tileFactory21;
   public static Function3 tileFactory22;
   public static Function2 tileFactory23;
   public static Function3 tileFactory24;
   public static Function3 tileFactory25;
   public static Function3 tileFactory26;
   public static Function2 tileFactory27;
   public static Function2 tileFactory28;
   public static Function2 tileFactory29;
   public static Function3 tileFactory30;
   public static Function3 tileFactory31;
   public static Function3 tileFactory32;
   public static Function3 tileFactory33;
   public static Function3 tileFactory34;
   public static Function3 tileFactory35;
   public static Function3 tileFactory36;
   public static Function3 tileFactory37;
   public static Function2 tileFactory38;
   public static Function3 tileFactory39;
   public static Function3 tileFactory40;
   public static Function2 tileFactory41;
   public static Function3 tileFactory42;
   public static Function3 tileFactory43;
   public static Function3 tileFactory44;
   public static Function3 tileFactory45;
   public static Function3 tileFactory46;
   public static Function3 tileFactory47;
   public static Function3 tileFactory48;
   public static Function3 tileFactory49;
   public static Function3 tileFactory50;
   public static Function2 tileFactory51;
   public static Function2 tileFactory52;
   public static Function2 tileFactory53;
   public static Function3 tileFactory54;
   public static Function3 tileFactory55;
   public static Function3 tileFactory56;
   public static Function3 tileFactory57;
   public static Function3 tileFactory58;
   public static Function3 tileFactory59;
   public static Function2 tileFactory60;
   public static Function2 tileFactory61;

   static {
      // The JVM runs this block once per class load while holding the class-initialization lock. A
      // thread reading an entry from elsewhere therefore waits until all 61 assignments are done.
      // Each line also reads another class's INSTANCE, which first initializes that class if it
      // has not been initialized yet.
      tileFactory1 = new KeyedLambda(BackButton.INSTANCE, false, 1714105311);
      tileFactory2 = new KeyedLambda(NetworkSession.INSTANCE, false, -678735723);
      tileFactory3 = new KeyedLambda(NumberLabelContent.INSTANCE, false, 1798446284);
      tileFactory4 = new KeyedLambda(TakePhotoButton.INSTANCE, false, 1151494491);
      tileFactory5 = new KeyedLambda(OpenButtonContent.INSTANCE, false, -839403299);
      tileFactory6 = new KeyedLambda(CloseIcon.INSTANCE, false, 1692530494);
      tileFactory7 = new KeyedLambda(OtherLabel.INSTANCE, false, -1911302850);
      tileFactory8 = new KeyedLambda(AddQuestionButton.INSTANCE, false, 836021995);
      tileFactory9 = new KeyedLambda(CloseIconContent2.INSTANCE, false, 1621653374);
      // Entry 10 is the first one with a getter, getTileFactory10. Replacing this field after
      // initialization changes what that getter returns.
      tileFactory10 = new KeyedLambda(RemovePictureButton.INSTANCE, false, 2036708402);
      tileFactory11 = new KeyedLambda(AddPictureButton.INSTANCE, false, -1416971511);
      tileFactory12 = new KeyedLambda(PictureIcon.INSTANCE, false, 137857662);
      tileFactory13 = new KeyedLambda(CloseIconContent.INSTANCE, false, 1144538909);
      tileFactory14 = new KeyedLambda(AddOptionButton2.INSTANCE, false, 2131623003);
      tileFactory15 = new KeyedLambda(HelpTextLabel.INSTANCE, false, -372241127);
      tileFactory16 = new KeyedLambda(MoveUpLabel.INSTANCE, false, -138462103);
      tileFactory17 = new KeyedLambda(MoveDownIconContent.INSTANCE, false, -1973104302);
      tileFactory18 = new KeyedLambda(CopyIconContent.INSTANCE, false, 717859121);
      tileFactory19 = new KeyedLambda(DeleteButtonContent.INSTANCE, false, -886144752);
      tileFactory20 = new KeyedLambda(BackToQuestionsButton.INSTANCE, false, 1833921281);
      tileFactory21 = new KeyedLambda(ThankYouMessageField.INSTANCE, false, 318536154);
      // Entry 22 wraps DoneButtonLabel as a Function3 and is the last entry in this class with a
      // getter.
      tileFactory22 = new KeyedLambda(DoneButtonLabel.INSTANCE, false, 21390269);
      tileFactory23 = new KeyedLambda(BackButtonSlot.INSTANCE, false, 989362465);
      tileFactory24 = new KeyedLambda(ShareButtonLabel.INSTANCE, false, 233996225);
      tileFactory25 = new KeyedLambda(ExcelButtonContent.INSTANCE, false, 1366379498);
      tileFactory26 = new KeyedLambda(FilesButtonContent.INSTANCE, false, 1792252998);
      tileFactory27 = new KeyedLambda(SummaryTitleContent.INSTANCE, false, 1828216900);
      tileFactory28 = new KeyedLambda(QuestionLabel.INSTANCE, false, -1517822611);
      tileFactory29 = new KeyedLambda(IndividualTextContent.INSTANCE, false, 192828236);
      tileFactory30 = new KeyedLambda(SetButtonContent.INSTANCE, false, -875115083);
      tileFactory31 = new KeyedLambda(ClearButtonContent.INSTANCE, false, -16856070);
      tileFactory32 = new KeyedLambda(BackButtonContent2.INSTANCE, false, 1765329646);
      tileFactory33 = new KeyedLambda(ChevronButtonLabel.INSTANCE, false, 54334423);
      tileFactory34 = new KeyedLambda(DeleteResponseButtonContent.INSTANCE, false, 863766615);
      tileFactory35 = new KeyedLambda(DeleteAllResponsesContent.INSTANCE, false, 794393060);
      tileFactory36 = new KeyedLambda(DeleteLabel.INSTANCE, false, -2046987598);
      tileFactory37 = new KeyedLambda(CancelButtonLabel.INSTANCE, false, -1833370512);
      tileFactory38 = new KeyedLambda(DeleteWarningText.INSTANCE, false, 296033578);
      tileFactory39 = new KeyedLambda(DeleteButtonContent2.INSTANCE, false, -1911684670);
      tileFactory40 = new KeyedLambda(CancelButton.INSTANCE, false, -1485130172);
      tileFactory41 = new KeyedLambda(DeleteAllResponsesDialog.INSTANCE, false, 1231160841);
      tileFactory42 = new KeyedLambda(PrevButtonContent.INSTANCE, false, -1848877624);
      tileFactory43 = new KeyedLambda(ChevronLabelContent.INSTANCE, false, 1014979775);
      tileFactory44 = new KeyedLambda(TurnOnButtonContent.INSTANCE, false, -1301640273);
      tileFactory45 = new KeyedLambda(CopyButtonContent.INSTANCE, false, -141780892);
      tileFactory46 = new KeyedLambda(CopyLinkButton.INSTANCE, false, -1231905374);
      tileFactory47 = new KeyedLambda(MakeLinkButtonLabel.INSTANCE, false, 1344564832);
      tileFactory48 = new KeyedLambda(TurnOffButtonLabel.INSTANCE, false, 487968073);
      tileFactory49 = new KeyedLambda(MakeLinkButton2.INSTANCE, false, 959819818);
      tileFactory50 = new KeyedLambda(GradebookRow.INSTANCE, false, 1029467692);
      tileFactory51 = new KeyedLambda(DisplayTextContent.INSTANCE, false, 1943549361);
      tileFactory52 = new KeyedLambda(LinkWarningText2.INSTANCE, false, 1978373298);
      tileFactory53 = new KeyedLambda(BackIconContent.INSTANCE, false, 641991948);
      tileFactory54 = new KeyedLambda(ShareButtonLabel2.INSTANCE, false, -1672869423);
      tileFactory55 = new KeyedLambda(CopyLinkButtonContent.INSTANCE, false, 317681167);
      tileFactory56 = new KeyedLambda(ShareQrButtonContent.INSTANCE, false, -507208328);
      tileFactory57 = new KeyedLambda(MakeNewLinkButton.INSTANCE, false, 1596468360);
      tileFactory58 = new KeyedLambda(MakeLinkButton.INSTANCE, false, -1041189075);
      tileFactory59 = new KeyedLambda(CancelButtonContent.INSTANCE, false, -1586061649);
      tileFactory60 = new KeyedLambda(NewLinkPrompt.INSTANCE, false, -1272205836);
      tileFactory61 = new KeyedLambda(LinkWarningText.INSTANCE, false, -1544642123);
   }

   /**
    * Calling this from another class first triggers class initialization, so the static block has
    * already run. The result is the field's current value: the block's non-null wrapper unless
    * other code has reassigned the field.
    */
   public static Function3 getTileFactory10() {
      return tileFactory10;
   }

   public static Function3 getTileFactory11() {
      return tileFactory11;
   }

   /**
    * Like every getter here, it returns the same declared type as its field; tileFactory12 is a
    * Function2.
    */
   public static Function2 getTileFactory12() {
      return tileFactory12;
   }

   public static Function2 getTileFactory13() {
      return tileFactory13;
   }

   public static Function3 getTileFactory14() {
      return tileFactory14;
   }

   public static Function2 getTileFactory15() {
      return tileFactory15;
   }

   public static Function2 getTileFactory16() {
      return tileFactory16;
   }

   public static Function2 getTileFactory17() {
      return tileFactory17;
   }

   public static Function2 getTileFactory18() {
      return tileFactory18;
   }

   public static Function2 getTileFactory19() {
      return tileFactory19;
   }

   public static Function2 getTileFactory20() {
      return tileFactory20;
   }

   /**
    * Returns whatever tileFactory21 currently holds, with no caching. A reassignment between two
    * calls yields two different objects.
    */
   public static Function2 getTileFactory21() {
      return tileFactory21;
   }

   public static Function3 getTileFactory22() {
      return tileFactory22;
   }
}
