package com.huawei.uikit.phone.hwdateandtimepicker;

/**
 * Holds only int constants. Every field is a compile-time constant, so Java copies its literal
 * value into each class that reads it. A changed value here only reaches callers once they are
 * recompiled. The same property lets these names serve as switch case labels.
 */
public final class R$drawable {

    /**
     * Private and empty so the class is never instantiated. With the class also final, it only
     * serves as a namespace for the static constants below.
     */
    private R$drawable() {
    }

    /**
     * Values rise in the same order as the names sorted by character code. For example, 'off2on'
     * sorts before 'off_' because '2' comes before '_', and its values are lower. Code should not
     * rely on that order or on how far apart two values are. Refer to each drawable by its field
     * name.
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
     * This group runs without gaps from 2131231063 to 2131231074, twelve names for twelve values.
     * The sequence breaks at the next group, so no loop should walk from one value to another by
     * adding 1.
     */
    public static final int hwadvancednumberpicker_shape_focused = 2131231063;

    public static final int hwadvancednumberpicker_shape_focused_dark = 2131231064;

    public static final int hwadvancednumberpicker_shape_focused_translucent = 2131231065;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 2131231066;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 2131231067;

    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 2131231068;

    public static final int hwadvancednumberpicker_shape_pressed = 2131231069;

    public static final int hwadvancednumberpicker_shape_pressed_dark = 2131231070;

    public static final int hwadvancednumberpicker_shape_pressed_translucent = 2131231071;

    public static final int hwadvancednumberpicker_state_middle_selector = 2131231072;

    public static final int hwadvancednumberpicker_state_middle_selector_dark = 2131231073;

    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 2131231074;

    /**
     * The value jumps from 2131231074 to 2131231088, a gap of 14. The numbers in between are not
     * assigned by any field of this class, so the span from the lowest to the highest value is not
     * a set of valid entries.
     */
    public static final int hwbutton_borderless = 2131231088;

    public static final int hwbutton_borderless_dark_focused = 2131231089;

    public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131231090;

    public static final int hwbutton_borderless_dark_pressed = 2131231091;

    public static final int hwbutton_borderless_focused = 2131231092;

    public static final int hwbutton_borderless_hovered_or_pressed = 2131231093;

    public static final int hwbutton_borderless_pressed = 2131231094;

    public static final int hwbutton_borderless_small = 2131231095;

    public static final int hwbutton_borderless_small_dark_focused = 2131231096;

    public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131231097;

    public static final int hwbutton_borderless_small_dark_pressed = 2131231098;

    public static final int hwbutton_borderless_small_focused = 2131231099;

    public static final int hwbutton_borderless_small_hovered_or_pressed = 2131231100;

    public static final int hwbutton_borderless_small_pressed = 2131231101;

    public static final int hwbutton_borderless_small_translucent_focused = 2131231102;

    public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131231103;

    public static final int hwbutton_borderless_small_translucent_pressed = 2131231104;

    public static final int hwbutton_borderless_translucent_focused = 2131231105;

    public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131231106;

    public static final int hwbutton_borderless_translucent_pressed = 2131231107;

    public static final int hwbutton_default_emui = 2131231108;

    public static final int hwbutton_default_emui_dark = 2131231109;

    public static final int hwbutton_default_emui_disable_drawable = 2131231110;

    public static final int hwbutton_default_emui_disable_drawable_dark = 2131231111;

    public static final int hwbutton_default_emui_disable_drawable_translucent = 2131231112;

    public static final int hwbutton_default_emui_drawable = 2131231113;

    public static final int hwbutton_default_emui_drawable_dark = 2131231114;

    public static final int hwbutton_default_emui_drawable_translucent = 2131231115;

    public static final int hwbutton_default_emui_pressed_layer = 2131231116;

    public static final int hwbutton_default_emui_pressed_layer_dark = 2131231117;

    public static final int hwbutton_default_emui_pressed_layer_translucent = 2131231118;

    public static final int hwbutton_default_emui_translucent = 2131231119;

    public static final int hwbutton_default_small_emui = 2131231120;

    public static final int hwbutton_default_small_emui_dark = 2131231121;

    public static final int hwbutton_default_small_emui_disable_drawable = 2131231122;

    public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131231123;

    public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131231124;

    public static final int hwbutton_default_small_emui_drawable = 2131231125;

