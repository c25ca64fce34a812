/*
 * Holds only named int constants, grouped into eight nested final classes by kind: styleable,
 * style, layout, id, integer, anim, array and attr. Nothing is computed or assigned at run time
 * and no class has methods, so there is no call order and no shared mutable state; callers only
 * read, compare or pass the numbers. Each nested class draws from its own block: anim 1 to 45,
 * array 46 and 47, attr 320 to 698, id 1380 to 1727, integer 1728 to 1743, layout 1744 to 1834,
 * style 1977 to 2030 and styleable 2527 to 3469. The blocks do not overlap, so no two fields share
 * a value.
 */
package com.garterex.right_core;

/**
 * R2 is final and all its members are static nested classes, so no instance is needed to reach any
 * value. Every field is a static final int set from a literal, which makes it a constant variable
 * in the Java sense: the compiler copies the number into each class that reads it. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled as
 * well, so any change must be followed by a rebuild of every class that uses it.
 */
public final class R2 {
    /**
     * The 335 constants of this first run use every value from 2527 through 2861 exactly once: 2861 -
     * 2527 + 1 = 335. A new entry that reuses one of these numbers gives two names the same value.
     * Anything that tells names apart by value, such as a switch or a map key, could then no
     * longer separate them. These are constant expressions, so they can appear in case labels and
     * annotation elements. A duplicate value in one switch is a compile error there.
     */
    public static final class styleable {
        /**
         * Listed first but numbered 2556, after the 29 ActionBar_ fields that follow it: those run
         * 2527 to 2555, and 2527 + 29 = 2556. The numbering puts the ActionBar group ahead of
         * ActionBarLayout, while the listing does the reverse, so reading from the top does not
         * give rising values. Code that needs these fields in numeric order has to sort them by
         * value and cannot rely on declaration order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2556;
        /**
         * ActionBar_background holds 2527, the lowest styleable number. Counted across every group
         * through ViewStubCompat, the styleable class fills 2527 to 3469 without a gap, 3469 -
         * 2527 + 1 = 943 values. Any number inside that span already names some field, so a new
         * styleable field needs a value outside it.
         */
        public static final int ActionBar_background = 2527;
        public static final int ActionBar_backgroundSplit = 2528;
        public static final int ActionBar_backgroundStacked = 2529;
        public static final int ActionBar_contentInsetEnd = 2530;
        public static final int ActionBar_contentInsetEndWithActions = 2531;
        public static final int ActionBar_contentInsetLeft = 2532;
        public static final int ActionBar_contentInsetRight = 2533;
        public static final int ActionBar_contentInsetStart = 2534;
        public static final int ActionBar_contentInsetStartWithNavigation = 2535;
        public static final int ActionBar_customNavigationLayout = 2536;
        public static final int ActionBar_displayOptions = 2537;
        public static final int ActionBar_divider = 2538;
        public static final int ActionBar_elevation = 2539;
        /**
         * ActionBar_height is 2540, while attr.height is 325 and ActionMode_height is 2561. A
         * shared suffix does not mean a shared number, either across classes or across groups. A
         * switch over attr values would therefore never match this constant, and code has to take
         * the field from the group it actually works with.
         */
        public static final int ActionBar_height = 2540;
        public static final int ActionBar_hideOnContentScroll = 2541;
        public static final int ActionBar_homeAsUpIndicator = 2542;
        public static final int ActionBar_homeLayout = 2543;
        public static final int ActionBar_icon = 2544;
        public static final int ActionBar_indeterminateProgressStyle = 2545;
        public static final int ActionBar_itemPadding = 2546;
        public static final int ActionBar_logo = 2547;
        public static final int ActionBar_navigationMode = 2548;
        public static final int ActionBar_popupTheme = 2549;
        public static final int ActionBar_progressBarPadding = 2550;
        public static final int ActionBar_progressBarStyle = 2551;
        public static final int ActionBar_subtitle = 2552;
        public static final int ActionBar_subtitleTextStyle = 2553;
        public static final int ActionBar_title = 2554;
        public static final int ActionBar_titleTextStyle = 2555;
        /**
         * A one-field group still takes a slot: 2557 sits between ActionBarLayout at 2556 and
         * ActionMode_background at 2558. Because the groups abut, a second ActionMenuItemView
         * field at 2558 would collide with ActionMode_background. Any extra field here needs a
         * number outside 2527 to 3469, or every later value has to move.
         */
        public static final int ActionMenuItemView_android_minWidth = 2557;
        /**
         * ActionMode_ reuses five ActionBar_ suffixes: background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle. Each gets its own number, though: background is
         * 2527 under ActionBar_ and 2558 here, and titleTextStyle is 2555 there and 2563 here. The
         * gaps differ (31 and 8), so no fixed offset converts one group's value into the other's.
         */
        public static final int ActionMode_background = 2558;
        public static final int ActionMode_backgroundSplit = 2559;
        public static final int ActionMode_closeItemLayout = 2560;
        public static final int ActionMode_height = 2561;
        public static final int ActionMode_subtitleTextStyle = 2562;
        public static final int ActionMode_titleTextStyle = 2563;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2564;
        public static final int ActivityChooserView_initialActivityCount = 2565;
        /**
         * AlertDialog_ spans 2566 to 2573, eight fields listed in numeric order. Within such a
         * group, a field's zero-based position equals its value minus the first value. For
         * showTitle that is 2572 - 2566 = 6, the seventh field. The style class also has an
         * AlertDialog prefix, in AlertDialog_AppCompat at 1977, but that number is unrelated.
         */
        public static final int AlertDialog_android_layout = 2566;
        public static final int AlertDialog_buttonIconDimen = 2567;
        public static final int AlertDialog_buttonPanelSideLayout = 2568;
        public static final int AlertDialog_listItemLayout = 2569;
        public static final int AlertDialog_listLayout = 2570;
        public static final int AlertDialog_multiChoiceItemLayout = 2571;
        public static final int AlertDialog_showTitle = 2572;
        public static final int AlertDialog_singleChoiceItemLayout = 2573;
        /**
         * These six fields, 2574 to 2579, repeat as StateListDrawable_ at 3308 to 3313, with the
         * same suffixes in the same order. Each pair is exactly 734 apart: for dither, 3309 - 2575
         * = 734, and for visible, 3313 - 2579 = 734. The distance is only a fact of the listed
         * numbers and nothing in the types enforces it, so renumbering either group breaks it.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2574;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2575;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2576;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2577;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2578;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2579;
        /**
         * AnimatedStateListDrawableItem_ takes 2580 and 2581, and
         * AnimatedStateListDrawableTransition_ takes 2582 to 2585. The android_drawable suffix
         * therefore carries three numbers among related groups: 2580 here, 2582 for the transition
         * and 3314 for StateListDrawableItem. Each use must name the constant of its own group.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 2580;
        public static final int AnimatedStateListDrawableItem_android_id = 2581;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2582;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2583;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2584;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2585;
        /**
         * These four States fields hold 2592 to 2595, and the two AppBarLayout_Layout_ fields
         * after them hold 2596 and 2597. Yet the AppBarLayout_ fields listed next start lower, at
         * 2586. By value the family runs AppBarLayout (2586 to 2591), then AppBarLayoutStates,
         * then AppBarLayout_Layout, twelve numbers from 2586 to 2597. Sorting the family by value
         * moves these six lines after the six that follow them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2592;
        public static final int AppBarLayoutStates_state_collapsible = 2593;
        public static final int AppBarLayoutStates_state_liftable = 2594;
        public static final int AppBarLayoutStates_state_lifted = 2595;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2596;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2597;
        /**
         * The AppBarLayout_ run starts at 2586, one past the last transition value 2585. No number
         * is skipped, even though these six lines come after the higher States and Layout values.
         * AppBarLayout_elevation at 2589 is one of several elevation fields, each with a different
         * number.
         */
        public static final int AppBarLayout_android_background = 2586;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2587;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2588;
        public static final int AppBarLayout_elevation = 2589;
        public static final int AppBarLayout_expanded = 2590;
        public static final int AppBarLayout_liftOnScroll = 2591;
        /**
         * AppCompatImageView_ holds 2598 to 2601. Its tint and tintMode match attr.tint (648) and
         * attr.tintMode (649), each exactly 1952 lower: 2600 - 648 = 1952 and 2601 - 649 = 1952.
         * srcCompat has no such link: attr.srcCompat is 549, which is 2050 below 2599.
         */
        public static final int AppCompatImageView_android_src = 2598;
        public static final int AppCompatImageView_srcCompat = 2599;
        public static final int AppCompatImageView_tint = 2600;
        public static final int AppCompatImageView_tintMode = 2601;
        /**
         * AppCompatSeekBar_ takes 2602 to 2605. Its three tickMark fields sit 1958 above
         * attr.tickMark, attr.tickMarkTint and attr.tickMarkTintMode (645 to 647); for example,
         * 2603 - 645 = 1958. That differs from the 1952 found for the image view's tint pair, so
         * an offset worked out for one group cannot be reused for another.
         */
        public static final int AppCompatSeekBar_android_thumb = 2602;
        public static final int AppCompatSeekBar_tickMark = 2603;
        public static final int AppCompatSeekBar_tickMarkTint = 2604;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2605;
        /**
         * AppCompatTextHelper_ spans 2606 to 2612, seven fields. Its last field,
         * android_textAppearance at 2612, is followed by AppCompatTextView_android_textAppearance
         * at 2613. The two names differ only in their group and their values differ by one, so
         * mixing them up reads the neighbouring slot without any compile error.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2606;
        public static final int AppCompatTextHelper_android_drawableEnd = 2607;
        public static final int AppCompatTextHelper_android_drawableLeft = 2608;
        public static final int AppCompatTextHelper_android_drawableRight = 2609;
        public static final int AppCompatTextHelper_android_drawableStart = 2610;
        public static final int AppCompatTextHelper_android_drawableTop = 2611;
        public static final int AppCompatTextHelper_android_textAppearance = 2612;
        /**
         * AppCompatTextView_ runs 2613 to 2633, 21 fields. Its lineHeight (2631) and
         * lastBaselineToBottomHeight (2630) match attr.lineHeight (440) and
         * attr.lastBaselineToBottomHeight (366) by name only. The distances are 2191 and 2264, so
         * these pairs share no offset.
         */
        public static final int AppCompatTextView_android_textAppearance = 2613;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2614;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2615;
        public static final int AppCompatTextView_autoSizePresetSizes = 2616;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2617;
        public static final int AppCompatTextView_autoSizeTextType = 2618;
        public static final int AppCompatTextView_drawableBottomCompat = 2619;
        public static final int AppCompatTextView_drawableEndCompat = 2620;
        public static final int AppCompatTextView_drawableLeftCompat = 2621;
        public static final int AppCompatTextView_drawableRightCompat = 2622;
        public static final int AppCompatTextView_drawableStartCompat = 2623;
        public static final int AppCompatTextView_drawableTint = 2624;
        public static final int AppCompatTextView_drawableTintMode = 2625;
        public static final int AppCompatTextView_drawableTopCompat = 2626;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2627;
        public static final int AppCompatTextView_fontFamily = 2628;
        public static final int AppCompatTextView_fontVariationSettings = 2629;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2630;
        public static final int AppCompatTextView_lineHeight = 2631;
        public static final int AppCompatTextView_textAllCaps = 2632;
        public static final int AppCompatTextView_textLocale = 2633;
        /**
         * AppCompatTheme_ is the largest group, 2634 through 2758: 2758 - 2634 + 1 = 125 fields,
         * all listed in value order. The next group, BottomAppBar_, starts at 2759, so a field
         * added to this theme has no free neighbouring number to take.
         */
        public static final int AppCompatTheme_actionBarDivider = 2634;
        public static final int AppCompatTheme_actionBarItemBackground = 2635;
        public static final int AppCompatTheme_actionBarPopupTheme = 2636;
        public static final int AppCompatTheme_actionBarSize = 2637;
        public static final int AppCompatTheme_actionBarSplitStyle = 2638;
        public static final int AppCompatTheme_actionBarStyle = 2639;
        public static final int AppCompatTheme_actionBarTabBarStyle = 2640;
        public static final int AppCompatTheme_actionBarTabStyle = 2641;
        public static final int AppCompatTheme_actionBarTabTextStyle = 2642;
        public static final int AppCompatTheme_actionBarTheme = 2643;
        public static final int AppCompatTheme_actionBarWidgetTheme = 2644;
        public static final int AppCompatTheme_actionButtonStyle = 2645;
        public static final int AppCompatTheme_actionDropDownStyle = 2646;
        public static final int AppCompatTheme_actionMenuTextAppearance = 2647;
        public static final int AppCompatTheme_actionMenuTextColor = 2648;
        public static final int AppCompatTheme_actionModeBackground = 2649;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2650;
        public static final int AppCompatTheme_actionModeCloseDrawable = 2651;
        public static final int AppCompatTheme_actionModeCopyDrawable = 2652;
        public static final int AppCompatTheme_actionModeCutDrawable = 2653;
        public static final int AppCompatTheme_actionModeFindDrawable = 2654;
        public static final int AppCompatTheme_actionModePasteDrawable = 2655;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 2656;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2657;
        public static final int AppCompatTheme_actionModeShareDrawable = 2658;
        public static final int AppCompatTheme_actionModeSplitBackground = 2659;
        public static final int AppCompatTheme_actionModeStyle = 2660;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2661;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 2662;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 2663;
        public static final int AppCompatTheme_activityChooserViewStyle = 2664;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2665;
        public static final int AppCompatTheme_alertDialogCenterButtons = 2666;
        public static final int AppCompatTheme_alertDialogStyle = 2667;
        public static final int AppCompatTheme_alertDialogTheme = 2668;
        /**
         * android_windowAnimationStyle (2669) and android_windowIsFloating (2670) are not set
         * apart from the plain fields. They sit between alertDialogTheme at 2668 and
         * autoCompleteTextViewStyle at 2671, placed by the spelling of the whole suffix. The Chip_
         * and MenuItem_ groups mix android_ fields with plain ones in the same way.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 2669;
        public static final int AppCompatTheme_android_windowIsFloating = 2670;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2671;
        public static final int AppCompatTheme_borderlessButtonStyle = 2672;
        public static final int AppCompatTheme_buttonBarButtonStyle = 2673;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2674;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2675;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2676;
        public static final int AppCompatTheme_buttonBarStyle = 2677;
        public static final int AppCompatTheme_buttonStyle = 2678;
        public static final int AppCompatTheme_buttonStyleSmall = 2679;
        public static final int AppCompatTheme_checkboxStyle = 2680;
        public static final int AppCompatTheme_checkedTextViewStyle = 2681;
        /**
         * AppCompatTheme_colorAccent is 2682 and MaterialComponentsTheme_colorAccent is 3153, 471
         * apart. colorPrimary is 2689 and 3155, only 466 apart. The two theme groups share colour
         * suffixes but no fixed offset, so each value must be read through its own constant.
         */
        public static final int AppCompatTheme_colorAccent = 2682;
        public static final int AppCompatTheme_colorBackgroundFloating = 2683;
        public static final int AppCompatTheme_colorButtonNormal = 2684;
        public static final int AppCompatTheme_colorControlActivated = 2685;
        public static final int AppCompatTheme_colorControlHighlight = 2686;
        public static final int AppCompatTheme_colorControlNormal = 2687;
        public static final int AppCompatTheme_colorError = 2688;
        public static final int AppCompatTheme_colorPrimary = 2689;
        public static final int AppCompatTheme_colorPrimaryDark = 2690;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 2691;
        public static final int AppCompatTheme_controlBackground = 2692;
        public static final int AppCompatTheme_dialogCornerRadius = 2693;
        public static final int AppCompatTheme_dialogPreferredPadding = 2694;
        public static final int AppCompatTheme_dialogTheme = 2695;
        public static final int AppCompatTheme_dividerHorizontal = 2696;
        public static final int AppCompatTheme_dividerVertical = 2697;
        public static final int AppCompatTheme_dropDownListViewStyle = 2698;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2699;
        public static final int AppCompatTheme_editTextBackground = 2700;
        public static final int AppCompatTheme_editTextColor = 2701;
        public static final int AppCompatTheme_editTextStyle = 2702;
        /**
         * homeAsUpIndicator appears three times with three numbers: 335 in attr, 2542 under
         * ActionBar_ and 2703 under AppCompatTheme_. The name alone does not pick a value; the
         * enclosing class and the group prefix are part of what selects the number.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 2703;
        public static final int AppCompatTheme_imageButtonStyle = 2704;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2705;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 2706;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 2707;
        public static final int AppCompatTheme_listDividerAlertDialog = 2708;
        public static final int AppCompatTheme_listMenuViewStyle = 2709;
        public static final int AppCompatTheme_listPopupWindowStyle = 2710;
        public static final int AppCompatTheme_listPreferredItemHeight = 2711;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 2712;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 2713;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 2714;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2715;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 2716;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 2717;
        public static final int AppCompatTheme_panelBackground = 2718;
        public static final int AppCompatTheme_panelMenuListTheme = 2719;
        public static final int AppCompatTheme_panelMenuListWidth = 2720;
        public static final int AppCompatTheme_popupMenuStyle = 2721;
        public static final int AppCompatTheme_popupWindowStyle = 2722;
        public static final int AppCompatTheme_radioButtonStyle = 2723;
        public static final int AppCompatTheme_ratingBarStyle = 2724;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 2725;
        public static final int AppCompatTheme_ratingBarStyleSmall = 2726;
        public static final int AppCompatTheme_searchViewStyle = 2727;
        public static final int AppCompatTheme_seekBarStyle = 2728;
        public static final int AppCompatTheme_selectableItemBackground = 2729;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2730;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2731;
        public static final int AppCompatTheme_spinnerStyle = 2732;
        public static final int AppCompatTheme_switchStyle = 2733;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2734;
        public static final int AppCompatTheme_textAppearanceListItem = 2735;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 2736;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 2737;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2738;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2739;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2740;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2741;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 2742;
        public static final int AppCompatTheme_textColorSearchUrl = 2743;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2744;
        public static final int AppCompatTheme_toolbarStyle = 2745;
        public static final int AppCompatTheme_tooltipForegroundColor = 2746;
        public static final int AppCompatTheme_tooltipFrameBackground = 2747;
        public static final int AppCompatTheme_viewInflaterClass = 2748;
        public static final int AppCompatTheme_windowActionBar = 2749;
        public static final int AppCompatTheme_windowActionBarOverlay = 2750;
        public static final int AppCompatTheme_windowActionModeOverlay = 2751;
        public static final int AppCompatTheme_windowFixedHeightMajor = 2752;
        public static final int AppCompatTheme_windowFixedHeightMinor = 2753;
        public static final int AppCompatTheme_windowFixedWidthMajor = 2754;
        public static final int AppCompatTheme_windowFixedWidthMinor = 2755;
        public static final int AppCompatTheme_windowMinWidthMajor = 2756;
        public static final int AppCompatTheme_windowMinWidthMinor = 2757;
        public static final int AppCompatTheme_windowNoTitle = 2758;
        /**
         * BottomAppBar_ holds 2759 to 2764. Its backgroundTint at 2759 is one of four
         * backgroundTint fields; the others are FloatingActionButton_ at 3067, MaterialButton_ at
         * 3134 and ViewBackgroundHelper_ at 3465. None of these four values can be derived from
         * another.
         */
        public static final int BottomAppBar_backgroundTint = 2759;
        public static final int BottomAppBar_fabAlignmentMode = 2760;
        public static final int BottomAppBar_fabCradleMargin = 2761;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2762;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2763;
        public static final int BottomAppBar_hideOnScroll = 2764;
        /**
         * BottomNavigationView_ runs 2765 to 2774, ten fields. Its elevation at 2765 joins
         * ActionBar_ 2539, AppBarLayout_ 2589, FloatingActionButton_ 3070, NavigationView_ 3230
         * and SnackbarLayout_ 3301, making six elevation fields with six different values. Its
         * menu at 2774 likewise differs from NavigationView_menu (3238), Toolbar_menu (3437) and
         * attr.menu (464).
         */
        public static final int BottomNavigationView_elevation = 2765;
        public static final int BottomNavigationView_itemBackground = 2766;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2767;
        public static final int BottomNavigationView_itemIconSize = 2768;
        public static final int BottomNavigationView_itemIconTint = 2769;
        public static final int BottomNavigationView_itemTextAppearanceActive = 2770;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 2771;
        public static final int BottomNavigationView_itemTextColor = 2772;
        public static final int BottomNavigationView_labelVisibilityMode = 2773;
        public static final int BottomNavigationView_menu = 2774;
        /**
         * BottomSheetBehavior_Layout_ has four fields, 2775 to 2778, all with suffixes starting
         * behavior_. The bottomSheetStyle fields at 3023 and 3149 and the style
         * Animation_Design_BottomSheetDialog at 1982 are separate numbers.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2775;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2776;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2777;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2778;
        /**
         * ButtonBarLayout_allowStacking at 2779 is the whole group. It still uses one slot, so
         * CardView_ starts at 2780 right after it.
         */
        public static final int ButtonBarLayout_allowStacking = 2779;
        /**
         * CardView_ takes 2780 to 2792, thirteen fields. Its android_minWidth (2781) has
         * counterparts in ActionMenuItemView_ at 2557 and ConstraintLayout_Layout_ at 2882; the
         * three minWidth fields share only their suffix.
         */
        public static final int CardView_android_minHeight = 2780;
        public static final int CardView_android_minWidth = 2781;
        public static final int CardView_cardBackgroundColor = 2782;
        public static final int CardView_cardCornerRadius = 2783;
        public static final int CardView_cardElevation = 2784;
        public static final int CardView_cardMaxElevation = 2785;
        public static final int CardView_cardPreventCornerOverlap = 2786;
        public static final int CardView_cardUseCompatPadding = 2787;
        public static final int CardView_contentPadding = 2788;
        public static final int CardView_contentPaddingBottom = 2789;
        public static final int CardView_contentPaddingLeft = 2790;
        public static final int CardView_contentPaddingRight = 2791;
        public static final int CardView_contentPaddingTop = 2792;
        /**
         * Chip_ has 30 fields, 2793 to 2822, and its four android_ fields come first, at 2793 to
         * 2796, in suffix order. Chip_ and FloatingActionButton_ both carry hideMotionSpec,
         * showMotionSpec and rippleColor. They sit at 2816, 2820 and 2819 here and at 3073, 3078
         * and 3077 there.
         */
        public static final int Chip_android_checkable = 2793;
        public static final int Chip_android_ellipsize = 2794;
        public static final int Chip_android_text = 2795;
        public static final int Chip_android_textAppearance = 2796;
        public static final int Chip_checkedIcon = 2797;
        public static final int Chip_checkedIconEnabled = 2798;
        public static final int Chip_chipBackgroundColor = 2799;
        public static final int Chip_chipCornerRadius = 2800;
        public static final int Chip_chipEndPadding = 2801;
        public static final int Chip_chipIcon = 2802;
        public static final int Chip_chipIconEnabled = 2803;
        public static final int Chip_chipIconSize = 2804;
        public static final int Chip_chipIconTint = 2805;
        public static final int Chip_chipMinHeight = 2806;
        public static final int Chip_chipStartPadding = 2807;
        public static final int Chip_chipStrokeColor = 2808;
        public static final int Chip_chipStrokeWidth = 2809;
        public static final int Chip_closeIcon = 2810;
        public static final int Chip_closeIconEnabled = 2811;
        public static final int Chip_closeIconEndPadding = 2812;
        public static final int Chip_closeIconSize = 2813;
        public static final int Chip_closeIconStartPadding = 2814;
        public static final int Chip_closeIconTint = 2815;
        public static final int Chip_hideMotionSpec = 2816;
        public static final int Chip_iconEndPadding = 2817;
        public static final int Chip_iconStartPadding = 2818;
        public static final int Chip_rippleColor = 2819;
        public static final int Chip_showMotionSpec = 2820;
        public static final int Chip_textEndPadding = 2821;
        public static final int Chip_textStartPadding = 2822;
        /**
         * ChipGroup_ follows Chip_ directly, at 2823 to 2828. Its singleLine at 2827 and
         * singleSelection at 2828 match attr.singleLine (541) and attr.singleSelection (542), each
         * 2286 higher.
         */
        public static final int ChipGroup_checkedChip = 2823;
        public static final int ChipGroup_chipSpacing = 2824;
        public static final int ChipGroup_chipSpacingHorizontal = 2825;
        public static final int ChipGroup_chipSpacingVertical = 2826;
        public static final int ChipGroup_singleLine = 2827;
        public static final int ChipGroup_singleSelection = 2828;
        /**
         * These two CollapsingToolbarLayout_Layout_ fields are listed before the main group but
         * numbered after it: 2845 and 2846, against 2829 to 2844. The family therefore covers 2829
         * to 2846, eighteen values, and its top value is on the second listed line, not the last.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2845;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2846;
        /**
         * The main CollapsingToolbarLayout_ group starts at 2829, right after
         * ChipGroup_singleSelection at 2828, and runs for sixteen fields to 2844. Its title (2842)
         * differs from ActionBar_title (2554), Toolbar_title (3444), attr.title (650) and id.title
         * (1689).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2829;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2830;
        public static final int CollapsingToolbarLayout_contentScrim = 2831;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2832;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2833;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2834;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2835;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2836;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2837;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2838;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2839;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2840;
        public static final int CollapsingToolbarLayout_statusBarScrim = 2841;
        public static final int CollapsingToolbarLayout_title = 2842;
        public static final int CollapsingToolbarLayout_titleEnabled = 2843;
        public static final int CollapsingToolbarLayout_toolbarId = 2844;
        /**
         * ColorStateListItem_ has both alpha (2847) and android_alpha (2848) as separate fields
         * one apart, followed by android_color at 2849. The plain and android_ forms are different
         * constants, so code must say which of the two it means.
         */
        public static final int ColorStateListItem_alpha = 2847;
        public static final int ColorStateListItem_android_alpha = 2848;
        public static final int ColorStateListItem_android_color = 2849;
        /**
         * CompoundButton_ holds 2850 to 2853. The ConstraintEditText_ fields begin at 2854, so no
         * number is skipped between the two groups.
         */
        public static final int CompoundButton_android_button = 2850;
        public static final int CompoundButton_buttonCompat = 2851;
        public static final int CompoundButton_buttonTint = 2852;
        public static final int CompoundButton_buttonTintMode = 2853;
        /**
         * ConstraintEditText_cet_et_ takes 2854 through 2861. The final field, at 2861, is the
         * highest value of this first run. A field added after it with the next number keeps the range
         * gap-free.
         */
        public static final int ConstraintEditText_cet_et_bg = 2854;
        public static final int ConstraintEditText_cet_et_cursorVisible = 2855;
        public static final int ConstraintEditText_cet_et_drawablePadding = 2856;
        public static final int ConstraintEditText_cet_et_focusable = 2857;
        public static final int ConstraintEditText_cet_et_hint_text = 2858;
        public static final int ConstraintEditText_cet_et_hint_text_color = 2859;
        public static final int ConstraintEditText_cet_et_hint_text_size = 2860;
        /**
         * At 2861 this field is not the last of its prefix: ConstraintEditText_cet_et_marginLeft
         * follows at 2862, and the ConstraintEditText_ fields continue to cet_iv_scan_width at
         * 2878. That makes 2878 - 2854 + 1 = 25 fields with this prefix, and the next number,
         * 2879, already belongs to ConstraintLayout_Layout_.
         */
        public static final int ConstraintEditText_cet_et_left_drawable = 2861;

