/*
 * Builds one wrapped composable lambda for each public static field while ComposableSingletons5 is
 * initialized. Each wrapper comes from handing a fixed int and a wrapped class's shared INSTANCE
 * to compose.ComposableLambdaFactory.create. Screen code then reads a field directly, or through
 * one of the static getters at the end, which return the field's value at the moment of the call.
 * The fields are process-wide shared state and are not final, so an assignment from anywhere
 * replaces the wrapper for every later reader. The only order the code relies on is the JVM's: the
 * initializers run top to bottom on first use of the class, starting with INSTANCE.
 */
package com.belsavia.smasapp.ui.admin;

/**
 * Holds the composable lambda instances of the admin screens, each created once under its fixed key.
 */
public final class ComposableSingletons5 {

    /**
     * No constructor is declared, so the default public one builds this object. Every other member
     * is static, so this instance carries no state of its own, and any other instance would see
     * the same fields. It is created first because static initializers run in the order they are
     * written.
     */
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();

    /**
     * The first factory call runs right after INSTANCE is set. Referencing
     * SkipButtonContent.INSTANCE loads and initializes that class if it is not loaded yet. An
     * exception there, or inside create, aborts initialization of ComposableSingletons5 with
     * ExceptionInInitializerError, and every later use of the class then fails with
     * NoClassDefFoundError.
     */
    public static functional.Function3 skipButtonContent = compose.ComposableLambdaFactory.create(1284784608, SkipButtonContent.INSTANCE);

    /**
     * Declared as Function3, so it can only be passed where a Function3 is expected; handing it to
     * a Function2 parameter fails at compile time rather than at run time.
     */
    public static functional.Function3 gotItButtonContent2 = compose.ComposableLambdaFactory.create(417732690, GotItButtonContent2.INSTANCE);

    /**
     * create's result is assigned to this Function2 field and to Function3 fields elsewhere, all
     * without casts, so its return type must be assignable to both. The declared field type is
     * what decides which parameters will accept this wrapper.
     */
    public static functional.Function2 dismissIconContent = compose.ComposableLambdaFactory.create(-850273787, DismissIconContent.INSTANCE);

    /**
     * The int key goes to create unchanged as its first argument. Editing it alters only what the
     * factory receives for this wrapper, not the body of LogoutTextButtonContent.
     */
    public static functional.Function3 logoutTextButtonContent = compose.ComposableLambdaFactory.create(-543245692, LogoutTextButtonContent.INSTANCE);

    /**
     * Public and non-final, so code outside the class can assign a different value here. Every
     * reader after that, whether through a getter or directly, gets the replacement. Nothing in
     * this class assigns the field again after initialization.
     */
    public static functional.Function3 cancelButton = compose.ComposableLambdaFactory.create(-1079159742, CancelButton.INSTANCE);

    /**
     * Negative keys are plain int literals. Any value from -2147483648 to 2147483647 compiles, and
     * -626042851 lies well inside that range.
     */
    public static functional.Function2 confirmLogoutText = compose.ComposableLambdaFactory.create(-626042851, ConfirmLogoutText.INSTANCE);

    /**
     * A separate wrapper from confirmLogoutText just above. Each field wraps a different class's
     * INSTANCE, so a change to LogoutConfirmText affects only code that reads logoutConfirmText.
     */
    public static functional.Function2 logoutConfirmText = compose.ComposableLambdaFactory.create(1253483772, LogoutConfirmText.INSTANCE);

    /**
     * The factory runs once for this field per class initialization. Every later read returns the
     * same wrapper object, so screens that read exitTextButtonContent many times do not cause new
     * create calls.
     */
    public static functional.Function3 exitTextButtonContent = compose.ComposableLambdaFactory.create(446719483, ExitTextButtonContent.INSTANCE);

    /**
     * If two threads touch the class at once, the JVM runs these initializers in only one of them.
     * The other thread waits until every field, this one included, has been assigned.
     */
    public static functional.Function3 cancelTextButtonSlot = compose.ComposableLambdaFactory.create(829392953, CancelTextButtonSlot.INSTANCE);

    /**
     * No initializer reads another field of this class. Moving this declaration therefore changes
     * only the order in which create is called and in which ExitAppLabel is loaded.
     */
    public static functional.Function2 exitAppLabel = compose.ComposableLambdaFactory.create(-1811938988, ExitAppLabel.INSTANCE);

    /**
     * If an initializer ever needs another field of this class, that field has to be declared
     * above it. A simple-name forward reference does not compile, and a class-qualified one would
     * read null at that point.
     */
    public static functional.Function2 exitConfirmationContent2 = compose.ComposableLambdaFactory.create(526881395, ExitConfirmationContent2.INSTANCE);

    /**
     * Reading any one field, navigationMenuIcon included, initializes the whole class first. So
     * every create call in the file has run, and every wrapped class is loaded, before that first
     * read returns.
     */
    public static functional.Function2 navigationMenuIcon = compose.ComposableLambdaFactory.create(103782426, NavigationMenuIcon.INSTANCE);

    /**
     * moreLabel and moreButtonLabel just below wrap different classes, so they are two distinct
     * wrappers even though both are Function2 fields.
     */
    public static functional.Function2 moreLabel = compose.ComposableLambdaFactory.create(-904255734, MoreLabel.INSTANCE);

    public static functional.Function2 moreButtonLabel = compose.ComposableLambdaFactory.create(1702748045, MoreButtonLabel.INSTANCE);

    /**
     * The wrapped object is EmptyComposableContent.INSTANCE itself, not a new instance. This field
     * and any other code using that INSTANCE therefore refer to one shared object.
     */
    public static functional.Function2 emptyComposableContent = compose.ComposableLambdaFactory.create(-1280831014, EmptyComposableContent.INSTANCE);

    /**
     * The declared type must match the parameter of whatever receives this field. Changing
     * Function3 to Function2 here would break every caller that passes closeButtonText into a
     * Function3 slot.
     */
    public static functional.Function3 closeButtonText = compose.ComposableLambdaFactory.create(2125847867, CloseButtonText.INSTANCE);

    /**
     * The key 740302071 here and the key 738686280 of cancelButtonContent4 below are independent
     * literals. create receives each exactly as written; this class applies no arithmetic to them.
     */
    public static functional.Function3 generatePdfButtonLabel = compose.ComposableLambdaFactory.create(740302071, GeneratePdfButtonLabel.INSTANCE);

    /**
     * The trailing digit is part of the name only. cancelButtonContent4 has no link to
     * cancelButtonContent or the other numbered cancel fields, and each one is built by its own
     * create call around its own class.
     */
    public static functional.Function3 cancelButtonContent4 = compose.ComposableLambdaFactory.create(738686280, CancelButtonContent4.INSTANCE);

    /**
     * Built the same way as the small label fields: one create call with a fixed key and
     * PdfGeneratingCard.INSTANCE. This class passes no per-field options to the factory.
     */
    public static functional.Function3 pdfGeneratingCard = compose.ComposableLambdaFactory.create(-1501439743, PdfGeneratingCard.INSTANCE);

    /**
     * composableContent20 has no getter. Code that needs it reads the field directly and gets
     * exactly what a getter would return.
     */
    public static functional.Function2 composableContent20 = compose.ComposableLambdaFactory.create(1896793849, ComposableContent20.INSTANCE);

    /**
     * Renaming a public field such as discardButton breaks every reader that names it, because no
     * getter exists to keep another access path stable.
     */
    public static functional.Function3 discardButton = compose.ComposableLambdaFactory.create(-1818283535, DiscardButton.INSTANCE);

    /**
     * keepEditingButtonLabel and keepEditingButtonLabel2 further down wrap different classes under
     * different keys, so a change to one does not reach screens that use the other.
     */
    public static functional.Function3 keepEditingButtonLabel = compose.ComposableLambdaFactory.create(-1819899326, KeepEditingButtonLabel.INSTANCE);

    /**
     * Function2, while the discard and keep-editing fields just above are Function3. The three
     * cannot be swapped between slots even though they sit side by side.
     */
    public static functional.Function2 discardChangesText = compose.ComposableLambdaFactory.create(2021812317, DiscardChangesText.INSTANCE);

    /**
     * BackToHomeButtonContent is reached only through its INSTANCE field, so this class never
     * constructs it. The code depends on that field already holding an object when create is
     * called.
     */
    public static functional.Function3 backToHomeButtonContent = compose.ComposableLambdaFactory.create(477648006, BackToHomeButtonContent.INSTANCE);

    /**
     * activateSubscriptionButtonLabel and activateSubscriptionButton further down are separate
     * fields with separate wrapped classes and keys; neither is derived from the other.
     */
    public static functional.Function3 activateSubscriptionButtonLabel = compose.ComposableLambdaFactory.create(-1015275174, ActivateSubscriptionButtonLabel.INSTANCE);

    /**
     * The key 1545645017 has no L suffix, so it is an int literal. A value above 2147483647
     * written the same way would not compile.
     */
    public static functional.Function3 manageAccountButtonContent = compose.ComposableLambdaFactory.create(1545645017, ManageAccountButtonContent.INSTANCE);

    /**
     * removeButtonContent is Function3, while removeButtonContent2 further down is Function2, so
     * the two fit different kinds of slots despite their similar names.
     */
    public static functional.Function3 removeButtonContent = compose.ComposableLambdaFactory.create(510620489, RemoveButtonContent.INSTANCE);

    /**
     * cancelButtonLambda and cancelButtonLambda2 further down are unrelated wrappers; the suffix
     * does not make one a variant of the other.
     */
    public static functional.Function3 cancelButtonLambda = compose.ComposableLambdaFactory.create(203074379, CancelButtonLambda.INSTANCE);

    public static functional.Function2 removeDeviceText = compose.ComposableLambdaFactory.create(406594512, RemoveDeviceText.INSTANCE);

    /**
     * Declaration order has no run-time effect beyond the order of initialization, so
     * termsButtonText sitting next to privacyPolicyButtonLabel links the two only in the source.
     */
    public static functional.Function3 termsButtonText = compose.ComposableLambdaFactory.create(-714101360, TermsButtonText.INSTANCE);

    public static functional.Function3 privacyPolicyButtonLabel = compose.ComposableLambdaFactory.create(-232579783, PrivacyPolicyButtonLabel.INSTANCE);

    /**
     * Like every field here, deleteAccountButton is assigned exactly once by this class, during
     * initialization, before any reader can see it.
     */
    public static functional.Function3 deleteAccountButton = compose.ComposableLambdaFactory.create(1072851710, DeleteAccountButton.INSTANCE);

    public static functional.Function2 removeDeviceTitle = compose.ComposableLambdaFactory.create(886479549, RemoveDeviceTitle.INSTANCE);

    /**
     * A Function3 field. Passing lazyItemSpacer somewhere that expects a Function2 is rejected by
     * the compiler, whatever create actually returned.
     */
    public static functional.Function3 lazyItemSpacer = compose.ComposableLambdaFactory.create(-1501494460, LazyItemSpacer.INSTANCE);

    /**
     * Reading liveNowBannerContent never calls the factory. The only create call for it ran while
     * the class was initialized.
     */
    public static functional.Function2 liveNowBannerContent = compose.ComposableLambdaFactory.create(-505981729, LiveNowBannerContent.INSTANCE);

    /**
     * addAssessmentButtonContent is Function2, while addAssessmentButton further down is
     * Function3. They are different fields with different wrapped classes, not two views of one.
     */
    public static functional.Function2 addAssessmentButtonContent = compose.ComposableLambdaFactory.create(90459859, AddAssessmentButtonContent.INSTANCE);

    public static functional.Function3 createTosButtonLabel = compose.ComposableLambdaFactory.create(-2051045362, CreateTosButtonLabel.INSTANCE);

    /**
     * Two different wrappers are two different objects, even if they wrap classes with similar
     * bodies, so comparing fields by reference never treats selectExistingButton as equal to
     * another field.
     */
    public static functional.Function3 selectExistingButton = compose.ComposableLambdaFactory.create(-167288325, SelectExistingButton.INSTANCE);

    /**
     * sortIconButton is Function3, and sortIconButton2 further down is Function2. The number adds
     * a second field of the other type; it does not override this one.
     */
    public static functional.Function3 sortIconButton = compose.ComposableLambdaFactory.create(-756856284, SortIconButton.INSTANCE);

    /**
     * The number in composableContent40 is part of the name; nothing in this class uses it as an
     * index or a count.
     */
    public static functional.Function2 composableContent40 = compose.ComposableLambdaFactory.create(-890730409, ComposableContent40.INSTANCE);

    public static functional.Function3 cancelDialogButtonLabel = compose.ComposableLambdaFactory.create(366960248, CancelDialogButtonLabel.INSTANCE);

    /**
     * viewFullScheduleButtonContent gets its own create call with key 806472530. Sharing a key
     * with another field is not something this class checks; it passes every key through as
     * written.
     */
    public static functional.Function3 viewFullScheduleButtonContent = compose.ComposableLambdaFactory.create(806472530, ViewFullScheduleButtonContent.INSTANCE);

    /**
     * closeIconContent and closeIconContent2 further down wrap different classes, so screens
     * reading one are unaffected by changes to the other.
     */
    public static functional.Function2 closeIconContent = compose.ComposableLambdaFactory.create(1465420040, CloseIconContent.INSTANCE);

    public static functional.Function3 markAsNoClassButtonContent = compose.ComposableLambdaFactory.create(180574146, MarkAsNoClassButtonContent.INSTANCE);

    /**
     * Assigning a new value to removeHolidayButtonLabel after initialization would be seen by
     * later readers, but wrappers already captured from the old value stay the objects they were.
     */
    public static functional.Function3 removeHolidayButtonLabel = compose.ComposableLambdaFactory.create(-1266171746, RemoveHolidayButtonLabel.INSTANCE);

    /**
     * closeButton is the field returned by getCloseButton. closeButton2 further down has no
     * getter, so the getter's name does not cover it.
     */
    public static functional.Function2 closeButton = compose.ComposableLambdaFactory.create(-1742370246, CloseButton.INSTANCE);

    /**
     * holidayNamePlaceholder is among the fields with a getter, getHolidayNamePlaceholder, which
     * reads this field at call time.
     */
    public static functional.Function2 holidayNamePlaceholder = compose.ComposableLambdaFactory.create(1483206631, HolidayNamePlaceholder.INSTANCE);

    /**
     * retryButtonContent7 is reachable through getRetryButtonContent7. The other numbered retry
     * fields, such as retryButtonContent2 through retryButtonContent6, are read only directly.
     */
    public static functional.Function3 retryButtonContent7 = compose.ComposableLambdaFactory.create(-552713718, RetryButtonContent7.INSTANCE);

    /**
     * retryButtonLabel3 and retryButtonContent7 above are separate wrappers with separate keys,
     * although both are Function3.
     */
    public static functional.Function3 retryButtonLabel3 = compose.ComposableLambdaFactory.create(-862865940, RetryButtonLabel3.INSTANCE);

    /**
     * getCancelButtonContent returns this unnumbered field, not cancelButtonContent4 or any other
     * numbered cancel field.
     */
    public static functional.Function3 cancelButtonContent = compose.ComposableLambdaFactory.create(-227183864, CancelButtonContent.INSTANCE);