    public static final int hwbutton_default_small_emui_drawable_dark = 2131231126;

    public static final int hwbutton_default_small_emui_drawable_translucent = 2131231127;

    public static final int hwbutton_default_small_emui_pressed_layer = 2131231128;

    public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131231129;

    public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131231130;

    public static final int hwbutton_default_small_emui_translucent = 2131231131;

    public static final int hwbutton_emphasize_emui = 2131231132;

    public static final int hwbutton_emphasize_emui_dark = 2131231133;

    public static final int hwbutton_emphasize_emui_disable_drawable = 2131231134;

    public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131231135;

    public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131231136;

    public static final int hwbutton_emphasize_emui_drawable = 2131231137;

    public static final int hwbutton_emphasize_emui_drawable_dark = 2131231138;

    public static final int hwbutton_emphasize_emui_drawable_translucent = 2131231139;

    public static final int hwbutton_emphasize_emui_pressed_layer = 2131231140;

    public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131231141;

    public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131231142;

    public static final int hwbutton_emphasize_emui_translucent = 2131231143;

    public static final int hwbutton_emphasize_small_emui = 2131231144;

    public static final int hwbutton_emphasize_small_emui_dark = 2131231145;

    public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131231146;

    public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131231147;

    public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131231148;

    public static final int hwbutton_emphasize_small_emui_drawable = 2131231149;

    public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131231150;

    public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131231151;

    public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131231152;

    public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131231153;

    public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131231154;

    public static final int hwbutton_emphasize_small_emui_translucent = 2131231155;

    public static final int hwbutton_focused_outer_stroke = 2131231156;

    public static final int hwbutton_focused_outer_stroke_dark = 2131231157;

    public static final int hwbutton_focused_outer_stroke_dark_small = 2131231158;

    public static final int hwbutton_focused_outer_stroke_small = 2131231159;

    public static final int hwbutton_focused_outer_stroke_translucent = 2131231160;

    public static final int hwbutton_focused_outer_stroke_translucent_small = 2131231161;

    public static final int hwbutton_selector_borderless_emui = 2131231162;

    public static final int hwbutton_selector_borderless_emui_dark = 2131231163;

    public static final int hwbutton_selector_borderless_emui_small = 2131231164;

    public static final int hwbutton_selector_borderless_emui_small_dark = 2131231165;

    public static final int hwbutton_selector_borderless_emui_small_translucent = 2131231166;

    public static final int hwbutton_selector_borderless_emui_translucent = 2131231167;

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

    public static final int hwcheckbox_off2on_large = 2131231186;

    public static final int hwcheckbox_off2on_large_dark = 2131231187;

    public static final int hwcheckbox_off2on_large_translucent = 2131231188;

    public static final int hwcheckbox_off2on_normal = 2131231189;

    public static final int hwcheckbox_off2on_normal_dark = 2131231190;

    public static final int hwcheckbox_off2on_normal_translucent = 2131231191;

    public static final int hwcheckbox_off2on_small = 2131231192;

    public static final int hwcheckbox_off2on_small_dark = 2131231193;

    public static final int hwcheckbox_off2on_small_translucent = 2131231194;

    /**
     * A _dark variant's value cannot be found by offset from its base name.
     * hwcheckbox_off_dark_large is 2131231195 but hwcheckbox_off_large is 2131231234, 39 higher.
     * Earlier groups such as hwadvancednumberpicker_shape_focused at 2131231063 and its _dark at
     * 2131231064 happen to sit next to each other, but this pair shows that is not a rule.
     */
    public static final int hwcheckbox_off_dark_large = 2131231195;

    public static final int hwcheckbox_off_dark_normal = 2131231196;

    public static final int hwcheckbox_off_dark_small = 2131231197;

    /**
     * The disable names use two different layouts. Here _dark comes before the size
     * (hwcheckbox_off_disable_dark_large). The vector names further down put _dark after the size
     * (hwcheckbox_vector_off_disable_large_dark). A name built from the other pattern will not
     * compile.
     */
    public static final int hwcheckbox_off_disable_dark_large = 2131231198;

    public static final int hwcheckbox_off_disable_dark_normal = 2131231199;

    public static final int hwcheckbox_off_disable_dark_small = 2131231200;

    public static final int hwcheckbox_off_disable_large = 2131231201;

    public static final int hwcheckbox_off_disable_large_translucent = 2131231202;