        // Nested styleable class with the integer attribute index constants for the views
        // and themes from ConstraintEditText through MaterialComponentsTheme.
        /**
         * 
         * @attr name cet_et_marginLeft
         */
        public static final int ConstraintEditText_cet_et_marginLeft = 2862;
        /**
         * 右边margin
         * @attr name cet_et_marginRight
         */
        public static final int ConstraintEditText_cet_et_marginRight = 2863;
        /**
         * 左边padding
         * @attr name cet_et_paddingLeft
         */
        public static final int ConstraintEditText_cet_et_paddingLeft = 2864;
        /**
         * 输入框默认text
         * @attr name cet_et_text
         */
        public static final int ConstraintEditText_cet_et_text = 2865;
        /**
         * 输入框文字颜色
         * @attr name cet_et_text_color
         */
        public static final int ConstraintEditText_cet_et_text_color = 2866;
        /**
         * 文字大小
         * @attr name cet_et_text_size
         */
        public static final int ConstraintEditText_cet_et_text_size = 2867;
        /**
         * 改成false时可将扫描按钮隐藏
         * @attr name cet_has_scan
         */
        public static final int ConstraintEditText_cet_has_scan = 2868;
        /**
         * 清除按钮高度
         * @attr name cet_iv_clear_height
         */
        public static final int ConstraintEditText_cet_iv_clear_height = 2869;
        /**
         * 
         * @attr name cet_iv_clear_marginRight
         */
        public static final int ConstraintEditText_cet_iv_clear_marginRight = 2870;
        /**
         * 清除按钮padding
         * @attr name cet_iv_clear_padding
         */
        public static final int ConstraintEditText_cet_iv_clear_padding = 2871;
        /**
         * 清除按钮图片
         * @attr name cet_iv_clear_src
         */
        public static final int ConstraintEditText_cet_iv_clear_src = 2872;
        /**
         * 清除按钮宽度
         * @attr name cet_iv_clear_width
         */
        public static final int ConstraintEditText_cet_iv_clear_width = 2873;
        /**
         * 扫描按钮高度
         * @attr name cet_iv_scan_height
         */
        public static final int ConstraintEditText_cet_iv_scan_height = 2874;
        /**
         * 
         * @attr name cet_iv_scan_marginRight
         */
        public static final int ConstraintEditText_cet_iv_scan_marginRight = 2875;
        /**
         * 扫描按钮padding
         * @attr name cet_iv_scan_padding
         */
        public static final int ConstraintEditText_cet_iv_scan_padding = 2876;
        /**
         * 扫描按钮图片
         * @attr name cet_iv_scan_src
         */
        public static final int ConstraintEditText_cet_iv_scan_src = 2877;
        /**
         * 扫描按钮宽度
         * @attr name cet_iv_scan_width
         */
        public static final int ConstraintEditText_cet_iv_scan_width = 2878;
        /**
         * ConstraintLayout_Layout_ fills 2879 to 2938, 60 fields. The 49 layout_ fields from
         * layout_constrainedHeight (2889) to layout_goneMarginTop (2937) reappear in
         * ConstraintSet_ in the same order, each exactly 75 higher: 2964 - 2889 = 75 and 3012 -
         * 2937 = 75. Adding or removing a field in either run changes that distance for every
         * later pair.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 2879;
        public static final int ConstraintLayout_Layout_android_maxWidth = 2880;
        public static final int ConstraintLayout_Layout_android_minHeight = 2881;
        public static final int ConstraintLayout_Layout_android_minWidth = 2882;
        /**
         * android_orientation exists under five groups with five values: 2883 here, 2952 under
         * ConstraintSet_, 3114 under LinearConstraintLayout_, 3118 under LinearLayoutCompat_ and
         * 3246 under RecyclerView_. The suffix alone cannot pick any one of them.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 2883;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2884;
        public static final int ConstraintLayout_Layout_barrierDirection = 2885;
        public static final int ConstraintLayout_Layout_chainUseRtl = 2886;
        public static final int ConstraintLayout_Layout_constraintSet = 2887;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2888;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2889;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2890;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2891;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2892;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2893;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2894;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2895;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 2896;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 2897;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 2898;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 2899;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 2900;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 2901;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 2902;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 2903;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 2904;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 2905;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 2906;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 2907;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 2908;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 2909;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 2910;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 2911;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 2912;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 2913;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 2914;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 2915;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 2916;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 2917;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 2918;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 2919;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 2920;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 2921;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 2922;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 2923;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 2924;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 2925;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 2926;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 2927;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 2928;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 2929;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 2930;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 2931;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 2932;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 2933;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 2934;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 2935;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 2936;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 2937;
        /**
         * layout_optimizationLevel at 2938 has no ConstraintSet_ twin. It is the only layout_
         * field here outside the fixed distance of 75. It closes the group, and
         * ConstraintLayout_placeholder_ starts at 2939.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2938;
        /**
         * ConstraintLayout_placeholder_ has two fields, 2939 and 2940. It sits between the Layout_
         * run and ConstraintSet_, both in the listing and by value.
         */
        public static final int ConstraintLayout_placeholder_content = 2939;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 2940;
        /**
         * ConstraintSet_ holds 72 fields, 2941 to 3012: 23 android_ fields from 2941 to 2963, then
         * 49 layout_ fields from 2964 to 3012, and 23 + 49 = 72. Its android_id (2943) differs
         * from AnimatedStateListDrawableItem_android_id (2581), MenuGroup_android_id (3191),
         * MenuItem_android_id (3204) and ViewStubCompat_android_id (3467).
         */
        public static final int ConstraintSet_android_alpha = 2941;
        public static final int ConstraintSet_android_elevation = 2942;
        public static final int ConstraintSet_android_id = 2943;
        public static final int ConstraintSet_android_layout_height = 2944;
        public static final int ConstraintSet_android_layout_marginBottom = 2945;
        public static final int ConstraintSet_android_layout_marginEnd = 2946;
        public static final int ConstraintSet_android_layout_marginLeft = 2947;
        public static final int ConstraintSet_android_layout_marginRight = 2948;
        public static final int ConstraintSet_android_layout_marginStart = 2949;
        public static final int ConstraintSet_android_layout_marginTop = 2950;
        public static final int ConstraintSet_android_layout_width = 2951;
        public static final int ConstraintSet_android_orientation = 2952;
        public static final int ConstraintSet_android_rotation = 2953;
        public static final int ConstraintSet_android_rotationX = 2954;
        public static final int ConstraintSet_android_rotationY = 2955;
        public static final int ConstraintSet_android_scaleX = 2956;
        public static final int ConstraintSet_android_scaleY = 2957;
        public static final int ConstraintSet_android_transformPivotX = 2958;
        public static final int ConstraintSet_android_transformPivotY = 2959;
        public static final int ConstraintSet_android_translationX = 2960;
        public static final int ConstraintSet_android_translationY = 2961;
        public static final int ConstraintSet_android_translationZ = 2962;
        public static final int ConstraintSet_android_visibility = 2963;
        public static final int ConstraintSet_layout_constrainedHeight = 2964;
        public static final int ConstraintSet_layout_constrainedWidth = 2965;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 2966;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 2967;
        public static final int ConstraintSet_layout_constraintBottom_creator = 2968;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 2969;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 2970;
        public static final int ConstraintSet_layout_constraintCircle = 2971;
        public static final int ConstraintSet_layout_constraintCircleAngle = 2972;
        public static final int ConstraintSet_layout_constraintCircleRadius = 2973;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 2974;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 2975;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 2976;
        public static final int ConstraintSet_layout_constraintGuide_begin = 2977;
        public static final int ConstraintSet_layout_constraintGuide_end = 2978;
        public static final int ConstraintSet_layout_constraintGuide_percent = 2979;
        public static final int ConstraintSet_layout_constraintHeight_default = 2980;
        public static final int ConstraintSet_layout_constraintHeight_max = 2981;
        public static final int ConstraintSet_layout_constraintHeight_min = 2982;
        public static final int ConstraintSet_layout_constraintHeight_percent = 2983;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 2984;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 2985;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 2986;
        public static final int ConstraintSet_layout_constraintLeft_creator = 2987;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 2988;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 2989;
        public static final int ConstraintSet_layout_constraintRight_creator = 2990;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 2991;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 2992;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 2993;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 2994;
        public static final int ConstraintSet_layout_constraintTop_creator = 2995;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 2996;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 2997;
        public static final int ConstraintSet_layout_constraintVertical_bias = 2998;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 2999;
        public static final int ConstraintSet_layout_constraintVertical_weight = 3000;
        public static final int ConstraintSet_layout_constraintWidth_default = 3001;
        public static final int ConstraintSet_layout_constraintWidth_max = 3002;
        public static final int ConstraintSet_layout_constraintWidth_min = 3003;
        public static final int ConstraintSet_layout_constraintWidth_percent = 3004;
        public static final int ConstraintSet_layout_editor_absoluteX = 3005;
        public static final int ConstraintSet_layout_editor_absoluteY = 3006;
        public static final int ConstraintSet_layout_goneMarginBottom = 3007;
        public static final int ConstraintSet_layout_goneMarginEnd = 3008;
        public static final int ConstraintSet_layout_goneMarginLeft = 3009;
        public static final int ConstraintSet_layout_goneMarginRight = 3010;
        public static final int ConstraintSet_layout_goneMarginStart = 3011;
        public static final int ConstraintSet_layout_goneMarginTop = 3012;
        /**
         * CoordinatorLayout_Layout_ is listed first but holds 3015 to 3021, while
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground after it hold 3013
         * and 3014. The family spans 3013 to 3021, nine values, and its two lowest numbers are on
         * its last two fields.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3015;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3016;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3017;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3018;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3019;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3020;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3021;
        /**
         * @attr name keylines
         */
        public static final int CoordinatorLayout_keylines = 3013;
        /**
         * @attr name statusBarBackground
         */
        public static final int CoordinatorLayout_statusBarBackground = 3014;
        /**
         * DesignTheme_ holds 3022 and 3023. The same two suffixes sit at 3148 and 3149 in
         * MaterialComponentsTheme_, 126 higher, so each theme group has to be read with its own
         * pair of constants.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 3022;
        public static final int DesignTheme_bottomSheetStyle = 3023;
        /**
         * DrawerArrowToggle_ runs 3024 to 3031, eight fields. Its gapBetweenBars at 3029 matches
         * attr.gapBetweenBars at 320, and its spinBars (3030) and thickness (3031) match attr 545
         * and 641. The three distances are 2709, 2485 and 2390, all different.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3024;
        public static final int DrawerArrowToggle_arrowShaftLength = 3025;
        public static final int DrawerArrowToggle_barLength = 3026;
        public static final int DrawerArrowToggle_color = 3027;
        public static final int DrawerArrowToggle_drawableSize = 3028;
        public static final int DrawerArrowToggle_gapBetweenBars = 3029;
        public static final int DrawerArrowToggle_spinBars = 3030;
        public static final int DrawerArrowToggle_thickness = 3031;
        /**
         * EnergyToolbar_ holds fourteen fields, 3032 to 3045, in the same order as the attr
         * toolbar_ fields 664 to 677. Every pair is 2368 apart; for example, toolbar_middleText
         * gives 3039 - 671 = 2368. The distance holds only while both lists keep the same members
         * in the same order.
         */
        public static final int EnergyToolbar_toolbar_defaultExit = 3032;
        public static final int EnergyToolbar_toolbar_leftAfterImage = 3033;
        public static final int EnergyToolbar_toolbar_leftImage = 3034;
        public static final int EnergyToolbar_toolbar_leftText = 3035;
        public static final int EnergyToolbar_toolbar_leftTextColor = 3036;
        public static final int EnergyToolbar_toolbar_leftTextSize = 3037;
        public static final int EnergyToolbar_toolbar_middleImage = 3038;
        public static final int EnergyToolbar_toolbar_middleText = 3039;
        public static final int EnergyToolbar_toolbar_middleTextColor = 3040;
        public static final int EnergyToolbar_toolbar_middleTextSize = 3041;
        public static final int EnergyToolbar_toolbar_rightImage = 3042;
        public static final int EnergyToolbar_toolbar_rightText = 3043;
        public static final int EnergyToolbar_toolbar_rightTextColor = 3044;
        public static final int EnergyToolbar_toolbar_rightTextSize = 3045;
        /**
         * @attr name alignContent
         */
        public static final int FlexboxLayout_alignContent = 3046;
        /**
         * @attr name alignItems
         */
        public static final int FlexboxLayout_alignItems = 3047;
        /**
         * @attr name dividerDrawable
         */
        public static final int FlexboxLayout_dividerDrawable = 3048;
        /**
         * @attr name dividerDrawableHorizontal
         */
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3049;
        /**
         * @attr name dividerDrawableVertical
         */
        public static final int FlexboxLayout_dividerDrawableVertical = 3050;
        /**
         * @attr name flexDirection
         */
        public static final int FlexboxLayout_flexDirection = 3051;
        /**
         * @attr name flexWrap
         */
        public static final int FlexboxLayout_flexWrap = 3052;
        /**
         * @attr name justifyContent
         */
        public static final int FlexboxLayout_justifyContent = 3053;
        /**
         * @attr name showDivider
         */
        public static final int FlexboxLayout_showDivider = 3054;
        /**
         * @attr name showDividerHorizontal
         */
        public static final int FlexboxLayout_showDividerHorizontal = 3055;
        /**
         * @attr name showDividerVertical
         */
        public static final int FlexboxLayout_showDividerVertical = 3056;
        /**
         * 
         * @attr name layout_alignSelf
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 3057;
        /**
         * FlexboxLayout_Layout_ runs 3057 to 3066. Its nine fields from layout_flexBasisPercent to
         * layout_wrapBefore reappear as MaterialComponents_FlexboxLayout_Layout_ at 3180 to 3188,
         * each 122 higher (3180 - 3058 = 122). layout_alignSelf at 3057 has no twin there, which
         * is why that group is one field shorter.
         */
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 3058;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 3059;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3060;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 3061;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 3062;
        public static final int FlexboxLayout_Layout_layout_minHeight = 3063;
        public static final int FlexboxLayout_Layout_layout_minWidth = 3064;
        public static final int FlexboxLayout_Layout_layout_order = 3065;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 3066;
        /**
         * FloatingActionButton_ holds thirteen fields, 3067 to 3079, with backgroundTint first.
         * Its useCompatPadding at 3079 matches attr.useCompatPadding (686).
         * CardView_cardUseCompatPadding at 2787 has a different name and a different number.
         */
        public static final int FloatingActionButton_backgroundTint = 3067;
        public static final int FloatingActionButton_backgroundTintMode = 3068;
        public static final int FloatingActionButton_borderWidth = 3069;
        /**
         * @attr name elevation
         */
        public static final int FloatingActionButton_elevation = 3070;
        public static final int FloatingActionButton_fabCustomSize = 3071;
        /**
         * @attr name fabSize
         */
        public static final int FloatingActionButton_fabSize = 3072;
        public static final int FloatingActionButton_hideMotionSpec = 3073;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3074;
        public static final int FloatingActionButton_maxImageSize = 3075;
        public static final int FloatingActionButton_pressedTranslationZ = 3076;
        public static final int FloatingActionButton_rippleColor = 3077;
        public static final int FloatingActionButton_showMotionSpec = 3078;
        public static final int FloatingActionButton_useCompatPadding = 3079;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is the only field of its group,
         * at 3080. It comes right after FloatingActionButton_useCompatPadding (3079), and
         * FontFamily_ starts at 3081.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3080;
        /**
         * FontFamilyFont_ is listed before FontFamily_ but numbered after it: 3087 to 3096,
         * against 3081 to 3086. Each of its five suffixes appears twice, once with android_ (3087
         * to 3091) and once without (3092 to 3096). Each pair is exactly 5 apart, for example font
         * at 3087 and 3092.
         */
        public static final int FontFamilyFont_android_font = 3087;
        public static final int FontFamilyFont_android_fontStyle = 3088;
        public static final int FontFamilyFont_android_fontVariationSettings = 3089;
        public static final int FontFamilyFont_android_fontWeight = 3090;
        public static final int FontFamilyFont_android_ttcIndex = 3091;
        /**
         * 
         * @attr name font
         */
        public static final int FontFamilyFont_font = 3092;
        /**
         * 
         * @attr name fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 3093;
        /**
         * 
         * @attr name fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 3094;
        /**
         * 
         * @attr name fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 3095;
        /**
         * 
         * @attr name ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 3096;
        /**
         * FontFamily_ holds six fontProvider fields, 3081 to 3086, right after the autoHide field
         * at 3080. Its highest, fontProviderQuery at 3086, is one below
         * FontFamilyFont_android_font at 3087.
         */
        public static final int FontFamily_fontProviderAuthority = 3081;
        public static final int FontFamily_fontProviderCerts = 3082;
        public static final int FontFamily_fontProviderFetchStrategy = 3083;
        public static final int FontFamily_fontProviderFetchTimeout = 3084;
        public static final int FontFamily_fontProviderPackage = 3085;
        public static final int FontFamily_fontProviderQuery = 3086;
        /**
         * ForegroundLinearLayout_ covers 3097 to 3099, directly after FontFamilyFont_ttcIndex at
         * 3096. Its android_foreground and foregroundInsidePadding have different suffix forms and
         * separate numbers.
         */
        public static final int ForegroundLinearLayout_android_foreground = 3097;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3098;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3099;
        /**
         * GradientColorItem_ takes 3112 and 3113, yet it is listed above the twelve GradientColor_
         * fields at 3100 to 3111. Its android_color (3112) differs from
         * ColorStateListItem_android_color (2849), so the two item groups cannot share a constant.
         */
        public static final int GradientColorItem_android_color = 3112;
        public static final int GradientColorItem_android_offset = 3113;
        /**
         * 
         * @attr name android_centerColor
         */
        public static final int GradientColor_android_centerColor = 3100;
        /**
         * 
         * @attr name android_centerX
         */
        public static final int GradientColor_android_centerX = 3101;
        /**
         * 
         * @attr name android_centerY
         */
        public static final int GradientColor_android_centerY = 3102;
        /**
         * 
         * @attr name android_endColor
         */
        public static final int GradientColor_android_endColor = 3103;
        /**
         * 
         * @attr name android_endX
         */
        public static final int GradientColor_android_endX = 3104;
        /**
         * 
         * @attr name android_endY
         */
        public static final int GradientColor_android_endY = 3105;
        /**
         * 
         * @attr name android_gradientRadius
         */
        public static final int GradientColor_android_gradientRadius = 3106;
        /**
         * 
         * @attr name android_startColor
         */
        public static final int GradientColor_android_startColor = 3107;
        /**
         * 
         * @attr name android_startX
         */
        public static final int GradientColor_android_startX = 3108;
        /**
         * 
         * @attr name android_startY
         */
        public static final int GradientColor_android_startY = 3109;
        /**
         * 
         * @attr name android_tileMode
         */
        public static final int GradientColor_android_tileMode = 3110;
        /**
         * 
         * @attr name android_type
         */
        public static final int GradientColor_android_type = 3111;
        /**
         * 
         * @attr name android_orientation
         */
        public static final int LinearConstraintLayout_android_orientation = 3114;
        /**
         * @attr name android_baselineAligned
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 3115;
        /**
         * @attr name android_baselineAlignedChildIndex
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3116;
        /**
         * @attr name android_gravity
         */
        public static final int LinearLayoutCompat_android_gravity = 3117;
        /**
         * @attr name android_orientation
         */
        public static final int LinearLayoutCompat_android_orientation = 3118;
        /**
         * LinearLayoutCompat_ runs 3115 to 3123, nine fields, and LinearLayoutCompat_Layout_
         * continues at 3124 to 3127. Its divider (3120) and showDividers (3123) are not
         * FlexboxLayout_'s dividerDrawable (3048) or showDivider (3054): both the suffixes and the
         * numbers differ.
         */
        public static final int LinearLayoutCompat_android_weightSum = 3119;
        public static final int LinearLayoutCompat_divider = 3120;
        public static final int LinearLayoutCompat_dividerPadding = 3121;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3122;
        /**
         * 
         * @attr name showDividers
         */
        public static final int LinearLayoutCompat_showDividers = 3123;
        /**
         * 
         * @attr name android_layout_gravity
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3124;
        /**
         * @attr name android_layout_height
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3125;
        /**
         * layout_weight at 3126 sits between layout_height (3125) and layout_width (3127),
         * following the suffix spelling. Code that assumes height and width are adjacent would
         * read the weight slot.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3126;
        /**
         * @attr name android_layout_width
         */
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3127;
        /**
         * 水平偏移
         * @attr name android_dropDownHorizontalOffset
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3128;
        /**
         * 垂直偏移
         * @attr name android_dropDownVerticalOffset
         */
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3129;
        /**
         * 
         * @attr name android_insetBottom
         */
        public static final int MaterialButton_android_insetBottom = 3130;
        /**
         * 
         * @attr name android_insetLeft
         */
        public static final int MaterialButton_android_insetLeft = 3131;
        /**
         * 
         * @attr name android_insetRight
         */
        public static final int MaterialButton_android_insetRight = 3132;
        /**
         * 
         * @attr name android_insetTop
         */
        public static final int MaterialButton_android_insetTop = 3133;
        /**
         * MaterialButton_ spans 3130 to 3145, sixteen fields, opening with four android_inset
         * fields at 3130 to 3133. Its cornerRadius at 3136 is distinct from
         * CardView_cardCornerRadius (2783) and Chip_chipCornerRadius (2800).
         */
        public static final int MaterialButton_backgroundTint = 3134;
        public static final int MaterialButton_backgroundTintMode = 3135;
        public static final int MaterialButton_cornerRadius = 3136;
        public static final int MaterialButton_icon = 3137;
        public static final int MaterialButton_iconGravity = 3138;
        public static final int MaterialButton_iconPadding = 3139;
        public static final int MaterialButton_iconSize = 3140;
        public static final int MaterialButton_iconTint = 3141;
        public static final int MaterialButton_iconTintMode = 3142;
        /**
         * @attr name rippleColor
         */
        public static final int MaterialButton_rippleColor = 3143;
        /**
         * MaterialButton_strokeColor (3144) and strokeWidth (3145) are followed by
         * MaterialCardView_strokeColor (3146) and strokeWidth (3147). In attr, strokeColor is 558
         * and strokeWidth is 559. These two suffixes thus carry six constants with six distinct
         * values.
         */
        public static final int MaterialButton_strokeColor = 3144;
        public static final int MaterialButton_strokeWidth = 3145;
        /**
         * MaterialCardView_ has only the two stroke fields, 3146 and 3147, and ends one below
         * MaterialComponentsTheme_ at 3148.
         */
        public static final int MaterialCardView_strokeColor = 3146;
        public static final int MaterialCardView_strokeWidth = 3147;
        /**
         * MaterialComponentsTheme starts at 3148. Its last entry, textAppearanceHeadline3 at 3172, is
         * the highest value of this run.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3148;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3149;
        public static final int MaterialComponentsTheme_chipGroupStyle = 3150;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3151;
        public static final int MaterialComponentsTheme_chipStyle = 3152;
        public static final int MaterialComponentsTheme_colorAccent = 3153;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3154;
        public static final int MaterialComponentsTheme_colorPrimary = 3155;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3156;
        /**
         * colorSecondary at 3157 has no AppCompatTheme_ counterpart, unlike colorAccent and
         * colorPrimary. The two theme groups hold different sets of suffixes, so a value cannot be
         * looked up in one by way of the other.
         */
        public static final int MaterialComponentsTheme_colorSecondary = 3157;
        public static final int MaterialComponentsTheme_editTextStyle = 3158;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3159;
        public static final int MaterialComponentsTheme_materialButtonStyle = 3160;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3161;
        public static final int MaterialComponentsTheme_navigationViewStyle = 3162;
        public static final int MaterialComponentsTheme_scrimBackground = 3163;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3164;
        public static final int MaterialComponentsTheme_tabStyle = 3165;
        /**
         * From textAppearanceBody1 (3166) through textAppearanceHeadline6 (3175), each field is
         * 2553 above the attr with the same suffix, 613 to 622. For example, 3166 - 613 = 2553 and
         * 3175 - 622 = 2553. The distance carries on past Headline3 into Headline4 to Headline6,
         * at 3173 to 3175.
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3166;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3167;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3168;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3169;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3170;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3171;
        /**
         * Headline3 at 3172 is not the last value of its group.
         * MaterialComponentsTheme_textAppearanceHeadline4 continues at 3173, and the group ends
         * with textInputStyle at 3179, so there are 3179 - 3148 + 1 = 32 MaterialComponentsTheme_
         * fields in all.
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3172;

        /**
         * This last run of styleable identifiers covers every int from 3173 to 3469 exactly once, which is 297 values.
         * Declaration order does not follow numeric order. Entries are grouped by prefix, and some
         * groups sit below the groups whose numbers surround them. Code must not assume that a later
         * field holds a larger value.
         */

