package com.huawei.uikit.hwdialogpattern;

public final class R {
    private R() {
    }


    /**
     * drawable resource ids
     */
    public static final class drawable {

    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads
     * it. A changed value reaches a caller only when that caller is recompiled. Until then the
     * caller keeps using the old id.
     */
    public static final int hwcheckbox_selector_emui_large = 2131231294;
    public static final int hwcheckbox_selector_emui_large_translucent = 2131231297;
    public static final int hwcheckbox_selector_emui_large_dark = 2131231295;
    public static final int hwcheckbox_selector_emui_large_v21 = 2131231299;
    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231298;
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231296;

    /**
     * The normal set has the same six variants as the large set, with ids 2131231300 to
     * 2131231305. Within that range the ids again do not follow the line order below.
     */
    public static final int hwcheckbox_selector_emui_normal = 2131231300;
    public static final int hwcheckbox_selector_emui_normal_translucent = 2131231303;
    public static final int hwcheckbox_selector_emui_normal_dark = 2131231301;
    public static final int hwcheckbox_selector_emui_normal_v21 = 2131231305;
    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231304;
    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231302;

    /**
     * The small set continues directly after normal, from 2131231306 to 2131231311. Choosing a
     * size therefore means choosing a field, not shifting by a fixed step.
     */
    public static final int hwcheckbox_selector_emui_small = 2131231306;
    public static final int hwcheckbox_selector_emui_small_translucent = 2131231309;
    public static final int hwcheckbox_selector_emui_small_dark = 2131231307;
    public static final int hwcheckbox_selector_emui_small_v21 = 2131231311;
    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231310;
    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231308;

    /**
     * Variant words sit in different places in these names: checked_translucent_bg_focused but
     * checked_dark_bg_focused. Names built by string joining, for example for
     * Resources.getIdentifier, will not match all of them.
     */
    public static final int hwradiobutton_checked_bg = 2131231540;
    public static final int hwradiobutton_checked_bg_focused = 2131231541;
    public static final int hwradiobutton_checked_bg_hover = 2131231542;
    public static final int hwradiobutton_checked_translucent_bg = 2131231549;
    public static final int hwradiobutton_checked_translucent_bg_focused = 2131231550;
    public static final int hwradiobutton_checked_translucent_bg_hover = 2131231551;
    public static final int hwradiobutton_unchecked_bg = 2131231597;
    public static final int hwradiobutton_unchecked_bg_focused = 2131231598;
    public static final int hwradiobutton_unchecked_bg_hover = 2131231599;
    public static final int hwradiobutton_unchecked_translucent_bg = 2131231606;
    public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131231607;
    public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131231608;
    /**
     * The disabled states have plain, dark and translucent forms. The plain form has no focused or
     * hover counterpart in this block.
     */
    public static final int hwradiobutton_checked_disable_bg = 2131231546;
    public static final int hwradiobutton_unchecked_disable_bg = 2131231603;
    public static final int hwradiobutton_checked_disable_dark_bg = 2131231547;
    public static final int hwradiobutton_unchecked_disable_dark_bg = 2131231604;
    public static final int hwradiobutton_checked_disable_translucent_bg = 2131231548;
    public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131231605;
    public static final int hwradiobutton_checked_dark_bg_focused = 2131231544;
    public static final int hwradiobutton_unchecked_dark_bg_focused = 2131231601;
    public static final int hwradiobutton_checked_dark_bg_hover = 2131231545;
    public static final int hwradiobutton_unchecked_dark_bg_hover = 2131231602;
    public static final int hwradiobutton_checked_dark_bg = 2131231543;
    public static final int hwradiobutton_unchecked_dark_bg = 2131231600;