    public static final int hwcheckbox_off_disable_normal = 2131231203;

    public static final int hwcheckbox_off_disable_normal_translucent = 2131231204;

    public static final int hwcheckbox_off_disable_small = 2131231205;

    public static final int hwcheckbox_off_disable_small_translucent = 2131231206;

    /**
     * This entry is spelled disabled_focused, with a trailing d, while the plain state above is
     * spelled disable. Both spellings are separate fields and must be used exactly as written.
     */
    public static final int hwcheckbox_off_disabled_focused_large = 2131231207;

    public static final int hwcheckbox_off_disabled_focused_large_dark = 2131231208;

    public static final int hwcheckbox_off_disabled_focused_large_translucent = 2131231209;

    public static final int hwcheckbox_off_disabled_focused_normal = 2131231210;

    public static final int hwcheckbox_off_disabled_focused_normal_dark = 2131231211;

    public static final int hwcheckbox_off_disabled_focused_normal_translucent = 2131231212;

    public static final int hwcheckbox_off_disabled_focused_small = 2131231213;

    public static final int hwcheckbox_off_disabled_focused_small_dark = 2131231214;

    public static final int hwcheckbox_off_disabled_focused_small_translucent = 2131231215;

    public static final int hwcheckbox_off_focused_large = 2131231216;

    public static final int hwcheckbox_off_focused_large_dark = 2131231217;

    public static final int hwcheckbox_off_focused_large_translucent = 2131231218;

    public static final int hwcheckbox_off_focused_normal = 2131231219;

    public static final int hwcheckbox_off_focused_normal_dark = 2131231220;

    public static final int hwcheckbox_off_focused_normal_translucent = 2131231221;

    public static final int hwcheckbox_off_focused_small = 2131231222;

    public static final int hwcheckbox_off_focused_small_dark = 2131231223;

    public static final int hwcheckbox_off_focused_small_translucent = 2131231224;

    public static final int hwcheckbox_off_hover_large = 2131231225;

    public static final int hwcheckbox_off_hover_large_dark = 2131231226;

    public static final int hwcheckbox_off_hover_large_translucent = 2131231227;

    public static final int hwcheckbox_off_hover_normal = 2131231228;

    public static final int hwcheckbox_off_hover_normal_dark = 2131231229;

    public static final int hwcheckbox_off_hover_normal_translucent = 2131231230;

    public static final int hwcheckbox_off_hover_small = 2131231231;

    public static final int hwcheckbox_off_hover_small_dark = 2131231232;

    public static final int hwcheckbox_off_hover_small_translucent = 2131231233;

    /**
     * hwcheckbox_off_large has a _translucent partner but no _dark partner under the same base
     * name. The dark form is the separate field hwcheckbox_off_dark_large.
     */
    public static final int hwcheckbox_off_large = 2131231234;

    public static final int hwcheckbox_off_large_translucent = 2131231235;

    public static final int hwcheckbox_off_normal = 2131231236;

    public static final int hwcheckbox_off_normal_translucent = 2131231237;

    public static final int hwcheckbox_off_small = 2131231238;

    public static final int hwcheckbox_off_small_translucent = 2131231239;

    public static final int hwcheckbox_on2off_large = 2131231240;

    public static final int hwcheckbox_on2off_large_dark = 2131231241;

    public static final int hwcheckbox_on2off_large_translucent = 2131231242;

    public static final int hwcheckbox_on2off_normal = 2131231243;

    public static final int hwcheckbox_on2off_normal_dark = 2131231244;

    public static final int hwcheckbox_on2off_normal_translucent = 2131231245;

    public static final int hwcheckbox_on2off_small = 2131231246;

    public static final int hwcheckbox_on2off_small_dark = 2131231247;

    public static final int hwcheckbox_on2off_small_translucent = 2131231248;

    public static final int hwcheckbox_on_dark_large = 2131231249;

    public static final int hwcheckbox_on_dark_normal = 2131231250;

    public static final int hwcheckbox_on_dark_small = 2131231251;

    public static final int hwcheckbox_on_disable_dark_large = 2131231252;

    public static final int hwcheckbox_on_disable_dark_normal = 2131231253;

    public static final int hwcheckbox_on_disable_dark_small = 2131231254;

    public static final int hwcheckbox_on_disable_large = 2131231255;