        /**
         * The MaterialComponentsTheme entries start this last run at 3173. This is well
         * clear of the style range, which ends at 2030, so a style value and a styleable value
         * never coincide.
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline4=3173;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5=3174;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6=3175;
        /**
         * textAppearanceOverline at 3176 is 2549 above attr.textAppearanceOverline (627), four
         * less than the 2553 of Headline4 to Headline6. attr places four other textAppearance
         * fields between Headline6 (622) and Overline (627), at 623 to 626, and this group has
         * none of them, so the distance drops by four.
         */
        public static final int MaterialComponentsTheme_textAppearanceOverline=3176;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1=3177;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2=3178;
        /**
         * textInputStyle at 3179 closes MaterialComponentsTheme_. attr.textInputStyle is 637, 2542
         * lower, which is another new distance, so none of the offsets found for earlier fields
         * carries over.
         */
        public static final int MaterialComponentsTheme_textInputStyle=3179;
        /**
         * MaterialComponents_FlexboxLayout_Layout_ holds nine fields, 3180 to 3188, since 3188 -
         * 3180 + 1 = 9. It lacks layout_alignSelf, so it matches FlexboxLayout_Layout_ without its
         * first field, shifted up by 122.
         */
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexBasisPercent=3180;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexGrow=3181;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexShrink=3182;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_maxHeight=3183;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_maxWidth=3184;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_minHeight=3185;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_minWidth=3186;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_order=3187;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_wrapBefore=3188;