    /**
     * Exposed through getAddHolidayButtonContent; the getter and direct reads always see the same
     * value, because the getter adds no logic.
     */
    public static functional.Function3 addHolidayButtonContent = compose.ComposableLambdaFactory.create(978328396, AddHolidayButtonContent.INSTANCE);

    /**
     * okButtonText, okButtonLabel, okButton and the numbered ok fields are all independent
     * wrappers, each created by its own create call.
     */
    public static functional.Function3 okButtonText = compose.ComposableLambdaFactory.create(1814489971, OkButtonText.INSTANCE);

    public static functional.Function3 cancelTextButtonLambdaAlt = compose.ComposableLambdaFactory.create(1834031093, CancelTextButtonLambdaAlt.INSTANCE);

    /**
     * If the factory threw for this field, none of the later fields would be assigned, and the
     * class would stay unusable for the rest of the process.
     */
    public static functional.Function3 cancelTextButtonContent9 = compose.ComposableLambdaFactory.create(-1363145961, CancelTextButtonContent9.INSTANCE);

    /**
     * attendanceExistsContent is Function2, so it fits only Function2 slots; the factory call
     * itself is the same as for the Function3 fields.
     */
    public static functional.Function2 attendanceExistsContent = compose.ComposableLambdaFactory.create(-128661028, AttendanceExistsContent.INSTANCE);

    /**
     * manageHolidaysLabel wraps ManageHolidaysLabel.INSTANCE, the same object any other code
     * reaches through that class, so the two cannot drift apart.
     */
    public static functional.Function3 manageHolidaysLabel = compose.ComposableLambdaFactory.create(1522848154, ManageHolidaysLabel.INSTANCE);

    public static functional.Function2 todayLabel = compose.ComposableLambdaFactory.create(587897621, TodayLabel.INSTANCE);

    /**
     * seeAllButtonContent2 sits above seeAllButtonContent, so it is created first. Since neither
     * reads the other, that order has no effect on their values.
     */
    public static functional.Function3 seeAllButtonContent2 = compose.ComposableLambdaFactory.create(-654895682, SeeAllButtonContent2.INSTANCE);

    public static functional.Function2 closeIconButton = compose.ComposableLambdaFactory.create(-375961489, CloseIconButton.INSTANCE);

    /**
     * closeButtonContent has a Function2 type, while several of its numbered siblings, such as
     * closeButtonContent4 and closeButtonContent6, are Function3, so the names alone do not tell
     * which slots they fit.
     */
    public static functional.Function2 closeButtonContent = compose.ComposableLambdaFactory.create(1154669115, CloseButtonContent.INSTANCE);

    public static functional.Function3 seeAllButtonContent = compose.ComposableLambdaFactory.create(-966914789, SeeAllButtonContent.INSTANCE);

    /**
     * emptyAssessmentsItem is Function3. Its key, -690087731, is negative and fits easily within
     * the int range.
     */
    public static functional.Function3 emptyAssessmentsItem = compose.ComposableLambdaFactory.create(-690087731, EmptyAssessmentsItem.INSTANCE);

    public static functional.Function2 closeButtonContent2 = compose.ComposableLambdaFactory.create(-1050872273, CloseButtonContent2.INSTANCE);

    public static functional.Function2 closeButtonContent3 = compose.ComposableLambdaFactory.create(-872363069, CloseButtonContent3.INSTANCE);

    /**
     * The key 2045792447 is still an int: 2147483647 minus 2045792447 leaves 101691200 before the
     * maximum is reached.
     */
    public static functional.Function3 seeAllTextButton = compose.ComposableLambdaFactory.create(2045792447, SeeAllTextButton.INSTANCE);

    public static functional.Function3 openQuizzesButtonLabel = compose.ComposableLambdaFactory.create(-696104998, OpenQuizzesButtonLabel.INSTANCE);

    /**
     * fullScreenButton is built and held like the text labels around it. This class makes no
     * distinction between what each wrapped class draws.
     */
    public static functional.Function3 fullScreenButton = compose.ComposableLambdaFactory.create(588156019, FullScreenButton.INSTANCE);

    /**
     * closeActivityIcon is created once, so every screen that reads it passes the same object;
     * identity checks between those screens compare equal.
     */
    public static functional.Function2 closeActivityIcon = compose.ComposableLambdaFactory.create(1699327639, CloseActivityIcon.INSTANCE);

    public static functional.Function2 clearSearchButtonContent = compose.ComposableLambdaFactory.create(1774965076, ClearSearchButtonContent.INSTANCE);

    /**
     * selectedOutlinedButtonContent and selectedButtonContent further down are separate Function3
     * wrappers, not one wrapper reused under two names.
     */
    public static functional.Function3 selectedOutlinedButtonContent = compose.ComposableLambdaFactory.create(1426704683, SelectedOutlinedButtonContent.INSTANCE);

    /**
     * allFilterButton and outlinedAllButton are distinct fields with distinct wrapped classes and
     * keys, even though both are Function3.
     */
    public static functional.Function3 allFilterButton = compose.ComposableLambdaFactory.create(-1616826654, AllFilterButton.INSTANCE);

    /**
     * clearSearchIcon and clearSearchIconContent2 further down are separate Function2 fields, so
     * changing one's wrapped class leaves the other as it was.
     */
    public static functional.Function2 clearSearchIcon = compose.ComposableLambdaFactory.create(-1736088583, ClearSearchIcon.INSTANCE);

    public static functional.Function3 selectedButtonContent = compose.ComposableLambdaFactory.create(-86093662, SelectedButtonContent.INSTANCE);

    public static functional.Function3 outlinedAllButton = compose.ComposableLambdaFactory.create(1547552217, OutlinedAllButton.INSTANCE);

    public static functional.Function3 clearButtonContent = compose.ComposableLambdaFactory.create(291575418, ClearButtonContent.INSTANCE);

    /**
     * cancelButton3 is one of several numbered cancelButton fields. Each has its own create call,
     * and the numbers do not encode any order of use.
     */
    public static functional.Function3 cancelButton3 = compose.ComposableLambdaFactory.create(1234942795, CancelButton3.INSTANCE);

    public static functional.Function2 clearActivityPrompt = compose.ComposableLambdaFactory.create(-609504538, ClearActivityPrompt.INSTANCE);

    /**
     * clearAllButtonLabel and clearAllButtonLabel3 are Function3, while clearAllButtonLabel2 is
     * Function2, so the three suffixes do not share a type.
     */
    public static functional.Function3 clearAllButtonLabel = compose.ComposableLambdaFactory.create(1519122801, ClearAllButtonLabel.INSTANCE);

    public static functional.Function3 cancelButtonLabel6 = compose.ComposableLambdaFactory.create(1857072642, CancelButtonLabel6.INSTANCE);

    public static functional.Function2 clearRecentActivityTitle = compose.ComposableLambdaFactory.create(-1130288419, ClearRecentActivityTitle.INSTANCE);

    /**
     * activityClearWarningComposable is Function2 and is created after clearRecentActivityTitle.
     * Neither depends on the other, so their order only affects load order.
     */
    public static functional.Function2 activityClearWarningComposable = compose.ComposableLambdaFactory.create(-827401028, ActivityClearWarningComposable.INSTANCE);

    /**
     * viewReportButtonLabel has no getter, so a rename must be followed in every file that reads
     * it directly.
     */
    public static functional.Function3 viewReportButtonLabel = compose.ComposableLambdaFactory.create(-1817402367, ViewReportButtonLabel.INSTANCE);

    /**
     * The key -2128649543 is near the bottom of the int range but inside it: it is 18834105 above
     * -2147483648.
     */
    public static functional.Function2 searchMessengerLabel = compose.ComposableLambdaFactory.create(-2128649543, SearchMessengerLabel.INSTANCE);

    public static functional.Function2 emptyIconContent = compose.ComposableLambdaFactory.create(-2077964550, EmptyIconContent.INSTANCE);

    /**
     * adminPlaceholderContent and adminEmptyStateIconContent below are separate wrappers around
     * different classes, both of type Function2.
     */
    public static functional.Function2 adminPlaceholderContent = compose.ComposableLambdaFactory.create(1632630352, AdminPlaceholderContent.INSTANCE);

    public static functional.Function2 adminEmptyStateIconContent = compose.ComposableLambdaFactory.create(855679093, AdminEmptyStateIconContent.INSTANCE);

    /**
     * The key 2147191305 is close to the largest int but still valid: 2147483647 minus 2147191305
     * is 292342.
     */
    public static functional.Function2 attachFileButton = compose.ComposableLambdaFactory.create(2147191305, AttachFileButton.INSTANCE);

    public static functional.Function2 messageClassText = compose.ComposableLambdaFactory.create(-1521549851, MessageClassText.INSTANCE);

    /**
     * deleteSelectedButtonContent is Function3, matching the other button-content fields in type
     * but not sharing any object with them.
     */
    public static functional.Function3 deleteSelectedButtonContent = compose.ComposableLambdaFactory.create(-1250833028, DeleteSelectedButtonContent.INSTANCE);

    public static functional.Function3 cancelTextButtonLambdaSecond = compose.ComposableLambdaFactory.create(836742910, CancelTextButtonLambdaSecond.INSTANCE);

    /**
     * Exposed through getChooseDeleteLabelContent; that getter returns this field's current value,
     * not a cached copy.
     */
    public static functional.Function2 chooseDeleteLabelContent = compose.ComposableLambdaFactory.create(-258789565, ChooseDeleteLabelContent.INSTANCE);

    /**
     * clearButton is what getClearButton returns. clearButton2 further down is a different
     * Function3 field that has no getter.
     */
    public static functional.Function3 clearButton = compose.ComposableLambdaFactory.create(-1957735173, ClearButton.INSTANCE);

    /**
     * addAttachmentIconContent has a getter, getAddAttachmentIconContent, which is the only extra
     * access path this class offers for it.
     */
    public static functional.Function2 addAttachmentIconContent = compose.ComposableLambdaFactory.create(-505969115, AddAttachmentIconContent.INSTANCE);

    /**
     * deleteTextButtonContent and deleteTextButtonContent2 wrap different classes under different
     * keys, so they are not interchangeable even though both are Function3.
     */
    public static functional.Function3 deleteTextButtonContent = compose.ComposableLambdaFactory.create(1773839142, DeleteTextButtonContent.INSTANCE);

    public static functional.Function3 cancelActionButton = compose.ComposableLambdaFactory.create(1751255837, CancelActionButton.INSTANCE);

    /**
     * messageActionsTitleContent and messageActionsPrompt below are created one after another.
     * Neither reads the other, so swapping their lines would change only initialization order.
     */
    public static functional.Function2 messageActionsTitleContent = compose.ComposableLambdaFactory.create(1688769159, MessageActionsTitleContent.INSTANCE);

    public static functional.Function2 messageActionsPrompt = compose.ComposableLambdaFactory.create(-1321135608, MessageActionsPrompt.INSTANCE);

    public static functional.Function3 deleteTextButtonContent2 = compose.ComposableLambdaFactory.create(-1284009623, DeleteTextButtonContent2.INSTANCE);

    public static functional.Function3 cancelTextButtonContent8 = compose.ComposableLambdaFactory.create(-1000024085, CancelTextButtonContent8.INSTANCE);

    /**
     * deleteMessageLabel and deleteMessageText are both Function2, yet they remain distinct
     * objects because each wraps its own class's INSTANCE.
     */
    public static functional.Function2 deleteMessageLabel = compose.ComposableLambdaFactory.create(519967920, DeleteMessageLabel.INSTANCE);

    public static functional.Function2 deleteMessageText = compose.ComposableLambdaFactory.create(-1485522959, DeleteMessageText.INSTANCE);

    public static functional.Function3 clearAllButtonContent = compose.ComposableLambdaFactory.create(-1592609304, ClearAllButtonContent.INSTANCE);

    public static functional.Function3 cancelButtonLabel10 = compose.ComposableLambdaFactory.create(-1094052502, CancelButtonLabel10.INSTANCE);

    /**
     * iconContent3 is one of several numbered iconContent fields. The suffix is part of the name
     * only and is not derived from any value in this class.
     */
    public static functional.Function2 iconContent3 = compose.ComposableLambdaFactory.create(1036853486, IconContent3.INSTANCE);

    public static functional.Function2 clearFeedsText = compose.ComposableLambdaFactory.create(1286131887, ClearFeedsText.INSTANCE);

    /**
     * composableContent106 is named by a number that nothing here reads. Renaming it affects only
     * code that refers to it by name.
     */
    public static functional.Function2 composableContent106 = compose.ComposableLambdaFactory.create(1535410288, ComposableContent106.INSTANCE);

    public static functional.Function2 centeredIconContent = compose.ComposableLambdaFactory.create(-721329659, CenteredIconContent.INSTANCE);

    public static functional.Function2 closeFeedsIcon = compose.ComposableLambdaFactory.create(401557795, CloseFeedsIcon.INSTANCE);

    /**
     * refreshButtonContent2 and refreshButtonContent further down are both Function3, created by
     * separate create calls around separate classes.
     */
    public static functional.Function3 refreshButtonContent2 = compose.ComposableLambdaFactory.create(-537914705, RefreshButtonContent2.INSTANCE);

    public static functional.Function3 markAllReadButton = compose.ComposableLambdaFactory.create(2094078246, MarkAllReadButton.INSTANCE);

    /**
     * adminIconContent2 is declared well above adminIconContent, so it is created earlier; since
     * neither reads the other, their values do not depend on that.
     */
    public static functional.Function2 adminIconContent2 = compose.ComposableLambdaFactory.create(-1626350508, AdminIconContent2.INSTANCE);

    public static functional.Function3 clearButtonText = compose.ComposableLambdaFactory.create(2093695678, ClearButtonText.INSTANCE);

    /**
     * addStudentButton is public and mutable like the rest. Any assignment to it is visible to
     * every later reader across all screens that use this class.
     */
    public static functional.Function3 addStudentButton = compose.ComposableLambdaFactory.create(1292359923, AddStudentButton.INSTANCE);

    /**
     * moveToRecycleBinButtonContent is one of several move-to-bin style fields, such as
     * moveToBinButton2 and moveToBinButtonContent. Each is a separate wrapper with its own key.
     */
    public static functional.Function3 moveToRecycleBinButtonContent = compose.ComposableLambdaFactory.create(222225964, MoveToRecycleBinButtonContent.INSTANCE);

    public static functional.Function3 addButtonLabel = compose.ComposableLambdaFactory.create(824526918, AddButtonLabel.INSTANCE);

    public static functional.Function3 moveToBinButton2 = compose.ComposableLambdaFactory.create(463195619, MoveToBinButton2.INSTANCE);

    public static functional.Function3 clearSelectionButtonContent = compose.ComposableLambdaFactory.create(1326460600, ClearSelectionButtonContent.INSTANCE);

    /**
     * emptyStudentsContent is Function3. Using it where a Function2 is required would need a
     * different field or wrapped class, not just a cast.
     */
    public static functional.Function3 emptyStudentsContent = compose.ComposableLambdaFactory.create(384641779, EmptyStudentsContent.INSTANCE);

