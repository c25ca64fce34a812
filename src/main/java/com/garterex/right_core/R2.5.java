package com.garterex.right_core;

/**
 * Every field in this class is a static final int with a constant initializer, so it is a
 * compile-time constant. The compiler copies the number into each class that reads it, and nothing
 * looks the field up at run time. After changing any value here, recompile every class that uses
 * it, or those classes keep the old number. Being constants, these fields may also be used as
 * switch case labels and annotation element values, which non-final fields may not.
 */
public final class R2 {

    /**
     * The fields run 1 to 45 in name order, with no gaps and no repeats. Together with array (46
     * and 47) and attr (320 to 698), no value appears twice anywhere in R2. Keep it that way: one
     * switch that tests two fields sharing a number fails to compile with a duplicate case label.
     * Two fields sharing a number also cannot be told apart by any code that receives only the
     * int.
     */
    public static final class anim {
        /**
         * Within each nested class, names are sorted by plain character code, and the numbers rise
         * with them. So a new name goes at its sorted place, and every later field in the series
         * moves up by one. Because the numbers are inlined, that shift reaches callers only after
         * they are recompiled.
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
        public static final int loading = 30;
        public static final int loading1 = 31;
        public static final int loading2 = 32;
        public static final int loading3 = 33;
        public static final int progress = 34;
        public static final int shake = 35;
        public static final int show_anim = 36;
        public static final int slide_in_from_bottom = 37;
        public static final int slide_in_from_left = 38;
        public static final int slide_in_from_right = 39;
        public static final int slide_in_from_top = 40;
        public static final int slide_out_to_bottom = 41;
        public static final int slide_out_to_left = 42;
        public static final int slide_out_to_right = 43;
        public static final int slide_out_to_top = 44;
        public static final int zoom_in_medium_overshoot = 45;
    }

    /**
     * These two fields continue the series straight after anim's last value, 45. Inserting a field
     * into anim or array moves every value from that point through 47.
     */
    public static final class array {
        /**
         * The options field sorts before the values field, because "o" comes before "v", so it
         * takes the lower number: 46 against 47.
         */
        public static final int preferences_front_light_options = 46;
        public static final int preferences_front_light_values = 47;
    }

    /**
     * The series jumps from 47 to 320 here and then runs without a break to 698, which is 379
     * fields. Nothing in R2 uses the numbers from 48 to 319. New fields placed here must neither
     * reuse a number already taken by anim or array nor break the one-step run inside attr.
     */
    public static final class attr {
        /**
         * The first name in attr gets 320. Every later field is 320 plus its position in the
         * sorted list, so windowNoTitle, at position 378 counting from zero, is 320 + 378 = 698.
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
         * The sort is by character code, not dictionary order. Capital letters (65 to 90) come
         * before "_" (95), and "_" comes before small letters (97 to 122). That is why
         * layoutManager, at 368, sits between layout, at 367, and layout_alignSelf, at 369.
         * Sorting by hand in any other way puts new entries out of step with the numbers around
         * them.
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
         * The tb_ fields fall between tabUnboundedRipple and textAllCaps because "a" is less than
         * "b" and "b" is less than "e" in the second letter. Their prefix does not keep them in a
         * separate block.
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
         * toolbarStyle, at 663, comes before toolbar_defaultExit, at 664, because "S" (83) is less
         * than "_" (95). All the toolbar_ fields then follow in a row, up to 677.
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
        /**
         * The numbers are stored as Java int, so overflow is not a concern at this size. A wider
         * type would lose the rule that these are switch-label constants only if the final
         * modifier or the constant initializer were removed.
         */
        public static final int ttcIndex = 684;
        public static final int type = 685;
        public static final int useCompatPadding = 686;
        public static final int viewInflaterClass = 687;
        public static final int voiceIcon = 688;
        public static final int windowActionBar = 689;
        public static final int windowActionBarOverlay = 690;
        public static final int windowActionModeOverlay = 691;
        public static final int windowFixedHeightMajor = 692;
        public static final int windowFixedHeightMinor = 693;
        public static final int windowFixedWidthMajor = 694;
        public static final int windowFixedWidthMinor = 695;
        public static final int windowMinWidthMajor = 696;
        public static final int windowMinWidthMinor = 697;
        public static final int windowNoTitle = 698;
    }
}