    /**
     * In this block the mode word always comes last (_dark, _translucent), but in the bubble
     * blocks below, white is placed before or after emui depending on the name.
     */
    public static final int hwedittext_default_linear_hovered_or_pressed_emui = 2131231429;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 2131231430;
    public static final int hwedittext_default_linear_emui = 2131231417;
    public static final int hwedittext_default_linear_emui_dark = 2131231418;
    public static final int hwedittext_default_linear_bottom_line_emui = 2131231414;
    public static final int hwedittext_default_linear_bottom_line_emui_dark = 2131231415;
    public static final int hwedittext_default_linear_press_emui = 2131231441;
    public static final int hwedittext_default_linear_press_emui_dark = 2131231442;
    public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 2131231431;
    public static final int hwedittext_default_linear_emui_translucent = 2131231419;
    public static final int hwedittext_default_linear_bottom_line_emui_translucent = 2131231416;
    public static final int hwedittext_default_linear_press_emui_translucent = 2131231443;

    /**
     * These three ids have no dark or translucent counterparts in this class, so a theme switch
     * must keep using the same field.
     */
    public static final int hwdialogpattern_selector_item_bg = 2131231362;
    public static final int hwdialogpattern_selector_icon_bg = 2131231361;
    public static final int hwdialogpattern_ic_close = 2131231360;

    /**
     * The cursor has a single id. The space, linear, error and hot-icon entries that follow each
     * come as plain, dark and translucent.
     */
    public static final int hwedittext_cursor = 2131231383;
    public static final int hwedittext_space = 2131231462;
    public static final int hwedittext_space_dark = 2131231463;
    public static final int hwedittext_space_translucent = 2131231464;
    public static final int hwedittext_linear = 2131231456;
    public static final int hwedittext_linear_dark = 2131231457;
    public static final int hwedittext_linear_translucent = 2131231461;
    public static final int hwedittext_linear_error = 2131231458;
    public static final int hwedittext_linear_error_dark = 2131231459;
    public static final int hwedittext_linear_error_translucent = 2131231460;
    public static final int hwedittext_icon_res_hot_linear = 2131231453;
    public static final int hwedittext_icon_res_hot_linear_dark = 2131231454;
    public static final int hwedittext_icon_res_hot_linear_translucent = 2131231455;
    public static final int hwedittext_bubble = 2131231371;
    public static final int hwedittext_bubble_dark = 2131231372;
    public static final int hwedittext_bubble_error = 2131231373;
    public static final int hwedittext_bubble_error_dark = 2131231374;
    public static final int hwedittext_bubble_translucent = 2131231379;
    public static final int hwedittext_bubble_error_translucent = 2131231375;
    public static final int hwedittext_icon_res_hot_bubble = 2131231450;
    public static final int hwedittext_icon_res_hot_bubble_dark = 2131231451;
    public static final int hwedittext_icon_res_hot_bubble_translucent = 2131231452;

    /**
     * Each error background comes in six forms: plain and white, each with dark and translucent.
     * The ids run 2131231365 to 2131231370 in line order.
     */
    public static final int hwedittext_bg_error = 2131231365;
    public static final int hwedittext_bg_error_dark = 2131231366;
    public static final int hwedittext_bg_error_translucent = 2131231367;
    public static final int hwedittext_bg_error_white = 2131231368;
    public static final int hwedittext_bg_error_white_dark = 2131231369;
    public static final int hwedittext_bg_error_white_translucent = 2131231370;

    public static final int hwedittext_bubble_white = 2131231380;
    public static final int hwedittext_bubble_white_dark = 2131231381;
    public static final int hwedittext_bubble_error_white = 2131231376;
    public static final int hwedittext_bubble_error_white_dark = 2131231377;
    public static final int hwedittext_bubble_white_translucent = 2131231382;
    public static final int hwedittext_bubble_error_white_translucent = 2131231378;