    /**
     * applyButtonContent2 exists without an unnumbered applyButtonContent in this class, so the
     * number cannot be read as a position in a series here.
     */
    public static functional.Function3 applyButtonContent2 = compose.ComposableLambdaFactory.create(-927814398, ApplyButtonContent2.INSTANCE);

    public static functional.Function3 clearAllButtonLabel3 = compose.ComposableLambdaFactory.create(-1475532847, ClearAllButtonLabel3.INSTANCE);

    /**
     * filterStudentsLabel is built with key 1197821974, passed as written to the factory with
     * FilterStudentsLabel.INSTANCE.
     */
    public static functional.Function2 filterStudentsLabel = compose.ComposableLambdaFactory.create(1197821974, FilterStudentsLabel.INSTANCE);

    public static functional.Function3 manageClassesButtonLabel = compose.ComposableLambdaFactory.create(-1030113523, ManageClassesButtonLabel.INSTANCE);

    /**
     * composableContent123 is Function3, while nearby numbered composableContent fields are
     * Function2. The number does not tell which type a field has.
     */
    public static functional.Function3 composableContent123 = compose.ComposableLambdaFactory.create(-354953397, ComposableContent123.INSTANCE);

    public static functional.Function2 noClassesText = compose.ComposableLambdaFactory.create(1733380966, NoClassesText.INSTANCE);

    public static functional.Function2 noClassWarningContent = compose.ComposableLambdaFactory.create(-76522619, NoClassWarningContent.INSTANCE);

    /**
     * saveButtonLabel, saveButtonLabel3, saveButtonLabel7 and saveButtonLabel8 are separate
     * fields. saveButtonLabel7 is Function2 while the others are Function3.
     */
    public static functional.Function3 saveButtonLabel = compose.ComposableLambdaFactory.create(-1339755798, SaveButtonLabel.INSTANCE);

    public static functional.Function3 closeTextButtonLambda = compose.ComposableLambdaFactory.create(-1389845319, CloseTextButtonLambda.INSTANCE);

    /**
     * selectSchedulesPlaceholder is read directly; there is no getter, so no extra indirection
     * lies between readers and the field.
     */
    public static functional.Function2 selectSchedulesPlaceholder = compose.ComposableLambdaFactory.create(1739098622, SelectSchedulesPlaceholder.INSTANCE);

    public static functional.Function3 moveToBinButtonContent2 = compose.ComposableLambdaFactory.create(-1247907939, MoveToBinButtonContent2.INSTANCE);

    public static functional.Function3 closeButtonLabel = compose.ComposableLambdaFactory.create(-837297573, CloseButtonLabel.INSTANCE);

    /**
     * classLoadingCardContent is a single wrapper created at initialization. Every screen that
     * shows it reuses this one object rather than building its own.
     */
    public static functional.Function3 classLoadingCardContent = compose.ComposableLambdaFactory.create(762016847, ClassLoadingCardContent.INSTANCE);

    public static functional.Function3 retryButtonContent2 = compose.ComposableLambdaFactory.create(1477690720, RetryButtonContent2.INSTANCE);

    /**
     * backToClassesButton is Function2 although its name suggests a button like the Function3
     * fields nearby. Going by the code, only the declared type decides where it fits.
     */
    public static functional.Function2 backToClassesButton = compose.ComposableLambdaFactory.create(-1681945257, BackToClassesButton.INSTANCE);

    public static functional.Function3 goLiveButtonContent = compose.ComposableLambdaFactory.create(1742859142, GoLiveButtonContent.INSTANCE);

    /**
     * copyClassCodeButtonContent and copyClassCodeContent further down are different fields around
     * different classes, both of type Function2.
     */
    public static functional.Function2 copyClassCodeButtonContent = compose.ComposableLambdaFactory.create(1837706658, CopyClassCodeButtonContent.INSTANCE);

    public static functional.Function2 progressIcon = compose.ComposableLambdaFactory.create(1350546973, ProgressIcon.INSTANCE);

    /**
     * searchPlaceholder and searchLabel further down are distinct Function2 wrappers; changing one
     * does not affect the other.
     */
    public static functional.Function2 searchPlaceholder = compose.ComposableLambdaFactory.create(-1474872071, SearchPlaceholder.INSTANCE);

    public static functional.Function2 progressIndicatorContent2 = compose.ComposableLambdaFactory.create(-1456445318, ProgressIndicatorContent2.INSTANCE);

    public static functional.Function2 clearSearchIconContent2 = compose.ComposableLambdaFactory.create(-1349027341, ClearSearchIconContent2.INSTANCE);

    /**
     * loadingStudentsCardContent is Function3 and is created right after clearSearchIconContent2.
     * That ordering matters only for when each wrapped class is loaded.
     */
    public static functional.Function3 loadingStudentsCardContent = compose.ComposableLambdaFactory.create(-1304172400, LoadingStudentsCardContent.INSTANCE);

    public static functional.Function3 retryButtonContent4 = compose.ComposableLambdaFactory.create(-744611233, RetryButtonContent4.INSTANCE);

    /**
     * cancelButtonContent6 has its own create call. Deleting this line would break every reader of
     * the field, but no other field in this class refers to it.
     */
    public static functional.Function3 cancelButtonContent6 = compose.ComposableLambdaFactory.create(549077915, CancelButtonContent6.INSTANCE);

    public static functional.Function3 okButtonLabel = compose.ComposableLambdaFactory.create(-1277307567, OkButtonLabel.INSTANCE);

    /**
     * membershipUpdatedText, like every Function2 field, is assigned the same kind of factory
     * result as the Function3 fields; only the declared type differs.
     */
    public static functional.Function2 membershipUpdatedText = compose.ComposableLambdaFactory.create(-1081913238, MembershipUpdatedText.INSTANCE);

    public static functional.Function2 dividerContent = compose.ComposableLambdaFactory.create(1914154463, DividerContent.INSTANCE);

    /**
     * composableContent146 and composableContent147 directly below differ in type, Function3 and
     * Function2, so consecutive numbers do not mean a shared kind.
     */
    public static functional.Function3 composableContent146 = compose.ComposableLambdaFactory.create(50517088, ComposableContent146.INSTANCE);

    public static functional.Function2 composableContent147 = compose.ComposableLambdaFactory.create(734214686, ComposableContent147.INSTANCE);

    /**
     * closePostEditorIcon wraps ClosePostEditorIcon.INSTANCE. If that class's INSTANCE were still
     * null when create runs, create would receive null, and what it does then is up to the
     * factory.
     */
    public static functional.Function2 closePostEditorIcon = compose.ComposableLambdaFactory.create(280277984, ClosePostEditorIcon.INSTANCE);

    public static functional.Function2 shareHintText = compose.ComposableLambdaFactory.create(255676696, ShareHintText.INSTANCE);

    public static functional.Function2 emptyContent2 = compose.ComposableLambdaFactory.create(1493175374, EmptyContent2.INSTANCE);

    /**
     * smallerTextLabel and aplusButtonLabel below are separate Function3 wrappers, each created by
     * its own factory call with its own key.
     */
    public static functional.Function3 smallerTextLabel = compose.ComposableLambdaFactory.create(1719445100, SmallerTextLabel.INSTANCE);

    public static functional.Function3 aplusButtonLabel = compose.ComposableLambdaFactory.create(-1061255645, AplusButtonLabel.INSTANCE);

    public static functional.Function3 composableContent153 = compose.ComposableLambdaFactory.create(2040425901, ComposableContent153.INSTANCE);

    /**
     * videoButtonContent is created once here and reused; playVideoButtonContent further down is a
     * different Function2 field.
     */
    public static functional.Function3 videoButtonContent = compose.ComposableLambdaFactory.create(-740274844, VideoButtonContent.INSTANCE);

    public static functional.Function3 loadingPostsCard = compose.ComposableLambdaFactory.create(-1435865164, LoadingPostsCard.INSTANCE);

    public static functional.Function2 spacerComposable = compose.ComposableLambdaFactory.create(848543918, SpacerComposable.INSTANCE);

    /**
     * emptyPostsCard and loadingPostsCard above are both Function3, yet they are separate objects
     * around separate classes.
     */
    public static functional.Function3 emptyPostsCard = compose.ComposableLambdaFactory.create(-811804259, EmptyPostsCard.INSTANCE);

    public static functional.Function3 cancelTextButton5 = compose.ComposableLambdaFactory.create(-1290622388, CancelTextButton5.INSTANCE);

    public static functional.Function2 editPostTitleContent = compose.ComposableLambdaFactory.create(-908661999, EditPostTitleContent.INSTANCE);

    public static functional.Function3 cancelButton5 = compose.ComposableLambdaFactory.create(-490810045, CancelButton5.INSTANCE);

    /**
     * deletePostTitleContent and removePostWarningText below are independent Function2 wrappers
     * created one after the other.
     */
    public static functional.Function2 deletePostTitleContent = compose.ComposableLambdaFactory.create(1500903624, DeletePostTitleContent.INSTANCE);

    public static functional.Function2 removePostWarningText = compose.ComposableLambdaFactory.create(-214694967, RemovePostWarningText.INSTANCE);

    public static functional.Function2 playVideoIcon = compose.ComposableLambdaFactory.create(-1550500469, PlayVideoIcon.INSTANCE);

    public static functional.Function2 playVideoButtonContent = compose.ComposableLambdaFactory.create(-539058110, PlayVideoButtonContent.INSTANCE);

    /**
     * closeVideoPlayerIcon and closeVideoPlayerIcon2 below wrap different classes under different
     * keys, so they are not aliases for one icon.
     */
    public static functional.Function2 closeVideoPlayerIcon = compose.ComposableLambdaFactory.create(1565697618, CloseVideoPlayerIcon.INSTANCE);

    public static functional.Function2 closeVideoPlayerIcon2 = compose.ComposableLambdaFactory.create(-743766665, CloseVideoPlayerIcon2.INSTANCE);

    public static functional.Function2 composableContent167 = compose.ComposableLambdaFactory.create(749577178, ComposableContent167.INSTANCE);

    public static functional.Function2 removePostLabel = compose.ComposableLambdaFactory.create(-524637029, RemovePostLabel.INSTANCE);

    public static functional.Function2 iconContent5 = compose.ComposableLambdaFactory.create(788481502, IconContent5.INSTANCE);

    /**
     * composableContent170 sits between iconContent5 and spinnerContent. Its place in the file
     * does not tie it to either at run time.
     */
    public static functional.Function2 composableContent170 = compose.ComposableLambdaFactory.create(-1345573532, ComposableContent170.INSTANCE);

    public static functional.Function2 spinnerContent = compose.ComposableLambdaFactory.create(1104952167, SpinnerContent.INSTANCE);

    public static functional.Function2 deleteLabelContent = compose.ComposableLambdaFactory.create(-499678693, DeleteLabelContent.INSTANCE);

    public static functional.Function2 progressIndicatorContent = compose.ComposableLambdaFactory.create(813439838, ProgressIndicatorContent.INSTANCE);

    /**
     * commentsSectionLambda is Function3 and commentPlaceholder below is Function2, so the two fit
     * different slots.
     */
    public static functional.Function3 commentsSectionLambda = compose.ComposableLambdaFactory.create(1357585354, CommentsSectionLambda.INSTANCE);

    public static functional.Function2 commentPlaceholder = compose.ComposableLambdaFactory.create(-543008212, CommentPlaceholder.INSTANCE);

    public static functional.Function3 composableContent176 = compose.ComposableLambdaFactory.create(702116467, ComposableContent176.INSTANCE);

    public static functional.Function3 refreshButtonContent = compose.ComposableLambdaFactory.create(1525566001, RefreshButtonContent.INSTANCE);

    /**
     * createTaskButtonContent and addMaterialButtonContent are separate Function3 wrappers created
     * in the order written.
     */
    public static functional.Function3 createTaskButtonContent = compose.ComposableLambdaFactory.create(-657048826, CreateTaskButtonContent.INSTANCE);

    public static functional.Function3 addMaterialButtonContent = compose.ComposableLambdaFactory.create(871452610, AddMaterialButtonContent.INSTANCE);

    public static functional.Function2 composableContent180 = compose.ComposableLambdaFactory.create(112520479, ComposableContent180.INSTANCE);

    public static functional.Function3 retryButtonLabel = compose.ComposableLambdaFactory.create(-1258091814, RetryButtonLabel.INSTANCE);

    /**
     * configureDailyPracticeButton is built by one create call with key -961907400; reading it
     * never calls the factory again.
     */
    public static functional.Function3 configureDailyPracticeButton = compose.ComposableLambdaFactory.create(-961907400, ConfigureDailyPracticeButton.INSTANCE);

    /**
     * decreaseIcon and increaseIcon below are separate Function2 wrappers; neither is derived from
     * the other.
     */
    public static functional.Function2 decreaseIcon = compose.ComposableLambdaFactory.create(-355958271, DecreaseIcon.INSTANCE);

    public static functional.Function2 increaseIcon = compose.ComposableLambdaFactory.create(-1739827400, IncreaseIcon.INSTANCE);

    public static functional.Function3 retryButtonContent3 = compose.ComposableLambdaFactory.create(-393980591, RetryButtonContent3.INSTANCE);

    /**
     * generateButtonLambda is Function3, while generateQuestionsLabel further down is Function2.
     * They are separate fields around separate classes.
     */
    public static functional.Function3 generateButtonLambda = compose.ComposableLambdaFactory.create(1042100612, GenerateButtonLambda.INSTANCE);

    public static functional.Function3 cancelButtonLabel5 = compose.ComposableLambdaFactory.create(777453122, CancelButtonLabel5.INSTANCE);

    public static functional.Function2 generateQuestionsLabel = compose.ComposableLambdaFactory.create(-1009532515, GenerateQuestionsLabel.INSTANCE);

    public static functional.Function2 generatedQuestionsNotice = compose.ComposableLambdaFactory.create(-1141856260, GeneratedQuestionsNotice.INSTANCE);

    public static functional.Function3 composableContent190 = compose.ComposableLambdaFactory.create(318272459, ComposableContent190.INSTANCE);

    /**
     * flagButtonContent and closeButtonContent6 below are both Function3, created one after the
     * other without sharing anything.
     */
    public static functional.Function3 flagButtonContent = compose.ComposableLambdaFactory.create(-380385177, FlagButtonContent.INSTANCE);

    public static functional.Function3 closeButtonContent6 = compose.ComposableLambdaFactory.create(-1385575973, CloseButtonContent6.INSTANCE);

    public static functional.Function2 questionTitleContent = compose.ComposableLambdaFactory.create(-1903054819, QuestionTitleContent.INSTANCE);

    public static functional.Function3 composableContent194 = compose.ComposableLambdaFactory.create(-493578399, ComposableContent194.INSTANCE);

    /**
     * searchLabel and leadingIconContent2 below are distinct Function2 fields. leadingIconContent2
     * also differs from leadingIconContent further down.
     */
    public static functional.Function2 searchLabel = compose.ComposableLambdaFactory.create(810375237, SearchLabel.INSTANCE);