    public static final int hwcheckbox_on_disable_large_translucent = 2131231256;

    public static final int hwcheckbox_on_disable_normal = 2131231257;

    public static final int hwcheckbox_on_disable_normal_translucent = 2131231258;

    public static final int hwcheckbox_on_disable_small = 2131231259;

    public static final int hwcheckbox_on_disable_small_translucent = 2131231260;

    public static final int hwcheckbox_on_disabled_focused_large = 2131231261;

    public static final int hwcheckbox_on_disabled_focused_large_dark = 2131231262;

    public static final int hwcheckbox_on_disabled_focused_large_translucent = 2131231263;

    public static final int hwcheckbox_on_disabled_focused_normal = 2131231264;

    public static final int hwcheckbox_on_disabled_focused_normal_dark = 2131231265;

    public static final int hwcheckbox_on_disabled_focused_normal_translucent = 2131231266;

    public static final int hwcheckbox_on_disabled_focused_small = 2131231267;

    public static final int hwcheckbox_on_disabled_focused_small_dark = 2131231268;

    public static final int hwcheckbox_on_disabled_focused_small_translucent = 2131231269;

    public static final int hwcheckbox_on_focused_large = 2131231270;

    public static final int hwcheckbox_on_focused_large_dark = 2131231271;

    public static final int hwcheckbox_on_focused_large_translucent = 2131231272;

    public static final int hwcheckbox_on_focused_normal = 2131231273;

    public static final int hwcheckbox_on_focused_normal_dark = 2131231274;

    public static final int hwcheckbox_on_focused_normal_translucent = 2131231275;

    public static final int hwcheckbox_on_focused_small = 2131231276;

    public static final int hwcheckbox_on_focused_small_dark = 2131231277;

    public static final int hwcheckbox_on_focused_small_translucent = 2131231278;

    public static final int hwcheckbox_on_hover_large = 2131231279;

    public static final int hwcheckbox_on_hover_large_dark = 2131231280;

    public static final int hwcheckbox_on_hover_large_translucent = 2131231281;

    public static final int hwcheckbox_on_hover_normal = 2131231282;

    public static final int hwcheckbox_on_hover_normal_dark = 2131231283;

    public static final int hwcheckbox_on_hover_normal_translucent = 2131231284;

    public static final int hwcheckbox_on_hover_small = 2131231285;

    public static final int hwcheckbox_on_hover_small_dark = 2131231286;

    public static final int hwcheckbox_on_hover_small_translucent = 2131231287;

    public static final int hwcheckbox_on_large = 2131231288;

    public static final int hwcheckbox_on_large_translucent = 2131231289;

    public static final int hwcheckbox_on_normal = 2131231290;

    public static final int hwcheckbox_on_normal_translucent = 2131231291;

    public static final int hwcheckbox_on_small = 2131231292;

    public static final int hwcheckbox_on_small_translucent = 2131231293;

    public static final int hwcheckbox_selector_emui_large = 2131231294;

    public static final int hwcheckbox_selector_emui_large_dark = 2131231295;

    /**
     * The _v21 names are separate constants with their own values. For example,
     * hwcheckbox_selector_emui_large_dark_v21 is 2131231296, one above
     * hwcheckbox_selector_emui_large_dark at 2131231295. Picking one over the other is the
     * caller's choice, since nothing here links them.
     */
    public static final int hwcheckbox_selector_emui_large_dark_v21 = 2131231296;

    public static final int hwcheckbox_selector_emui_large_translucent = 2131231297;

    public static final int hwcheckbox_selector_emui_large_translucent_v21 = 2131231298;

    public static final int hwcheckbox_selector_emui_large_v21 = 2131231299;

    public static final int hwcheckbox_selector_emui_normal = 2131231300;

    public static final int hwcheckbox_selector_emui_normal_dark = 2131231301;

    public static final int hwcheckbox_selector_emui_normal_dark_v21 = 2131231302;

    public static final int hwcheckbox_selector_emui_normal_translucent = 2131231303;

    public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 2131231304;

    public static final int hwcheckbox_selector_emui_normal_v21 = 2131231305;

    public static final int hwcheckbox_selector_emui_small = 2131231306;

    public static final int hwcheckbox_selector_emui_small_dark = 2131231307;

    public static final int hwcheckbox_selector_emui_small_dark_v21 = 2131231308;