    /**
     * Focus, hovered_or_pressed and press each repeat the three modes. Their ids are not adjacent
     * across states (1392 jumps to 1393, then 1395 to 1402), because other fields take the values
     * in between.
     */
    public static final int hwedittext_default_bubble_emui = 2131231384;
    public static final int hwedittext_default_bubble_emui_dark = 2131231385;
    public static final int hwedittext_default_bubble_emui_translucent = 2131231386;
    public static final int hwedittext_default_bubble_focus_emui = 2131231390;
    public static final int hwedittext_default_bubble_focus_emui_dark = 2131231391;
    public static final int hwedittext_default_bubble_focus_emui_translucent = 2131231392;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 2131231393;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 2131231394;
    public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 2131231395;
    public static final int hwedittext_default_bubble_press_emui = 2131231402;
    public static final int hwedittext_default_bubble_press_emui_dark = 2131231403;
    public static final int hwedittext_default_bubble_press_emui_translucent = 2131231404;

    /**
     * Some white-error names place white before error (press_white_error_emui), while the white
     * base name places white after emui (default_bubble_emui_white). Each name must be copied
     * exactly as declared.
     */
    public static final int hwedittext_default_bubble_emui_white = 2131231387;
    public static final int hwedittext_default_bubble_emui_white_dark = 2131231388;
    public static final int hwedittext_default_bubble_emui_white_translucent = 2131231389;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 2131231396;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 2131231397;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 2131231398;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 2131231399;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 2131231400;
    public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 2131231401;
    public static final int hwedittext_default_bubble_press_white_error_emui = 2131231405;
    public static final int hwedittext_default_bubble_press_white_error_emui_dark = 2131231406;
    public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 2131231407;

    /**
     * Every state in this block has plain, dark and translucent forms. Code that picks by mode can
     * rely on all three being present for the states listed here.
     */
    public static final int hwedittext_default_linear_focus_emui = 2131231426;
    public static final int hwedittext_default_linear_focus_emui_dark = 2131231427;
    public static final int hwedittext_default_linear_focus_emui_translucent = 2131231428;
    public static final int hwedittext_default_linear_error_bottom_line_emui = 2131231420;
    public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 2131231421;
    public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 2131231422;
    public static final int hwedittext_default_linear_error_emui = 2131231423;
    public static final int hwedittext_default_linear_error_emui_dark = 2131231424;
    public static final int hwedittext_default_linear_error_emui_translucent = 2131231425;
    public static final int hwedittext_default_linear_icon_focus_emui = 2131231432;
    public static final int hwedittext_default_linear_icon_focus_emui_dark = 2131231433;
    public static final int hwedittext_default_linear_icon_focus_emui_translucent = 2131231434;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 2131231435;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 2131231436;
    public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 2131231437;
    public static final int hwedittext_default_linear_icon_press_emui = 2131231438;
    public static final int hwedittext_default_linear_icon_press_emui_dark = 2131231439;
    public static final int hwedittext_default_linear_icon_press_emui_translucent = 2131231440;
    public static final int hwedittext_default_linear_actived_emui = 2131231411;
    public static final int hwedittext_default_linear_actived_emui_dark = 2131231412;
    public static final int hwedittext_default_linear_actived_emui_translucent = 2131231413;
    public static final int hwedittext_default_linear_actived_bottom_line_emui = 2131231408;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 2131231409;
    public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 2131231410;

    /**
     * Visibility and visibility_off each come in three modes. Toggling between them should swap
     * both the state and the mode field together.
     */
    public static final int hwedittext_ic_visibility_password = 2131231447;
    public static final int hwedittext_ic_visibility_password_dark = 2131231448;
    public static final int hwedittext_ic_visibility_password_translucent = 2131231449;
    public static final int hwedittext_ic_visibility_off_password = 2131231444;
    public static final int hwedittext_ic_visibility_off_password_dark = 2131231445;
    public static final int hwedittext_ic_visibility_off_password_translucent = 2131231446;