    public static functional.Function2 leadingIconContent2 = compose.ComposableLambdaFactory.create(390256292, LeadingIconContent2.INSTANCE);

    public static functional.Function3 retryButtonContent5 = compose.ComposableLambdaFactory.create(-1329586023, RetryButtonContent5.INSTANCE);

    /**
     * noMatchesFoundItem is Function3, like the other list-item fields such as
     * emptyAssessmentsItem and noStudentsItem, but each one wraps its own class.
     */
    public static functional.Function3 noMatchesFoundItem = compose.ComposableLambdaFactory.create(-2023772487, NoMatchesFoundItem.INSTANCE);

    public static functional.Function3 cancelButtonLabel11 = compose.ComposableLambdaFactory.create(-853682743, CancelButtonLabel11.INSTANCE);

    public static functional.Function2 materialOptionsTitle = compose.ComposableLambdaFactory.create(-1239079126, MaterialOptionsTitle.INSTANCE);

    /**
     * editLabel and deleteButtonLabel3 below are Function2, while deleteButtonLabel4 right after
     * is Function3, so the numbered delete labels do not share a type.
     */
    public static functional.Function2 editLabel = compose.ComposableLambdaFactory.create(995553668, EditLabel.INSTANCE);

    public static functional.Function2 deleteButtonLabel3 = compose.ComposableLambdaFactory.create(-1423905524, DeleteButtonLabel3.INSTANCE);

    public static functional.Function3 deleteButtonLabel4 = compose.ComposableLambdaFactory.create(1306822436, DeleteButtonLabel4.INSTANCE);

    public static functional.Function3 cancelDialogButton = compose.ComposableLambdaFactory.create(-2085224282, CancelDialogButton.INSTANCE);

    public static functional.Function2 deleteMaterialMessageContent = compose.ComposableLambdaFactory.create(-1059554069, DeleteMaterialMessageContent.INSTANCE);

    /**
     * revokeWarningText is created with key 1539389868, passed unchanged to create along with
     * RevokeWarningText.INSTANCE.
     */
    public static functional.Function2 revokeWarningText = compose.ComposableLambdaFactory.create(1539389868, RevokeWarningText.INSTANCE);

    public static functional.Function2 closeButton2 = compose.ComposableLambdaFactory.create(-1887076479, CloseButton2.INSTANCE);

    public static functional.Function2 titleTextContent3 = compose.ComposableLambdaFactory.create(-1440054830, TitleTextContent3.INSTANCE);

    public static functional.Function2 descriptionLabel = compose.ComposableLambdaFactory.create(-800372741, DescriptionLabel.INSTANCE);

    /**
     * htmlContentTextContent and lessonHtmlContent below are independent Function2 wrappers.
     */
    public static functional.Function2 htmlContentTextContent = compose.ComposableLambdaFactory.create(999500375, HtmlContentTextContent.INSTANCE);

    public static functional.Function2 lessonHtmlContent = compose.ComposableLambdaFactory.create(-1495672744, LessonHtmlContent.INSTANCE);

    public static functional.Function3 cancelButtonContent12 = compose.ComposableLambdaFactory.create(-186561398, CancelButtonContent12.INSTANCE);

    /**
     * submissionsButton and editButtonContent3 below are separate Function3 fields, each with its
     * own key.
     */
    public static functional.Function3 submissionsButton = compose.ComposableLambdaFactory.create(943005583, SubmissionsButton.INSTANCE);

    public static functional.Function3 editButtonContent3 = compose.ComposableLambdaFactory.create(-207218376, EditButtonContent3.INSTANCE);

    public static functional.Function2 deleteTaskLabel = compose.ComposableLambdaFactory.create(-1857131004, DeleteTaskLabel.INSTANCE);

    public static functional.Function3 deleteButtonLabel5 = compose.ComposableLambdaFactory.create(-2117260240, DeleteButtonLabel5.INSTANCE);

    public static functional.Function3 composableContent217 = compose.ComposableLambdaFactory.create(-2027199950, ComposableContent217.INSTANCE);

    public static functional.Function2 deleteTaskText = compose.ComposableLambdaFactory.create(635426231, DeleteTaskText.INSTANCE);

    /**
     * outlinedButtonIconContent and outlinedButtonIconLabel further down are separate Function3
     * wrappers with different keys.
     */
    public static functional.Function3 outlinedButtonIconContent = compose.ComposableLambdaFactory.create(-982198360, OutlinedButtonIconContent.INSTANCE);

    public static functional.Function2 closeIconButtonLambda = compose.ComposableLambdaFactory.create(636511635, CloseIconButtonLambda.INSTANCE);

    public static functional.Function2 reviewHintText = compose.ComposableLambdaFactory.create(-26781706, ReviewHintText.INSTANCE);

    /**
     * previousButtonContent and nextButtonContent below are separate wrappers. Other previous and
     * next fields further down, such as previousButtonContent2, are more distinct objects.
     */
    public static functional.Function3 previousButtonContent = compose.ComposableLambdaFactory.create(-1773105632, PreviousButtonContent.INSTANCE);

    public static functional.Function3 nextButtonContent = compose.ComposableLambdaFactory.create(-954287145, NextButtonContent.INSTANCE);

    public static functional.Function2 scoreLabel = compose.ComposableLambdaFactory.create(-1594327548, ScoreLabel.INSTANCE);

    public static functional.Function2 instructorFeedbackLabel = compose.ComposableLambdaFactory.create(-1136422849, InstructorFeedbackLabel.INSTANCE);

    public static functional.Function2 closeButtonContent5 = compose.ComposableLambdaFactory.create(-1483354334, CloseButtonContent5.INSTANCE);

    public static functional.Function2 composableContent227 = compose.ComposableLambdaFactory.create(-1171869069, ComposableContent227.INSTANCE);

    /**
     * instructionsTitle, dueDateLabel, dueTimeLabel and maxPointsLabelContent are consecutive
     * Function2 fields; each is created on its own, and none reads another.
     */
    public static functional.Function2 instructionsTitle = compose.ComposableLambdaFactory.create(-1614761572, InstructionsTitle.INSTANCE);

    public static functional.Function2 dueDateLabel = compose.ComposableLambdaFactory.create(-695587442, DueDateLabel.INSTANCE);

    public static functional.Function2 dueTimeLabel = compose.ComposableLambdaFactory.create(-713610953, DueTimeLabel.INSTANCE);

    public static functional.Function2 maxPointsLabelContent = compose.ComposableLambdaFactory.create(-279895496, MaxPointsLabelContent.INSTANCE);

    public static functional.Function2 uploadFormContent = compose.ComposableLambdaFactory.create(-1939045673, UploadFormContent.INSTANCE);

    /**
     * attachInstructorFileButton is Function3, unlike attachFileButton above, which is Function2.
     */
    public static functional.Function3 attachInstructorFileButton = compose.ComposableLambdaFactory.create(242404097, AttachInstructorFileButton.INSTANCE);

    public static functional.Function2 referenceLinkLabel = compose.ComposableLambdaFactory.create(1875790459, ReferenceLinkLabel.INSTANCE);

    public static functional.Function3 cancelButtonContent5 = compose.ComposableLambdaFactory.create(-1546668757, CancelButtonContent5.INSTANCE);

    public static functional.Function3 okButtonContent2 = compose.ComposableLambdaFactory.create(745902257, OkButtonContent2.INSTANCE);

    public static functional.Function3 cancelButtonLabel7 = compose.ComposableLambdaFactory.create(24982835, CancelButtonLabel7.INSTANCE);

    public static functional.Function2 removeFileIcon = compose.ComposableLambdaFactory.create(-1567028596, RemoveFileIcon.INSTANCE);

    public static functional.Function3 exportButtonContent = compose.ComposableLambdaFactory.create(1590027050, ExportButtonContent.INSTANCE);

    /**
     * noStudentsItem is built with the key -2134174784, which is 13308864 above the smallest int,
     * -2147483648, so it fits.
     */
    public static functional.Function3 noStudentsItem = compose.ComposableLambdaFactory.create(-2134174784, NoStudentsItem.INSTANCE);

    /**
     * prevMonthIcon and nextMonthButton below are both Function2 and are separate objects around
     * separate classes.
     */
    public static functional.Function2 prevMonthIcon = compose.ComposableLambdaFactory.create(-263921322, PrevMonthIcon.INSTANCE);

    public static functional.Function2 nextMonthButton = compose.ComposableLambdaFactory.create(-1686186163, NextMonthButton.INSTANCE);

    public static functional.Function2 optionsHeaderContent = compose.ComposableLambdaFactory.create(-1734740162, OptionsHeaderContent.INSTANCE);

    public static functional.Function2 markAllButtonLabel = compose.ComposableLambdaFactory.create(318568856, MarkAllButtonLabel.INSTANCE);

    public static functional.Function2 clearAllButtonLabel2 = compose.ComposableLambdaFactory.create(-1219394559, ClearAllButtonLabel2.INSTANCE);

    public static functional.Function2 setIndicationButtonContent = compose.ComposableLambdaFactory.create(312026687, SetIndicationButtonContent.INSTANCE);

    public static functional.Function3 composableContent247 = compose.ComposableLambdaFactory.create(-1683696076, ComposableContent247.INSTANCE);

    public static functional.Function3 cancelButtonContent9 = compose.ComposableLambdaFactory.create(911225262, CancelButtonContent9.INSTANCE);

    public static functional.Function3 doneButtonText = compose.ComposableLambdaFactory.create(-622329664, DoneButtonText.INSTANCE);

    /**
     * approveAllButtonLabel and rejectAllButton below, like approveButton and rejectButtonContent
     * further on, are four independent Function3 wrappers.
     */
    public static functional.Function3 approveAllButtonLabel = compose.ComposableLambdaFactory.create(-1335249112, ApproveAllButtonLabel.INSTANCE);

    public static functional.Function3 rejectAllButton = compose.ComposableLambdaFactory.create(528658463, RejectAllButton.INSTANCE);

    public static functional.Function3 confirmButtonLabel2 = compose.ComposableLambdaFactory.create(-826599809, ConfirmButtonLabel2.INSTANCE);

    public static functional.Function3 cancelButtonText2 = compose.ComposableLambdaFactory.create(-1218262064, CancelButtonText2.INSTANCE);

    public static functional.Function3 approveButton = compose.ComposableLambdaFactory.create(-1812854214, ApproveButton.INSTANCE);

    public static functional.Function3 rejectButtonContent = compose.ComposableLambdaFactory.create(-1595503684, RejectButtonContent.INSTANCE);

    public static functional.Function2 studentActionsHeader = compose.ComposableLambdaFactory.create(1431698531, StudentActionsHeader.INSTANCE);

    public static functional.Function2 emptyContent3 = compose.ComposableLambdaFactory.create(-8675617, EmptyContent3.INSTANCE);

    /**
     * copyButtonLabel2 is Function2, while copyButtonLabel further down is Function3, so the
     * numbered variant fits a different kind of slot.
     */
    public static functional.Function2 copyButtonLabel2 = compose.ComposableLambdaFactory.create(2091062813, CopyButtonLabel2.INSTANCE);

    public static functional.Function2 closeStudentActionsIcon = compose.ComposableLambdaFactory.create(187530810, CloseStudentActionsIcon.INSTANCE);

    public static functional.Function2 composableContent260 = compose.ComposableLambdaFactory.create(53689063, ComposableContent260.INSTANCE);

    public static functional.Function2 messageHeaderRow = compose.ComposableLambdaFactory.create(422377209, MessageHeaderRow.INSTANCE);

    public static functional.Function3 retryButtonLabel4 = compose.ComposableLambdaFactory.create(1071555149, RetryButtonLabel4.INSTANCE);

    public static functional.Function3 composableContent263 = compose.ComposableLambdaFactory.create(-483693269, ComposableContent263.INSTANCE);

    public static functional.Function3 composableContent264 = compose.ComposableLambdaFactory.create(1273141329, ComposableContent264.INSTANCE);

    /**
     * uploadAvatarButton and uploadAvatarButtonContent further down are separate Function3 fields
     * with different keys and wrapped classes.
     */
    public static functional.Function3 uploadAvatarButton = compose.ComposableLambdaFactory.create(1953544702, UploadAvatarButton.INSTANCE);

    public static functional.Function3 clearAvatarButtonContent = compose.ComposableLambdaFactory.create(1739876668, ClearAvatarButtonContent.INSTANCE);

    /**
     * usernameLabel through previousSchoolLabel are consecutive Function2 fields. Their order
     * affects only initialization order, because none reads another.
     */
    public static functional.Function2 usernameLabel = compose.ComposableLambdaFactory.create(1093091904, UsernameLabel.INSTANCE);

    public static functional.Function2 passwordLabelLambda = compose.ComposableLambdaFactory.create(2049960901, PasswordLabelLambda.INSTANCE);

    public static functional.Function2 fullNameLabel = compose.ComposableLambdaFactory.create(1969430121, FullNameLabel.INSTANCE);

    /**
     * emailLabel2 is a different field from emailLabel; getEmailLabel returns emailLabel, not this
     * one.
     */
    public static functional.Function2 emailLabel2 = compose.ComposableLambdaFactory.create(343151442, EmailLabel2.INSTANCE);

    public static functional.Function2 studentIdLabel = compose.ComposableLambdaFactory.create(-370494351, StudentIdLabel.INSTANCE);

    public static functional.Function2 previousSchoolLabel = compose.ComposableLambdaFactory.create(-1201961646, PreviousSchoolLabel.INSTANCE);

    public static functional.Function2 composableContent273 = compose.ComposableLambdaFactory.create(1889659835, ComposableContent273.INSTANCE);

    public static functional.Function2 composableContent274 = compose.ComposableLambdaFactory.create(2082865102, ComposableContent274.INSTANCE);

    public static functional.Function3 clearButtonLabel = compose.ComposableLambdaFactory.create(846455707, ClearButtonLabel.INSTANCE);

    public static functional.Function3 cancelTextButton3 = compose.ComposableLambdaFactory.create(-741716436, CancelTextButton3.INSTANCE);

    /**
     * clearAvatarText and clearAvatarText2 further down are separate Function2 wrappers, not one
     * wrapper held twice.
     */
    public static functional.Function2 clearAvatarText = compose.ComposableLambdaFactory.create(-1892721401, ClearAvatarText.INSTANCE);

    public static functional.Function3 cancelButtonLabel4 = compose.ComposableLambdaFactory.create(-1992333021, CancelButtonLabel4.INSTANCE);

    public static functional.Function2 resetPasswordLabelContent = compose.ComposableLambdaFactory.create(-6542018, ResetPasswordLabelContent.INSTANCE);

    public static functional.Function3 doneButtonLabel = compose.ComposableLambdaFactory.create(-536478606, DoneButtonLabel.INSTANCE);

    public static functional.Function3 copyButtonLabel = compose.ComposableLambdaFactory.create(1350107457, CopyButtonLabel.INSTANCE);

