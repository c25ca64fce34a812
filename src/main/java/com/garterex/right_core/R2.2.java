package com.garterex.right_core;

// Nested styleable class with the integer attribute index constants for the views
// and themes from ConstraintEditText through MaterialComponentsTheme.
public final class R2 {
  /**
   * Every member is a public static final int set from a literal, so it is a compile-time
   * constant. javac copies the number into each class that uses it, and a changed value only takes
   * effect there once those classes are rebuilt. Being constants, these values can also appear in
   * annotation arguments and switch case labels. Two members sharing a value would stop a switch
   * over both from compiling. As written, the values run from 2862 to 3172 with no gap and no
   * repeat, 311 in all.
   */
  public static final class styleable {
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
     * The ConstraintLayout_Layout values run from 2879 to 2938, 60 in a row, starting right after
     * the last ConstraintEditText value, 2878. Numbers continue from one group to the next instead
     * of restarting at 0. So an entry's offset inside its group is its value minus the group's
     * first value: maxWidth is 2880 − 2879 = 1.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 2879;
    public static final int ConstraintLayout_Layout_android_maxWidth = 2880;
    public static final int ConstraintLayout_Layout_android_minHeight = 2881;
    public static final int ConstraintLayout_Layout_android_minWidth = 2882;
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
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2938;
    /**
     * The two placeholder entries, 2939 and 2940, carry straight on from the
     * ConstraintLayout_Layout numbering rather than starting a block of their own.
     */
    public static final int ConstraintLayout_placeholder_content = 2939;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 2940;
    /**
     * ConstraintSet repeats most ConstraintLayout_Layout attribute names, but each gets its own
     * number here. For example, layout_constraintLeft_toLeftOf is 2913 above and 2988 here. Keep
     * the group prefix when picking a constant, since a same-named attribute from another group
     * has a different value. The 72 ConstraintSet values run from 2941 to 3012.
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
     * Declaration order is not value order here. These seven, 3015 to 3021, are listed before
     * keylines and statusBarBackground, which hold 3013 and 3014. Don't infer a value from the
     * line above or below it; moving lines around leaves every value as it is.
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
     * DesignTheme and MaterialComponentsTheme both have bottomSheetDialogTheme and
     * bottomSheetStyle. They are 3022 and 3023 here but 3148 and 3149 further down, so the two
     * pairs are not interchangeable.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 3022;
    public static final int DesignTheme_bottomSheetStyle = 3023;
    public static final int DrawerArrowToggle_arrowHeadLength = 3024;
    public static final int DrawerArrowToggle_arrowShaftLength = 3025;
    public static final int DrawerArrowToggle_barLength = 3026;
    public static final int DrawerArrowToggle_color = 3027;
    public static final int DrawerArrowToggle_drawableSize = 3028;
    public static final int DrawerArrowToggle_gapBetweenBars = 3029;
    public static final int DrawerArrowToggle_spinBars = 3030;
    public static final int DrawerArrowToggle_thickness = 3031;
    /**
     * EnergyToolbar takes fourteen values, 3032 to 3045, with defaultExit first and the left,
     * middle and right entries after it.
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
     * FlexboxLayout_Layout takes ten values, 3057 to 3066, directly after the eleven container
     * values 3046 to 3056. layout_alignSelf, just above, is the first of them.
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
     * backgroundTint and backgroundTintMode appear again under MaterialButton as 3134 and 3135,
     * while the FloatingActionButton ones are 3067 and 3068. Likewise rippleColor is 3077 here and
     * 3143 there.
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
     * Despite its longer prefix, behavior_autoHide (3080) is the last value of the
     * FloatingActionButton run, which spans 3067 to 3080.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3080;
    /**
     * This group is declared before FontFamily but numbered after it: FontFamily holds 3081 to
     * 3086 and these hold 3087 to 3096. Each android_ entry at 3087 to 3091 has an unprefixed twin
     * with the same suffix exactly five higher, at 3092 to 3096. For example, android_fontWeight
     * is 3090 and fontWeight is 3095; they are separate constants.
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
     * These six, 3081 to 3086, sit below FontFamilyFont in the file yet come before it in the
     * numbering.
     */
    public static final int FontFamily_fontProviderAuthority = 3081;
    public static final int FontFamily_fontProviderCerts = 3082;
    public static final int FontFamily_fontProviderFetchStrategy = 3083;
    public static final int FontFamily_fontProviderFetchTimeout = 3084;
    public static final int FontFamily_fontProviderPackage = 3085;
    public static final int FontFamily_fontProviderQuery = 3086;
    public static final int ForegroundLinearLayout_android_foreground = 3097;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 3098;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3099;
    /**
     * GradientColorItem is declared first, but its two entries, 3112 and 3113, follow all twelve
     * GradientColor values (3100 to 3111) in the numbering.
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
     * LinearLayoutCompat runs from 3115 to 3123 and its Layout group from 3124 to 3127.
     * android_orientation occurs in four groups with four different values:
     * ConstraintLayout_Layout 2883, ConstraintSet 2952, LinearConstraintLayout 3114 and
     * LinearLayoutCompat 3118.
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
    public static final int MaterialButton_strokeColor = 3144;
    public static final int MaterialButton_strokeWidth = 3145;
    /**
     * strokeColor and strokeWidth share their names with the MaterialButton entries, 3144 and
     * 3145, but here they are 3146 and 3147.
     */
    public static final int MaterialCardView_strokeColor = 3146;
    public static final int MaterialCardView_strokeWidth = 3147;
    /**
     * MaterialComponentsTheme starts at 3148. Its last entry, textAppearanceHeadline3 at 3172, is
     * the highest value in the class.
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
    public static final int MaterialComponentsTheme_colorSecondary = 3157;
    public static final int MaterialComponentsTheme_editTextStyle = 3158;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3159;
    public static final int MaterialComponentsTheme_materialButtonStyle = 3160;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 3161;
    public static final int MaterialComponentsTheme_navigationViewStyle = 3162;
    public static final int MaterialComponentsTheme_scrimBackground = 3163;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 3164;
    public static final int MaterialComponentsTheme_tabStyle = 3165;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 3166;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 3167;
    public static final int MaterialComponentsTheme_textAppearanceButton = 3168;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 3169;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3170;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3171;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3172;
  }
}