    /**
     * The common_emui forms of bg, primary and secondary have no dark or translucent counterparts.
     * The horizontal form has no common counterpart.
     */
    public static final int hwprogressbar_horizontal_emui = 2131231507;
    public static final int hwprogressbar_horizontal_emui_dark = 2131231508;
    public static final int hwprogressbar_horizontal_emui_translucent = 2131231509;
    public static final int hwprogressbar_bg_emui = 2131231504;
    public static final int hwprogressbar_bg_emui_dark = 2131231505;
    public static final int hwprogressbar_bg_emui_translucent = 2131231506;
    public static final int hwprogressbar_bg_common_emui = 2131231503;
    public static final int hwprogressbar_primary_emui = 2131231511;
    public static final int hwprogressbar_primary_emui_dark = 2131231512;
    public static final int hwprogressbar_primary_common_emui = 2131231510;
    public static final int hwprogressbar_primary_emui_translucent = 2131231513;
    public static final int hwprogressbar_secondary_emui = 2131231515;
    public static final int hwprogressbar_secondary_emui_dark = 2131231516;
    public static final int hwprogressbar_secondary_emui_translucent = 2131231517;
    public static final int hwprogressbar_secondary_common_emui = 2131231514;

    /**
     * Only plain and white shapes exist, with no mode variants. The two ids are not adjacent.
     */
    public static final int hwsearchview_shape_normal = 2131231711;
    public static final int hwsearchview_shape_normal_white = 2131231714;

    /**
     * Plain and translucent disabled names put the size before the mode
     * (off_disable_large_translucent). The dark block below puts dark before the size
     * (off_disable_dark_large).
     */
    public static final int hwcheckbox_off_disable_large = 2131231201;
    public static final int hwcheckbox_off_disable_normal = 2131231203;
    public static final int hwcheckbox_off_disable_small = 2131231205;
    public static final int hwcheckbox_on_disable_large = 2131231255;
    public static final int hwcheckbox_on_disable_normal = 2131231257;
    public static final int hwcheckbox_on_disable_small = 2131231259;

    public static final int hwcheckbox_off_disable_dark_large = 2131231198;
    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;
    public static final int hwcheckbox_off_disable_dark_small = 2131231200;
    public static final int hwcheckbox_on_disable_dark_large = 2131231252;
    public static final int hwcheckbox_on_disable_dark_normal = 2131231253;
    public static final int hwcheckbox_on_disable_dark_small = 2131231254;

    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;
    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;
    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;
    public static final int hwcheckbox_on_disable_large_translucent = 2131231256;
    public static final int hwcheckbox_on_disable_normal_translucent = 2131231258;
    public static final int hwcheckbox_on_disable_small_translucent = 2131231260;

    /**
     * Each state is listed for large, normal and small in that order. The ids step by 2 or 3
     * across sizes because the translucent and dark forms take the values in between.
     */
    public static final int hwcheckbox_off_large = 2131231234;
    public static final int hwcheckbox_off_normal = 2131231236;
    public static final int hwcheckbox_off_small = 2131231238;
    public static final int hwcheckbox_off2on_large = 2131231186;
    public static final int hwcheckbox_off2on_normal = 2131231189;
    public static final int hwcheckbox_off2on_small = 2131231192;
    public static final int hwcheckbox_off_focused_large = 2131231216;
    public static final int hwcheckbox_off_focused_normal = 2131231219;
    public static final int hwcheckbox_off_focused_small = 2131231222;
    public static final int hwcheckbox_off_disabled_focused_large = 2131231207;
    public static final int hwcheckbox_off_disabled_focused_normal = 2131231210;
    public static final int hwcheckbox_off_disabled_focused_small = 2131231213;
    public static final int hwcheckbox_on_large = 2131231288;
    public static final int hwcheckbox_on_normal = 2131231290;
    public static final int hwcheckbox_on_small = 2131231292;
    public static final int hwcheckbox_on2off_large = 2131231240;
    public static final int hwcheckbox_on2off_normal = 2131231243;
    public static final int hwcheckbox_on2off_small = 2131231246;
    public static final int hwcheckbox_on_focused_large = 2131231270;
    public static final int hwcheckbox_on_focused_normal = 2131231273;
    public static final int hwcheckbox_on_focused_small = 2131231276;
    public static final int hwcheckbox_on_disabled_focused_large = 2131231261;
    public static final int hwcheckbox_on_disabled_focused_normal = 2131231264;
    public static final int hwcheckbox_on_disabled_focused_small = 2131231267;