    public static final int hwcheckbox_selector_emui_small_translucent = 2131231309;

    public static final int hwcheckbox_selector_emui_small_translucent_v21 = 2131231310;

    public static final int hwcheckbox_selector_emui_small_v21 = 2131231311;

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
     * These are the only fields whose prefix matches this package name. They take the contiguous
     * values 2131231348 to 2131231359.
     */
    public static final int hwdateandtimepicker_alert_dialog_background = 2131231348;

    public static final int hwdateandtimepicker_alert_dialog_background_dark = 2131231349;

    public static final int hwdateandtimepicker_alert_dialog_background_translucent = 2131231350;

    public static final int hwdateandtimepicker_divider_center = 2131231351;

    public static final int hwdateandtimepicker_divider_center_dark = 2131231352;

    public static final int hwdateandtimepicker_divider_left = 2131231353;

    public static final int hwdateandtimepicker_divider_left_dark = 2131231354;

    public static final int hwdateandtimepicker_divider_right = 2131231355;

    public static final int hwdateandtimepicker_divider_right_dark = 2131231356;

    public static final int hwdateandtimepicker_line_title = 2131231357;

    public static final int hwdateandtimepicker_line_title_dark = 2131231358;

    public static final int hwdateandtimepicker_line_title_translucent = 2131231359;

    /**
     * The two hwedittext values are 3 apart, 2131231384 and 2131231387, with nothing in between in
     * this class. The _white entry is not the base value plus 1.
     */
    public static final int hwedittext_default_bubble_emui = 2131231384;

    public static final int hwedittext_default_bubble_emui_white = 2131231387;

    /**
     * hwprogressbar_bg_common_emui has no _dark or _translucent partner, unlike
     * hwprogressbar_bg_emui just below it. A name built by adding a suffix to a _common_ entry
     * will not compile.
     */
    public static final int hwprogressbar_bg_common_emui = 2131231503;

    public static final int hwprogressbar_bg_emui = 2131231504;

    public static final int hwprogressbar_bg_emui_dark = 2131231505;

    public static final int hwprogressbar_bg_emui_translucent = 2131231506;

    public static final int hwprogressbar_horizontal_emui = 2131231507;

    public static final int hwprogressbar_horizontal_emui_dark = 2131231508;

    public static final int hwprogressbar_horizontal_emui_translucent = 2131231509;

    public static final int hwprogressbar_primary_common_emui = 2131231510;

    public static final int hwprogressbar_primary_emui = 2131231511;

    public static final int hwprogressbar_primary_emui_dark = 2131231512;

    public static final int hwprogressbar_primary_emui_translucent = 2131231513;

    public static final int hwprogressbar_secondary_common_emui = 2131231514;

    public static final int hwprogressbar_secondary_emui = 2131231515;

    public static final int hwprogressbar_secondary_emui_dark = 2131231516;

    public static final int hwprogressbar_secondary_emui_translucent = 2131231517;

    /**
     * Same spacing as the hwedittext pair: 2131231711 and 2131231714 are 3 apart, so the _white
     * entry cannot be derived from the base entry.
     */
    public static final int hwsearchview_shape_normal = 2131231711;

    public static final int hwsearchview_shape_normal_white = 2131231714;

    /**
     * The value jumps from 2131231714 to 2131232234, a gap of 520, so these constants span far
     * more numbers than there are fields. Storage indexed by value minus the first value here
     * (2131230954) would need over a thousand slots for about three hundred names.
     */
    public static final int notification_action_background = 2131232234;

    public static final int notification_bg = 2131232235;

    public static final int notification_bg_low = 2131232236;

    public static final int notification_bg_low_normal = 2131232237;

    public static final int notification_bg_low_pressed = 2131232238;

    public static final int notification_bg_normal = 2131232239;

    public static final int notification_bg_normal_pressed = 2131232240;

    public static final int notification_icon_background = 2131232241;

    public static final int notification_template_icon_bg = 2131232242;

    public static final int notification_template_icon_low_bg = 2131232243;

    public static final int notification_tile_bg = 2131232244;

    /**
     * This is the highest value in the class, 2131232245. Every value is positive and below
     * Integer.MAX_VALUE (2147483647), so widening to long or comparing as signed int keeps the
     * same order.
     */
    public static final int notify_panel_notification_icon_bg = 2131232245;
}