        /**
         * MenuGroup_ has six android_ fields, 3189 to 3194, and MenuItem_ repeats five of them at
         * uneven distances. android_enabled is 3190 and 3202 (12 apart), android_id is 3191 and
         * 3204 (13 apart), and android_visible is 3194 and 3211 (17 apart). A MenuGroup_ value
         * cannot be turned into its MenuItem_ twin by a constant offset.
         */
        public static final int MenuGroup_android_checkableBehavior=3189;
        public static final int MenuGroup_android_enabled=3190;
        public static final int MenuGroup_android_id=3191;
        public static final int MenuGroup_android_menuCategory=3192;
        public static final int MenuGroup_android_orderInCategory=3193;
        public static final int MenuGroup_android_visible=3194;
        /**
         * MenuItem_ spans 3195 to 3217, 23 fields, mixing android_ suffixes with plain ones by
         * spelling: alphabeticModifiers at 3198 comes before android_alphabeticShortcut at 3199.
         * Its iconTint (3213) and iconTintMode (3214) match attr 344 and 345, while
         * MaterialButton_iconTint is 3141.
         */
        public static final int MenuItem_actionLayout=3195;
        public static final int MenuItem_actionProviderClass=3196;
        public static final int MenuItem_actionViewClass=3197;
        public static final int MenuItem_alphabeticModifiers=3198;
        public static final int MenuItem_android_alphabeticShortcut=3199;
        public static final int MenuItem_android_checkable=3200;
        public static final int MenuItem_android_checked=3201;
        public static final int MenuItem_android_enabled=3202;
        public static final int MenuItem_android_icon=3203;
        public static final int MenuItem_android_id=3204;
        public static final int MenuItem_android_menuCategory=3205;
        public static final int MenuItem_android_numericShortcut=3206;
        public static final int MenuItem_android_onClick=3207;
        public static final int MenuItem_android_orderInCategory=3208;
        public static final int MenuItem_android_title=3209;
        public static final int MenuItem_android_titleCondensed=3210;
        public static final int MenuItem_android_visible=3211;
        public static final int MenuItem_contentDescription=3212;
        public static final int MenuItem_iconTint=3213;
        public static final int MenuItem_iconTintMode=3214;
        public static final int MenuItem_numericModifiers=3215;
        public static final int MenuItem_showAsAction=3216;
        public static final int MenuItem_tooltipText=3217;
        /**
         * MenuView_ covers 3218 to 3226, nine fields, seven of them android_. Its subMenuArrow at
         * 3226 matches attr.subMenuArrow (560). id.submenuarrow at 1664 is a different,
         * all-lower-case name with its own number.
         */
        public static final int MenuView_android_headerBackground=3218;
        public static final int MenuView_android_horizontalDivider=3219;
        public static final int MenuView_android_itemBackground=3220;
        public static final int MenuView_android_itemIconDisabledAlpha=3221;
        public static final int MenuView_android_itemTextAppearance=3222;
        public static final int MenuView_android_verticalDivider=3223;
        public static final int MenuView_android_windowAnimationStyle=3224;
        public static final int MenuView_preserveIconSpacing=3225;
        public static final int MenuView_subMenuArrow=3226;
        /**
         * NavigationView_ holds twelve fields, 3227 to 3238. Its itemBackground (3232) and
         * itemIconTint (3235) share suffixes with BottomNavigationView_ (2766 and 2769) and with
         * attr (352 and 357), giving six constants for two suffixes.
         */
        public static final int NavigationView_android_background=3227;
        public static final int NavigationView_android_fitsSystemWindows=3228;
        public static final int NavigationView_android_maxWidth=3229;
        public static final int NavigationView_elevation=3230;
        public static final int NavigationView_headerLayout=3231;
        public static final int NavigationView_itemBackground=3232;
        public static final int NavigationView_itemHorizontalPadding=3233;
        public static final int NavigationView_itemIconPadding=3234;
        public static final int NavigationView_itemIconTint=3235;
        public static final int NavigationView_itemTextAppearance=3236;
        public static final int NavigationView_itemTextColor=3237;
        public static final int NavigationView_menu=3238;
        /**
         * PopupWindow_ takes 3239 to 3241, and PopupWindowBackgroundState_ takes the single value
         * 3242 after it. Spinner_android_popupBackground at 3305 repeats the
         * android_popupBackground suffix under another number.
         */
        public static final int PopupWindow_android_popupAnimationStyle=3239;
        public static final int PopupWindow_android_popupBackground=3240;
        public static final int PopupWindow_overlapAnchor=3241;
        /**
         * state_above_anchor at 3242 matches attr.state_above_anchor (551), 2691 away. The four
         * AppBarLayoutStates_ state fields at 2592 to 2595 match attr 552 to 555 at a distance of
         * 2040, so attr neighbours do not map to styleable neighbours.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=3242;
        /**
         * RecycleListView_ (3243 and 3244) and RecyclerView_ (3245 to 3255) differ by one letter
         * in their prefix and sit next to each other in value. Choosing the wrong prefix gives a
         * valid but unrelated number.
         */
        public static final int RecycleListView_paddingBottomNoButtons=3243;
        public static final int RecycleListView_paddingTopNoTitle=3244;
        /**
         * RecyclerView_ holds eleven fields, 3245 to 3255. Its layoutManager, reverseLayout,
         * spanCount and stackFromEnd match attr 368, 497, 544 and 550. The four distances are
         * 2884, 2756, 2710 and 2705, none of them the same.
         */
        public static final int RecyclerView_android_descendantFocusability=3245;
        public static final int RecyclerView_android_orientation=3246;
        public static final int RecyclerView_fastScrollEnabled=3247;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3248;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=3249;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=3250;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=3251;
        public static final int RecyclerView_layoutManager=3252;
        public static final int RecyclerView_reverseLayout=3253;
        public static final int RecyclerView_spanCount=3254;
        public static final int RecyclerView_stackFromEnd=3255;
        /**
         * ScrimInsetsFrameLayout_insetForeground (3256) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (3257) are one-field groups side by
         * side. insetForeground matches attr.insetForeground at 350.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground=3256;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=3257;
        /**
         * SearchView_ covers 3258 to 3274, seventeen fields. The next value, 3275, does not follow
         * in the listing: it belongs to SegmentItem_segmentArrow, whose 24 fields are declared at
         * the end of the class. Reading down from here, the value after 3274 is
         * SnackbarLayout_android_maxWidth at 3300.
         */
        public static final int SearchView_android_focusable=3258;
        public static final int SearchView_android_imeOptions=3259;
        public static final int SearchView_android_inputType=3260;
        public static final int SearchView_android_maxWidth=3261;
        public static final int SearchView_closeIcon=3262;
        public static final int SearchView_commitIcon=3263;
        public static final int SearchView_defaultQueryHint=3264;
        public static final int SearchView_goIcon=3265;
        public static final int SearchView_iconifiedByDefault=3266;
        public static final int SearchView_layout=3267;
        public static final int SearchView_queryBackground=3268;
        public static final int SearchView_queryHint=3269;
        public static final int SearchView_searchHintIcon=3270;
        public static final int SearchView_searchIcon=3271;
        public static final int SearchView_submitBackground=3272;
        public static final int SearchView_suggestionRowLayout=3273;
        public static final int SearchView_voiceIcon=3274;
        /**
         * SnackbarLayout_ holds 3300 to 3302 but is listed before Snackbar_snackbarButtonStyle at
         * 3299. By value, Snackbar_ comes first and SnackbarLayout_ follows it directly.
         */
        public static final int SnackbarLayout_android_maxWidth=3300;
        public static final int SnackbarLayout_elevation=3301;
        public static final int SnackbarLayout_maxActionInlineWidth=3302;
        /**
         * snackbarButtonStyle has three numbers: 3299 here, 3164 as
         * MaterialComponentsTheme_snackbarButtonStyle and 543 as attr.snackbarButtonStyle.
         */
        public static final int Snackbar_snackbarButtonStyle=3299;
        /**
         * Spinner_ runs 3303 to 3307. popupTheme appears as ActionBar_ 2549, Spinner_ 3307,
         * Toolbar_ 3440 and attr 485, and AppCompatTheme_actionBarPopupTheme (2636) is yet another
         * name and number.
         */
        public static final int Spinner_android_dropDownWidth=3303;
        public static final int Spinner_android_entries=3304;
        public static final int Spinner_android_popupBackground=3305;
        public static final int Spinner_android_prompt=3306;
        public static final int Spinner_popupTheme=3307;
        /**
         * StateListDrawableItem_android_drawable is numbered 3314, after the six
         * StateListDrawable_ fields (3308 to 3313) listed below it. The family spans 3308 to 3314,
         * seven values, and its top number comes first in the listing.
         */
        public static final int StateListDrawableItem_android_drawable=3314;
        /**
         * StateListDrawable_ opens at 3308, one past the last Spinner_ value 3307. Its six fields
         * keep the order of AnimatedStateListDrawableCompat_, so constantSize is first in both
         * groups, at 2574 and 3308.
         */
        public static final int StateListDrawable_android_constantSize=3308;
        public static final int StateListDrawable_android_dither=3309;
        public static final int StateListDrawable_android_enterFadeDuration=3310;
        public static final int StateListDrawable_android_exitFadeDuration=3311;
        public static final int StateListDrawable_android_variablePadding=3312;
        public static final int StateListDrawable_android_visible=3313;
        /**
         * SwipeRefreshLoadLayout_ has four fields, 3315 to 3318. give, header and type match attr
         * 321, 323 and 685: attr.give and attr.header are two apart, while these two are adjacent
         * at 3316 and 3317. footer has no attr field, but id.footer exists at 1518.
         */
        public static final int SwipeRefreshLoadLayout_footer=3315;
        public static final int SwipeRefreshLoadLayout_give=3316;
        public static final int SwipeRefreshLoadLayout_header=3317;
        public static final int SwipeRefreshLoadLayout_type=3318;
        /**
         * SwitchCompat_ holds fourteen fields, 3319 to 3332. Its android_thumb (3321) differs from
         * AppCompatSeekBar_android_thumb (2602). Its thumbTint (3328) and trackTint (3331) match
         * attr 643 and 682.
         */
        public static final int SwitchCompat_android_textOff=3319;
        public static final int SwitchCompat_android_textOn=3320;
        public static final int SwitchCompat_android_thumb=3321;
        public static final int SwitchCompat_showText=3322;
        public static final int SwitchCompat_splitTrack=3323;
        public static final int SwitchCompat_switchMinWidth=3324;
        public static final int SwitchCompat_switchPadding=3325;
        public static final int SwitchCompat_switchTextAppearance=3326;
        public static final int SwitchCompat_thumbTextPadding=3327;
        public static final int SwitchCompat_thumbTint=3328;
        public static final int SwitchCompat_thumbTintMode=3329;
        public static final int SwitchCompat_track=3330;
        public static final int SwitchCompat_trackTint=3331;
        public static final int SwitchCompat_trackTintMode=3332;
        /**
         * TabItem_ takes 3333 to 3335, and TabLayout_ continues at 3336. TabItem_android_layout
         * (3334) is distinct from AlertDialog_android_layout (2566) and
         * ViewStubCompat_android_layout (3469).
         */
        public static final int TabItem_android_icon=3333;
        public static final int TabItem_android_layout=3334;
        public static final int TabItem_android_text=3335;
        /**
         * TabLayout_ spans 3336 to 3360, 25 fields. From tabBackground to tabSelectedTextColor,
         * each field is 2765 above its attr twin: 3336 - 571 = 2765 and 3357 - 592 = 2765.
         * attr.tabStyle at 593 has no TabLayout_ field, so from tabTextAppearance on the distance
         * is 2764.
         */
        public static final int TabLayout_tabBackground=3336;
        public static final int TabLayout_tabContentStart=3337;
        public static final int TabLayout_tabGravity=3338;
        public static final int TabLayout_tabIconTint=3339;
        public static final int TabLayout_tabIconTintMode=3340;
        public static final int TabLayout_tabIndicator=3341;
        public static final int TabLayout_tabIndicatorAnimationDuration=3342;
        public static final int TabLayout_tabIndicatorColor=3343;
        public static final int TabLayout_tabIndicatorFullWidth=3344;
        public static final int TabLayout_tabIndicatorGravity=3345;
        public static final int TabLayout_tabIndicatorHeight=3346;
        public static final int TabLayout_tabInlineLabel=3347;
        public static final int TabLayout_tabMaxWidth=3348;
        public static final int TabLayout_tabMinWidth=3349;
        public static final int TabLayout_tabMode=3350;
        public static final int TabLayout_tabPadding=3351;
        public static final int TabLayout_tabPaddingBottom=3352;
        public static final int TabLayout_tabPaddingEnd=3353;
        public static final int TabLayout_tabPaddingStart=3354;
        public static final int TabLayout_tabPaddingTop=3355;
        public static final int TabLayout_tabRippleColor=3356;
        public static final int TabLayout_tabSelectedTextColor=3357;
        /**
         * tabTextAppearance at 3358 is 2764 above attr.tabTextAppearance (594), one less than the
         * fields before it. The reason is attr.tabStyle (593), which falls between them in attr
         * but has no field here. tabTextColor (3359 against 595) and tabUnboundedRipple (3360
         * against 596) keep 2764.
         */
        public static final int TabLayout_tabTextAppearance=3358;
        public static final int TabLayout_tabTextColor=3359;
        public static final int TabLayout_tabUnboundedRipple=3360;
        /**
         * TextAppearance_ runs 3361 to 3376, sixteen fields: twelve android_ ones, then four
         * plain. Its fontFamily (3373) and android_fontFamily (3361) are separate numbers, and
         * AppCompatTextView_fontFamily (2628) is a third.
         */
        public static final int TextAppearance_android_fontFamily=3361;
        public static final int TextAppearance_android_shadowColor=3362;
        public static final int TextAppearance_android_shadowDx=3363;
        public static final int TextAppearance_android_shadowDy=3364;
        public static final int TextAppearance_android_shadowRadius=3365;
        public static final int TextAppearance_android_textColor=3366;
        public static final int TextAppearance_android_textColorHint=3367;
        public static final int TextAppearance_android_textColorLink=3368;
        public static final int TextAppearance_android_textFontWeight=3369;
        public static final int TextAppearance_android_textSize=3370;
        public static final int TextAppearance_android_textStyle=3371;
        public static final int TextAppearance_android_typeface=3372;
        public static final int TextAppearance_fontFamily=3373;
        public static final int TextAppearance_fontVariationSettings=3374;
        public static final int TextAppearance_textAllCaps=3375;
        public static final int TextAppearance_textLocale=3376;
        /**
         * TextInputLayout_ holds 28 fields, 3377 to 3404. Its five passwordToggle fields, 3400 to
         * 3404, match attr 479 to 483 in order, each 2921 higher (3400 - 479 = 2921).
         */
        public static final int TextInputLayout_android_hint=3377;
        public static final int TextInputLayout_android_textColorHint=3378;
        public static final int TextInputLayout_boxBackgroundColor=3379;
        public static final int TextInputLayout_boxBackgroundMode=3380;
        public static final int TextInputLayout_boxCollapsedPaddingTop=3381;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=3382;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=3383;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=3384;
        public static final int TextInputLayout_boxCornerRadiusTopStart=3385;
        public static final int TextInputLayout_boxStrokeColor=3386;
        public static final int TextInputLayout_boxStrokeWidth=3387;
        public static final int TextInputLayout_counterEnabled=3388;
        public static final int TextInputLayout_counterMaxLength=3389;
        public static final int TextInputLayout_counterOverflowTextAppearance=3390;
        public static final int TextInputLayout_counterTextAppearance=3391;
        public static final int TextInputLayout_errorEnabled=3392;
        public static final int TextInputLayout_errorTextAppearance=3393;
        public static final int TextInputLayout_helperText=3394;
        public static final int TextInputLayout_helperTextEnabled=3395;
        public static final int TextInputLayout_helperTextTextAppearance=3396;
        public static final int TextInputLayout_hintAnimationEnabled=3397;
        public static final int TextInputLayout_hintEnabled=3398;
        public static final int TextInputLayout_hintTextAppearance=3399;
        public static final int TextInputLayout_passwordToggleContentDescription=3400;
        public static final int TextInputLayout_passwordToggleDrawable=3401;
        public static final int TextInputLayout_passwordToggleEnabled=3402;
        public static final int TextInputLayout_passwordToggleTint=3403;
        public static final int TextInputLayout_passwordToggleTintMode=3404;
        /**
         * ThemeEnforcement_ takes 3405 to 3407. The next value, 3408, is TitleBar_tb_centerText,
         * which is declared at the end of the class, so the next line here jumps to Toolbar_ at
         * 3423.
         */
        public static final int ThemeEnforcement_android_textAppearance=3405;
        public static final int ThemeEnforcement_enforceMaterialTheme=3406;
        public static final int ThemeEnforcement_enforceTextAppearance=3407;
        /**
         * Toolbar_ spans 3423 to 3452, thirty fields, with the android_ pair first. Its
         * logoDescription (3435) and maxButtonHeight (3436) match attr 457 and 461, at different
         * distances (2978 and 2975).
         */
        public static final int Toolbar_android_gravity=3423;
        public static final int Toolbar_android_minHeight=3424;
        public static final int Toolbar_buttonGravity=3425;
        public static final int Toolbar_collapseContentDescription=3426;
        public static final int Toolbar_collapseIcon=3427;
        /**
         * The six contentInset fields here, 3428 to 3433, repeat ActionBar_'s six (2530 to 2535)
         * in the same order. Each is 898 higher: 3428 - 2530 = 898 and 3433 - 2535 = 898.
         */
        public static final int Toolbar_contentInsetEnd=3428;
        public static final int Toolbar_contentInsetEndWithActions=3429;
        public static final int Toolbar_contentInsetLeft=3430;
        public static final int Toolbar_contentInsetRight=3431;
        public static final int Toolbar_contentInsetStart=3432;
        public static final int Toolbar_contentInsetStartWithNavigation=3433;
        public static final int Toolbar_logo=3434;
        public static final int Toolbar_logoDescription=3435;
        public static final int Toolbar_maxButtonHeight=3436;
        public static final int Toolbar_menu=3437;
        public static final int Toolbar_navigationContentDescription=3438;
        public static final int Toolbar_navigationIcon=3439;
        public static final int Toolbar_popupTheme=3440;
        public static final int Toolbar_subtitle=3441;
        public static final int Toolbar_subtitleTextAppearance=3442;
        public static final int Toolbar_subtitleTextColor=3443;
        /**
         * Toolbar_title at 3444 is one of six title constants, each with its own value. The others
         * are ActionBar_ 2554, CollapsingToolbarLayout_ 2842, MenuItem_android_title 3209, attr
         * 650 and id 1689.
         */
        public static final int Toolbar_title=3444;
        public static final int Toolbar_titleMargin=3445;
        public static final int Toolbar_titleMarginBottom=3446;
        public static final int Toolbar_titleMarginEnd=3447;
        public static final int Toolbar_titleMarginStart=3448;
        public static final int Toolbar_titleMarginTop=3449;
        public static final int Toolbar_titleMargins=3450;
        public static final int Toolbar_titleTextAppearance=3451;
        public static final int Toolbar_titleTextColor=3452;
        /**
         * View_ covers 3459 to 3463, then ViewBackgroundHelper_ covers 3464 to 3466.
         * VerifyEditView_ is listed after both but numbered 3453 to 3458, below them. By value the
         * order is VerifyEditView_, View_, ViewBackgroundHelper_, ViewStubCompat_.
         */
        public static final int View_android_focusable=3459;
        public static final int View_android_theme=3460;
        public static final int View_paddingEnd=3461;
        public static final int View_paddingStart=3462;
        /**
         * View_theme (3463) and View_android_theme (3460) are separate fields three apart, and
         * attr.theme is 640. Neither styleable value can be derived from the other.
         */
        public static final int View_theme=3463;
        public static final int ViewBackgroundHelper_android_background=3464;
        public static final int ViewBackgroundHelper_backgroundTint=3465;
        public static final int ViewBackgroundHelper_backgroundTintMode=3466;
        /**
         * VerifyEditView_ has six fields, 3453 to 3458, filling the space between the last
         * Toolbar_ value 3452 and View_ at 3459.
         */
        public static final int VerifyEditView_VerifyBorderColor=3453;
        public static final int VerifyEditView_VerifyBorderRadius=3454;
        public static final int VerifyEditView_VerifyBorderWidth=3455;
        public static final int VerifyEditView_VerifyCodeLength=3456;
        public static final int VerifyEditView_VerifyCodeTextColor=3457;
        public static final int VerifyEditView_VerifyCodeTextSize=3458;
        public static final int ViewStubCompat_android_id=3467;
        public static final int ViewStubCompat_android_inflatedId=3468;
        /**
         * ViewStubCompat_android_layout at 3469 is the highest styleable value. ViewStubCompat_
         * (3467 to 3469) is the last group by value, even though SegmentItem_ and TitleBar_ are
         * listed after it.
         */
        public static final int ViewStubCompat_android_layout=3469;

