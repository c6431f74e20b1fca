/*
 * Keeps 41 KeyedLambda wrappers in public static fields, filled once by the static block after
 * INSTANCE is created. Each wrapper is built from another class's INSTANCE, a fixed integer and
 * false. 21 of the fields are typed Function2 and 20 are typed Function3, so the one KeyedLambda
 * type serves both. There are no getters, so callers read the fields directly.
 */
package com.belsavia.smasapp.ui.tools;

import functions.Function2;
import functions.Function3;
import lambdas.KeyedLambda;

// Holds the keyed composable lambdas shared by the tool list and editor screens
public final class ToolLambdaRegistryB {
   /**
    * This is created before the static block, because field initializers and static blocks run in
    * text order. It holds no state, and the implicit public constructor allows other instances to
    * be created.
    */
   public static final ToolLambdaRegistryB INSTANCE = new ToolLambdaRegistryB();
   /**
    * The fields are public and not final, so any code can swap an entry, and every later reader
    * sees the change. Nothing such as volatile or locking orders that write across threads.
    */
   public static Function2 tileFactory1;
   public static Function2 tileFactory2;
   public static Function2 tileFactory3;
   public static Function2 tileFactory4;
   public static Function2 tileFactory5;
   public static Function2 tileFactory6;
   public static Function3 tileFactory7;
   public static Function2 tileFactory8;
   public static Function2 tileFactory9;
   public static Function3 tileFactory10;
   public static Function2 tileFactory11;
   public static Function2 tileFactory12;
   public static Function2 tileFactory13;
   public static Function2 tileFactory14;
   public static Function2 tileFactory15;
   public static Function3 tileFactory16;
   public static Function3 tileFactory17;
   public static Function3 tileFactory18;
   public static Function3 tileFactory19;
   public static Function3 tileFactory20;
   public static Function2 tileFactory21;
   public static Function2 tileFactory22;
   public static Function3 tileFactory23;
   public static Function3 tileFactory24;
   public static Function3 tileFactory25;
   public static Function3 tileFactory26;
   public static Function2 tileFactory27;
   public static Function3 tileFactory28;
   public static Function2 tileFactory29;
   public static Function2 tileFactory30;
   public static Function3 tileFactory31;
   public static Function2 tileFactory32;
   public static Function2 tileFactory33;
   public static Function3 tileFactory34;
   public static Function3 tileFactory35;
   public static Function3 tileFactory36;
   public static Function3 tileFactory37;
   public static Function2 tileFactory38;
   public static Function3 tileFactory39;
   public static Function3 tileFactory40;
   public static Function3 tileFactory41;

   static {
      // Runs once, under the JVM class-initialization lock, on the first use of a static member
      // such as tileFactory1, so no reader on another thread sees these fields unassigned. Reading
      // each X.INSTANCE also initializes class X first if that has not happened yet.
      tileFactory1 = new KeyedLambda(EmptyContent3.INSTANCE, false, 1188400653);
      tileFactory2 = new KeyedLambda(MoreIcon.INSTANCE, false, -1862915056);
      tileFactory3 = new KeyedLambda(ToolHeaderContent.INSTANCE, false, -1169002774);
      tileFactory4 = new KeyedLambda(CreatePluginPrompt.INSTANCE, false, -1754921837);
      tileFactory5 = new KeyedLambda(SearchPlaceholder.INSTANCE, false, 1867209708);
      tileFactory6 = new KeyedLambda(ListIconContent.INSTANCE, false, -627963411);
      tileFactory7 = new KeyedLambda(LoadingItemContent.INSTANCE, false, -1161245834);
      tileFactory8 = new KeyedLambda(ProgressContent.INSTANCE, false, 1992979451);
      tileFactory9 = new KeyedLambda(IconPlaceholderContent.INSTANCE, false, -1528945894);
      // Entry 10 is declared Function3 while entries 9 and 11 are Function2. Only the field's
      // declared type differs; the same KeyedLambda constructor builds all three.
      tileFactory10 = new KeyedLambda(AddPluginButtonContent.INSTANCE, false, 1264262763);
      tileFactory11 = new KeyedLambda(MoreButtonContent.INSTANCE, false, 1877544799);
      tileFactory12 = new KeyedLambda(DeleteToolLabel.INSTANCE, false, 1506215806);
      tileFactory13 = new KeyedLambda(CheckIconContent.INSTANCE, false, -1581608741);
      tileFactory14 = new KeyedLambda(ReportToolContent.INSTANCE, false, -1009496427);
      tileFactory15 = new KeyedLambda(ResetPermissionsLabel.INSTANCE, false, 347395751);
      tileFactory16 = new KeyedLambda(EditButtonLabel.INSTANCE, false, -1837641206);
      tileFactory17 = new KeyedLambda(WithdrawButton.INSTANCE, false, -1590699383);
      tileFactory18 = new KeyedLambda(DiscardButtonContent.INSTANCE, false, 960567652);
      tileFactory19 = new KeyedLambda(DeleteButton.INSTANCE, false, 1105006468);
      tileFactory20 = new KeyedLambda(CancelButtonContent3.INSTANCE, false, -1176115450);
      tileFactory21 = new KeyedLambda(DeleteConfirmTextContent.INSTANCE, false, -784445877);
      tileFactory22 = new KeyedLambda(DeleteWarningText2.INSTANCE, false, 222476812);
      tileFactory23 = new KeyedLambda(ResponsesButtonContent.INSTANCE, false, 510517667);
      tileFactory24 = new KeyedLambda(ShareLinkButtonContent.INSTANCE, false, -118901407);
      tileFactory25 = new KeyedLambda(SendButton.INSTANCE, false, 1732377567);
      tileFactory26 = new KeyedLambda(CancelButtonLabel2.INSTANCE, false, -633657503);
      tileFactory27 = new KeyedLambda(ReportToolLabel.INSTANCE, false, 414802086);
      tileFactory28 = new KeyedLambda(StartOverButton.INSTANCE, false, -1676979841);
      tileFactory29 = new KeyedLambda(SwapButtonContent.INSTANCE, false, 1478103704);
      tileFactory30 = new KeyedLambda(VisibilityIcon.INSTANCE, false, -1736605811);
      tileFactory31 = new KeyedLambda(SaveDraftButton2.INSTANCE, false, 446343078);
      tileFactory32 = new KeyedLambda(RemoveIconContent.INSTANCE, false, -840925758);
      tileFactory33 = new KeyedLambda(RemoveLabelIcon.INSTANCE, false, 1645238977);
      tileFactory34 = new KeyedLambda(AddInputButtonContent.INSTANCE, false, -24399305);
      tileFactory35 = new KeyedLambda(MinusButtonContent.INSTANCE, false, 710065857);
      tileFactory36 = new KeyedLambda(PlusButton.INSTANCE, false, 687482552);
      tileFactory37 = new KeyedLambda(AddResultButton.INSTANCE, false, -1309020206);
      tileFactory38 = new KeyedLambda(RemoveOptionContent.INSTANCE, false, 1520687853);
      tileFactory39 = new KeyedLambda(AddOptionButton.INSTANCE, false, 1776098254);
      tileFactory40 = new KeyedLambda(AddItemButtonLabel.INSTANCE, false, 12222075);
      tileFactory41 = new KeyedLambda(AddUnitButtonContent.INSTANCE, false, -1576986955);
   }
}