    /**
     * temporaryPasswordLabel is created with key -168470650; create receives that value exactly,
     * with no offset applied by this class.
     */
    public static functional.Function2 temporaryPasswordLabel = compose.ComposableLambdaFactory.create(-168470650, TemporaryPasswordLabel.INSTANCE);

    public static functional.Function3 composableContent283 = compose.ComposableLambdaFactory.create(-1076148054, ComposableContent283.INSTANCE);

    public static functional.Function3 dismissButtonLabel = compose.ComposableLambdaFactory.create(-173227476, DismissButtonLabel.INSTANCE);

    public static functional.Function2 clearAvatarText2 = compose.ComposableLambdaFactory.create(852442737, ClearAvatarText2.INSTANCE);

    public static functional.Function2 composableContent286 = compose.ComposableLambdaFactory.create(-843580622, ComposableContent286.INSTANCE);

    public static functional.Function2 composableContent287 = compose.ComposableLambdaFactory.create(764298088, ComposableContent287.INSTANCE);

    public static functional.Function3 closeButtonContent7 = compose.ComposableLambdaFactory.create(2081508583, CloseButtonContent7.INSTANCE);

    public static functional.Function2 editAvatarLabel = compose.ComposableLambdaFactory.create(-332371092, EditAvatarLabel.INSTANCE);

    public static functional.Function3 uploadAvatarButtonContent = compose.ComposableLambdaFactory.create(1620333239, UploadAvatarButtonContent.INSTANCE);

    public static functional.Function3 clearAvatarButtonLabel = compose.ComposableLambdaFactory.create(1950309689, ClearAvatarButtonLabel.INSTANCE);

    public static functional.Function3 refreshProfileButtonLabel = compose.ComposableLambdaFactory.create(773016787, RefreshProfileButtonLabel.INSTANCE);

    /**
     * refreshServerStatusContent is Function2, while refreshProfileButtonLabel just above is
     * Function3, so the two refresh fields fit different slots.
     */
    public static functional.Function2 refreshServerStatusContent = compose.ComposableLambdaFactory.create(1002688374, RefreshServerStatusContent.INSTANCE);

    public static functional.Function3 composableContent294 = compose.ComposableLambdaFactory.create(-781909049, ComposableContent294.INSTANCE);

    public static functional.Function2 courseCodeTextFieldContent = compose.ComposableLambdaFactory.create(-755368154, CourseCodeTextFieldContent.INSTANCE);

    /**
     * bsitLabel is kept as named. It is a Function2 wrapper around BsitLabel.INSTANCE created with
     * key 2083186087.
     */
    public static functional.Function2 bsitLabel = compose.ComposableLambdaFactory.create(2083186087, BsitLabel.INSTANCE);

    public static functional.Function2 courseNameLabel = compose.ComposableLambdaFactory.create(1252872847, CourseNameLabel.INSTANCE);

    public static functional.Function2 degreeTitleText = compose.ComposableLambdaFactory.create(1799265488, DegreeTitleText.INSTANCE);

    /**
     * clearButton2 is a different field from clearButton, which getClearButton returns.
     * clearButton2 has no getter.
     */
    public static functional.Function3 clearButton2 = compose.ComposableLambdaFactory.create(1516876528, ClearButton2.INSTANCE);

    public static functional.Function3 importZipButton = compose.ComposableLambdaFactory.create(631586630, ImportZipButton.INSTANCE);

    public static functional.Function2 refreshBackupSettingsButtonContent = compose.ComposableLambdaFactory.create(1425260859, RefreshBackupSettingsButtonContent.INSTANCE);

    public static functional.Function2 minusSymbolText = compose.ComposableLambdaFactory.create(1421252975, MinusSymbolText.INSTANCE);

    /**
     * addButton2 is Function2, while addButton further down is Function3 and is the one
     * getAddButton returns.
     */
    public static functional.Function2 addButton2 = compose.ComposableLambdaFactory.create(-890250024, AddButton2.INSTANCE);

    public static functional.Function2 refreshDocumentDesignsIcon = compose.ComposableLambdaFactory.create(365669477, RefreshDocumentDesignsIcon.INSTANCE);

    /**
     * schoolNameTitle is exposed through getSchoolNameTitle, along with the header, footer and
     * hint fields that follow it.
     */
    public static functional.Function2 schoolNameTitle = compose.ComposableLambdaFactory.create(939559026, SchoolNameTitle.INSTANCE);

    /**
     * leaveBlankHintContent has a getter, getLeaveBlankHintContent, which adds no logic beyond
     * returning the field.
     */
    public static functional.Function2 leaveBlankHintContent = compose.ComposableLambdaFactory.create(-1784173487, LeaveBlankHintContent.INSTANCE);

    /**
     * headerLine1Text and headerLine2Text below each have their own getter and their own wrapped
     * class.
     */
    public static functional.Function2 headerLine1Text = compose.ComposableLambdaFactory.create(1994682731, HeaderLine1Text.INSTANCE);

    public static functional.Function2 headerLine2Text = compose.ComposableLambdaFactory.create(-2006585950, HeaderLine2Text.INSTANCE);

    /**
     * footerLine1Text, composableContent310 and footerLine3Text each have a getter; the getter
     * names follow the field names exactly.
     */
    public static functional.Function2 footerLine1Text = compose.ComposableLambdaFactory.create(393994125, FooterLine1Text.INSTANCE);

    public static functional.Function2 composableContent310 = compose.ComposableLambdaFactory.create(410334404, ComposableContent310.INSTANCE);

    public static functional.Function2 footerLine3Text = compose.ComposableLambdaFactory.create(-2058997115, FooterLine3Text.INSTANCE);

    public static functional.Function3 removeTextButtonContent = compose.ComposableLambdaFactory.create(-727972348, RemoveTextButtonContent.INSTANCE);

    public static functional.Function3 cancelButtonLabel = compose.ComposableLambdaFactory.create(-460798526, CancelButtonLabel.INSTANCE);

    public static functional.Function2 removeDeviceLabelLambda = compose.ComposableLambdaFactory.create(1069787293, RemoveDeviceLabelLambda.INSTANCE);

    /**
     * activateSubscriptionButton is Function3 and separate from activateSubscriptionButtonLabel
     * above, despite the similar name.
     */
    public static functional.Function3 activateSubscriptionButton = compose.ComposableLambdaFactory.create(1913969424, ActivateSubscriptionButton.INSTANCE);

    /**
     * currentUsernameLabel, newUsernameLabel, currentPasswordLabel and newPasswordLabel are four
     * independent Function2 fields, created in the order written.
     */
    public static functional.Function2 currentUsernameLabel = compose.ComposableLambdaFactory.create(390296372, CurrentUsernameLabel.INSTANCE);

    public static functional.Function2 newUsernameLabel = compose.ComposableLambdaFactory.create(725156445, NewUsernameLabel.INSTANCE);

    public static functional.Function2 currentPasswordLabel = compose.ComposableLambdaFactory.create(-931951812, CurrentPasswordLabel.INSTANCE);

    public static functional.Function2 newPasswordLabel = compose.ComposableLambdaFactory.create(1705907227, NewPasswordLabel.INSTANCE);

    public static functional.Function2 composableContent320 = compose.ComposableLambdaFactory.create(48798970, ComposableContent320.INSTANCE);

    public static functional.Function3 createClassButtonContent = compose.ComposableLambdaFactory.create(-892012904, CreateClassButtonContent.INSTANCE);

    public static functional.Function3 composableContent322 = compose.ComposableLambdaFactory.create(-544080710, ComposableContent322.INSTANCE);

    /**
     * loadingClassesCard is Function3 and is created once; every read returns that same wrapper
     * unless the field is reassigned.
     */
    public static functional.Function3 loadingClassesCard = compose.ComposableLambdaFactory.create(195427650, LoadingClassesCard.INSTANCE);

    public static functional.Function3 retryButtonLabel2 = compose.ComposableLambdaFactory.create(937842385, RetryButtonLabel2.INSTANCE);

    public static functional.Function3 emptyClassesPlaceholder = compose.ComposableLambdaFactory.create(1597629050, EmptyClassesPlaceholder.INSTANCE);

    /**
     * editButtonLambda is Function2, while editButtonContent3 above is Function3, so edit-related
     * fields here do not share one type.
     */
    public static functional.Function2 editButtonLambda = compose.ComposableLambdaFactory.create(246233924, EditButtonLambda.INSTANCE);

    public static functional.Function2 loadingIndicator = compose.ComposableLambdaFactory.create(-442322399, LoadingIndicator.INSTANCE);

    public static functional.Function2 composableContent328 = compose.ComposableLambdaFactory.create(1695502317, ComposableContent328.INSTANCE);

    public static functional.Function2 loadingIndicatorContent = compose.ComposableLambdaFactory.create(1417839498, LoadingIndicatorContent.INSTANCE);

    public static functional.Function2 classCodeContent2 = compose.ComposableLambdaFactory.create(653261004, ClassCodeContent2.INSTANCE);

    public static functional.Function2 keyIcon = compose.ComposableLambdaFactory.create(375598185, KeyIcon.INSTANCE);

    /**
     * archiveDialogContent and archiveIconContent below are separate Function2 wrappers with
     * different keys.
     */
    public static functional.Function2 archiveDialogContent = compose.ComposableLambdaFactory.create(-388980309, ArchiveDialogContent.INSTANCE);

    public static functional.Function2 archiveIconContent = compose.ComposableLambdaFactory.create(-666643128, ArchiveIconContent.INSTANCE);

    public static functional.Function2 deleteButtonContent = compose.ComposableLambdaFactory.create(-1431221622, DeleteButtonContent.INSTANCE);

    /**
     * adminIconContent is created after adminIconContent2 above; the two are separate fields with
     * separate wrapped classes.
     */
    public static functional.Function2 adminIconContent = compose.ComposableLambdaFactory.create(-1708884441, AdminIconContent.INSTANCE);

    public static functional.Function2 copyClassCodeContent = compose.ComposableLambdaFactory.create(1891629406, CopyClassCodeContent.INSTANCE);

    public static functional.Function3 closeButtonContent8 = compose.ComposableLambdaFactory.create(2052838060, CloseButtonContent8.INSTANCE);

    public static functional.Function2 archivedClassesHeader = compose.ComposableLambdaFactory.create(-308134733, ArchivedClassesHeader.INSTANCE);

    /**
     * retryButtonContent6 is read only directly; of the retry fields, only retryButtonContent7 has
     * a getter.
     */
    public static functional.Function3 retryButtonContent6 = compose.ComposableLambdaFactory.create(1708432634, RetryButtonContent6.INSTANCE);

    public static functional.Function3 restoreClassButtonLabel = compose.ComposableLambdaFactory.create(-1791643407, RestoreClassButtonLabel.INSTANCE);

    public static functional.Function3 restoreButton = compose.ComposableLambdaFactory.create(-684305501, RestoreButton.INSTANCE);

    public static functional.Function3 cancelButtonLabel13 = compose.ComposableLambdaFactory.create(1885819557, CancelButtonLabel13.INSTANCE);

    public static functional.Function2 restoreClassLabel = compose.ComposableLambdaFactory.create(323157162, RestoreClassLabel.INSTANCE);

    /**
     * okButton is one more ok-style Function3 field, created by its own call and unrelated to
     * okButtonText or okButtonLabel.
     */
    public static functional.Function3 okButton = compose.ComposableLambdaFactory.create(558202916, OkButton.INSTANCE);

    public static functional.Function3 archiveButtonContent2 = compose.ComposableLambdaFactory.create(540841707, ArchiveButtonContent2.INSTANCE);

    public static functional.Function3 cancelTextButtonContent5 = compose.ComposableLambdaFactory.create(824827245, CancelTextButtonContent5.INSTANCE);

    /**
     * archiveClassTitle is Function2, passed to create with key -1950148046 and
     * ArchiveClassTitle.INSTANCE.
     */
    public static functional.Function2 archiveClassTitle = compose.ComposableLambdaFactory.create(-1950148046, ArchiveClassTitle.INSTANCE);

    public static functional.Function3 cancelButtonContent11 = compose.ComposableLambdaFactory.create(-321713268, CancelButtonContent11.INSTANCE);

    public static functional.Function2 deleteClassPermanentlyLabel = compose.ComposableLambdaFactory.create(1198278737, DeleteClassPermanentlyLabel.INSTANCE);

    /**
     * classCodeLabelContent and classCodeLabel below are different Function2 fields around
     * different classes.
     */
    public static functional.Function2 classCodeLabelContent = compose.ComposableLambdaFactory.create(-1000004062, ClassCodeLabelContent.INSTANCE);

    public static functional.Function2 classCodeLabel = compose.ComposableLambdaFactory.create(1483396033, ClassCodeLabel.INSTANCE);

    public static functional.Function3 createTextButtonContent = compose.ComposableLambdaFactory.create(-732608107, CreateTextButtonContent.INSTANCE);

    public static functional.Function3 composableContent353 = compose.ComposableLambdaFactory.create(-306053609, ComposableContent353.INSTANCE);

    public static functional.Function2 createClassLabel = compose.ComposableLambdaFactory.create(-1884729892, CreateClassLabel.INSTANCE);

    public static functional.Function2 subjectNameHint = compose.ComposableLambdaFactory.create(-106287806, SubjectNameHint.INSTANCE);

    public static functional.Function2 subjectCodeInput = compose.ComposableLambdaFactory.create(523758265, SubjectCodeInput.INSTANCE);

    /**
     * regenerateTextButtonContent and cancelTextButtonLabel4 below are separate Function3
     * wrappers.
     */
    public static functional.Function3 regenerateTextButtonContent = compose.ComposableLambdaFactory.create(-1752239319, RegenerateTextButtonContent.INSTANCE);

    public static functional.Function3 cancelTextButtonLabel4 = compose.ComposableLambdaFactory.create(-1468253781, CancelTextButtonLabel4.INSTANCE);

    public static functional.Function2 regenerateClassCodeText = compose.ComposableLambdaFactory.create(51738224, RegenerateClassCodeText.INSTANCE);

    public static functional.Function3 okTextButtonContent = compose.ComposableLambdaFactory.create(267008160, OkTextButtonContent.INSTANCE);

    public static functional.Function2 classCodeUpdatedToastContent = compose.ComposableLambdaFactory.create(-917705223, ClassCodeUpdatedToastContent.INSTANCE);

    public static functional.Function3 saveChangesLabel = compose.ComposableLambdaFactory.create(249646951, SaveChangesLabel.INSTANCE);

    public static functional.Function3 cancelButtonLabel2 = compose.ComposableLambdaFactory.create(533632489, CancelButtonLabel2.INSTANCE);

    /**
     * editClassTitle, enterSubjectPlaceholder and subjectCodeHint are consecutive Function2
     * fields; none depends on another.
     */
    public static functional.Function2 editClassTitle = compose.ComposableLambdaFactory.create(2053624494, EditClassTitle.INSTANCE);

    public static functional.Function2 enterSubjectPlaceholder = compose.ComposableLambdaFactory.create(-784644076, EnterSubjectPlaceholder.INSTANCE);

    public static functional.Function2 subjectCodeHint = compose.ComposableLambdaFactory.create(-1371655029, SubjectCodeHint.INSTANCE);