        /**
         * SegmentItem_ is declared here, after the highest values, yet it holds 3275 to 3298,
         * between SearchView_ and Snackbar_. Its 24 fields follow attr's 24 segment fields (506 to
         * 529) in the same order, each 2769 higher: 3275 - 506 = 2769 and 3298 - 529 = 2769.
         */
        public static final int SegmentItem_segmentArrow=3275;
        public static final int SegmentItem_segmentEditable=3276;
        public static final int SegmentItem_segmentHasBottomLine=3277;
        public static final int SegmentItem_segmentHasTopLine=3278;
        public static final int SegmentItem_segmentLeftImage=3279;
        public static final int SegmentItem_segmentLeftImageWidth=3280;
        public static final int SegmentItem_segmentLeftText=3281;
        public static final int SegmentItem_segmentLeftTextColor=3282;
        public static final int SegmentItem_segmentLeftTextHint=3283;
        public static final int SegmentItem_segmentLeftTextHintColor=3284;
        public static final int SegmentItem_segmentLeftTextSize=3285;
        public static final int SegmentItem_segmentLeftTextWidth=3286;
        public static final int SegmentItem_segmentPaddingBottom=3287;
        public static final int SegmentItem_segmentPaddingLeft=3288;
        public static final int SegmentItem_segmentPaddingRight=3289;
        public static final int SegmentItem_segmentPaddingTop=3290;
        public static final int SegmentItem_segmentRightImage=3291;
        public static final int SegmentItem_segmentRightImageWidth=3292;
        public static final int SegmentItem_segmentRightText=3293;
        public static final int SegmentItem_segmentRightTextColor=3294;
        public static final int SegmentItem_segmentRightTextGravity=3295;
        public static final int SegmentItem_segmentRightTextHint=3296;
        public static final int SegmentItem_segmentRightTextHintColor=3297;
        public static final int SegmentItem_segmentRightTextSize=3298;
        /**
         * TitleBar_ holds fifteen fields, 3408 to 3422, which by value lie between
         * ThemeEnforcement_ and Toolbar_. They follow attr tb_centerText to
         * tb_right_drawable_padding (597 to 611) in order, each 2811 higher: 3408 - 597 = 2811.
         */
        public static final int TitleBar_tb_centerText=3408;
        public static final int TitleBar_tb_centerTextColor=3409;
        public static final int TitleBar_tb_centerTextDrawable=3410;
        public static final int TitleBar_tb_centerTextSize=3411;
        public static final int TitleBar_tb_has_bottom_line=3412;
        public static final int TitleBar_tb_leftText=3413;
        public static final int TitleBar_tb_leftTextColor=3414;
        public static final int TitleBar_tb_leftTextDrawable=3415;
        public static final int TitleBar_tb_leftTextSize=3416;
        public static final int TitleBar_tb_left_drawable_padding=3417;
        public static final int TitleBar_tb_rightText=3418;
        public static final int TitleBar_tb_rightTextColor=3419;
        public static final int TitleBar_tb_rightTextDrawable=3420;
        public static final int TitleBar_tb_rightTextSize=3421;
        /**
         * TitleBar_tb_right_drawable_padding at 3422 is one below Toolbar_android_gravity at 3423.
         * With SegmentItem_ and TitleBar_ counted at their numeric places, the styleable values
         * have no gap.
         */
        public static final int TitleBar_tb_right_drawable_padding=3422;
    }

    /**
     * The style class holds 54 fields, 1977 to 2030, listed in value order. The 142 numbers from
     * 1835 to 1976, between the last layout and the first style, are used by no class here.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat (1977) and AlertDialog_AppCompat_Light (1978) share the
         * AlertDialog prefix with the styleable AlertDialog_ fields at 2566 to 2573. A style
         * constant and a styleable constant with similar names are unrelated numbers.
         */
        public static final int AlertDialog_AppCompat=1977;
        public static final int AlertDialog_AppCompat_Light=1978;
        public static final int Animation_AppCompat_Dialog=1979;
        public static final int Animation_AppCompat_DropDownUp=1980;
        public static final int Animation_AppCompat_Tooltip=1981;
        public static final int Animation_Design_BottomSheetDialog=1982;
        /**
         * AppTheme takes 1983, and its six AppTheme_ entries take 1984 to 1989.
         * AppTheme_TranslucentStatusBar (1987) comes before AppTheme_Translucent_NoTitleBar (1988)
         * because in character order an upper-case letter sorts before an underscore.
         */
        public static final int AppTheme=1983;
        public static final int AppTheme_AppBarOverlay=1984;
        public static final int AppTheme_Base=1985;
        public static final int AppTheme_PopupOverlay=1986;
        public static final int AppTheme_TranslucentStatusBar=1987;
        public static final int AppTheme_Translucent_NoTitleBar=1988;
        public static final int AppTheme_Translucent_NoTitleBar_Fullscreen=1989;
        /**
         * The Base_ entries run from 1990 to 2030, 41 fields. The five Base_ AlertDialog and
         * Animation styles that have an unprefixed twin are each 13 higher than it: 1990 - 1977 =
         * 13 and 1994 - 1981 = 13. Animation_Design_BottomSheetDialog (1982) has no Base_ twin.
         */
        public static final int Base_AlertDialog_AppCompat=1990;
        public static final int Base_AlertDialog_AppCompat_Light=1991;
        public static final int Base_Animation_AppCompat_Dialog=1992;
        public static final int Base_Animation_AppCompat_DropDownUp=1993;
        public static final int Base_Animation_AppCompat_Tooltip=1994;
        public static final int Base_CardView=1995;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (1996) comes before
         * Base_DialogWindowTitle_AppCompat (1997) because upper-case B sorts before an underscore.
         * The shorter name is therefore not the smaller number.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=1996;
        public static final int Base_DialogWindowTitle_AppCompat=1997;
        public static final int Base_TextAppearance_AppCompat=1998;
        public static final int Base_TextAppearance_AppCompat_Body1=1999;
        public static final int Base_TextAppearance_AppCompat_Body2=2000;
        public static final int Base_TextAppearance_AppCompat_Button=2001;
        public static final int Base_TextAppearance_AppCompat_Caption=2002;
        public static final int Base_TextAppearance_AppCompat_Display1=2003;
        public static final int Base_TextAppearance_AppCompat_Display2=2004;
        public static final int Base_TextAppearance_AppCompat_Display3=2005;
        public static final int Base_TextAppearance_AppCompat_Display4=2006;
        public static final int Base_TextAppearance_AppCompat_Headline=2007;
        public static final int Base_TextAppearance_AppCompat_Inverse=2008;
        public static final int Base_TextAppearance_AppCompat_Large=2009;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=2010;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2011;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2012;
        public static final int Base_TextAppearance_AppCompat_Medium=2013;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2014;
        public static final int Base_TextAppearance_AppCompat_Menu=2015;
        public static final int Base_TextAppearance_AppCompat_SearchResult=2016;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2017;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2018;
        public static final int Base_TextAppearance_AppCompat_Small=2019;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=2020;
        public static final int Base_TextAppearance_AppCompat_Subhead=2021;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2022;
        public static final int Base_TextAppearance_AppCompat_Title=2023;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=2024;
        public static final int Base_TextAppearance_AppCompat_Tooltip=2025;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2026;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2027;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2028;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2029;
        /**
         * At 2030 this is the highest style value, and 2030 - 1977 + 1 = 54 entries. The numbers
         * 2031 to 2526 belong to no class here, so 496 unused integers separate style values from
         * styleable values.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2030;
    }

    /**
     * The layout class takes 1744 to 1834, 91 fields. It follows integer (1728 to 1743) and id
     * (1380 to 1727) without a gap, so these three classes share one unbroken run from 1380 to
     * 1834. A new layout field at 1835 keeps that run unbroken; any number from 1380 to 1834 would
     * collide with an existing field.
     */
    public static final class layout {
        /**
         * Each layout, id and integer field repeats its value in hex in a trailing comment; here
         * 0x6d0 = 6 × 256 + 13 × 16 = 1744. The compiler ignores that comment, so a changed value
         * needs its hex comment changed by hand, or the two will disagree.
         */
        public static final int abc_action_bar_title_item = 1744; // 0x6d0
        public static final int abc_action_bar_up_container = 1745; // 0x6d1
        public static final int abc_action_bar_view_list_nav_layout = 1746; // 0x6d2
        public static final int abc_action_menu_item_layout = 1747; // 0x6d3
        public static final int abc_action_menu_layout = 1748; // 0x6d4
        public static final int abc_action_mode_bar = 1749; // 0x6d5
        public static final int abc_action_mode_close_item_material = 1750; // 0x6d6
        public static final int abc_activity_chooser_view = 1751; // 0x6d7
        public static final int abc_activity_chooser_view_list_item = 1752; // 0x6d8
        public static final int abc_alert_dialog_button_bar_material = 1753; // 0x6d9
        public static final int abc_alert_dialog_material = 1754; // 0x6da
        public static final int abc_alert_dialog_title_material = 1755; // 0x6db
        public static final int abc_cascading_menu_item_layout = 1756; // 0x6dc
        public static final int abc_dialog_title_material = 1757; // 0x6dd
        public static final int abc_expanded_menu_layout = 1758; // 0x6de
        public static final int abc_list_menu_item_checkbox = 1759; // 0x6df
        public static final int abc_list_menu_item_icon = 1760; // 0x6e0
        public static final int abc_list_menu_item_layout = 1761; // 0x6e1
        public static final int abc_list_menu_item_radio = 1762; // 0x6e2
        public static final int abc_popup_menu_header_item_layout = 1763; // 0x6e3
        public static final int abc_popup_menu_item_layout = 1764; // 0x6e4
        public static final int abc_screen_content_include = 1765; // 0x6e5
        public static final int abc_screen_simple = 1766; // 0x6e6
        public static final int abc_screen_simple_overlay_action_mode = 1767; // 0x6e7
        public static final int abc_screen_toolbar = 1768; // 0x6e8
        public static final int abc_search_dropdown_item_icons_2line = 1769; // 0x6e9
        public static final int abc_search_view = 1770; // 0x6ea
        public static final int abc_select_dialog_material = 1771; // 0x6eb
        public static final int abc_tooltip = 1772; // 0x6ec
        /**
         * activity_capture at 1773 is the first entry after the 29 abc_ layouts, 1744 to 1772.
         * Layout names are numbered in spelling order, which puts the abc_ group first and
         * toolbar_energy last.
         */
        public static final int activity_capture = 1773; // 0x6ed
        public static final int activity_main = 1774; // 0x6ee
        public static final int activity_qrcode = 1775; // 0x6ef
        public static final int activity_sample = 1776; // 0x6f0
        public static final int activity_sweep = 1777; // 0x6f1
        public static final int capture = 1778; // 0x6f2
        public static final int custom_dialog = 1779; // 0x6f3
        public static final int design_bottom_navigation_item = 1780; // 0x6f4
        public static final int design_bottom_sheet_dialog = 1781; // 0x6f5
        public static final int design_layout_snackbar = 1782; // 0x6f6
        public static final int design_layout_snackbar_include = 1783; // 0x6f7
        public static final int design_layout_snackbar_include_material = 1784; // 0x6f8
        public static final int design_layout_tab_icon = 1785; // 0x6f9
        public static final int design_layout_tab_text = 1786; // 0x6fa
        public static final int design_menu_item_action_area = 1787; // 0x6fb
        public static final int design_navigation_item = 1788; // 0x6fc
        public static final int design_navigation_item_header = 1789; // 0x6fd
        public static final int design_navigation_item_separator = 1790; // 0x6fe
        public static final int design_navigation_item_subheader = 1791; // 0x6ff
        public static final int design_navigation_menu = 1792; // 0x700
        public static final int design_navigation_menu_item = 1793; // 0x701
        public static final int design_text_input_password_icon = 1794; // 0x702
        /**
         * layout.fragment_capture is 1795, while id.fragment_capture is 1521 and id.frag_capture
         * is 1520. The same name names two different numbers in the layout and id classes. Passing
         * the id constant where a layout is expected gives a different value without a compile
         * error.
         */
        public static final int fragment_capture = 1795; // 0x703
        public static final int layout_contraint_clear_edit_text = 1796; // 0x704
        public static final int layout_default_footer = 1797; // 0x705
        public static final int layout_default_header = 1798; // 0x706
        public static final int layout_dialog = 1799; // 0x707
        /**
         * layout.layout_segment_item (1800) and id.layout_segment_item (1558) share a name. So do
         * the four layout_status_ names, at 1802 to 1805 in layout and 1559 to 1562 in id, each
         * pair 243 apart. layout.layout_status at 1801 has no id twin.
         */
        public static final int layout_segment_item = 1800; // 0x708
        public static final int layout_status = 1801; // 0x709
        public static final int layout_status_empty_data = 1802; // 0x70a
        public static final int layout_status_error = 1803; // 0x70b
        public static final int layout_status_loading = 1804; // 0x70c
        public static final int layout_status_network_error = 1805; // 0x70d
        public static final int layout_title_bar = 1806; // 0x70e
        /**
         * The six mis_ layouts take 1807 to 1812 in a row, so each one's distance from
         * mis_activity_default equals its place in that run, from 0 to 5.
         */
        public static final int mis_activity_default = 1807; // 0x70f
        public static final int mis_cmp_customer_actionbar = 1808; // 0x710
        public static final int mis_fragment_multi_image = 1809; // 0x711
        public static final int mis_list_item_camera = 1810; // 0x712
        public static final int mis_list_item_folder = 1811; // 0x713
        public static final int mis_list_item_image = 1812; // 0x714
        /**
         * The sixteen notification_ layouts run 1813 to 1828, and the twelve
         * notification_template_ ones among them take 1817 to 1828. pop_loading follows at 1829.
         */
        public static final int notification_action = 1813; // 0x715
        public static final int notification_action_tombstone = 1814; // 0x716
        public static final int notification_media_action = 1815; // 0x717
        public static final int notification_media_cancel_action = 1816; // 0x718
        public static final int notification_template_big_media = 1817; // 0x719
        public static final int notification_template_big_media_custom = 1818; // 0x71a
        public static final int notification_template_big_media_narrow = 1819; // 0x71b
        public static final int notification_template_big_media_narrow_custom = 1820; // 0x71c
        public static final int notification_template_custom_big = 1821; // 0x71d
        public static final int notification_template_icon_group = 1822; // 0x71e
        public static final int notification_template_lines = 1823; // 0x71f
        public static final int notification_template_lines_media = 1824; // 0x720
        public static final int notification_template_media = 1825; // 0x721
        public static final int notification_template_media_custom = 1826; // 0x722
        public static final int notification_template_part_chronometer = 1827; // 0x723
        public static final int notification_template_part_time = 1828; // 0x724
        public static final int pop_loading = 1829; // 0x725
        public static final int select_dialog_item_material = 1830; // 0x726
        public static final int select_dialog_multichoice_material = 1831; // 0x727
        public static final int select_dialog_singlechoice_material = 1832; // 0x728
        public static final int support_simple_spinner_dropdown_item = 1833; // 0x729
        /**
         * toolbar_energy at 1834 is the last layout and the top of the run that starts with id at
         * 1380. The attr toolbar_ fields (664 to 677) and the EnergyToolbar_ styleable fields
         * (3032 to 3045) are separate numbers.
         */
        public static final int toolbar_energy = 1834; // 0x72a
    }

