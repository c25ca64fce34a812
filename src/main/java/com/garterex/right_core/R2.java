package com.garterex.right_core;

/**
 * Holder for int constants that are grouped only by name. Every field is static final and set from
 * a literal, so each is a compile-time constant. The Java compiler copies such values into every
 * class that reads them. If a number here changes, any class compiled against the old value keeps
 * that old value until it is recompiled too.
 */
public final class R2 {
    /**
     * The 335 constants in this class use every value from 2527 through 2861 exactly once: 2861 -
     * 2527 + 1 = 335. A new entry that reuses one of these numbers gives two names the same value.
     * Anything that tells names apart by value, such as a switch or a map key, could then no
     * longer separate them. These are constant expressions, so they can appear in case labels and
     * annotation elements. A duplicate value in one switch is a compile error there.
     */
    public static final class styleable {
        /**
         * Declaration order is not numeric order. This field holds 2556 but sits above
         * ActionBar_background at 2527, and the value comes after the whole ActionBar_ run. Code
         * that needs ascending values has to sort by value, not rely on source order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2556;
        /**
         * The ActionBar_ names take 2527 through 2555, one step per field in the order shown. That
         * is 29 fields, 2555 - 2527 + 1, ending at titleTextStyle.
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
         * The next value after the ActionBar_ run and ActionBarLayout_android_layout_gravity
         * (2556) goes to this single-field group.
         */
        public static final int ActionMenuItemView_android_minWidth = 2557;
        public static final int ActionMode_background = 2558;
        public static final int ActionMode_backgroundSplit = 2559;
        public static final int ActionMode_closeItemLayout = 2560;
        public static final int ActionMode_height = 2561;
        public static final int ActionMode_subtitleTextStyle = 2562;
        public static final int ActionMode_titleTextStyle = 2563;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2564;
        public static final int ActivityChooserView_initialActivityCount = 2565;
        public static final int AlertDialog_android_layout = 2566;
        public static final int AlertDialog_buttonIconDimen = 2567;
        public static final int AlertDialog_buttonPanelSideLayout = 2568;
        public static final int AlertDialog_listItemLayout = 2569;
        public static final int AlertDialog_listLayout = 2570;
        public static final int AlertDialog_multiChoiceItemLayout = 2571;
        public static final int AlertDialog_showTitle = 2572;
        public static final int AlertDialog_singleChoiceItemLayout = 2573;
        /**
         * The three AnimatedStateListDrawable prefixes run straight on: Compat takes 2574 to 2579,
         * Item takes 2580 to 2581, and Transition takes 2582 to 2585.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2574;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2575;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2576;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2577;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2578;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2579;
        public static final int AnimatedStateListDrawableItem_android_drawable = 2580;
        public static final int AnimatedStateListDrawableItem_android_id = 2581;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2582;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2583;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2584;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2585;
        /**
         * These four, 2592 to 2595, are declared above AppBarLayout_android_background (2586). By
         * value, though, they fall between the AppBarLayout_ fields (2586 to 2591) and the
         * AppBarLayout_Layout_ fields (2596 to 2597).
         */
        public static final int AppBarLayoutStates_state_collapsed = 2592;
        public static final int AppBarLayoutStates_state_collapsible = 2593;
        public static final int AppBarLayoutStates_state_liftable = 2594;
        public static final int AppBarLayoutStates_state_lifted = 2595;
        /**
         * The two AppBarLayout_Layout_ fields hold the highest values of the AppBarLayout family,
         * 2596 and 2597, even though they are declared second.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2596;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2597;
        /**
         * The AppBarLayout_ fields resume at 2586 here, below the values declared just above them.
         * Keep them within 2586 to 2591 so they do not overlap AppBarLayoutStates_.
         */
        public static final int AppBarLayout_android_background = 2586;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2587;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2588;
        public static final int AppBarLayout_elevation = 2589;
        public static final int AppBarLayout_expanded = 2590;
        public static final int AppBarLayout_liftOnScroll = 2591;
        public static final int AppCompatImageView_android_src = 2598;
        public static final int AppCompatImageView_srcCompat = 2599;
        public static final int AppCompatImageView_tint = 2600;
        public static final int AppCompatImageView_tintMode = 2601;
        public static final int AppCompatSeekBar_android_thumb = 2602;
        public static final int AppCompatSeekBar_tickMark = 2603;
        public static final int AppCompatSeekBar_tickMarkTint = 2604;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2605;
        public static final int AppCompatTextHelper_android_drawableBottom = 2606;
        public static final int AppCompatTextHelper_android_drawableEnd = 2607;
        public static final int AppCompatTextHelper_android_drawableLeft = 2608;
        public static final int AppCompatTextHelper_android_drawableRight = 2609;
        public static final int AppCompatTextHelper_android_drawableStart = 2610;
        public static final int AppCompatTextHelper_android_drawableTop = 2611;
        public static final int AppCompatTextHelper_android_textAppearance = 2612;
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
         * AppCompatTheme_ is the largest group: 2634 through 2758, which is 125 fields in name
         * order.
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
        public static final int BottomAppBar_backgroundTint = 2759;
        public static final int BottomAppBar_fabAlignmentMode = 2760;
        public static final int BottomAppBar_fabCradleMargin = 2761;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2762;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2763;
        public static final int BottomAppBar_hideOnScroll = 2764;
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
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2775;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2776;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2777;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2778;
        public static final int ButtonBarLayout_allowStacking = 2779;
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
         * Chip_ takes 2793 through 2822.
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
         * ChipGroup_ is declared after every Chip_ field and continues from 2823 to 2828. By value
         * it follows Chip_textStartPadding (2822).
         */
        public static final int ChipGroup_checkedChip = 2823;
        public static final int ChipGroup_chipSpacing = 2824;
        public static final int ChipGroup_chipSpacingHorizontal = 2825;
        public static final int ChipGroup_chipSpacingVertical = 2826;
        public static final int ChipGroup_singleLine = 2827;
        public static final int ChipGroup_singleSelection = 2828;
        /**
         * As with AppBarLayout, the _Layout_ fields come first in the source but hold the highest
         * values of their family, 2845 and 2846. The plain CollapsingToolbarLayout_ fields below
         * use 2829 to 2844.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2845;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2846;
        /**
         * Value order restarts here at 2829, below the two fields declared above it.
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
         * This value, 2847, comes right after the CollapsingToolbarLayout_Layout_ pair, not after
         * toolbarId (2844).
         */
        public static final int ColorStateListItem_alpha = 2847;
        public static final int ColorStateListItem_android_alpha = 2848;
        public static final int ColorStateListItem_android_color = 2849;
        public static final int CompoundButton_android_button = 2850;
        public static final int CompoundButton_buttonCompat = 2851;
        public static final int CompoundButton_buttonTint = 2852;
        public static final int CompoundButton_buttonTintMode = 2853;
        /**
         * ConstraintEditText_cet_et_ takes 2854 through 2861. The final field, at 2861, is the
         * highest value in the class. A field added after it with the next number keeps the range
         * gap-free.
         */
        public static final int ConstraintEditText_cet_et_bg = 2854;
        public static final int ConstraintEditText_cet_et_cursorVisible = 2855;
        public static final int ConstraintEditText_cet_et_drawablePadding = 2856;
        public static final int ConstraintEditText_cet_et_focusable = 2857;
        public static final int ConstraintEditText_cet_et_hint_text = 2858;
        public static final int ConstraintEditText_cet_et_hint_text_color = 2859;
        public static final int ConstraintEditText_cet_et_hint_text_size = 2860;
        public static final int ConstraintEditText_cet_et_left_drawable = 2861;
    }
}