    public static functional.Function3 closeButtonContent4 = compose.ComposableLambdaFactory.create(-896893562, CloseButtonContent4.INSTANCE);

    /**
     * scheduleGuideButtonLabel is Function3 and is built by its own create call with key
     * 1534501121.
     */
    public static functional.Function3 scheduleGuideButtonLabel = compose.ComposableLambdaFactory.create(1534501121, ScheduleGuideButtonLabel.INSTANCE);

    public static functional.Function3 cancelEditButton = compose.ComposableLambdaFactory.create(1978469062, CancelEditButton.INSTANCE);

    public static functional.Function3 addScheduleButtonContent = compose.ComposableLambdaFactory.create(-1782531445, AddScheduleButtonContent.INSTANCE);

    public static functional.Function2 composableContent371 = compose.ComposableLambdaFactory.create(-17910912, ComposableContent371.INSTANCE);

    /**
     * roomLabel and roomLabelComposable below wrap different classes, so the two are distinct
     * wrappers even though both are Function2.
     */
    public static functional.Function2 roomLabel = compose.ComposableLambdaFactory.create(820801293, RoomLabel.INSTANCE);

    public static functional.Function2 roomLabelComposable = compose.ComposableLambdaFactory.create(261581018, RoomLabelComposable.INSTANCE);

    public static functional.Function2 loadIntoEditorButton = compose.ComposableLambdaFactory.create(-1013111318, LoadIntoEditorButton.INSTANCE);

    public static functional.Function2 removeButtonContent2 = compose.ComposableLambdaFactory.create(966180307, RemoveButtonContent2.INSTANCE);

    /**
     * gotItButton is Function3, like gotItButtonContent2 near the top, but the two fields share no
     * wrapped class and no key.
     */
    public static functional.Function3 gotItButton = compose.ComposableLambdaFactory.create(-957826141, GotItButton.INSTANCE);

    public static functional.Function2 beforeAddingSchedulesText = compose.ComposableLambdaFactory.create(-446480214, BeforeAddingSchedulesText.INSTANCE);

    public static functional.Function3 outlinedButtonIconLabel = compose.ComposableLambdaFactory.create(-351768429, OutlinedButtonIconLabel.INSTANCE);

    public static functional.Function3 okButtonContent3 = compose.ComposableLambdaFactory.create(935384577, OkButtonContent3.INSTANCE);

    /**
     * markEveryoneButton and onlyUnmarkedButtonContent further down are separate Function3
     * wrappers created in the order written.
     */
    public static functional.Function3 markEveryoneButton = compose.ComposableLambdaFactory.create(1976705038, MarkEveryoneButton.INSTANCE);

    public static functional.Function3 cancelButtonLambda2 = compose.ComposableLambdaFactory.create(-484872792, CancelButtonLambda2.INSTANCE);

    public static functional.Function3 onlyUnmarkedButtonContent = compose.ComposableLambdaFactory.create(-400061231, OnlyUnmarkedButtonContent.INSTANCE);

    public static functional.Function3 okTextButtonContent2 = compose.ComposableLambdaFactory.create(2085317300, OkTextButtonContent2.INSTANCE);

    public static functional.Function3 cancelButtonContent7 = compose.ComposableLambdaFactory.create(1601922674, CancelButtonContent7.INSTANCE);

    public static functional.Function3 okButtonLabel3 = compose.ComposableLambdaFactory.create(-531649851, OkButtonLabel3.INSTANCE);

    public static functional.Function3 cancelTextButtonContent3 = compose.ComposableLambdaFactory.create(867303751, CancelTextButtonContent3.INSTANCE);

    /**
     * addFaqButton is Function3, while questionLabel and answerButton below are Function2.
     */
    public static functional.Function3 addFaqButton = compose.ComposableLambdaFactory.create(-766373796, AddFaqButton.INSTANCE);

    public static functional.Function2 questionLabel = compose.ComposableLambdaFactory.create(-1544130618, QuestionLabel.INSTANCE);

    public static functional.Function2 answerButton = compose.ComposableLambdaFactory.create(-2098903683, AnswerButton.INSTANCE);

    public static functional.Function3 cancelOutlinedButtonContent = compose.ComposableLambdaFactory.create(1208605698, CancelOutlinedButtonContent.INSTANCE);

    public static functional.Function2 editLabelButton = compose.ComposableLambdaFactory.create(1653154423, EditLabelButton.INSTANCE);

    public static functional.Function2 removeIconContent = compose.ComposableLambdaFactory.create(-1396982994, RemoveIconContent.INSTANCE);

    /**
     * addGuideButtonContent and addStepButton further down are separate Function3 wrappers.
     */
    public static functional.Function3 addGuideButtonContent = compose.ComposableLambdaFactory.create(1431968851, AddGuideButtonContent.INSTANCE);

    public static functional.Function2 guideTitleText = compose.ComposableLambdaFactory.create(1331972413, GuideTitleText.INSTANCE);

    public static functional.Function2 removeStepText = compose.ComposableLambdaFactory.create(1072163722, RemoveStepText.INSTANCE);

    public static functional.Function3 addStepButton = compose.ComposableLambdaFactory.create(759078037, AddStepButton.INSTANCE);

    public static functional.Function3 cancelOutlinedButtonContent2 = compose.ComposableLambdaFactory.create(1011717753, CancelOutlinedButtonContent2.INSTANCE);

    public static functional.Function2 editButtonContent2 = compose.ComposableLambdaFactory.create(306482376, EditButtonContent2.INSTANCE);

    public static functional.Function2 removeButton2 = compose.ComposableLambdaFactory.create(1534980607, RemoveButton2.INSTANCE);

    public static functional.Function3 refreshButtonContent3 = compose.ComposableLambdaFactory.create(1838892296, RefreshButtonContent3.INSTANCE);

    /**
     * minusIconLabel and plusButtonLabel below are separate Function2 fields. minusSymbolText
     * further up is a third, unrelated one.
     */
    public static functional.Function2 minusIconLabel = compose.ComposableLambdaFactory.create(1122089872, MinusIconLabel.INSTANCE);

    public static functional.Function2 plusButtonLabel = compose.ComposableLambdaFactory.create(-954158471, PlusButtonLabel.INSTANCE);

    /**
     * displayNameLabelContent begins a run of consecutive Function2 label fields, each with a
     * getter, ending with institutionTitle.
     */
    public static functional.Function2 displayNameLabelContent = compose.ComposableLambdaFactory.create(1611448903, DisplayNameLabelContent.INSTANCE);

    public static functional.Function2 designationLabel = compose.ComposableLambdaFactory.create(-1301015106, DesignationLabel.INSTANCE);

    /**
     * emailLabel is what getEmailLabel returns; emailLabel2 further up is a different field.
     */
    public static functional.Function2 emailLabel = compose.ComposableLambdaFactory.create(1725282111, EmailLabel.INSTANCE);

    public static functional.Function2 mobileLabelTextContent = compose.ComposableLambdaFactory.create(456612032, MobileLabelTextContent.INSTANCE);

    public static functional.Function2 departmentLabel = compose.ComposableLambdaFactory.create(-812058047, DepartmentLabel.INSTANCE);

    public static functional.Function2 employeeIdLabelContent = compose.ComposableLambdaFactory.create(-2080728126, EmployeeIdLabelContent.INSTANCE);

    public static functional.Function2 campusLabelContent = compose.ComposableLambdaFactory.create(945569091, CampusLabelContent.INSTANCE);

    public static functional.Function2 institutionTitle = compose.ComposableLambdaFactory.create(-323100988, InstitutionTitle.INSTANCE);

    /**
     * printButton is Function3, while printResultsButtonContent and printPdfLabel further down are
     * Function2.
     */
    public static functional.Function3 printButton = compose.ComposableLambdaFactory.create(-1171164028, PrintButton.INSTANCE);

    /**
     * sortIconButton2 is Function2, unlike the Function3 sortIconButton much further up.
     */
    public static functional.Function2 sortIconButton2 = compose.ComposableLambdaFactory.create(1223411294, SortIconButton2.INSTANCE);

    public static functional.Function2 printResultsButtonContent = compose.ComposableLambdaFactory.create(-185138271, PrintResultsButtonContent.INSTANCE);

    public static functional.Function3 saveButtonLabel3 = compose.ComposableLambdaFactory.create(-1729352807, SaveButtonLabel3.INSTANCE);

    public static functional.Function3 cancelTextButton2 = compose.ComposableLambdaFactory.create(-677446998, CancelTextButton2.INSTANCE);

    public static functional.Function2 remarkLabel = compose.ComposableLambdaFactory.create(1781213957, RemarkLabel.INSTANCE);

    public static functional.Function2 addRemarkLabel = compose.ComposableLambdaFactory.create(478815637, AddRemarkLabel.INSTANCE);

    public static functional.Function2 detailsLabel = compose.ComposableLambdaFactory.create(-1069990795, DetailsLabel.INSTANCE);

    public static functional.Function2 printPdfLabel = compose.ComposableLambdaFactory.create(794309228, PrintPdfLabel.INSTANCE);

    /**
     * addAssessmentButton is Function3, and addAssessmentButtonContent further up is Function2.
     * They are unrelated wrappers.
     */
    public static functional.Function3 addAssessmentButton = compose.ComposableLambdaFactory.create(-1999983837, AddAssessmentButton.INSTANCE);

    /**
     * lockAllColumnsButtonContent and lockAllColumnsButtonLabel are separate fields; only the
     * label field has a getter.
     */
    public static functional.Function3 lockAllColumnsButtonContent = compose.ComposableLambdaFactory.create(1699394310, LockAllColumnsButtonContent.INSTANCE);

    /**
     * addButton is the Function3 field returned by getAddButton; the Function2 addButton2 further
     * up is not.
     */
    public static functional.Function3 addButton = compose.ComposableLambdaFactory.create(360508785, AddButton.INSTANCE);

    /**
     * lockAllColumnsButtonLabel is exposed through getLockAllColumnsButtonLabel.
     */
    public static functional.Function3 lockAllColumnsButtonLabel = compose.ComposableLambdaFactory.create(1892527087, LockAllColumnsButtonLabel.INSTANCE);

    public static functional.Function3 cancelTextButtonLabel = compose.ComposableLambdaFactory.create(920715709, CancelTextButtonLabel.INSTANCE);

    public static functional.Function3 archiveButtonContent = compose.ComposableLambdaFactory.create(835975424, ArchiveButtonContent.INSTANCE);

    public static functional.Function3 cancelButtonText = compose.ComposableLambdaFactory.create(85309246, CancelButtonText.INSTANCE);

    /**
     * archiveAssessmentButton is Function2 and has a getter, getArchiveAssessmentButton.
     */
    public static functional.Function2 archiveAssessmentButton = compose.ComposableLambdaFactory.create(173258329, ArchiveAssessmentButton.INSTANCE);

    public static functional.Function3 closeButtonLambda = compose.ComposableLambdaFactory.create(1508853064, CloseButtonLambda.INSTANCE);

    /**
     * archivedColumnsTitle is exposed through getArchivedColumnsTitle, which reads the field each
     * time it is called.
     */
    public static functional.Function2 archivedColumnsTitle = compose.ComposableLambdaFactory.create(1812575137, ArchivedColumnsTitle.INSTANCE);

    public static functional.Function3 restoreButtonContent = compose.ComposableLambdaFactory.create(-25488640, RestoreButtonContent.INSTANCE);

    public static functional.Function3 moveToBinButtonLabel = compose.ComposableLambdaFactory.create(568961, MoveToBinButtonLabel.INSTANCE);

    public static functional.Function3 cancelDialogButtonContent2 = compose.ComposableLambdaFactory.create(-750097217, CancelDialogButtonContent2.INSTANCE);

    /**
     * recycleBinPromptText has a getter, getRecycleBinPromptText. The similar
     * recycleBinConfirmTitle and recycleBinConfirmContent further down have none.
     */
    public static functional.Function2 recycleBinPromptText = compose.ComposableLambdaFactory.create(-662148134, RecycleBinPromptText.INSTANCE);

    public static functional.Function3 saveButtonLabel8 = compose.ComposableLambdaFactory.create(-592855257, SaveButtonLabel8.INSTANCE);

    public static functional.Function3 cancelButton4 = compose.ComposableLambdaFactory.create(1572177577, CancelButton4.INSTANCE);

    public static functional.Function2 assessmentTitleLabel = compose.ComposableLambdaFactory.create(1904258111, AssessmentTitleLabel.INSTANCE);

    public static functional.Function2 classLabelContent = compose.ComposableLambdaFactory.create(-113285770, ClassLabelContent.INSTANCE);

    public static functional.Function2 emptyIconContent2 = compose.ComposableLambdaFactory.create(1564498444, EmptyIconContent2.INSTANCE);

    /**
     * imageIconContent and assessmentTypeLabel3 below are separate Function2 wrappers.
     * assessmentTypeLabel3 is unrelated to assessmentTypeLabel further down.
     */
    public static functional.Function2 imageIconContent = compose.ComposableLambdaFactory.create(251143481, ImageIconContent.INSTANCE);

    public static functional.Function2 assessmentTypeLabel3 = compose.ComposableLambdaFactory.create(1402165986, AssessmentTypeLabel3.INSTANCE);

    public static functional.Function2 defaultIconContent2 = compose.ComposableLambdaFactory.create(-2066715427, DefaultIconContent2.INSTANCE);

    public static functional.Function2 iconContent4 = compose.ComposableLambdaFactory.create(-204811261, IconContent4.INSTANCE);

    public static functional.Function2 maximumScoreLabelContent = compose.ComposableLambdaFactory.create(981540663, MaximumScoreLabelContent.INSTANCE);

    public static functional.Function2 emptyButtonContent = compose.ComposableLambdaFactory.create(-55250801, EmptyButtonContent.INSTANCE);

    public static functional.Function2 iconDisplay = compose.ComposableLambdaFactory.create(861828742, IconDisplay.INSTANCE);

    public static functional.Function2 descriptionNotesLabel = compose.ComposableLambdaFactory.create(2076367096, DescriptionNotesLabel.INSTANCE);

    public static functional.Function3 doneButtonContent2 = compose.ComposableLambdaFactory.create(-1429587656, DoneButtonContent2.INSTANCE);

    public static functional.Function3 cancelButtonContent13 = compose.ComposableLambdaFactory.create(-2115355274, CancelButtonContent13.INSTANCE);

    public static functional.Function3 closeTextButton2 = compose.ComposableLambdaFactory.create(124414190, CloseTextButton2.INSTANCE);

    /**
     * fillBlanksWithZeroButtonContent is Function3 and is created once with key -1237140553.
     */
    public static functional.Function3 fillBlanksWithZeroButtonContent = compose.ComposableLambdaFactory.create(-1237140553, FillBlanksWithZeroButtonContent.INSTANCE);

    public static functional.Function2 rawScoreLabel = compose.ComposableLambdaFactory.create(177831240, RawScoreLabel.INSTANCE);

    public static functional.Function2 remarksLabel = compose.ComposableLambdaFactory.create(-509010753, RemarksLabel.INSTANCE);