    /**
     * The id class holds 348 fields, 1380 to 1727, since 1727 - 1380 + 1 = 348. Many of its names
     * are plain words such as center, left, top and wrap. The same words appear as suffixes in
     * other classes with unrelated values.
     */
    public static final class id {
        /**
         * accessibility_action_clickable_span at 1380 is the lowest id. It sits one below
         * accessibility_custom_action_0 (1381), which begins a set of 32 numbered entries ending
         * at 1412.
         */
        public static final int accessibility_action_clickable_span = 1380; // 0x564
        /**
         * The suffix number is not the value's distance from accessibility_custom_action_0. The
         * entries are numbered in text order, 0, 1, 10, 11 … 19, 2, 20, so
         * accessibility_custom_action_10 is 1383 = 1381 + 2. Code must not compute one of these
         * ids by adding an action index to this field; it has to name each constant or map index
         * to constant explicitly.
         */
        public static final int accessibility_custom_action_0 = 1381; // 0x565
        public static final int accessibility_custom_action_1 = 1382; // 0x566
        public static final int accessibility_custom_action_10 = 1383; // 0x567
        public static final int accessibility_custom_action_11 = 1384; // 0x568
        public static final int accessibility_custom_action_12 = 1385; // 0x569
        public static final int accessibility_custom_action_13 = 1386; // 0x56a
        public static final int accessibility_custom_action_14 = 1387; // 0x56b
        public static final int accessibility_custom_action_15 = 1388; // 0x56c
        public static final int accessibility_custom_action_16 = 1389; // 0x56d
        public static final int accessibility_custom_action_17 = 1390; // 0x56e
        public static final int accessibility_custom_action_18 = 1391; // 0x56f
        public static final int accessibility_custom_action_19 = 1392; // 0x570
        /**
         * accessibility_custom_action_2 is 1393, twelve past custom_action_0 rather than two,
         * because the ten entries 10 to 19 sort before it. Likewise, custom_action_3 is 1404,
         * after the entries 20 to 29.
         */
        public static final int accessibility_custom_action_2 = 1393; // 0x571
        public static final int accessibility_custom_action_20 = 1394; // 0x572
        public static final int accessibility_custom_action_21 = 1395; // 0x573
        public static final int accessibility_custom_action_22 = 1396; // 0x574
        public static final int accessibility_custom_action_23 = 1397; // 0x575
        public static final int accessibility_custom_action_24 = 1398; // 0x576
        public static final int accessibility_custom_action_25 = 1399; // 0x577
        public static final int accessibility_custom_action_26 = 1400; // 0x578
        public static final int accessibility_custom_action_27 = 1401; // 0x579
        public static final int accessibility_custom_action_28 = 1402; // 0x57a
        public static final int accessibility_custom_action_29 = 1403; // 0x57b
        public static final int accessibility_custom_action_3 = 1404; // 0x57c
        public static final int accessibility_custom_action_30 = 1405; // 0x57d
        public static final int accessibility_custom_action_31 = 1406; // 0x57e
        public static final int accessibility_custom_action_4 = 1407; // 0x57f
        public static final int accessibility_custom_action_5 = 1408; // 0x580
        public static final int accessibility_custom_action_6 = 1409; // 0x581
        public static final int accessibility_custom_action_7 = 1410; // 0x582
        public static final int accessibility_custom_action_8 = 1411; // 0x583
        /**
         * accessibility_custom_action_9 at 1412 is the last of the 32 numbered entries (1412 -
         * 1381 + 1 = 32), even though 9 is not the highest suffix; 31 sits at 1406.
         */
        public static final int accessibility_custom_action_9 = 1412; // 0x584
        /**
         * action0 at 1413 follows the accessibility entries and comes before action_bar at 1414,
         * because the digit 0 sorts before an underscore.
         */
        public static final int action0 = 1413; // 0x585
        public static final int action_bar = 1414; // 0x586
        public static final int action_bar_activity_content = 1415; // 0x587
        public static final int action_bar_container = 1416; // 0x588
        public static final int action_bar_root = 1417; // 0x589
        public static final int action_bar_spinner = 1418; // 0x58a
        public static final int action_bar_subtitle = 1419; // 0x58b
        public static final int action_bar_title = 1420; // 0x58c
        public static final int action_container = 1421; // 0x58d
        public static final int action_context_bar = 1422; // 0x58e
        public static final int action_divider = 1423; // 0x58f
        public static final int action_image = 1424; // 0x590
        public static final int action_menu_divider = 1425; // 0x591
        public static final int action_menu_presenter = 1426; // 0x592
        public static final int action_mode_bar = 1427; // 0x593
        public static final int action_mode_bar_stub = 1428; // 0x594
        public static final int action_mode_close_button = 1429; // 0x595
        public static final int action_text = 1430; // 0x596
        public static final int actions = 1431; // 0x597
        public static final int activity_chooser_view_content = 1432; // 0x598
        public static final int add = 1433; // 0x599
        public static final int alertTitle = 1434; // 0x59a
        public static final int always = 1435; // 0x59b
        public static final int arrow = 1436; // 0x59c
        public static final int async = 1437; // 0x59d
        public static final int auto = 1438; // 0x59e
        public static final int barrier = 1439; // 0x59f
        public static final int base_popup_content_root = 1440; // 0x5a0
        public static final int baseline = 1441; // 0x5a1
        public static final int beginning = 1442; // 0x5a2
        public static final int blocking = 1443; // 0x5a3
        public static final int both = 1444; // 0x5a4
        public static final int bottom = 1445; // 0x5a5
        public static final int bottom_line = 1446; // 0x5a6
        public static final int bottom_mask = 1447; // 0x5a7
        public static final int btn_back = 1448; // 0x5a8
        public static final int buttonPanel = 1449; // 0x5a9
        public static final int cancel_action = 1450; // 0x5aa
        /**
         * capture_container (1451) and capture_containter (1452) are two separate ids one apart.
         * Each name selects its own number, so the two names cannot stand in for each other.
         */
        public static final int capture_container = 1451; // 0x5ab
        public static final int capture_containter = 1452; // 0x5ac
        public static final int capture_crop_layout = 1453; // 0x5ad
        public static final int capture_crop_view = 1454; // 0x5ae
        public static final int capture_mask_bottom = 1455; // 0x5af
        public static final int capture_mask_left = 1456; // 0x5b0
        public static final int capture_mask_right = 1457; // 0x5b1
        public static final int capture_mask_top = 1458; // 0x5b2
        public static final int capture_preview = 1459; // 0x5b3
        public static final int capture_scan_line = 1460; // 0x5b4
        public static final int category_btn = 1461; // 0x5b5
        public static final int cb_no_tips = 1462; // 0x5b6
        public static final int center = 1463; // 0x5b7
        public static final int center_tv = 1464; // 0x5b8
        public static final int chains = 1465; // 0x5b9
        public static final int checkbox = 1466; // 0x5ba
        public static final int checked = 1467; // 0x5bb
        public static final int checkmark = 1468; // 0x5bc
        public static final int chronometer = 1469; // 0x5bd
        public static final int collapseActionView = 1470; // 0x5be
        public static final int column = 1471; // 0x5bf
        public static final int column_reverse = 1472; // 0x5c0
        public static final int commit = 1473; // 0x5c1
        public static final int constraint_layout = 1474; // 0x5c2
        public static final int container = 1475; // 0x5c3
        public static final int content = 1476; // 0x5c4
        public static final int contentPanel = 1477; // 0x5c5
        public static final int coordinator = 1478; // 0x5c6
        public static final int cover = 1479; // 0x5c7
        public static final int custom = 1480; // 0x5c8
        public static final int customPanel = 1481; // 0x5c9
        /**
         * decode (1482), decode_failed (1483) and decode_succeeded (1484) are consecutive,
         * distinct values. They can therefore serve as separate case labels in one switch over an
         * int; reusing a number among them would stop such a switch from compiling.
         */
        public static final int decode = 1482; // 0x5ca
        public static final int decode_failed = 1483; // 0x5cb
        public static final int decode_succeeded = 1484; // 0x5cc
        public static final int decor_content_parent = 1485; // 0x5cd
        public static final int default_activity_button = 1486; // 0x5ce
        public static final int default_footer_progressbar = 1487; // 0x5cf
        public static final int default_footer_title = 1488; // 0x5d0
        public static final int default_header_arrow = 1489; // 0x5d1
        public static final int default_header_progressbar = 1490; // 0x5d2
        public static final int default_header_text = 1491; // 0x5d3
        public static final int default_header_time = 1492; // 0x5d4
        public static final int default_header_title = 1493; // 0x5d5
        public static final int design_bottom_sheet = 1494; // 0x5d6
        public static final int design_menu_item_action_area = 1495; // 0x5d7
        public static final int design_menu_item_action_area_stub = 1496; // 0x5d8
        public static final int design_menu_item_text = 1497; // 0x5d9
        public static final int design_navigation_view = 1498; // 0x5da
        public static final int dialog_button = 1499; // 0x5db
        public static final int dimensions = 1500; // 0x5dc
        public static final int direct = 1501; // 0x5dd
        public static final int disableHome = 1502; // 0x5de
        public static final int edit_query = 1503; // 0x5df
        public static final int end = 1504; // 0x5e0
        public static final int end_padder = 1505; // 0x5e1
        public static final int et = 1506; // 0x5e2
        public static final int et_input = 1507; // 0x5e3
        public static final int expand_activities_button = 1508; // 0x5e4
        public static final int expanded_menu = 1509; // 0x5e5
        public static final int fake_status_bar_view = 1510; // 0x5e6
        public static final int fake_translucent_view = 1511; // 0x5e7
        public static final int fill = 1512; // 0x5e8
        public static final int filled = 1513; // 0x5e9
        public static final int fixed = 1514; // 0x5ea
        public static final int flex_end = 1515; // 0x5eb
        public static final int flex_start = 1516; // 0x5ec
        public static final int follow = 1517; // 0x5ed
        public static final int footer = 1518; // 0x5ee
        public static final int forever = 1519; // 0x5ef
        /**
         * frag_capture (1520) and fragment_capture (1521) are adjacent ids with different values,
         * and layout.fragment_capture (1795) is a third number.
         */
        public static final int frag_capture = 1520; // 0x5f0
        public static final int fragment_capture = 1521; // 0x5f1
        public static final int frame_layout = 1522; // 0x5f2
        public static final int ghost_view = 1523; // 0x5f3
        public static final int gone = 1524; // 0x5f4
        public static final int grid = 1525; // 0x5f5
        public static final int group_divider = 1526; // 0x5f6
        public static final int home = 1527; // 0x5f7
        public static final int homeAsUp = 1528; // 0x5f8
        public static final int icon = 1529; // 0x5f9
        public static final int icon_group = 1530; // 0x5fa
        public static final int ifRoom = 1531; // 0x5fb
        public static final int image = 1532; // 0x5fc
        public static final int image_grid = 1533; // 0x5fd
        public static final int immersion_navigation_bar_view = 1534; // 0x5fe
        public static final int immersion_status_bar_view = 1535; // 0x5ff
        public static final int indicator = 1536; // 0x600
        public static final int info = 1537; // 0x601
        public static final int invisible = 1538; // 0x602
        public static final int italic = 1539; // 0x603
        public static final int item_touch_helper_previous_elevation = 1540; // 0x604
        public static final int iv_after_left = 1541; // 0x605
        public static final int iv_bikeNumber = 1542; // 0x606
        public static final int iv_camera_flash = 1543; // 0x607
        public static final int iv_clear = 1544; // 0x608
        public static final int iv_empty_data = 1545; // 0x609
        public static final int iv_error = 1546; // 0x60a
        public static final int iv_flash_light = 1547; // 0x60b
        public static final int iv_left = 1548; // 0x60c
        public static final int iv_light = 1549; // 0x60d
        public static final int iv_loading = 1550; // 0x60e
        public static final int iv_middle = 1551; // 0x60f
        public static final int iv_network_error = 1552; // 0x610
        public static final int iv_right = 1553; // 0x611
        public static final int iv_scan = 1554; // 0x612
        public static final int labeled = 1555; // 0x613
        public static final int largeLabel = 1556; // 0x614
        public static final int launch_product_query = 1557; // 0x615
        public static final int layout_segment_item = 1558; // 0x616
        public static final int layout_status_empty_data = 1559; // 0x617
        public static final int layout_status_error = 1560; // 0x618
        public static final int layout_status_loading = 1561; // 0x619
        public static final int layout_status_network_error = 1562; // 0x61a
        public static final int left = 1563; // 0x61b
        public static final int left_image = 1564; // 0x61c
        public static final int left_mask = 1565; // 0x61d
        public static final int left_text = 1566; // 0x61e
        public static final int left_tv = 1567; // 0x61f
        public static final int light_layout = 1568; // 0x620
        /**
         * line1 is 1569 and line3 is 1570. There is no line2 id, so the values are consecutive
         * even though the suffixes skip a number.
         */
        public static final int line1 = 1569; // 0x621
        public static final int line3 = 1570; // 0x622
        public static final int listMode = 1571; // 0x623
        public static final int list_item = 1572; // 0x624
        public static final int mask = 1573; // 0x625
        public static final int masked = 1574; // 0x626
        public static final int media_actions = 1575; // 0x627
        public static final int message = 1576; // 0x628
        public static final int middle = 1577; // 0x629
        public static final int mini = 1578; // 0x62a
        public static final int mtrl_child_content_container = 1579; // 0x62b
        public static final int mtrl_internal_children_alpha_tag = 1580; // 0x62c
        public static final int multiply = 1581; // 0x62d
        public static final int name = 1582; // 0x62e
        public static final int navigation_header_container = 1583; // 0x62f
        public static final int never = 1584; // 0x630
        public static final int none = 1585; // 0x631
        public static final int normal = 1586; // 0x632
        public static final int notification_background = 1587; // 0x633
        public static final int notification_main_column = 1588; // 0x634
        public static final int notification_main_column_container = 1589; // 0x635
        public static final int nowrap = 1590; // 0x636
        public static final int off = 1591; // 0x637
        public static final int on = 1592; // 0x638
        public static final int open_light_tv = 1593; // 0x639
        public static final int outline = 1594; // 0x63a
        public static final int overlap = 1595; // 0x63b
        public static final int packed = 1596; // 0x63c
        public static final int parallax = 1597; // 0x63d
        /**
         * parent (1598), parentPanel (1599) and parent_matrix (1600) follow character order:
         * upper-case P sorts before an underscore, so parentPanel comes ahead of parent_matrix.
         */
        public static final int parent = 1598; // 0x63e
        public static final int parentPanel = 1599; // 0x63f
        public static final int parent_matrix = 1600; // 0x640
        public static final int path = 1601; // 0x641
        public static final int percent = 1602; // 0x642
        public static final int pin = 1603; // 0x643
        public static final int preview_view = 1604; // 0x644
        public static final int progress_bar = 1605; // 0x645
        public static final int progress_circular = 1606; // 0x646
        public static final int progress_horizontal = 1607; // 0x647
        public static final int quit = 1608; // 0x648
        public static final int radio = 1609; // 0x649
        public static final int restart_preview = 1610; // 0x64a
        public static final int return_scan_result = 1611; // 0x64b
        public static final int right = 1612; // 0x64c
        public static final int right_edit_text = 1613; // 0x64d
        public static final int right_icon = 1614; // 0x64e
        public static final int right_image = 1615; // 0x64f
        public static final int right_mask = 1616; // 0x650
        public static final int right_side = 1617; // 0x651
        public static final int right_text = 1618; // 0x652
        public static final int right_tv = 1619; // 0x653
        public static final int rl_content = 1620; // 0x654
        public static final int row = 1621; // 0x655
        public static final int row_reverse = 1622; // 0x656
        public static final int save_image_matrix = 1623; // 0x657
        public static final int save_non_transition_alpha = 1624; // 0x658
        public static final int save_scale_type = 1625; // 0x659
        public static final int screen = 1626; // 0x65a
        public static final int scrollIndicatorDown = 1627; // 0x65b
        public static final int scrollIndicatorUp = 1628; // 0x65c
        public static final int scrollView = 1629; // 0x65d
        public static final int scrollable = 1630; // 0x65e
        public static final int search_badge = 1631; // 0x65f
        public static final int search_bar = 1632; // 0x660
        public static final int search_button = 1633; // 0x661
        public static final int search_close_btn = 1634; // 0x662
        public static final int search_edit_frame = 1635; // 0x663
        public static final int search_go_btn = 1636; // 0x664
        public static final int search_mag_icon = 1637; // 0x665
        public static final int search_plate = 1638; // 0x666
        public static final int search_src_text = 1639; // 0x667
        public static final int search_voice_btn = 1640; // 0x668
        public static final int select_dialog_listview = 1641; // 0x669
        public static final int selected = 1642; // 0x66a
        public static final int shortcut = 1643; // 0x66b
        public static final int showCustom = 1644; // 0x66c
        public static final int showHome = 1645; // 0x66d
        public static final int showTitle = 1646; // 0x66e
        public static final int size = 1647; // 0x66f
        public static final int smallLabel = 1648; // 0x670
        public static final int snackbar_action = 1649; // 0x671
        public static final int snackbar_text = 1650; // 0x672
        public static final int space_around = 1651; // 0x673
        public static final int space_between = 1652; // 0x674
        public static final int spacer = 1653; // 0x675
        public static final int split_action_bar = 1654; // 0x676
        public static final int spread = 1655; // 0x677
        public static final int spread_inside = 1656; // 0x678
        public static final int src_atop = 1657; // 0x679
        public static final int src_in = 1658; // 0x67a
        public static final int src_over = 1659; // 0x67b
        public static final int standard = 1660; // 0x67c
        public static final int start = 1661; // 0x67d
        public static final int status_bar_latest_event_content = 1662; // 0x67e
        public static final int stretch = 1663; // 0x67f
        public static final int submenuarrow = 1664; // 0x680
        public static final int submit_area = 1665; // 0x681
        public static final int sweep = 1666; // 0x682
        public static final int sweep_layout = 1667; // 0x683
        public static final int sweep_text = 1668; // 0x684
        /**
         * id.tabMode is 1669, attr.tabMode is 585 and TabLayout_tabMode is 3350. Three classes use
         * this name for three different numbers.
         */
        public static final int tabMode = 1669; // 0x685
        public static final int tag_accessibility_actions = 1670; // 0x686
        public static final int tag_accessibility_clickable_spans = 1671; // 0x687
        public static final int tag_accessibility_heading = 1672; // 0x688
        public static final int tag_accessibility_pane_title = 1673; // 0x689
        public static final int tag_navigation_bar_offset = 1674; // 0x68a
        public static final int tag_screen_reader_focusable = 1675; // 0x68b
        public static final int tag_status_bar_offset = 1676; // 0x68c
        public static final int tag_transition_group = 1677; // 0x68d
        public static final int tag_unhandled_key_event_manager = 1678; // 0x68e
        public static final int tag_unhandled_key_listeners = 1679; // 0x68f
        /**
         * text is 1680 and text2 is 1681. There is no text1, so text2 is the second of the pair,
         * not text plus 2.
         */
        public static final int text = 1680; // 0x690
        public static final int text2 = 1681; // 0x691
        public static final int textSpacerNoButtons = 1682; // 0x692
        public static final int textSpacerNoTitle = 1683; // 0x693
        public static final int text_input_password_toggle = 1684; // 0x694
        public static final int textinput_counter = 1685; // 0x695
        public static final int textinput_error = 1686; // 0x696
        public static final int textinput_helper_text = 1687; // 0x697
        public static final int time = 1688; // 0x698
        public static final int title = 1689; // 0x699
        public static final int titleDividerNoCustom = 1690; // 0x69a
        public static final int title_template = 1691; // 0x69b
        public static final int toolbar = 1692; // 0x69c
        public static final int top = 1693; // 0x69d
        public static final int topPanel = 1694; // 0x69e
        public static final int top_mask = 1695; // 0x69f
        public static final int touch_outside = 1696; // 0x6a0
        public static final int transition_current_scene = 1697; // 0x6a1
        public static final int transition_layout_save = 1698; // 0x6a2
        public static final int transition_position = 1699; // 0x6a3
        public static final int transition_scene_layoutid_cache = 1700; // 0x6a4
        public static final int transition_transform = 1701; // 0x6a5
        public static final int tv_content = 1702; // 0x6a6
        public static final int tv_empty_data_msg = 1703; // 0x6a7
        public static final int tv_error_msg = 1704; // 0x6a8
        public static final int tv_input = 1705; // 0x6a9
        public static final int tv_left = 1706; // 0x6aa
        public static final int tv_loading_msg = 1707; // 0x6ab
        public static final int tv_manually_input = 1708; // 0x6ac
        public static final int tv_middle = 1709; // 0x6ad
        public static final int tv_network_error_msg = 1710; // 0x6ae
        public static final int tv_number = 1711; // 0x6af
        public static final int tv_red_dot = 1712; // 0x6b0
        public static final int tv_right = 1713; // 0x6b1
        public static final int tv_sweep = 1714; // 0x6b2
        public static final int tv_title = 1715; // 0x6b3
        public static final int unchecked = 1716; // 0x6b4
        public static final int uniform = 1717; // 0x6b5
        public static final int unlabeled = 1718; // 0x6b6
        public static final int up = 1719; // 0x6b7
        public static final int useLogo = 1720; // 0x6b8
        public static final int view_offset_helper = 1721; // 0x6b9
        public static final int viewfinder_view = 1722; // 0x6ba
        public static final int visible = 1723; // 0x6bb
        public static final int withText = 1724; // 0x6bc
        public static final int wrap = 1725; // 0x6bd
        public static final int wrap_content = 1726; // 0x6be
        /**
         * wrap_reverse at 1727 is the highest id. The integer class starts at 1728, directly after
         * it.
         */
        public static final int wrap_reverse = 1727; // 0x6bf
    }