    public static final int hwcheckbox_off_large_translucent = 2131231235;
    public static final int hwcheckbox_off_normal_translucent = 2131231237;
    public static final int hwcheckbox_off_small_translucent = 2131231239;
    public static final int hwcheckbox_off2on_large_translucent = 2131231188;
    public static final int hwcheckbox_off2on_normal_translucent = 2131231191;
    public static final int hwcheckbox_off2on_small_translucent = 2131231194;
    public static final int hwcheckbox_off_focused_large_translucent = 2131231218;
    public static final int hwcheckbox_off_focused_normal_translucent = 2131231221;
    public static final int hwcheckbox_off_focused_small_translucent = 2131231224;
    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231209;
    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231212;
    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231215;
    public static final int hwcheckbox_on_large_translucent = 2131231289;
    public static final int hwcheckbox_on_normal_translucent = 2131231291;
    public static final int hwcheckbox_on_small_translucent = 2131231293;
    public static final int hwcheckbox_on2off_large_translucent = 2131231242;
    public static final int hwcheckbox_on2off_normal_translucent = 2131231245;
    public static final int hwcheckbox_on2off_small_translucent = 2131231248;
    public static final int hwcheckbox_on_focused_large_translucent = 2131231272;
    public static final int hwcheckbox_on_focused_normal_translucent = 2131231275;
    public static final int hwcheckbox_on_focused_small_translucent = 2131231278;
    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231263;
    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231266;
    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231269;

    /**
     * Within this one block, plain states put dark before the size (off_dark_large), while the
     * transition, focused and disabled_focused states put it after (off2on_large_dark).
     */
    public static final int hwcheckbox_off_dark_large = 2131231195;
    public static final int hwcheckbox_off_dark_normal = 2131231196;
    public static final int hwcheckbox_off_dark_small = 2131231197;
    public static final int hwcheckbox_off2on_large_dark = 2131231187;
    public static final int hwcheckbox_off2on_normal_dark = 2131231190;
    public static final int hwcheckbox_off2on_small_dark = 2131231193;
    public static final int hwcheckbox_off_focused_large_dark = 2131231217;
    public static final int hwcheckbox_off_focused_normal_dark = 2131231220;
    public static final int hwcheckbox_off_focused_small_dark = 2131231223;
    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231208;
    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231211;
    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231214;
    public static final int hwcheckbox_on_dark_large = 2131231249;
    public static final int hwcheckbox_on_dark_normal = 2131231250;
    public static final int hwcheckbox_on_dark_small = 2131231251;
    public static final int hwcheckbox_on2off_large_dark = 2131231241;
    public static final int hwcheckbox_on2off_normal_dark = 2131231244;
    public static final int hwcheckbox_on2off_small_dark = 2131231247;
    public static final int hwcheckbox_on_focused_large_dark = 2131231271;
    public static final int hwcheckbox_on_focused_normal_dark = 2131231274;
    public static final int hwcheckbox_on_focused_small_dark = 2131231277;
    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231262;
    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231265;
    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231268;

    /**
     * Hover ids step by 3 per size, with translucent at plus 2 and dark at plus 1 in the blocks
     * below. For example, off_hover_large is 2131231225, its dark form is 2131231226 and its
     * translucent form is 2131231227.
     */
    public static final int hwcheckbox_off_hover_large = 2131231225;
    public static final int hwcheckbox_off_hover_normal = 2131231228;
    public static final int hwcheckbox_off_hover_small = 2131231231;
    public static final int hwcheckbox_on_hover_large = 2131231279;
    public static final int hwcheckbox_on_hover_normal = 2131231282;
    public static final int hwcheckbox_on_hover_small = 2131231285;