    public static functional.Function2 titleTextContent = compose.ComposableLambdaFactory.create(1944571018, TitleTextContent.INSTANCE);

    public static functional.Function2 editAssessmentLabel = compose.ComposableLambdaFactory.create(-1765113502, EditAssessmentLabel.INSTANCE);

    public static functional.Function2 archiveColumnLabelContent = compose.ComposableLambdaFactory.create(168382186, ArchiveColumnLabelContent.INSTANCE);

    public static functional.Function2 deleteColumnContent = compose.ComposableLambdaFactory.create(-46295607, DeleteColumnContent.INSTANCE);

    public static functional.Function3 discardButtonLabel = compose.ComposableLambdaFactory.create(-1052342340, DiscardButtonLabel.INSTANCE);

    public static functional.Function3 closeTextButton = compose.ComposableLambdaFactory.create(770858902, CloseTextButton.INSTANCE);

    /**
     * exBadge is kept as named. It is a Function2 wrapper around ExBadge.INSTANCE with key
     * -180176222.
     */
    public static functional.Function2 exBadge = compose.ComposableLambdaFactory.create(-180176222, ExBadge.INSTANCE);

    public static functional.Function2 excuseDialogContent = compose.ComposableLambdaFactory.create(-100888870, ExcuseDialogContent.INSTANCE);

    public static functional.Function2 studentCountText = compose.ComposableLambdaFactory.create(1930951075, StudentCountText.INSTANCE);

    public static functional.Function2 backToDefaultButton = compose.ComposableLambdaFactory.create(1326519761, BackToDefaultButton.INSTANCE);

    public static functional.Function3 composableContent463 = compose.ComposableLambdaFactory.create(-1916911861, ComposableContent463.INSTANCE);

    public static functional.Function2 columnLockedLabel = compose.ComposableLambdaFactory.create(-1044446830, ColumnLockedLabel.INSTANCE);

    public static functional.Function2 columnLockedMessage = compose.ComposableLambdaFactory.create(1116109715, ColumnLockedMessage.INSTANCE);

    /**
     * blueLabel, greenLabelComposable, yellowPreviewComposable, roseLabelContent and
     * clearColorLabel are consecutive Function2 fields, each created on its own.
     */
    public static functional.Function2 blueLabel = compose.ComposableLambdaFactory.create(828371383, BlueLabel.INSTANCE);

    public static functional.Function2 greenLabelComposable = compose.ComposableLambdaFactory.create(-1323159442, GreenLabelComposable.INSTANCE);

    public static functional.Function2 yellowPreviewComposable = compose.ComposableLambdaFactory.create(1879435055, YellowPreviewComposable.INSTANCE);

    public static functional.Function2 roseLabelContent = compose.ComposableLambdaFactory.create(787062256, RoseLabelContent.INSTANCE);

    public static functional.Function2 clearColorLabel = compose.ComposableLambdaFactory.create(-305310543, ClearColorLabel.INSTANCE);

    public static functional.Function3 closeTextButtonLabel = compose.ComposableLambdaFactory.create(1779383183, CloseTextButtonLabel.INSTANCE);

    public static functional.Function2 dashPlaceholderContent = compose.ComposableLambdaFactory.create(-660016368, DashPlaceholderContent.INSTANCE);

    public static functional.Function3 cancelButtonTextAlt = compose.ComposableLambdaFactory.create(1638088962, CancelButtonTextAlt.INSTANCE);

    /**
     * bulkScoreButton is Function2 and scoreLabelLambda below is also Function2; they are
     * different objects around different classes.
     */
    public static functional.Function2 bulkScoreButton = compose.ComposableLambdaFactory.create(-1631208121, BulkScoreButton.INSTANCE);

    public static functional.Function2 scoreLabelLambda = compose.ComposableLambdaFactory.create(1749552280, ScoreLabelLambda.INSTANCE);

    /**
     * previousButtonContent2, nextOutlinedButtonContent and closeOutlinedButtonContent are three
     * separate Function3 wrappers created in sequence.
     */
    public static functional.Function3 previousButtonContent2 = compose.ComposableLambdaFactory.create(-1217681939, PreviousButtonContent2.INSTANCE);

    public static functional.Function3 nextOutlinedButtonContent = compose.ComposableLambdaFactory.create(415963940, NextOutlinedButtonContent.INSTANCE);

    public static functional.Function3 closeOutlinedButtonContent = compose.ComposableLambdaFactory.create(607953838, CloseOutlinedButtonContent.INSTANCE);

    public static functional.Function3 previousButtonLabel = compose.ComposableLambdaFactory.create(479262015, PreviousButtonLabel.INSTANCE);

    public static functional.Function3 nextButtonLabel = compose.ComposableLambdaFactory.create(611425782, NextButtonLabel.INSTANCE);

    public static functional.Function3 closeButtonContent9 = compose.ComposableLambdaFactory.create(878890294, CloseButtonContent9.INSTANCE);

    public static functional.Function3 saveButton2 = compose.ComposableLambdaFactory.create(1276260377, SaveButton2.INSTANCE);

    public static functional.Function3 cancelTextButtonLambda = compose.ComposableLambdaFactory.create(-71873193, CancelTextButtonLambda.INSTANCE);

    /**
     * editDateLabelContent and iconComposable below are separate Function2 fields created one
     * after the other.
     */
    public static functional.Function2 editDateLabelContent = compose.ComposableLambdaFactory.create(-615548430, EditDateLabelContent.INSTANCE);

    public static functional.Function2 iconComposable = compose.ComposableLambdaFactory.create(539208213, IconComposable.INSTANCE);

    public static functional.Function2 defaultIconContent = compose.ComposableLambdaFactory.create(-359541122, DefaultIconContent.INSTANCE);

    public static functional.Function3 doneTextButtonContent = compose.ComposableLambdaFactory.create(1952032360, DoneTextButtonContent.INSTANCE);

    public static functional.Function3 cancelButtonLabel14 = compose.ComposableLambdaFactory.create(227190122, CancelButtonLabel14.INSTANCE);

    public static functional.Function3 saveTextButtonContent = compose.ComposableLambdaFactory.create(-671551838, SaveTextButtonContent.INSTANCE);

    public static functional.Function3 cancelTextButtonContent6 = compose.ComposableLambdaFactory.create(-199212192, CancelTextButtonContent6.INSTANCE);

    /**
     * editHighestScoreTextContent and highestScoreLabel below are distinct Function2 wrappers.
     */
    public static functional.Function2 editHighestScoreTextContent = compose.ComposableLambdaFactory.create(-1451173189, EditHighestScoreTextContent.INSTANCE);

    public static functional.Function2 highestScoreLabel = compose.ComposableLambdaFactory.create(618378378, HighestScoreLabel.INSTANCE);

    public static functional.Function3 detailsOutlinedButtonContent = compose.ComposableLambdaFactory.create(2064133240, DetailsOutlinedButtonContent.INSTANCE);

    public static functional.Function3 pdfButtonContent = compose.ComposableLambdaFactory.create(953748897, PdfButtonContent.INSTANCE);

    public static functional.Function3 clearButtonContent3 = compose.ComposableLambdaFactory.create(1433652136, ClearButtonContent3.INSTANCE);

    public static functional.Function3 clearFiltersButton = compose.ComposableLambdaFactory.create(-791197868, ClearFiltersButton.INSTANCE);

    /**
     * durationLabel2 is a different field from durationLabel further down, with its own key and
     * wrapped class.
     */
    public static functional.Function2 durationLabel2 = compose.ComposableLambdaFactory.create(1784888522, DurationLabel2.INSTANCE);

    public static functional.Function2 courseRestrictionLabelContent = compose.ComposableLambdaFactory.create(-955957937, CourseRestrictionLabelContent.INSTANCE);

    public static functional.Function2 allOptionLabel = compose.ComposableLambdaFactory.create(1272745890, AllOptionLabel.INSTANCE);

    /**
     * createAssessmentButtonContent and importJsonButtonContent are separate Function3 fields
     * created in the order written.
     */
    public static functional.Function3 createAssessmentButtonContent = compose.ComposableLambdaFactory.create(688967615, CreateAssessmentButtonContent.INSTANCE);

    public static functional.Function3 importJsonButtonContent = compose.ComposableLambdaFactory.create(-66023427, ImportJsonButtonContent.INSTANCE);

    public static functional.Function3 moveToBinButtonContent = compose.ComposableLambdaFactory.create(-127871351, MoveToBinButtonContent.INSTANCE);

    public static functional.Function3 cancelFormButtonLabel = compose.ComposableLambdaFactory.create(-509743142, CancelFormButtonLabel.INSTANCE);

    /**
     * recycleBinConfirmTitle is separate from recycleBinPromptText further up; only the latter has
     * a getter.
     */
    public static functional.Function2 recycleBinConfirmTitle = compose.ComposableLambdaFactory.create(-2000570123, RecycleBinConfirmTitle.INSTANCE);

    public static functional.Function3 composableContent505 = compose.ComposableLambdaFactory.create(567655981, ComposableContent505.INSTANCE);

    public static functional.Function3 cancelTextButton = compose.ComposableLambdaFactory.create(1850557820, CancelTextButton.INSTANCE);

    public static functional.Function2 recycleBinConfirmContent = compose.ComposableLambdaFactory.create(1165805377, RecycleBinConfirmContent.INSTANCE);

    public static functional.Function3 confirmButtonLabel = compose.ComposableLambdaFactory.create(-962329459, ConfirmButtonLabel.INSTANCE);

    public static functional.Function3 cancelButton2 = compose.ComposableLambdaFactory.create(1397473822, CancelButton2.INSTANCE);

    public static functional.Function2 saveChangesLabel2 = compose.ComposableLambdaFactory.create(-844938759, SaveChangesLabel2.INSTANCE);

    /**
     * closeCardIcon has a getter, getCloseCardIcon, the last getter in the class.
     */
    public static functional.Function2 closeCardIcon = compose.ComposableLambdaFactory.create(719072767, CloseCardIcon.INSTANCE);

    public static functional.Function2 composableContent512 = compose.ComposableLambdaFactory.create(-273439741, ComposableContent512.INSTANCE);

    public static functional.Function2 saveButtonComposable = compose.ComposableLambdaFactory.create(2019387464, SaveButtonComposable.INSTANCE);

    /**
     * previousOutlinedButtonContent is Function3 and is returned by
     * getPreviousOutlinedButtonContent.
     */
    public static functional.Function3 previousOutlinedButtonContent = compose.ComposableLambdaFactory.create(821994305, PreviousOutlinedButtonContent.INSTANCE);

    public static functional.Function2 editButtonContent = compose.ComposableLambdaFactory.create(-1556194480, EditButtonContent.INSTANCE);

    /**
     * jsonLabel, resultsLabel and printTextButtonLabel are consecutive Function2 fields, none of
     * which reads another.
     */
    public static functional.Function2 jsonLabel = compose.ComposableLambdaFactory.create(1540135161, JsonLabel.INSTANCE);

    public static functional.Function2 resultsLabel = compose.ComposableLambdaFactory.create(-1243963176, ResultsLabel.INSTANCE);

    public static functional.Function2 printTextButtonLabel = compose.ComposableLambdaFactory.create(266905783, PrintTextButtonLabel.INSTANCE);

    public static functional.Function2 offlineHtmlExamLabel = compose.ComposableLambdaFactory.create(1777774742, OfflineHtmlExamLabel.INSTANCE);

    public static functional.Function2 importOfflineResultsButton = compose.ComposableLambdaFactory.create(-1006323595, ImportOfflineResultsButton.INSTANCE);

    public static functional.Function2 composableContent521 = compose.ComposableLambdaFactory.create(504545364, ComposableContent521.INSTANCE);

    public static functional.Function2 deleteButtonLabel2 = compose.ComposableLambdaFactory.create(2015414323, DeleteButtonLabel2.INSTANCE);

    /**
     * closeAssessmentCardIcon is exposed through getCloseAssessmentCardIcon, which returns this
     * field at call time.
     */
    public static functional.Function2 closeAssessmentCardIcon = compose.ComposableLambdaFactory.create(-1422069300, CloseAssessmentCardIcon.INSTANCE);

    public static functional.Function2 saveButtonContent3 = compose.ComposableLambdaFactory.create(-1915366704, SaveButtonContent3.INSTANCE);

    public static functional.Function2 saveButtonLabel7 = compose.ComposableLambdaFactory.create(-154047275, SaveButtonLabel7.INSTANCE);

    public static functional.Function2 scoreLabel2 = compose.ComposableLambdaFactory.create(1117671413, ScoreLabel2.INSTANCE);

    public static functional.Function2 totalLabelText = compose.ComposableLambdaFactory.create(-1136348436, TotalLabelText.INSTANCE);

    public static functional.Function2 remarksLabelContent = compose.ComposableLambdaFactory.create(-353531631, RemarksLabelContent.INSTANCE);

    /**
     * saveScoreButton and saveRemarksButtonContent below are separate Function3 wrappers with
     * different keys.
     */
    public static functional.Function3 saveScoreButton = compose.ComposableLambdaFactory.create(537565032, SaveScoreButton.INSTANCE);

    public static functional.Function3 saveRemarksButtonContent = compose.ComposableLambdaFactory.create(-525076833, SaveRemarksButtonContent.INSTANCE);

    public static functional.Function3 exportPdfButton = compose.ComposableLambdaFactory.create(1300558944, ExportPdfButton.INSTANCE);

    public static functional.Function3 viewDetailsButtonContent = compose.ComposableLambdaFactory.create(1171037670, ViewDetailsButtonContent.INSTANCE);

    public static functional.Function2 closeIconContent2 = compose.ComposableLambdaFactory.create(-1653178029, CloseIconContent2.INSTANCE);

    /**
     * emptyQuestionsItem is Function3 and is created with key -800585253.
     */
    public static functional.Function3 emptyQuestionsItem = compose.ComposableLambdaFactory.create(-800585253, EmptyQuestionsItem.INSTANCE);

    public static functional.Function3 closeButtonContent10 = compose.ComposableLambdaFactory.create(176316460, CloseButtonContent10.INSTANCE);

    public static functional.Function2 exportPointersPdfContent = compose.ComposableLambdaFactory.create(-1444226633, ExportPointersPdfContent.INSTANCE);

    /**
     * tosTopicLabelContent and chooseTosTopicDialogContent below are separate Function2 wrappers.
     */
    public static functional.Function2 tosTopicLabelContent = compose.ComposableLambdaFactory.create(806732685, TosTopicLabelContent.INSTANCE);

    public static functional.Function2 chooseTosTopicDialogContent = compose.ComposableLambdaFactory.create(1300783469, ChooseTosTopicDialogContent.INSTANCE);

    public static functional.Function2 clearTopicLabel = compose.ComposableLambdaFactory.create(1879396945, ClearTopicLabel.INSTANCE);

    public static functional.Function2 choiceImageContent = compose.ComposableLambdaFactory.create(1421931995, ChoiceImageContent.INSTANCE);

    public static functional.Function2 removeChoiceContent = compose.ComposableLambdaFactory.create(1470332159, RemoveChoiceContent.INSTANCE);

