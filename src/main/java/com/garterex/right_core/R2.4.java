package com.garterex.right_core;

/**
 * Every field in this class is static final and set from an int literal, so each one is a
 * compile-time constant. The Java compiler copies such values into every class that uses them, so
 * a changed value reaches a caller only when that caller is recompiled. Being constants, they are
 * also legal as switch case labels and annotation element values.
 */
public final class R2 {

  /**
   * Layout values run without gaps from 1744 (0x6d0) to 1834 (0x72a), 91 entries, starting one
   * past the last integer value, 1743. No value repeats across the three nested classes. That is
   * what lets constants from different blocks share one switch without a duplicate case label
   * error, so any new value must stay clear of all three ranges.
   */
  public static final class layout {
    /**
     * Each trailing hex comment restates the decimal value, for example 1744 = 6*256 + 13*16 + 0 =
     * 0x6d0. A hex comment has no effect on the constant, so it must be edited along with any
     * value change to stay accurate.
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
     * Values keep rising by one across the change of name prefix, from abc_tooltip at 1772 to
     * activity_capture at 1773. The prefix has no effect on numbering, and only the sorted order
     * of names within the block does.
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
    /**
     * The id class also has design_menu_item_action_area, with value 1495. These are two separate
     * constants, so code must name the nested class, as in R2.layout versus R2.id, and the two
     * values are not interchangeable.
     */
    public static final int design_menu_item_action_area = 1787; // 0x6fb
    public static final int design_navigation_item = 1788; // 0x6fc
    public static final int design_navigation_item_header = 1789; // 0x6fd
    public static final int design_navigation_item_separator = 1790; // 0x6fe
    public static final int design_navigation_item_subheader = 1791; // 0x6ff
    /**
     * The hex comment rolls over from 0x6ff at 1791 to 0x700 here at 1792. In decimal the step is
     * still exactly one, like every other neighbour in this block.
     */
    public static final int design_navigation_menu = 1792; // 0x700
    public static final int design_navigation_menu_item = 1793; // 0x701
    public static final int design_text_input_password_icon = 1794; // 0x702
    /**
     * fragment_capture also appears in id as 1521, next to frag_capture at 1520. This layout
     * value, 1795, is a different constant from both.
     */
    public static final int fragment_capture = 1795; // 0x703
    public static final int layout_contraint_clear_edit_text = 1796; // 0x704
    public static final int layout_default_footer = 1797; // 0x705
    public static final int layout_default_header = 1798; // 0x706
    public static final int layout_dialog = 1799; // 0x707
    /**
     * layout_segment_item also exists in id as 1558; the same name gives 1800 here and 1558 there.
     */
    public static final int layout_segment_item = 1800; // 0x708
    public static final int layout_status = 1801; // 0x709
    /**
     * The four layout_status_ layouts at 1802 to 1805 have id namesakes at 1559 to 1562. Each pair
     * shares a name but never a value, and the order within the four is the same in both blocks.
     */
    public static final int layout_status_empty_data = 1802; // 0x70a
    public static final int layout_status_error = 1803; // 0x70b
    public static final int layout_status_loading = 1804; // 0x70c
    public static final int layout_status_network_error = 1805; // 0x70d
    public static final int layout_title_bar = 1806; // 0x70e
    public static final int mis_activity_default = 1807; // 0x70f
    public static final int mis_cmp_customer_actionbar = 1808; // 0x710
    public static final int mis_fragment_multi_image = 1809; // 0x711
    public static final int mis_list_item_camera = 1810; // 0x712
    public static final int mis_list_item_folder = 1811; // 0x713
    public static final int mis_list_item_image = 1812; // 0x714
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
    /**
     * Near the end, pop_loading at 1829 directly follows the notification_template_ run, so that
     * group is not one contiguous unit with a fixed size. Counting entries by prefix gives the
     * notification_ names 1813 to 1828, sixteen values.
     */
    public static final int pop_loading = 1829; // 0x725
    public static final int select_dialog_item_material = 1830; // 0x726
    public static final int select_dialog_multichoice_material = 1831; // 0x727
    public static final int select_dialog_singlechoice_material = 1832; // 0x728
    public static final int support_simple_spinner_dropdown_item = 1833; // 0x729
    /**
     * This is the largest value in the whole class, 1834 = 7*256 + 2*16 + 10 = 0x72a. A new layout
     * after it, at 1835, would not collide with id or integer.
     */
    public static final int toolbar_energy = 1834; // 0x72a
  }

  /**
   * Id values run without gaps from 1380 (0x564) to 1727 (0x6bf), 348 entries, the lowest of the
   * three blocks. In number order the blocks go id, integer, layout, which matches the
   * alphabetical order of the class names but not their order in this file.
   */
  public static final class id {
    /**
     * This is the smallest value in the class. Nothing here lies below 1380, and any addition
     * below it must avoid every other block.
     */
    public static final int accessibility_action_clickable_span = 1380; // 0x564
    public static final int accessibility_custom_action_0 = 1381; // 0x565
    public static final int accessibility_custom_action_1 = 1382; // 0x566
    /**
     * Values follow the string order of the names, not the number in the suffix. So _10 is 1383,
     * directly after _1 at 1382, and action N cannot be found as 1381 + N: 1381 + 10 = 1391 is
     * _18, not _10.
     */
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
     * _2 comes after _19 in string order, so its value is 1393, eleven past _1, not 1383.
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
    public static final int accessibility_custom_action_9 = 1412; // 0x584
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
    public static final int capture_container = 1451; // 0x5ab
    /**
     * This name and the one above differ by one letter yet hold different values, 1451 and 1452.
     * Using the wrong one still compiles and simply yields the other number.
     */
    public static final int capture_containter = 1452; // 0x5ac
    /**
     * capture_crop_layout and capture_crop_view through capture_scan_line take 1453 to 1460 in
     * alphabetical order. Their numeric order therefore says nothing about where these views sit
     * relative to each other.
     */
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
     * This is the largest id, 1727. The next number, 1728, already belongs to
     * abc_config_activityDefaultDur in integer, so appending an id here with the usual step of one
     * would reuse that value.
     */
    public static final int wrap_reverse = 1727; // 0x6bf
  }

  /**
   * Integer values fill 1728 (0x6c0) to 1743 (0x6cf), 16 entries, between the last id at 1727 and
   * the first layout at 1744. The block has no free numbers at either end, so a new entry with the
   * usual step of one would collide with a neighbouring block.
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
    /**
     * This is the last integer value, 1743. The next number, 1744, is abc_action_bar_title_item in
     * layout.
     */
    public static final int status_bar_notification_info_maxnum = 1743; // 0x6cf
  }
}