    /**
     * The integer class holds sixteen fields, 1728 to 1743, with hex copies in their trailing
     * comments as in id and layout. It lies between id and layout, so adding a field here would
     * push into layout's first value, 1744.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 1728; // 0x6c0
        public static final int abc_config_activityShortDur = 1729; // 0x6c1
        public static final int abc_max_action_buttons = 1730; // 0x6c2
        public static final int app_bar_elevation_anim_duration = 1731; // 0x6c3
        public static final int bottom_sheet_slide_duration = 1732; // 0x6c4
        public static final int cancel_button_image_alpha = 1733; // 0x6c5
        public static final int config_tooltipAnimTime = 1734; // 0x6c6
        public static final int design_snackbar_text_max_lines = 1735; // 0x6c7
        public static final int design_tab_indicator_anim_duration_ms = 1736; // 0x6c8
        public static final int hide_password_duration = 1737; // 0x6c9
        public static final int mtrl_btn_anim_delay_ms = 1738; // 0x6ca
        public static final int mtrl_btn_anim_duration_ms = 1739; // 0x6cb
        public static final int mtrl_chip_anim_duration = 1740; // 0x6cc
        public static final int mtrl_tab_indicator_anim_duration_ms = 1741; // 0x6cd
        public static final int show_password_duration = 1742; // 0x6ce
        public static final int status_bar_notification_info_maxnum = 1743; // 0x6cf
    }

    /**
     * The anim class numbers its 45 fields from 1 to 45, and array continues at 46 and 47. No
     * shown constant is 0 or negative, so 0 names no value in any class here.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1, the lowest value in R2. The twelve abc_ animations take 1 to 12, and
         * the twelve btn_ animations take 13 to 24.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int hidden_anim = 29;
        /**
         * loading is 30, and loading1 to loading3 are 31 to 33, so here the digit equals the
         * distance from loading. That holds for these four fields only; the accessibility ids show
         * it is not a rule of the class.
         */
        public static final int loading = 30;
        public static final int loading1 = 31;
        public static final int loading2 = 32;
        public static final int loading3 = 33;
        public static final int progress = 34;
        public static final int shake = 35;
        public static final int show_anim = 36;
        /**
         * The four slide_in_from_ fields (37 to 40) and the four slide_out_to_ fields (41 to 44)
         * list the sides in the same order. Each out value is therefore its in value plus 4:
         * bottom is 37 and 41, and top is 40 and 44.
         */
        public static final int slide_in_from_bottom = 37;
        public static final int slide_in_from_left = 38;
        public static final int slide_in_from_right = 39;
        public static final int slide_in_from_top = 40;
        public static final int slide_out_to_bottom = 41;
        public static final int slide_out_to_left = 42;
        public static final int slide_out_to_right = 43;
        public static final int slide_out_to_top = 44;
        /**
         * zoom_in_medium_overshoot at 45 is the last anim, and the array class takes 46 next.
         */
        public static final int zoom_in_medium_overshoot = 45;
    }

    /**
     * array holds two fields, 46 and 47, continuing the anim numbering.
     * preferences_front_light_options and preferences_front_light_values are one apart.
     */
    public static final class array {
        public static final int preferences_front_light_options = 46;
        public static final int preferences_front_light_values = 47;
    }

    /**
     * The attr class holds 379 fields, 320 to 698, since 698 - 320 + 1 = 379. Its values lie below
     * every id, layout and style number. Each styleable field whose suffix matches an attr name
     * carries a different, larger number, and the distance between the two changes from group to
     * group.
     */
    public static final class attr {
        /**
         * gapBetweenBars at 320 is the lowest attr value, and no shown class uses 48 to 319. It
         * pairs with DrawerArrowToggle_gapBetweenBars at 3029.
         */
        public static final int gapBetweenBars = 320;
        public static final int give = 321;
        public static final int goIcon = 322;
        public static final int header = 323;
        public static final int headerLayout = 324;
        public static final int height = 325;
        public static final int helperText = 326;
        public static final int helperTextEnabled = 327;
        public static final int helperTextTextAppearance = 328;
        public static final int hideMotionSpec = 329;
        public static final int hideOnContentScroll = 330;
        public static final int hideOnScroll = 331;
        public static final int hintAnimationEnabled = 332;
        public static final int hintEnabled = 333;
        public static final int hintTextAppearance = 334;
        public static final int homeAsUpIndicator = 335;
        public static final int homeLayout = 336;
        public static final int hoveredFocusedTranslationZ = 337;
        public static final int icon = 338;
        public static final int iconEndPadding = 339;
        public static final int iconGravity = 340;
        public static final int iconPadding = 341;
        public static final int iconSize = 342;
        public static final int iconStartPadding = 343;
        public static final int iconTint = 344;
        public static final int iconTintMode = 345;
        public static final int iconifiedByDefault = 346;
        public static final int imageButtonStyle = 347;
        public static final int indeterminateProgressStyle = 348;
        public static final int initialActivityCount = 349;
        public static final int insetForeground = 350;
        public static final int isLightTheme = 351;
        public static final int itemBackground = 352;
        public static final int itemHorizontalPadding = 353;
        public static final int itemHorizontalTranslationEnabled = 354;
        public static final int itemIconPadding = 355;
        public static final int itemIconSize = 356;
        public static final int itemIconTint = 357;
        public static final int itemPadding = 358;
        public static final int itemTextAppearance = 359;
        public static final int itemTextAppearanceActive = 360;
        public static final int itemTextAppearanceInactive = 361;
        public static final int itemTextColor = 362;
        public static final int justifyContent = 363;
        public static final int keylines = 364;
        public static final int labelVisibilityMode = 365;
        public static final int lastBaselineToBottomHeight = 366;
        /**
         * attr.layout is 367. The layout class shares this word as its class name but its fields
         * run 1744 to 1834, and SearchView_layout is 3267. None of these numbers is derived from
         * another.
         */
        public static final int layout = 367;
        public static final int layoutManager = 368;
        public static final int layout_alignSelf = 369;
        public static final int layout_anchor = 370;
        public static final int layout_anchorGravity = 371;
        public static final int layout_behavior = 372;
        public static final int layout_collapseMode = 373;
        public static final int layout_collapseParallaxMultiplier = 374;
        public static final int layout_constrainedHeight = 375;
        public static final int layout_constrainedWidth = 376;
        public static final int layout_constraintBaseline_creator = 377;
        public static final int layout_constraintBaseline_toBaselineOf = 378;
        public static final int layout_constraintBottom_creator = 379;
        public static final int layout_constraintBottom_toBottomOf = 380;
        public static final int layout_constraintBottom_toTopOf = 381;
        public static final int layout_constraintCircle = 382;
        public static final int layout_constraintCircleAngle = 383;
        public static final int layout_constraintCircleRadius = 384;
        public static final int layout_constraintDimensionRatio = 385;
        public static final int layout_constraintEnd_toEndOf = 386;
        public static final int layout_constraintEnd_toStartOf = 387;
        public static final int layout_constraintGuide_begin = 388;
        public static final int layout_constraintGuide_end = 389;
        public static final int layout_constraintGuide_percent = 390;
        public static final int layout_constraintHeight_default = 391;
        public static final int layout_constraintHeight_max = 392;
        public static final int layout_constraintHeight_min = 393;
        public static final int layout_constraintHeight_percent = 394;
        public static final int layout_constraintHorizontal_bias = 395;
        public static final int layout_constraintHorizontal_chainStyle = 396;
        public static final int layout_constraintHorizontal_weight = 397;
        public static final int layout_constraintLeft_creator = 398;
        public static final int layout_constraintLeft_toLeftOf = 399;
        public static final int layout_constraintLeft_toRightOf = 400;
        public static final int layout_constraintRight_creator = 401;
        public static final int layout_constraintRight_toLeftOf = 402;
        public static final int layout_constraintRight_toRightOf = 403;
        public static final int layout_constraintStart_toEndOf = 404;
        public static final int layout_constraintStart_toStartOf = 405;
        public static final int layout_constraintTop_creator = 406;
        public static final int layout_constraintTop_toBottomOf = 407;
        public static final int layout_constraintTop_toTopOf = 408;
        public static final int layout_constraintVertical_bias = 409;
        public static final int layout_constraintVertical_chainStyle = 410;
        public static final int layout_constraintVertical_weight = 411;
        public static final int layout_constraintWidth_default = 412;
        public static final int layout_constraintWidth_max = 413;
        public static final int layout_constraintWidth_min = 414;
        public static final int layout_constraintWidth_percent = 415;
        public static final int layout_dodgeInsetEdges = 416;
        public static final int layout_editor_absoluteX = 417;
        public static final int layout_editor_absoluteY = 418;
        public static final int layout_flexBasisPercent = 419;
        public static final int layout_flexGrow = 420;
        public static final int layout_flexShrink = 421;
        public static final int layout_goneMarginBottom = 422;
        public static final int layout_goneMarginEnd = 423;
        public static final int layout_goneMarginLeft = 424;
        public static final int layout_goneMarginRight = 425;
        public static final int layout_goneMarginStart = 426;
        public static final int layout_goneMarginTop = 427;
        public static final int layout_insetEdge = 428;
        public static final int layout_keyline = 429;
        public static final int layout_maxHeight = 430;
        public static final int layout_maxWidth = 431;
        public static final int layout_minHeight = 432;
        public static final int layout_minWidth = 433;
        public static final int layout_optimizationLevel = 434;
        public static final int layout_order = 435;
        public static final int layout_scrollFlags = 436;
        public static final int layout_scrollInterpolator = 437;
        public static final int layout_wrapBefore = 438;
        public static final int liftOnScroll = 439;
        public static final int lineHeight = 440;
        public static final int listChoiceBackgroundIndicator = 441;
        public static final int listChoiceIndicatorMultipleAnimated = 442;
        public static final int listChoiceIndicatorSingleAnimated = 443;
        public static final int listDividerAlertDialog = 444;
        public static final int listItemLayout = 445;
        public static final int listLayout = 446;
        public static final int listMenuViewStyle = 447;
        public static final int listPopupWindowStyle = 448;
        public static final int listPreferredItemHeight = 449;
        public static final int listPreferredItemHeightLarge = 450;
        public static final int listPreferredItemHeightSmall = 451;
        public static final int listPreferredItemPaddingEnd = 452;
        public static final int listPreferredItemPaddingLeft = 453;
        public static final int listPreferredItemPaddingRight = 454;
        public static final int listPreferredItemPaddingStart = 455;
        public static final int logo = 456;
        public static final int logoDescription = 457;
        public static final int materialButtonStyle = 458;
        public static final int materialCardViewStyle = 459;
        public static final int maxActionInlineWidth = 460;
        public static final int maxButtonHeight = 461;
        public static final int maxImageSize = 462;
        public static final int measureWithLargestChild = 463;
        public static final int menu = 464;
        public static final int multiChoiceItemLayout = 465;
        public static final int navigationContentDescription = 466;
        public static final int navigationIcon = 467;
        public static final int navigationMode = 468;
        public static final int navigationViewStyle = 469;
        public static final int numericModifiers = 470;
        public static final int overlapAnchor = 471;
        public static final int paddingBottomNoButtons = 472;
        public static final int paddingEnd = 473;
        public static final int paddingStart = 474;
        public static final int paddingTopNoTitle = 475;
        public static final int panelBackground = 476;
        public static final int panelMenuListTheme = 477;
        public static final int panelMenuListWidth = 478;
        public static final int passwordToggleContentDescription = 479;
        public static final int passwordToggleDrawable = 480;
        public static final int passwordToggleEnabled = 481;
        public static final int passwordToggleTint = 482;
        public static final int passwordToggleTintMode = 483;
        public static final int popupMenuStyle = 484;
        public static final int popupTheme = 485;
        public static final int popupWindowStyle = 486;
        public static final int preserveIconSpacing = 487;
        public static final int pressedTranslationZ = 488;
        public static final int progressBarPadding = 489;
        public static final int progressBarStyle = 490;
        public static final int queryBackground = 491;
        public static final int queryHint = 492;
        public static final int radioButtonStyle = 493;
        public static final int ratingBarStyle = 494;
        public static final int ratingBarStyleIndicator = 495;
        public static final int ratingBarStyleSmall = 496;
        public static final int reverseLayout = 497;
        public static final int rippleColor = 498;
        public static final int scrimAnimationDuration = 499;
        public static final int scrimBackground = 500;
        public static final int scrimVisibleHeightTrigger = 501;
        public static final int searchHintIcon = 502;
        public static final int searchIcon = 503;
        public static final int searchViewStyle = 504;
        public static final int seekBarStyle = 505;
        /**
         * segmentArrow opens the 24 segment attrs, 506 to 529, which SegmentItem_ mirrors at 3275
         * to 3298. Renumbering either list without the other changes the 2769 distance for the
         * pairs affected.
         */
        public static final int segmentArrow = 506;
        public static final int segmentEditable = 507;
        public static final int segmentHasBottomLine = 508;
        public static final int segmentHasTopLine = 509;
        public static final int segmentLeftImage = 510;
        public static final int segmentLeftImageWidth = 511;
        public static final int segmentLeftText = 512;
        public static final int segmentLeftTextColor = 513;
        public static final int segmentLeftTextHint = 514;
        public static final int segmentLeftTextHintColor = 515;
        public static final int segmentLeftTextSize = 516;
        public static final int segmentLeftTextWidth = 517;
        public static final int segmentPaddingBottom = 518;
        public static final int segmentPaddingLeft = 519;
        public static final int segmentPaddingRight = 520;
        public static final int segmentPaddingTop = 521;
        public static final int segmentRightImage = 522;
        public static final int segmentRightImageWidth = 523;
        public static final int segmentRightText = 524;
        public static final int segmentRightTextColor = 525;
        public static final int segmentRightTextGravity = 526;
        public static final int segmentRightTextHint = 527;
        public static final int segmentRightTextHintColor = 528;
        public static final int segmentRightTextSize = 529;
        public static final int selectableItemBackground = 530;
        public static final int selectableItemBackgroundBorderless = 531;
        public static final int showAsAction = 532;
        public static final int showDivider = 533;
        public static final int showDividerHorizontal = 534;
        public static final int showDividerVertical = 535;
        public static final int showDividers = 536;
        public static final int showMotionSpec = 537;
        public static final int showText = 538;
        public static final int showTitle = 539;
        public static final int singleChoiceItemLayout = 540;
        public static final int singleLine = 541;
        public static final int singleSelection = 542;
        public static final int snackbarButtonStyle = 543;
        public static final int spanCount = 544;
        public static final int spinBars = 545;
        public static final int spinnerDropDownItemStyle = 546;
        public static final int spinnerStyle = 547;
        public static final int splitTrack = 548;
        public static final int srcCompat = 549;
        public static final int stackFromEnd = 550;
        public static final int state_above_anchor = 551;
        public static final int state_collapsed = 552;
        public static final int state_collapsible = 553;
        public static final int state_liftable = 554;
        public static final int state_lifted = 555;
        public static final int statusBarBackground = 556;
        public static final int statusBarScrim = 557;
        public static final int strokeColor = 558;
        public static final int strokeWidth = 559;
        public static final int subMenuArrow = 560;
        public static final int submitBackground = 561;
        public static final int subtitle = 562;
        public static final int subtitleTextAppearance = 563;
        public static final int subtitleTextColor = 564;
        public static final int subtitleTextStyle = 565;
        public static final int suggestionRowLayout = 566;
        public static final int switchMinWidth = 567;
        public static final int switchPadding = 568;
        public static final int switchStyle = 569;
        public static final int switchTextAppearance = 570;
        public static final int tabBackground = 571;
        public static final int tabContentStart = 572;
        public static final int tabGravity = 573;
        public static final int tabIconTint = 574;
        public static final int tabIconTintMode = 575;
        public static final int tabIndicator = 576;
        public static final int tabIndicatorAnimationDuration = 577;
        public static final int tabIndicatorColor = 578;
        public static final int tabIndicatorFullWidth = 579;
        public static final int tabIndicatorGravity = 580;
        public static final int tabIndicatorHeight = 581;
        public static final int tabInlineLabel = 582;
        public static final int tabMaxWidth = 583;
        public static final int tabMinWidth = 584;
        public static final int tabMode = 585;
        public static final int tabPadding = 586;
        public static final int tabPaddingBottom = 587;
        public static final int tabPaddingEnd = 588;
        public static final int tabPaddingStart = 589;
        public static final int tabPaddingTop = 590;
        public static final int tabRippleColor = 591;
        public static final int tabSelectedTextColor = 592;
        public static final int tabStyle = 593;
        public static final int tabTextAppearance = 594;
        public static final int tabTextColor = 595;
        public static final int tabUnboundedRipple = 596;
        /**
         * tb_centerText at 597 opens fifteen tb_ attrs, 597 to 611, which TitleBar_ repeats at
         * 3408 to 3422. tb_left_drawable_padding (606) comes after tb_leftTextSize (605) because
         * upper-case T sorts before an underscore.
         */
        public static final int tb_centerText = 597;
        public static final int tb_centerTextColor = 598;
        public static final int tb_centerTextDrawable = 599;
        public static final int tb_centerTextSize = 600;
        public static final int tb_has_bottom_line = 601;
        public static final int tb_leftText = 602;
        public static final int tb_leftTextColor = 603;
        public static final int tb_leftTextDrawable = 604;
        public static final int tb_leftTextSize = 605;
        public static final int tb_left_drawable_padding = 606;
        public static final int tb_rightText = 607;
        public static final int tb_rightTextColor = 608;
        public static final int tb_rightTextDrawable = 609;
        public static final int tb_rightTextSize = 610;
        public static final int tb_right_drawable_padding = 611;
        /**
         * textAllCaps at 612 has two styleable twins: AppCompatTextView_textAllCaps (2632) and
         * TextAppearance_textAllCaps (3375). They sit at distances of 2020 and 2763.
         */
        public static final int textAllCaps = 612;
        public static final int textAppearanceBody1 = 613;
        public static final int textAppearanceBody2 = 614;
        public static final int textAppearanceButton = 615;
        public static final int textAppearanceCaption = 616;
        public static final int textAppearanceHeadline1 = 617;
        public static final int textAppearanceHeadline2 = 618;
        public static final int textAppearanceHeadline3 = 619;
        public static final int textAppearanceHeadline4 = 620;
        public static final int textAppearanceHeadline5 = 621;
        public static final int textAppearanceHeadline6 = 622;
        public static final int textAppearanceLargePopupMenu = 623;
        public static final int textAppearanceListItem = 624;
        public static final int textAppearanceListItemSecondary = 625;
        public static final int textAppearanceListItemSmall = 626;
        public static final int textAppearanceOverline = 627;
        public static final int textAppearancePopupMenuHeader = 628;
        public static final int textAppearanceSearchResultSubtitle = 629;
        public static final int textAppearanceSearchResultTitle = 630;
        public static final int textAppearanceSmallPopupMenu = 631;
        public static final int textAppearanceSubtitle1 = 632;
        public static final int textAppearanceSubtitle2 = 633;
        public static final int textColorAlertDialogListItem = 634;
        public static final int textColorSearchUrl = 635;
        public static final int textEndPadding = 636;
        public static final int textInputStyle = 637;
        public static final int textLocale = 638;
        public static final int textStartPadding = 639;
        /**
         * theme at 640 matches View_theme (3463). View_android_theme (3460) has no attr twin,
         * because attr holds no android_ names.
         */
        public static final int theme = 640;
        public static final int thickness = 641;
        public static final int thumbTextPadding = 642;
        public static final int thumbTint = 643;
        public static final int thumbTintMode = 644;
        public static final int tickMark = 645;
        public static final int tickMarkTint = 646;
        public static final int tickMarkTintMode = 647;
        public static final int tint = 648;
        public static final int tintMode = 649;
        public static final int title = 650;
        public static final int titleEnabled = 651;
        public static final int titleMargin = 652;
        public static final int titleMarginBottom = 653;
        public static final int titleMarginEnd = 654;
        public static final int titleMarginStart = 655;
        public static final int titleMarginTop = 656;
        public static final int titleMargins = 657;
        public static final int titleTextAppearance = 658;
        public static final int titleTextColor = 659;
        public static final int titleTextStyle = 660;
        public static final int toolbarId = 661;
        public static final int toolbarNavigationButtonStyle = 662;
        public static final int toolbarStyle = 663;
        /**
         * toolbar_defaultExit at 664 begins the fourteen toolbar_ attrs, 664 to 677, which
         * EnergyToolbar_ mirrors at 3032 to 3045. They are not the Toolbar_ styleable fields,
         * whose names have no toolbar_ part and which sit at 3423 to 3452.
         */
        public static final int toolbar_defaultExit = 664;
        public static final int toolbar_leftAfterImage = 665;
        public static final int toolbar_leftImage = 666;
        public static final int toolbar_leftText = 667;
        public static final int toolbar_leftTextColor = 668;
        public static final int toolbar_leftTextSize = 669;
        public static final int toolbar_middleImage = 670;
        public static final int toolbar_middleText = 671;
        public static final int toolbar_middleTextColor = 672;
        public static final int toolbar_middleTextSize = 673;
        public static final int toolbar_rightImage = 674;
        public static final int toolbar_rightText = 675;
        public static final int toolbar_rightTextColor = 676;
        public static final int toolbar_rightTextSize = 677;
        public static final int tooltipForegroundColor = 678;
        public static final int tooltipFrameBackground = 679;
        public static final int tooltipText = 680;
        public static final int track = 681;
        public static final int trackTint = 682;
        public static final int trackTintMode = 683;
        public static final int ttcIndex = 684;
        /**
         * type at 685 is the attr twin of SwipeRefreshLoadLayout_type (3318), 2633 apart.
         */
        public static final int type = 685;
        public static final int useCompatPadding = 686;
        public static final int viewInflaterClass = 687;
        public static final int voiceIcon = 688;
        /**
         * The ten window attrs, windowActionBar (689) to windowNoTitle (698), are matched in the
         * same order by AppCompatTheme_ at 2749 to 2758. Each styleable field is 2060 higher: 2749
         * - 689 = 2060 and 2758 - 698 = 2060.
         */
        public static final int windowActionBar = 689;
        public static final int windowActionBarOverlay = 690;
        public static final int windowActionModeOverlay = 691;
        public static final int windowFixedHeightMajor = 692;
        public static final int windowFixedHeightMinor = 693;
        public static final int windowFixedWidthMajor = 694;
        public static final int windowFixedWidthMinor = 695;
        public static final int windowMinWidthMajor = 696;
        public static final int windowMinWidthMinor = 697;
        /**
         * windowNoTitle at 698 is the highest attr value. The next number used in R2 is 1380, the
         * first id, so 699 to 1379 are unused by the classes here.
         */
        public static final int windowNoTitle = 698;
    }
}