    /**
     * addChoiceButton and addItemButtonContent further down are both Function3, each around its
     * own class.
     */
    public static functional.Function3 addChoiceButton = compose.ComposableLambdaFactory.create(1292668687, AddChoiceButton.INSTANCE);

    public static functional.Function2 removeItemIcon = compose.ComposableLambdaFactory.create(-2053282017, RemoveItemIcon.INSTANCE);

    public static functional.Function3 addItemButtonContent = compose.ComposableLambdaFactory.create(2121154863, AddItemButtonContent.INSTANCE);

    public static functional.Function2 questionJsonLabel = compose.ComposableLambdaFactory.create(-1731081007, QuestionJsonLabel.INSTANCE);

    public static functional.Function2 titleLabel = compose.ComposableLambdaFactory.create(-973003442, TitleLabel.INSTANCE);

    public static functional.Function2 instructionTextContent = compose.ComposableLambdaFactory.create(-1905512649, InstructionTextContent.INSTANCE);

    public static functional.Function2 classSubjectTextContent = compose.ComposableLambdaFactory.create(622265368, ClassSubjectTextContent.INSTANCE);

    public static functional.Function2 selectedSubjectHint = compose.ComposableLambdaFactory.create(2044723627, SelectedSubjectHint.INSTANCE);

    /**
     * assignClassLabelContent and sectionIcon below are separate Function2 fields.
     */
    public static functional.Function2 assignClassLabelContent = compose.ComposableLambdaFactory.create(-1560703027, AssignClassLabelContent.INSTANCE);

    public static functional.Function2 sectionIcon = compose.ComposableLambdaFactory.create(-1726341651, SectionIcon.INSTANCE);

    public static functional.Function2 assessmentTabHintContent = compose.ComposableLambdaFactory.create(-218442208, AssessmentTabHintContent.INSTANCE);

    public static functional.Function2 notAssignedHint = compose.ComposableLambdaFactory.create(778417668, NotAssignedHint.INSTANCE);

    public static functional.Function2 assessmentTypeLabel = compose.ComposableLambdaFactory.create(1966074540, AssessmentTypeLabel.INSTANCE);

    public static functional.Function2 leadingIconContent = compose.ComposableLambdaFactory.create(2090131660, LeadingIconContent.INSTANCE);

    public static functional.Function2 durationLabel = compose.ComposableLambdaFactory.create(-1206494990, DurationLabel.INSTANCE);

    public static functional.Function2 gradingPeriodLabel = compose.ComposableLambdaFactory.create(250869238, GradingPeriodLabel.INSTANCE);

    public static functional.Function2 iconContent = compose.ComposableLambdaFactory.create(-14058474, IconContent.INSTANCE);

    public static functional.Function2 countsTowardLabel = compose.ComposableLambdaFactory.create(-995038699, CountsTowardLabel.INSTANCE);

    public static functional.Function2 defaultIconComposable = compose.ComposableLambdaFactory.create(-1259966411, DefaultIconComposable.INSTANCE);

    public static functional.Function3 doneButtonContent = compose.ComposableLambdaFactory.create(983182008, DoneButtonContent.INSTANCE);

    /**
     * composableContent562 and composableContent563 below are both Function3 but wrap different
     * classes, so they are distinct wrappers.
     */
    public static functional.Function3 composableContent562 = compose.ComposableLambdaFactory.create(-463657043, ComposableContent562.INSTANCE);

    public static functional.Function3 composableContent563 = compose.ComposableLambdaFactory.create(1220349502, ComposableContent563.INSTANCE);

    /**
     * studentsAlreadyTookLabel has a getter, getStudentsAlreadyTookLabel.
     */
    public static functional.Function2 studentsAlreadyTookLabel = compose.ComposableLambdaFactory.create(-1544031975, StudentsAlreadyTookLabel.INSTANCE);

    public static functional.Function3 composableContent565 = compose.ComposableLambdaFactory.create(1331497319, ComposableContent565.INSTANCE);

    public static functional.Function3 cancelTextButtonContent = compose.ComposableLambdaFactory.create(1996092662, CancelTextButtonContent.INSTANCE);

    public static functional.Function2 courseOutcomeTitle = compose.ComposableLambdaFactory.create(-676016874, CourseOutcomeTitle.INSTANCE);

    public static functional.Function2 topicHintComposable = compose.ComposableLambdaFactory.create(1015268835, TopicHintComposable.INSTANCE);

    public static functional.Function3 deleteButtonLabel = compose.ComposableLambdaFactory.create(443459782, DeleteButtonLabel.INSTANCE);

    public static functional.Function3 keepTextButtonContent = compose.ComposableLambdaFactory.create(1108055125, KeepTextButtonContent.INSTANCE);

    public static functional.Function3 discardButtonLabel2 = compose.ComposableLambdaFactory.create(-1842572106, DiscardButtonLabel2.INSTANCE);

    public static functional.Function3 keepEditingButtonLabel2 = compose.ComposableLambdaFactory.create(1873771333, KeepEditingButtonLabel2.INSTANCE);

    /**
     * discardChangesTitle and unsavedChangesText below both have getters, and both are Function2.
     */
    public static functional.Function2 discardChangesTitle = compose.ComposableLambdaFactory.create(-1492149046, DiscardChangesTitle.INSTANCE);

    public static functional.Function2 unsavedChangesText = compose.ComposableLambdaFactory.create(-1605759541, UnsavedChangesText.INSTANCE);

    public static functional.Function3 importQuestionsButtonContent = compose.ComposableLambdaFactory.create(1625019240, ImportQuestionsButtonContent.INSTANCE);

    public static functional.Function3 cancelTextButtonContent4 = compose.ComposableLambdaFactory.create(264293495, CancelTextButtonContent4.INSTANCE);

    public static functional.Function2 importQuestionsJsonLabel = compose.ComposableLambdaFactory.create(-1940698756, ImportQuestionsJsonLabel.INSTANCE);

    public static functional.Function2 questionsJsonLabelContent = compose.ComposableLambdaFactory.create(-312881523, QuestionsJsonLabelContent.INSTANCE);

    /**
     * mcqSampleText is a Function2 wrapper created with key -483720980.
     */
    public static functional.Function2 mcqSampleText = compose.ComposableLambdaFactory.create(-483720980, McqSampleText.INSTANCE);

    public static functional.Function3 importButtonContent2 = compose.ComposableLambdaFactory.create(-688957456, ImportButtonContent2.INSTANCE);

    public static functional.Function3 cancelDialogButton2 = compose.ComposableLambdaFactory.create(-772922879, CancelDialogButton2.INSTANCE);

    /**
     * bulkImportTitleContent, jsonContentText and jsonPlaceholderContent are consecutive Function2
     * fields, independent of one another.
     */
    public static functional.Function2 bulkImportTitleContent = compose.ComposableLambdaFactory.create(366672732, BulkImportTitleContent.INSTANCE);

    public static functional.Function2 jsonContentText = compose.ComposableLambdaFactory.create(-1442558165, JsonContentText.INSTANCE);

    public static functional.Function2 jsonPlaceholderContent = compose.ComposableLambdaFactory.create(-2000542228, JsonPlaceholderContent.INSTANCE);

    public static functional.Function3 closeTextButtonContent = compose.ComposableLambdaFactory.create(2032156578, CloseTextButtonContent.INSTANCE);

    public static functional.Function2 assessmentJsonLabel = compose.ComposableLambdaFactory.create(-1794790872, AssessmentJsonLabel.INSTANCE);

    public static functional.Function3 saveAnywayButtonContent = compose.ComposableLambdaFactory.create(-2101842420, SaveAnywayButtonContent.INSTANCE);

    public static functional.Function3 keepEditingButtonContent = compose.ComposableLambdaFactory.create(-609291749, KeepEditingButtonContent.INSTANCE);

    public static functional.Function2 composableContent589 = compose.ComposableLambdaFactory.create(177817632, ComposableContent589.INSTANCE);

    /**
     * updatingWorkspaceCard is Function3 and is among the last fields assigned, so it exists only
     * after every create call above has succeeded.
     */
    public static functional.Function3 updatingWorkspaceCard = compose.ComposableLambdaFactory.create(1550400828, UpdatingWorkspaceCard.INSTANCE);

    /**
     * animatedVisibilityContent is the last initializer. Class initialization counts as finished
     * only once this assignment has completed, and only then do readers on other threads stop
     * waiting.
     */
    public static functional.Function3 animatedVisibilityContent = compose.ComposableLambdaFactory.create(2076963124, AnimatedVisibilityContent.INSTANCE);

    /**
     * Static, so calling it needs no object. The first call triggers class initialization if
     * nothing has touched the class yet.
     */
    public static functional.Function3 getPreviousOutlinedButtonContent() {
        // Reads the field at call time with no caching and no null check, so whatever was last
        // assigned, even null, is what the caller gets.
        return previousOutlinedButtonContent;
    }

    /**
     * Returns closeAssessmentCardIcon as it is now. The same object comes back on every call until
     * the field is reassigned.
     */
    public static functional.Function2 getCloseAssessmentCardIcon() {
        return closeAssessmentCardIcon;
    }

    /**
     * A plain accessor for studentsAlreadyTookLabel; callers may read the public field directly
     * with the same result.
     */
    public static functional.Function2 getStudentsAlreadyTookLabel() {
        return studentsAlreadyTookLabel;
    }

    /**
     * Returns discardChangesTitle. It does not cover discardChangesText further up, which is a
     * different field.
     */
    public static functional.Function2 getDiscardChangesTitle() {
        return discardChangesTitle;
    }

    /**
     * Returns unsavedChangesText unchanged; the getter wraps nothing and copies nothing.
     */
    public static functional.Function2 getUnsavedChangesText() {
        return unsavedChangesText;
    }

    /**
     * Returns chooseDeleteLabelContent, the Function2 field; the return type matches the field's
     * declared type exactly.
     */
    public static functional.Function2 getChooseDeleteLabelContent() {
        return chooseDeleteLabelContent;
    }

    /**
     * Returns clearButton, the Function3 field, not clearButton2 or clearButtonContent.
     */
    public static functional.Function3 getClearButton() {
        return clearButton;
    }

    /**
     * Returns addAttachmentIconContent. Its Function2 return type means the result fits only
     * Function2 slots.
     */
    public static functional.Function2 getAddAttachmentIconContent() {
        return addAttachmentIconContent;
    }

    /**
     * Returns schoolNameTitle at call time; a reassignment of the field shows up on the next call.
     */
    public static functional.Function2 getSchoolNameTitle() {
        return schoolNameTitle;
    }

    /**
     * Returns leaveBlankHintContent without any further logic.
     */
    public static functional.Function2 getLeaveBlankHintContent() {
        return leaveBlankHintContent;
    }

    /**
     * Returns headerLine1Text; headerLine2Text has its own getter just below.
     */
    public static functional.Function2 getHeaderLine1Text() {
        return headerLine1Text;
    }

    /**
     * Returns headerLine2Text, a separate wrapper from headerLine1Text.
     */
    public static functional.Function2 getHeaderLine2Text() {
        return headerLine2Text;
    }

    /**
     * Returns footerLine1Text. The next two getters cover composableContent310 and
     * footerLine3Text.
     */
    public static functional.Function2 getFooterLine1Text() {
        return footerLine1Text;
    }

    /**
     * Returns composableContent310 under a getter named after the field, with no further meaning
     * given to the number.
     */
    public static functional.Function2 getComposableContent310() {
        return composableContent310;
    }

    /**
     * Returns footerLine3Text as currently assigned.
     */
    public static functional.Function2 getFooterLine3Text() {
        return footerLine3Text;
    }

    /**
     * Returns displayNameLabelContent, the first of the consecutive label fields that have
     * getters.
     */
    public static functional.Function2 getDisplayNameLabelContent() {
        return displayNameLabelContent;
    }

    /**
     * Returns designationLabel unchanged.
     */
    public static functional.Function2 getDesignationLabel() {
        return designationLabel;
    }

    /**
     * Returns emailLabel, not emailLabel2; code that needs emailLabel2 has to read that field
     * directly.
     */
    public static functional.Function2 getEmailLabel() {
        return emailLabel;
    }

    /**
     * Returns mobileLabelTextContent as currently assigned.
     */
    public static functional.Function2 getMobileLabelTextContent() {
        return mobileLabelTextContent;
    }

    /**
     * Returns departmentLabel; each call yields the same object until the field changes.
     */
    public static functional.Function2 getDepartmentLabel() {
        return departmentLabel;
    }

    /**
     * Returns employeeIdLabelContent without copying it.
     */
    public static functional.Function2 getEmployeeIdLabelContent() {
        return employeeIdLabelContent;
    }

    /**
     * Returns campusLabelContent at call time.
     */
    public static functional.Function2 getCampusLabelContent() {
        return campusLabelContent;
    }

    /**
     * Returns institutionTitle, the last of the consecutive label fields that have getters.
     */
    public static functional.Function2 getInstitutionTitle() {
        return institutionTitle;
    }

    /**
     * Returns addButton, the Function3 field, not the Function2 addButton2.
     */
    public static functional.Function3 getAddButton() {
        return addButton;
    }

    /**
     * Returns lockAllColumnsButtonLabel, not lockAllColumnsButtonContent, which has no getter.
     */
    public static functional.Function3 getLockAllColumnsButtonLabel() {
        return lockAllColumnsButtonLabel;
    }

    /**
     * Returns archiveAssessmentButton, declared Function2 despite its button-like name.
     */
    public static functional.Function2 getArchiveAssessmentButton() {
        return archiveAssessmentButton;
    }

    /**
     * Returns archivedColumnsTitle as currently assigned.
     */
    public static functional.Function2 getArchivedColumnsTitle() {
        return archivedColumnsTitle;
    }

    /**
     * Returns recycleBinPromptText. The recycleBinConfirm fields have no getters and must be read
     * directly.
     */
    public static functional.Function2 getRecycleBinPromptText() {
        return recycleBinPromptText;
    }

    /**
     * Returns closeButton, the Function2 field, not closeButton2 or any numbered
     * closeButtonContent field.
     */
    public static functional.Function2 getCloseButton() {
        return closeButton;
    }

    /**
     * Returns holidayNamePlaceholder without further logic.
     */
    public static functional.Function2 getHolidayNamePlaceholder() {
        return holidayNamePlaceholder;
    }

    /**
     * Returns retryButtonContent7, the only retry field reachable through a getter.
     */
    public static functional.Function3 getRetryButtonContent7() {
        return retryButtonContent7;
    }

    /**
     * Returns cancelButtonContent, the unnumbered field, not any of the numbered
     * cancelButtonContent fields.
     */
    public static functional.Function3 getCancelButtonContent() {
        return cancelButtonContent;
    }

    /**
     * Returns addHolidayButtonContent as currently assigned.
     */
    public static functional.Function3 getAddHolidayButtonContent() {
        return addHolidayButtonContent;
    }

    /**
     * Returns closeCardIcon at call time. Like every getter here, a call made before the class is
     * initialized first runs all the factory calls above.
     */
    public static functional.Function2 getCloseCardIcon() {
        return closeCardIcon;
    }
}