    public static final int hwcheckbox_off_hover_large_translucent = 2131231227;
    public static final int hwcheckbox_off_hover_normal_translucent = 2131231230;
    public static final int hwcheckbox_off_hover_small_translucent = 2131231233;
    public static final int hwcheckbox_on_hover_large_translucent = 2131231281;
    public static final int hwcheckbox_on_hover_normal_translucent = 2131231284;
    public static final int hwcheckbox_on_hover_small_translucent = 2131231287;

    public static final int hwcheckbox_off_hover_large_dark = 2131231226;
    public static final int hwcheckbox_off_hover_normal_dark = 2131231229;
    public static final int hwcheckbox_off_hover_small_dark = 2131231232;
    public static final int hwcheckbox_on_hover_large_dark = 2131231280;
    public static final int hwcheckbox_on_hover_normal_dark = 2131231283;
    public static final int hwcheckbox_on_hover_small_dark = 2131231286;

    /**
     * The focused and hovered backgrounds follow a uniform pattern: for each size, plain, dark and
     * translucent take consecutive ids. For example, 2131231168 to 2131231170 cover the large
     * size.
     */
    public static final int hwcheckbox_focused_bg_large = 2131231168;
    public static final int hwcheckbox_focused_bg_large_dark = 2131231169;
    public static final int hwcheckbox_focused_bg_large_translucent = 2131231170;
    public static final int hwcheckbox_focused_bg_normal = 2131231171;
    public static final int hwcheckbox_focused_bg_normal_dark = 2131231172;
    public static final int hwcheckbox_focused_bg_normal_translucent = 2131231173;
    public static final int hwcheckbox_focused_bg_small = 2131231174;
    public static final int hwcheckbox_focused_bg_small_dark = 2131231175;
    public static final int hwcheckbox_focused_bg_small_translucent = 2131231176;

    public static final int hwcheckbox_hovered_bg_large = 2131231177;
    public static final int hwcheckbox_hovered_bg_large_dark = 2131231178;
    public static final int hwcheckbox_hovered_bg_large_translucent = 2131231179;
    public static final int hwcheckbox_hovered_bg_normal = 2131231180;
    public static final int hwcheckbox_hovered_bg_normal_dark = 2131231181;
    public static final int hwcheckbox_hovered_bg_normal_translucent = 2131231182;
    public static final int hwcheckbox_hovered_bg_small = 2131231183;
    public static final int hwcheckbox_hovered_bg_small_dark = 2131231184;
    public static final int hwcheckbox_hovered_bg_small_translucent = 2131231185;

    /**
     * This block is complete and in numeric order: 36 ids from 2131231312 to 2131231347 cover
     * every state, size and mode. Its naming (size, then mode) differs from the non-vector
     * checkbox blocks above.
     */
    public static final int hwcheckbox_vector_off_disable_large = 2131231312;
    public static final int hwcheckbox_vector_off_disable_large_dark = 2131231313;
    public static final int hwcheckbox_vector_off_disable_large_translucent = 2131231314;
    public static final int hwcheckbox_vector_off_disable_normal = 2131231315;
    public static final int hwcheckbox_vector_off_disable_normal_dark = 2131231316;
    public static final int hwcheckbox_vector_off_disable_normal_translucent = 2131231317;
    public static final int hwcheckbox_vector_off_disable_small = 2131231318;
    public static final int hwcheckbox_vector_off_disable_small_dark = 2131231319;
    public static final int hwcheckbox_vector_off_disable_small_translucent = 2131231320;
    public static final int hwcheckbox_vector_off_large = 2131231321;
    public static final int hwcheckbox_vector_off_large_dark = 2131231322;
    public static final int hwcheckbox_vector_off_large_translucent = 2131231323;
    public static final int hwcheckbox_vector_off_normal = 2131231324;
    public static final int hwcheckbox_vector_off_normal_dark = 2131231325;
    public static final int hwcheckbox_vector_off_normal_translucent = 2131231326;
    public static final int hwcheckbox_vector_off_small = 2131231327;
    public static final int hwcheckbox_vector_off_small_dark = 2131231328;
    public static final int hwcheckbox_vector_off_small_translucent = 2131231329;
    public static final int hwcheckbox_vector_on_disable_large = 2131231330;
    public static final int hwcheckbox_vector_on_disable_large_dark = 2131231331;
    public static final int hwcheckbox_vector_on_disable_large_translucent = 2131231332;
    public static final int hwcheckbox_vector_on_disable_normal = 2131231333;
    public static final int hwcheckbox_vector_on_disable_normal_dark = 2131231334;
    public static final int hwcheckbox_vector_on_disable_normal_translucent = 2131231335;
    public static final int hwcheckbox_vector_on_disable_small = 2131231336;
    public static final int hwcheckbox_vector_on_disable_small_dark = 2131231337;
    public static final int hwcheckbox_vector_on_disable_small_translucent = 2131231338;
    public static final int hwcheckbox_vector_on_large = 2131231339;
    public static final int hwcheckbox_vector_on_large_dark = 2131231340;
    public static final int hwcheckbox_vector_on_large_translucent = 2131231341;
    public static final int hwcheckbox_vector_on_normal = 2131231342;
    public static final int hwcheckbox_vector_on_normal_dark = 2131231343;
    public static final int hwcheckbox_vector_on_normal_translucent = 2131231344;
    public static final int hwcheckbox_vector_on_small = 2131231345;
    public static final int hwcheckbox_vector_on_small_dark = 2131231346;
    public static final int hwcheckbox_vector_on_small_translucent = 2131231347;

    /**
     * Radio button names carry no size. The mode word always comes last, so off_dark and
     * off2on_dark share one pattern here, unlike the checkbox blocks.
     */
    public static final int hwradiobutton_off = 2131231558;
    public static final int hwradiobutton_off2on = 2131231559;
    public static final int hwradiobutton_off_focused = 2131231569;
    public static final int hwradiobutton_off_disable_focused = 2131231565;
    public static final int hwradiobutton_on = 2131231576;
    public static final int hwradiobutton_on2off = 2131231577;
    public static final int hwradiobutton_on_focused = 2131231587;
    public static final int hwradiobutton_on_disable_focused = 2131231583;

    public static final int hwradiobutton_off_translucent = 2131231575;
    public static final int hwradiobutton_off2on_translucent = 2131231561;
    public static final int hwradiobutton_off_focused_translucent = 2131231571;
    public static final int hwradiobutton_off_disable_focused_translucent = 2131231567;
    public static final int hwradiobutton_on_translucent = 2131231593;
    public static final int hwradiobutton_on2off_translucent = 2131231579;
    public static final int hwradiobutton_on_focused_translucent = 2131231589;
    public static final int hwradiobutton_on_disable_focused_translucent = 2131231585;

    public static final int hwradiobutton_off_dark = 2131231562;
    public static final int hwradiobutton_off2on_dark = 2131231560;
    public static final int hwradiobutton_off_focused_dark = 2131231570;
    public static final int hwradiobutton_off_disable_focused_dark = 2131231566;
    public static final int hwradiobutton_on_dark = 2131231580;
    public static final int hwradiobutton_on2off_dark = 2131231578;
    public static final int hwradiobutton_on_focused_dark = 2131231588;
    public static final int hwradiobutton_on_disable_focused_dark = 2131231584;

    public static final int hwradiobutton_off_disable = 2131231563;
    public static final int hwradiobutton_off_disable_dark = 2131231564;
    public static final int hwradiobutton_off_disable_translucent = 2131231568;
    public static final int hwradiobutton_on_disable = 2131231581;
    public static final int hwradiobutton_on_disable_dark = 2131231582;
    public static final int hwradiobutton_on_disable_translucent = 2131231586;

    /**
     * Hover has all three modes, but the ids do not follow the line order: plain off is
     * 2131231572, dark is 2131231573 and translucent is 2131231574.
     */
    public static final int hwradiobutton_off_hover = 2131231572;
    public static final int hwradiobutton_on_hover = 2131231590;
    public static final int hwradiobutton_off_hover_translucent = 2131231574;
    public static final int hwradiobutton_on_hover_translucent = 2131231592;
    public static final int hwradiobutton_off_hover_dark = 2131231573;
    public static final int hwradiobutton_on_hover_dark = 2131231591;

    public static final int hwradiobutton_focused_bg = 2131231552;
    public static final int hwradiobutton_focused_bg_dark = 2131231553;
    public static final int hwradiobutton_focused_bg_translucent = 2131231554;
    public static final int hwradiobutton_hovered_bg = 2131231555;
    public static final int hwradiobutton_hovered_bg_dark = 2131231556;
    public static final int hwradiobutton_hovered_bg_translucent = 2131231557;
    /**
     * Each selector has plain, dark and translucent forms with consecutive ids, 2131231594 to
     * 2131231596.
     */
    public static final int hwradiobutton_selector_emui = 2131231594;
    public static final int hwradiobutton_selector_emui_dark = 2131231595;
    public static final int hwradiobutton_selector_emui_translucent = 2131231596;

    /**
     * These ids mostly run one apart in line order, from 2131230727 up. The gaps noted below are
     * values that no field in this class names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The id jumps from 2131230789 to 2131230792, so looping over the range would hit two values
     * with no field here.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * The id jumps from 2131230796 to 2131230800, leaving three values with no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;

    /**
     * The checkbox run (2131230888 to 2131230891) and the radio run (2131230918 to 2131230921) are
     * far apart. Each run pairs a state with its animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230888;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;
    public static final int btn_checkbox_unchecked_mtrl = 2131230890;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;
    public static final int btn_radio_off_mtrl = 2131230918;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230919;
    public static final int btn_radio_on_mtrl = 2131230920;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230921;

    /**
     * These names are spelled "no_padding" in the bolded forms but "nopadding" in the plain forms.
     * Each dark form has the next id after its light form.
     */
    public static final int emui_horizontal_bolded_divider = 2131230954;
    public static final int emui_horizontal_bolded_divider_dark = 2131230955;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131230956;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131230957;
    public static final int emui_horizontal_divider = 2131230958;
    public static final int emui_horizontal_divider_dark = 2131230959;
    public static final int emui_horizontal_divider_nopadding = 2131230960;
    public static final int emui_horizontal_divider_nopadding_dark = 2131230961;

    /**
     * These ids are not in line order: action_background has the lowest value (2131232234) but is
     * declared near the end.
     */
    public static final int notification_template_icon_bg = 2131232242;
    public static final int notification_template_icon_low_bg = 2131232243;
    public static final int notification_bg = 2131232235;
    public static final int notification_bg_low = 2131232236;
    public static final int notification_bg_normal = 2131232239;
    public static final int notification_bg_normal_pressed = 2131232240;
    public static final int notification_bg_low_normal = 2131232237;
    public static final int notification_bg_low_pressed = 2131232238;
    public static final int notification_tile_bg = 2131232244;
    public static final int notification_icon_background = 2131232241;
    public static final int notification_action_background = 2131232234;
    public static final int notify_panel_notification_icon_bg = 2131232245;

    public static final int tooltip_frame_dark = 2131232421;
    public static final int tooltip_frame_light = 2131232422;

    /**
     * The class exists only to hold constants. The private constructor stops any instance from
     * being made, and because the class is final, no subclass can make one either.
     */
    }
}
