/*
 * Maps resource names to fixed int ids, one static nested class per kind of resource, plus
 * Styleable, which lists attribute ids and the positions inside those lists. Outside Styleable,
 * each id packs three parts into one int: a top byte of 0x7F, a second byte shared by its whole
 * class and a 16-bit entry number. For example, Dimen.text_size_1 is 2131165246, which is
 * 0x7F07003E: class byte 0x07, entry 0x3E. Callers pick the kind of resource through the class
 * they name, so one field name in two classes gives two ids. No method runs here; the only work is
 * building Styleable's arrays when that class first loads.
 */
package com.solrotro.erdoushop;

/**
 * R2 has only static members, so nothing depends on creating an instance. Every int field in the
 * nested classes is static final and set from a literal, which makes it a compile-time constant.
 * Code that reads R2.Layout.fragment_main gets 2130903083 copied into its own class file when it
 * is compiled, so editing a number here reaches a caller only once that caller is compiled again.
 * The class bytes of the nested classes all differ, from 0x01 for Attr up to 0x0B for Strings, so
 * ids of two different kinds can never be equal.
 */
public final class R2 {

    /**
     * Anim ids run from 2130968576 (0x7F040000) to 2130968596 (0x7F040014) and rise by one per
     * field in declaration order. The class byte is 0x04, and entries 0x00 to 0x14 are each used
     * once, 21 ids in all. Fields are declared by name, so value order and name order agree in
     * this class. Appending a field with the next number, 0x7F040015, keeps the run unbroken.
     * Reusing a number already in this class would make two names reach the same resource.
     */
    public static final class Anim {
        /**
         * Worked example: 2130968576 minus 0x7F000000 (2130706432) is 262144, which is 0x40000,
         * leaving class byte 0x04 and entry 0x0000. As the first field, this id is the base for
         * the others: out_to_left is this value plus 1 and progress_round is this value plus 2.
         * That arithmetic holds only because every later Anim field is exactly one above the field
         * before it.
         */
        public static final int in_from_right = 2130968576;
        public static final int out_to_left = 2130968577;
        public static final int progress_round = 2130968578;
        /**
         * push_left_in and push_left_out sit at entries 0x03 and 0x04, and push_right_in and
         * push_right_out at 0x05 and 0x06. The slide_left_ pair is at 0x09 and 0x0A and the
         * slide_right_ pair at 0x0D and 0x0E. Each in/out pair is two separate ids that sit side
         * by side only because of name order; nothing in this file records that one reverses the
         * other or ties the two together.
         */
        public static final int push_left_in = 2130968579;
        public static final int push_left_out = 2130968580;
        public static final int push_right_in = 2130968581;
        public static final int push_right_out = 2130968582;
        /**
         * slide_in_from_bottom (0x07) and slide_out_to_bottom (0x0B) are four entries apart rather
         * than adjacent, because these names sort on their second word. slide_in_from_top (0x08)
         * and the slide_left_ pair (0x09, 0x0A) fall between them. The top pair is split the same
         * way, with slide_in_from_top at 0x08 and slide_out_to_top at 0x0C, so no fixed offset
         * leads from an in id to its matching out id.
         */
        public static final int slide_in_from_bottom = 2130968583;
        public static final int slide_in_from_top = 2130968584;
        public static final int slide_left_in = 2130968585;
        public static final int slide_left_out = 2130968586;
        public static final int slide_out_to_bottom = 2130968587;
        public static final int slide_out_to_top = 2130968588;
        public static final int slide_right_in = 2130968589;
        public static final int slide_right_out = 2130968590;
        /**
         * The umeng_socialize_ fields continue the same numbering with no break.
         * umeng_socialize_fade_in is entry 0x0F, directly after slide_right_out at 0x0E, and the
         * six prefixed entries fill 0x0F to 0x14. They close the list only because 'u' sorts after
         * 's'. The prefix gives them no separate range and no separate class byte.
         */
        public static final int umeng_socialize_fade_in = 2130968591;
        public static final int umeng_socialize_fade_out = 2130968592;
        public static final int umeng_socialize_shareboard_animation_in = 2130968593;
        public static final int umeng_socialize_shareboard_animation_out = 2130968594;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968595;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968596;
    }

    /**
     * Attr ids use class byte 0x01 and cover entries 0x00 to 0x29; each of those 42 entries
     * belongs to exactly one field. Fields are declared by name, but the numbers follow the order
     * in which the Styleable arrays list them. rightPadding (SlidingMenu) is 0x00, the twelve
     * ActionSheet attributes are 0x01 to 0x0C and actionSheetStyle is 0x0D. CircleImageView's
     * three are 0x0E to 0x10, MaterialLayout's six are 0x11 to 0x16 and PullToRefresh's nineteen
     * are 0x17 to 0x29. To find the field for an id, go by the number, not by its place in this
     * list.
     */
    public static final class Attr {
        /**
         * 2130771969 is 0x7F010001. This field is first by name but holds entry 0x01, because
         * rightPadding holds 0x00. It is element 0 of Styleable.ActionSheet. For every ActionSheet
         * attribute, the Attr entry is one more than its array index; actionSheetPadding, for
         * instance, is entry 0x09 and ActionSheet_actionSheetPadding is 8.
         */
        public static final int actionSheetBackground = 2130771969;
        public static final int actionSheetPadding = 2130771977;
        /**
         * Entry 0x0D (2130771981), the only element of Styleable.ActionSheets. Style has
         * ActionSheetStyleIOS6 and ActionSheetStyleIOS7 at 2131099649 and 2131099650, with class
         * byte 0x06. This field is an attribute id with class byte 0x01, so its number can never
         * match either of those style ids, even though the names are alike.
         */
        public static final int actionSheetStyle = 2130771981;
        public static final int actionSheetTextSize = 2130771980;
        /**
         * Entry 0x11 is the first of the six MaterialLayout attributes, which fill 0x11 to 0x16 in
         * the array's order: alpha, alpha_step, framerate, duration, color, scale. Index i of
         * Styleable.MaterialLayout is therefore id 0x7F010011 plus i. For duration, index 3 gives
         * 0x7F010014, which is the 2130771988 declared for it below.
         */
        public static final int alpha = 2130771985;
        public static final int alpha_step = 2130771986;
        /**
         * border_color (0x10) is declared before border_width (0x0F) because of name order, yet
         * its id is higher. Styleable.CircleImageView lists name, border_width and border_color,
         * and the ids 0x0E, 0x0F and 0x10 follow that list. Sorting these fields by name to work
         * out an attribute's slot would give border_color slot 0 instead of its real index 2.
         */
        public static final int border_color = 2130771984;
        public static final int border_width = 2130771983;
        public static final int cancelButtonBackground = 2130771970;
        public static final int cancelButtonMarginTop = 2130771979;
        public static final int cancelButtonTextColor = 2130771975;
        /**
         * This color is an attribute id, 2130771989 = 0x7F010015, and the fifth MaterialLayout
         * attribute (index 4). It is neither a color value nor a Color id.
         */
        public static final int color = 2130771989;
        public static final int duration = 2130771988;
        public static final int framerate = 2130771987;
        /**
         * name is 0x7F01000E (2130771982), the lowest of the three CircleImageView ids and element
         * 0 of that array. No other class in this file declares a field with this exact name, so
         * Attr.name has no same-named counterpart of another kind to confuse it with.
         */
        public static final int name = 2130771982;
        public static final int otherButtonBottomBackground = 2130771973;
        public static final int otherButtonMiddleBackground = 2130771972;
        public static final int otherButtonSingleBackground = 2130771974;
        public static final int otherButtonSpacing = 2130771978;
        public static final int otherButtonTextColor = 2130771976;
        public static final int otherButtonTopBackground = 2130771971;
        /**
         * ptrAdapterViewBackground is first by name among the ptr attributes but holds entry 0x27
         * (2130772007), element 16 of Styleable.PullToRefresh. Each PullToRefresh id equals
         * 0x7F010017 plus its array index, so 0x17 plus 16 is 0x27. The three attributes at
         * indexes 16 to 18, ptrAdapterViewBackground, ptrDrawableTop and ptrDrawableBottom, hold
         * the three highest Attr ids, 0x27 to 0x29.
         */
        public static final int ptrAdapterViewBackground = 2130772007;
        public static final int ptrAnimationStyle = 2130772003;
        /**
         * ptrDrawable, ptrDrawableStart and ptrDrawableEnd are 0x1D, 0x1E and 0x1F, at
         * PullToRefresh indexes 6, 7 and 8. ptrDrawableTop and ptrDrawableBottom sit much later,
         * at 0x28 and 0x29 with indexes 17 and 18. The five drawable attributes therefore form
         * neither one run of ids nor one run of indexes, and walking indexes 6 to 8 reaches only
         * the first three.
         */
        public static final int ptrDrawable = 2130771997;
        public static final int ptrDrawableBottom = 2130772009;
        public static final int ptrDrawableEnd = 2130771999;
        public static final int ptrDrawableStart = 2130771998;
        public static final int ptrDrawableTop = 2130772008;
        public static final int ptrHeaderBackground = 2130771992;
        public static final int ptrHeaderSubTextColor = 2130771994;
        public static final int ptrHeaderTextAppearance = 2130772001;
        public static final int ptrHeaderTextColor = 2130771993;
        public static final int ptrListViewExtrasEnabled = 2130772005;
        /**
         * Worked example of the link between Attr and Styleable: ptrMode is 2130771995, which is
         * 0x7F01001B. 0x1B minus 0x17 is 4, which matches PullToRefresh_ptrMode = 4 and element 4
         * of Styleable.PullToRefresh. The array names Attr.ptrMode instead of repeating the
         * number, so changing this value alone keeps the array in step; only the element order
         * fixes the index.
         */
        public static final int ptrMode = 2130771995;
        public static final int ptrOverScroll = 2130772000;
        public static final int ptrRefreshableViewBackground = 2130771991;
        public static final int ptrRotateDrawableWhilePulling = 2130772006;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772004;
        public static final int ptrShowIndicator = 2130771996;
        public static final int ptrSubHeaderTextAppearance = 2130772002;
        /**
         * rightPadding is the lowest Attr id, 2130771968, which is 0x7F010000 and entry zero,
         * though the name sorts near the end of this list. Because Attr ids follow array order
         * rather than names, entry zero matches the first attribute of the first array,
         * SlidingMenu.
         */
        public static final int rightPadding = 2130771968;
        /**
         * Entry 0x16 (2130771990), the last MaterialLayout attribute, at index 5. The next id,
         * 0x17, belongs to ptrRefreshableViewBackground and begins the PullToRefresh block, so
         * scale marks the boundary between those two runs of ids.
         */
        public static final int scale = 2130771990;
    }

    /**
     * Color ids use class byte 0x09 and run from 0x7F090000 to 0x7F090105, one per field and
     * rising by one in declaration order. A field's entry therefore equals its position in this
     * class, counted from zero. Most fields are in name order, but the last five,
     * bottom_text_color1 to btn_tab_text_color, come after yellow2 with the next numbers. In this
     * class, declaration order follows the numbers, not the names.
     */
    public static final class Color {
        /**
         * 2131296256 minus 2130706432 is 589824, which is 0x90000: class byte 0x09 and nothing in
         * the low 16 bits, so entry 0x000. actionsheet_gray and actionsheet_red follow at 0x001
         * and 0x002, and alertdialog_line at 0x003.
         */
        public static final int actionsheet_blue = 2131296256;
        public static final int actionsheet_gray = 2131296257;
        public static final int actionsheet_red = 2131296258;
        public static final int alertdialog_line = 2131296259;
        public static final int aliceblue = 2131296260;
        public static final int antiquewhite = 2131296261;
        public static final int aqua = 2131296262;
        public static final int aquamarine = 2131296263;
        public static final int audit = 2131296264;
        public static final int azure = 2131296265;
        public static final int bar_z1 = 2131296266;
        public static final int bar_z2 = 2131296267;
        public static final int beige = 2131296268;
        public static final int bg_coupon_add = 2131296269;
        public static final int bg_coupon_hexiao = 2131296270;
        public static final int bg_layout = 2131296271;
        public static final int bg_sanorder = 2131296272;
        public static final int bg_scan_qrorder = 2131296273;
        public static final int bisque = 2131296274;
        /**
         * black through black4 are five separate ids, 0x013 to 0x017 (2131296275 to 2131296279).
         * Here black3 does equal black plus 3, but only because the five sit side by side in name
         * order. The digit is part of the name, not an offset defined anywhere, and the gray_1
         * field further down does not follow that pattern.
         */
        public static final int black = 2131296275;
        public static final int black1 = 2131296276;
        public static final int black2 = 2131296277;
        public static final int black3 = 2131296278;
        public static final int black4 = 2131296279;
        public static final int blanchedalmond = 2131296280;
        public static final int blue = 2131296281;
        public static final int blue_light = 2131296282;
        public static final int blue_qr = 2131296283;
        public static final int blueviolet = 2131296284;
        public static final int brown = 2131296285;
        public static final int burlywood = 2131296286;
        public static final int cadetblue = 2131296287;
        public static final int category = 2131296288;
        public static final int chartreuse = 2131296289;
        public static final int chocolate = 2131296290;
        public static final int classify_back = 2131296291;
        public static final int copon_txt = 2131296292;
        public static final int coral = 2131296293;
        public static final int cornflowerblue = 2131296294;
        public static final int cornsilk = 2131296295;
        public static final int coupon_button_cate = 2131296296;
        public static final int coupon_channel_choose_game = 2131296297;
        public static final int coupon_channel_choose_normal = 2131296298;
        public static final int coupon_channel_choose_yao = 2131296299;
        public static final int coupon_detail_bg = 2131296300;
        public static final int coupon_detail_split = 2131296301;
        public static final int coupon_detail_split_light = 2131296302;
        public static final int coupon_detail_text = 2131296303;
        public static final int coupon_detail_text_light = 2131296304;
        public static final int coupon_hint = 2131296305;
        public static final int crimson = 2131296306;
        public static final int customer_data_item_top_bg = 2131296307;
        public static final int cyan = 2131296308;
        public static final int darkblue = 2131296309;
        public static final int darkcyan = 2131296310;
        public static final int darkgoldenrod = 2131296311;
        /**
         * darkgray (0x038) and darkgrey (0x03A) are two ids, with darkgreen (0x039) between them.
         * Each field is declared with its own literal, so the spelling a caller writes decides
         * which id it gets. The same holds for dimgray and dimgrey, lightgray and lightgrey, and
         * the other -gray/-grey pairs in this class.
         */
        public static final int darkgray = 2131296312;
        public static final int darkgreen = 2131296313;
        public static final int darkgrey = 2131296314;
        public static final int darkkhaki = 2131296315;
        public static final int darkmagenta = 2131296316;
        public static final int darkolivegreen = 2131296317;
        public static final int darkorange = 2131296318;
        public static final int darkorchid = 2131296319;
        public static final int darkred = 2131296320;
        public static final int darksalmon = 2131296321;
        public static final int darkseagreen = 2131296322;
        public static final int darkslateblue = 2131296323;
        public static final int darkslategray = 2131296324;
        public static final int darkslategrey = 2131296325;
        public static final int darkturquoise = 2131296326;
        public static final int darkviolet = 2131296327;
        public static final int deeppink = 2131296328;
        public static final int deepskyblue = 2131296329;
        public static final int dimgray = 2131296330;
        public static final int dimgrey = 2131296331;
        public static final int dodgerblue = 2131296332;
        public static final int end = 2131296333;
        public static final int firebrick = 2131296334;
        public static final int floralwhite = 2131296335;
        public static final int forestgreen = 2131296336;
        public static final int fuchsia = 2131296337;
        public static final int gainsboro = 2131296338;
        public static final int ghostwhite = 2131296339;
        public static final int gold = 2131296340;
        public static final int goldenrod = 2131296341;
        public static final int gray = 2131296342;
        public static final int gray1 = 2131296343;
        public static final int gray2 = 2131296344;
        public static final int gray3 = 2131296345;
        public static final int gray4 = 2131296346;
        /**
         * gray_1 (0x05B) and gray1 (0x057) are distinct ids, four entries apart. The underscore
         * puts gray_1 after gray4, because '_' has a higher character code than any digit, and the
         * numbers follow that order. gray_1 is therefore gray plus 5, not gray plus 1.
         */
        public static final int gray_1 = 2131296347;
        public static final int gray_dark = 2131296348;
        public static final int green = 2131296349;
        public static final int green_light = 2131296350;
        public static final int greenyellow = 2131296351;
        public static final int hexiao_name_state = 2131296352;
        public static final int hexiao_right_now = 2131296353;
        public static final int hexiao_success_blue = 2131296354;
        public static final int honeydew = 2131296355;
        public static final int hotpink = 2131296356;
        public static final int indianred = 2131296357;
        public static final int indigo = 2131296358;
        public static final int ivory = 2131296359;
        public static final int khaki = 2131296360;
        public static final int lavender = 2131296361;
        public static final int lavenderblush = 2131296362;
        public static final int lawngreen = 2131296363;
        public static final int lemonchiffon = 2131296364;
        public static final int lightblue = 2131296365;
        public static final int lightcoral = 2131296366;
        public static final int lightcyan = 2131296367;
        public static final int lightgoldenrodyellow = 2131296368;
        public static final int lightgray = 2131296369;
        public static final int lightgreen = 2131296370;
        public static final int lightgrey = 2131296371;
        public static final int lightpink = 2131296372;
        public static final int lightsalmon = 2131296373;
        public static final int lightseagreen = 2131296374;
        public static final int lightskyblue = 2131296375;
        public static final int lightslategray = 2131296376;
        public static final int lightslategrey = 2131296377;
        public static final int lightsteelblue = 2131296378;
        public static final int lightyellow = 2131296379;
        public static final int lime = 2131296380;
        public static final int limegreen = 2131296381;
        public static final int line = 2131296382;
        public static final int line1 = 2131296383;
        public static final int line_color_bg = 2131296384;
        public static final int line_gray = 2131296385;
        public static final int line_gray_1 = 2131296386;
        public static final int line_gray_2 = 2131296387;
        public static final int line_gray_light = 2131296388;
        public static final int linen = 2131296389;
        /**
         * login, login_background and login_bg are three separate colour ids at 0x086, 0x087 and
         * 0x088, with login_get_code at 0x089; a shared prefix gives no grouping beyond this
         * nearness. Strings has its own login and login_get_code with class byte 0x0B, so each
         * pair of equal names still yields two different numbers.
         */
        public static final int login = 2131296390;
        public static final int login_background = 2131296391;
        public static final int login_bg = 2131296392;
        public static final int login_get_code = 2131296393;
        public static final int magenta = 2131296394;
        public static final int main_bg_color = 2131296395;
        public static final int main_color = 2131296396;
        public static final int main_color_light = 2131296397;
        public static final int maroon = 2131296398;
        public static final int mediumaquamarine = 2131296399;
        public static final int mediumblue = 2131296400;
        public static final int mediumorchid = 2131296401;
        public static final int mediumpurple = 2131296402;
        public static final int mediumseagreen = 2131296403;
        public static final int mediumslateblue = 2131296404;
        public static final int mediumspringgreen = 2131296405;
        public static final int mediumturquoise = 2131296406;
        public static final int mediumvioletred = 2131296407;
        public static final int midnightblue = 2131296408;
        public static final int mintcream = 2131296409;
        public static final int mistyrose = 2131296410;
        public static final int moccasin = 2131296411;
        public static final int navajowhite = 2131296412;
        public static final int navy = 2131296413;
        public static final int norme_color = 2131296414;
        public static final int note_bg = 2131296415;
        public static final int note_bg2 = 2131296416;
        public static final int oldlace = 2131296417;
        public static final int olive = 2131296418;
        public static final int olivedrab = 2131296419;
        public static final int oragnal = 2131296420;
        public static final int orange = 2131296421;
        public static final int orangered = 2131296422;
        public static final int orchid = 2131296423;
        public static final int order_list_state = 2131296424;
        public static final int page_account_info_bg = 2131296425;
        public static final int page_bg1 = 2131296426;
        public static final int palegoldenrod = 2131296427;
        public static final int palegreen = 2131296428;
        public static final int paleturquoise = 2131296429;
        public static final int palevioletred = 2131296430;
        public static final int papayawhip = 2131296431;
        public static final int peachpuff = 2131296432;
        public static final int peru = 2131296433;
        public static final int pink = 2131296434;
        public static final int plum = 2131296435;
        public static final int possible_result_points = 2131296436;
        public static final int powderblue = 2131296437;
        public static final int prepare = 2131296438;
        public static final int purple = 2131296439;
        public static final int radio_tab_line = 2131296440;
        public static final int radio_tab_text = 2131296441;
        public static final int red = 2131296442;
        public static final int red1 = 2131296443;
        public static final int red2 = 2131296444;
        public static final int red3 = 2131296445;
        public static final int result_view = 2131296446;
        public static final int rosybrown = 2131296447;
        public static final int royalblue = 2131296448;
        public static final int saddlebrown = 2131296449;
        public static final int salmon = 2131296450;
        public static final int sandybrown = 2131296451;
        public static final int seagreen = 2131296452;
        public static final int seashell = 2131296453;
        public static final int semi_transparent = 2131296454;
        public static final int sienna = 2131296455;
        public static final int silver = 2131296456;
        public static final int skyblue = 2131296457;
        public static final int slateblue = 2131296458;
        public static final int slategray = 2131296459;
        public static final int slategrey = 2131296460;
        public static final int snow = 2131296461;
        public static final int springgreen = 2131296462;
        public static final int steelblue = 2131296463;
        public static final int store_month_bg = 2131296464;
        public static final int store_other_bg = 2131296465;
        public static final int store_week_bg = 2131296466;
        public static final int tab_check_text1 = 2131296467;
        public static final int tab_check_text2 = 2131296468;
        public static final int tab_check_text3 = 2131296469;
        public static final int tab_check_text4 = 2131296470;
        public static final int tan = 2131296471;
        public static final int teal = 2131296472;
        public static final int text_about = 2131296473;
        public static final int text_about_vision = 2131296474;
        public static final int text_red2 = 2131296475;
        public static final int thistle = 2131296476;
        public static final int title_tab_red = 2131296477;
        public static final int tomato = 2131296478;
        /**
         * trans (0x0DF) and transparent_background (0x0E0) are adjacent colour ids. Drawable has a
         * field named transparent with class byte 0x02. None of the three shares a number, and
         * Color has no field named plain transparent, so R2.Color.transparent would not compile.
         */
        public static final int trans = 2131296479;
        public static final int transparent_background = 2131296480;
        public static final int turquoise = 2131296481;
        public static final int txt_hexiao_state = 2131296482;
        public static final int txt_tab3_coupon_color = 2131296483;
        public static final int txt_tab3_sub_color = 2131296484;
        public static final int txt_tab3_sub_color2 = 2131296485;
        /**
         * From umeng_socialize_color_group to umeng_socialize_ucenter_bg, thirteen prefixed ids
         * fill entries 0x0E6 to 0x0F2 in one unbroken run. Name order places them between
         * txt_tab3_sub_color2 (0x0E5) and vail_new_blue (0x0F3).
         */
        public static final int umeng_socialize_color_group = 2131296486;
        public static final int umeng_socialize_comments_bg = 2131296487;
        /**
         * Same name as Style.umeng_socialize_divider, which is 2131099674 (0x7F06001A); this field
         * is 2131296488 (0x7F0900E8). A colour lookup and a style lookup by this name therefore
         * use different numbers, and passing one where the other is expected names a different
         * resource.
         */
        public static final int umeng_socialize_divider = 2131296488;
        public static final int umeng_socialize_edit_bg = 2131296489;
        public static final int umeng_socialize_grid_divider_line = 2131296490;
        public static final int umeng_socialize_list_item_bgcolor = 2131296491;
        public static final int umeng_socialize_list_item_textcolor = 2131296492;
        public static final int umeng_socialize_text_friends_list = 2131296493;
        public static final int umeng_socialize_text_share_content = 2131296494;
        public static final int umeng_socialize_text_time = 2131296495;
        public static final int umeng_socialize_text_title = 2131296496;
        public static final int umeng_socialize_text_ucenter = 2131296497;
        public static final int umeng_socialize_ucenter_bg = 2131296498;
        public static final int vail_new_blue = 2131296499;
        public static final int vail_new_name = 2131296500;
        public static final int vail_new_valid = 2131296501;
        public static final int version_text = 2131296502;
        /**
         * viewfinder_frame, viewfinder_laser and viewfinder_mask are consecutive, 0x0F7 to 0x0F9.
         * possible_result_points and result_view, earlier in the list, sit at 0x0B4 and 0x0BE, so
         * related-looking names need not have neighbouring ids.
         */
        public static final int viewfinder_frame = 2131296503;
        public static final int viewfinder_laser = 2131296504;
        public static final int viewfinder_mask = 2131296505;
        public static final int violet = 2131296506;
        public static final int wheat = 2131296507;
        public static final int white = 2131296508;
        public static final int whitesmoke = 2131296509;
        public static final int yellow = 2131296510;
        public static final int yellow1 = 2131296511;
        /**
         * 2131296512 is 0x7F090100, the first Color entry above 0xFF. The entry field is 16 bits
         * wide, so moving into a third hex digit changes nothing in how the id is formed. Color
         * entries could go up to 0xFFFF before touching the class byte.
         */
        public static final int yellow2 = 2131296512;
        /**
         * Entries 0x101 to 0x105 follow yellow2 directly, although names starting with 'b' would
         * sort near the top. To keep declaration order in step with the numbers, as the rest of
         * this class does, a further Color field would go at the end with entry 0x106.
         */
        public static final int bottom_text_color1 = 2131296513;
        public static final int bottom_text_color2 = 2131296514;
        public static final int bottom_text_color3 = 2131296515;
        public static final int bottom_text_color4 = 2131296516;
        /**
         * btn_tab_text_color is the highest Color id, 2131296517, which is 0x7F090105. Counting
         * from entry 0x000, that gives 262 Color ids, one per field.
         */
        public static final int btn_tab_text_color = 2131296517;
    }

    /**
     * Dimen ids use class byte 0x07 and run from 0x7F070000 to 0x7F070048, one per field and
     * rising by one in declaration order, which is also name order here; there are 73 ids in all.
     * The numbers only identify sizes and carry no size themselves, so 2131165254 for title_height
     * is not a measure of anything.
     */
    public static final class Dimen {
        /**
         * 2131165184 minus 2130706432 is 458752, which is 0x70000: class byte 0x07, entry 0.
         * activity_vertical_margin follows at entry 1, ahead of alert_dialog_btn_padding at entry
         * 2, purely because of name order.
         */
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int alert_dialog_btn_padding = 2131165186;
        public static final int alert_dialog_text_padding = 2131165187;
        public static final int alert_dialog_text_size = 2131165188;
        public static final int alert_dialog_width = 2131165189;
        public static final int alphabet_size = 2131165190;
        /**
         * arrow_right_h, arrow_right_h1, arrow_right_w and arrow_right_w1 take entries 0x07 to
         * 0x0A, so the h and w fields with the same suffix are two apart, not adjacent. switch_h
         * and switch_w further down have no numbered variant between them and sit side by side at
         * 0x39 and 0x3A.
         */
        public static final int arrow_right_h = 2131165191;
        public static final int arrow_right_h1 = 2131165192;
        public static final int arrow_right_w = 2131165193;
        public static final int arrow_right_w1 = 2131165194;
        public static final int bottom_tab_font_size = 2131165195;
        public static final int bottom_tab_padding_drawable = 2131165196;
        public static final int bottom_tab_padding_up = 2131165197;
        public static final int capture_view_stub_height = 2131165198;
        public static final int chart_margin = 2131165199;
        public static final int chart_width = 2131165200;
        public static final int commodityleft = 2131165201;
        public static final int common_cell_height = 2131165202;
        public static final int contact_information_margin = 2131165203;
        public static final int coupon_detail_content_text_size = 2131165204;
        public static final int coupon_detail_item_height = 2131165205;
        public static final int coupon_detail_item_logo_height = 2131165206;
        public static final int coupon_detail_margin_left = 2131165207;
        public static final int coupon_detail_padding_top = 2131165208;
        public static final int custom_data_item_margin_left = 2131165209;
        public static final int edit_coupon_icon_size = 2131165210;
        public static final int edit_coupon_righticon_size = 2131165211;
        public static final int header_footer_internal_padding = 2131165212;
        public static final int header_footer_left_right_padding = 2131165213;
        public static final int header_footer_top_bottom_padding = 2131165214;
        public static final int img_data_pace_size = 2131165215;
        public static final int img_qr_code_size = 2131165216;
        public static final int indicator_corner_radius = 2131165217;
        public static final int indicator_internal_padding = 2131165218;
        public static final int indicator_right_padding = 2131165219;
        public static final int item_chart_height = 2131165220;
        public static final int line_width = 2131165221;
        public static final int margin_login_btn_commit_below_edittext = 2131165222;
        public static final int margin_login_edtext_top = 2131165223;
        public static final int margin_login_ettext_left = 2131165224;
        /**
         * Name order, not numeric order, decides these ids. margin_size_1 is 0x29, _2 is 0x2A, _25
         * is 0x2B, _3 is 0x2C, _30 is 0x2D, _4 is 0x2E, _5 is 0x2F, _50 is 0x30, _6 is 0x31 and _7
         * is 0x32. The digits are therefore no offset: margin_size_25 is margin_size_1 plus 2, not
         * plus 24, and margin_size_3 lies above margin_size_25.
         */
        public static final int margin_size_1 = 2131165225;
        public static final int margin_size_2 = 2131165226;
        public static final int margin_size_25 = 2131165227;
        public static final int margin_size_3 = 2131165228;
        public static final int margin_size_30 = 2131165229;
        public static final int margin_size_4 = 2131165230;
        public static final int margin_size_5 = 2131165231;
        public static final int margin_size_50 = 2131165232;
        public static final int margin_size_6 = 2131165233;
        public static final int margin_size_7 = 2131165234;
        public static final int next_step_btn_short = 2131165235;
        public static final int norme_size = 2131165236;
        public static final int page_report_activities_tab_padding = 2131165237;
        public static final int report_detail_icon_margin = 2131165238;
        public static final int shop_img_padding = 2131165239;
        public static final int shop_img_w_h = 2131165240;
        public static final int switch_h = 2131165241;
        public static final int switch_w = 2131165242;
        public static final int tab_img_text_margin = 2131165243;
        public static final int tab_img_w_h = 2131165244;
        public static final int text_line_spacing_extra = 2131165245;
        /**
         * text_size_1 to text_size_8 are consecutive, 0x3E to 0x45, so here text_size_n equals
         * text_size_1 plus (n - 1). That lines up only because all eight suffixes are single
         * digits. As the margin_size_ fields show, a two-digit suffix sorts between single digits
         * and falls out of numeric step.
         */
        public static final int text_size_1 = 2131165246;
        public static final int text_size_2 = 2131165247;
        public static final int text_size_3 = 2131165248;
        public static final int text_size_4 = 2131165249;
        public static final int text_size_5 = 2131165250;
        public static final int text_size_6 = 2131165251;
        public static final int text_size_7 = 2131165252;
        public static final int text_size_8 = 2131165253;
        public static final int title_height = 2131165254;
        public static final int umeng_socialize_pad_window_height = 2131165255;
        /**
         * umeng_socialize_pad_window_width is the highest Dimen id, 2131165256, which is
         * 0x7F070048, entry 72. It follows umeng_socialize_pad_window_height (0x47) because 'h'
         * sorts before 'w', the same name order used throughout this class.
         */
        public static final int umeng_socialize_pad_window_width = 2131165256;
    }

    /**
     * Drawable ids use class byte 0x02 and run from 0x7F020000 to 0x7F02018D, one per field and
     * rising by one in declaration order, 398 ids in all. Fields are in name order up to
     * xlistview_line_img. transparent closes the list with the next number instead of sitting in
     * its alphabetical slot, so in this class, too, declaration order tracks the numbers.
     */
    public static final class Drawable {
        /**
         * 2130837504 minus 2130706432 is 131072, which is 0x20000: class byte 0x02, entry 0. Only
         * Attr has a lower class byte, so every Drawable id is smaller than any Layout, Anim,
         * Color, Id or Strings id.
         */
        public static final int about_logo = 2130837504;
        public static final int about_rtmap_logo = 2130837505;
        public static final int about_title = 2130837506;
        /**
         * The actionsheet_ drawables come in normal/pressed pairs at 0x03 to 0x0A, ordered bottom,
         * middle, single, top, and each pressed id is its normal id plus 1. That arithmetic rests
         * on name order alone. The slt_as_ios7_ fields later in the list (0x123 to 0x127) are
         * separate ids with no fixed distance from these.
         */
        public static final int actionsheet_bottom_normal = 2130837507;
        public static final int actionsheet_bottom_pressed = 2130837508;
        public static final int actionsheet_middle_normal = 2130837509;
        public static final int actionsheet_middle_pressed = 2130837510;
        public static final int actionsheet_single_normal = 2130837511;
        public static final int actionsheet_single_pressed = 2130837512;
        public static final int actionsheet_top_normal = 2130837513;
        public static final int actionsheet_top_pressed = 2130837514;
        public static final int activities_tab_choose_center = 2130837515;
        public static final int activities_tab_choose_left = 2130837516;
        public static final int activities_tab_choose_right = 2130837517;
        public static final int activities_tab_shape = 2130837518;
        public static final int add = 2130837519;
        public static final int alertdialog_left_selector = 2130837520;
        public static final int alertdialog_right_selector = 2130837521;
        public static final int alertdialog_single_selector = 2130837522;
        public static final int arrow_back = 2130837523;
        public static final int as_bg_ios6 = 2130837524;
        public static final int as_cancel_bt_bg = 2130837525;
        public static final int as_other_bt_bg = 2130837526;
        public static final int bar_oval_shop = 2130837527;
        public static final int bg_etdialog = 2130837528;
        public static final int bg_title = 2130837529;
        public static final int btn_login_chose_blue_normal_shape = 2130837530;
        public static final int btn_login_chose_normal_shape = 2130837531;
        public static final int btn_login_chose_press_shape = 2130837532;
        public static final int btn_login_chose_selector = 2130837533;
        public static final int btn_main_normal_shape = 2130837534;
        public static final int btn_main_selector = 2130837535;
        public static final int btn_main_shape = 2130837536;
        public static final int btn_register_get_code_selector = 2130837537;
        public static final int btn_register_get_code_shape = 2130837538;
        public static final int btn_tab_selector = 2130837539;
        public static final int commit_btn_shape = 2130837540;
        public static final int common_back_press_shape = 2130837541;
        public static final int common_back_selector = 2130837542;
        public static final int common_btn_normal_radius_code_shape = 2130837543;
        public static final int common_btn_normal_radius_shape = 2130837544;
        public static final int common_btn_normal_shape = 2130837545;
        public static final int common_item_nomre_shape = 2130837546;
        public static final int common_item_press_shape = 2130837547;
        public static final int common_item_selector = 2130837548;
        public static final int coupon_template_uncheck_shape = 2130837549;
        public static final int coupon_text_color_shape = 2130837550;
        public static final int cusomer_item_bottom_shape = 2130837551;
        public static final int cusomer_item_top_shape = 2130837552;
        public static final int default_indicator_arrow = 2130837553;
        public static final int default_indicator_rotate = 2130837554;
        public static final int googleplus = 2130837555;
        public static final int hexiao_btn_nomre_shape = 2130837556;
        public static final int hexiao_btn_selector = 2130837557;
        public static final int hexiao_btn_shape = 2130837558;
        public static final int hexiao_return_nomre_shape = 2130837559;
        public static final int hexiao_return_selector = 2130837560;
        public static final int hexiao_return_shape = 2130837561;
        /**
         * hexiao_right_now also exists as a color (Color, 2131296353) and as a string (Strings,
         * 2131427431). The three values differ in their type byte (0x02, 0x09, 0x0B), so the class
         * named by the caller decides which resource it gets.
         */
        public static final int hexiao_right_now = 2130837562;
        public static final int hexiao_right_now_light_shape = 2130837563;
        public static final int hexiao_right_now_shape = 2130837564;
        public static final int ic_delete = 2130837565;
        public static final int ic_get_qr_error = 2130837566;
        public static final int ic_launcher = 2130837567;
        public static final int ic_manager_add_clerk_tip = 2130837568;
        public static final int ic_manager_add_shops_tip = 2130837569;
        public static final int ic_net_error = 2130837570;
        public static final int ic_qrcode_refresh = 2130837571;
        public static final int icon_about = 2130837572;
        public static final int icon_about_phone = 2130837573;
        public static final int icon_about_rtmap = 2130837574;
        public static final int icon_about_web = 2130837575;
        public static final int icon_about_weibo = 2130837576;
        public static final int icon_about_weixin = 2130837577;
        public static final int icon_account = 2130837578;
        public static final int icon_add_coupon = 2130837579;
        public static final int icon_arrow_right = 2130837580;
        public static final int icon_back_login = 2130837581;
        public static final int icon_back_password = 2130837582;
        public static final int icon_btn_add_note_bg = 2130837583;
        public static final int icon_btn_hexiao = 2130837584;
        public static final int icon_btn_hexiao_cancle = 2130837585;
        public static final int icon_cash = 2130837586;
        public static final int icon_channel_game_choose = 2130837587;
        public static final int icon_channel_game_unchoose = 2130837588;
        public static final int icon_channel_i_choose = 2130837589;
        public static final int icon_channel_i_game_unchoose = 2130837590;
        public static final int icon_channel_i_yao_unchoose = 2130837591;
        public static final int icon_channel_yao_choose = 2130837592;
        public static final int icon_channel_yao_unchoose = 2130837593;
        public static final int icon_clerk = 2130837594;
        public static final int icon_clerk_bg = 2130837595;
        public static final int icon_clerk_bg_highlight = 2130837596;
        public static final int icon_clerk_login_bg = 2130837597;
        public static final int icon_clerk_manager = 2130837598;
        /**
         * icon_coupon1 to icon_coupon4 are consecutive at 0x5F to 0x62. icon_coupon_bg1 to
         * icon_coupon_bg3 start at 0x68, however, because icon_coupon_active, _add, _addinput,
         * _adv_banner and _all sort between them, and icon_cp1 to icon_cp4 start at 0x81. Each
         * numbered family forms a run only within itself.
         */
        public static final int icon_coupon1 = 2130837599;
        public static final int icon_coupon2 = 2130837600;
        public static final int icon_coupon3 = 2130837601;
        public static final int icon_coupon4 = 2130837602;
        public static final int icon_coupon_active = 2130837603;
        public static final int icon_coupon_add = 2130837604;
        public static final int icon_coupon_addinput = 2130837605;
        public static final int icon_coupon_adv_banner = 2130837606;
        public static final int icon_coupon_all = 2130837607;
        public static final int icon_coupon_bg1 = 2130837608;
        public static final int icon_coupon_bg2 = 2130837609;
        public static final int icon_coupon_bg3 = 2130837610;
        public static final int icon_coupon_close = 2130837611;
        public static final int icon_coupon_coffe = 2130837612;
        public static final int icon_coupon_conunumber = 2130837613;
        public static final int icon_coupon_date_seal = 2130837614;
        public static final int icon_coupon_desc = 2130837615;
        public static final int icon_coupon_hexiao = 2130837616;
        public static final int icon_coupon_hexiaocode = 2130837617;
        public static final int icon_coupon_hpoto = 2130837618;
        public static final int icon_coupon_info = 2130837619;
        public static final int icon_coupon_logo = 2130837620;
        public static final int icon_coupon_luckdraw = 2130837621;
        public static final int icon_coupon_maininfo = 2130837622;
        public static final int icon_coupon_null = 2130837623;
        public static final int icon_coupon_photo = 2130837624;
        public static final int icon_coupon_qr_code = 2130837625;
        public static final int icon_coupon_remark = 2130837626;
        public static final int icon_coupon_stop = 2130837627;
        public static final int icon_coupon_template_check = 2130837628;
        public static final int icon_coupon_textcolor = 2130837629;
        public static final int icon_coupon_time = 2130837630;
        public static final int icon_coupon_valid = 2130837631;
        public static final int icon_coupons = 2130837632;
        public static final int icon_cp1 = 2130837633;
        public static final int icon_cp2 = 2130837634;
        public static final int icon_cp3 = 2130837635;
        public static final int icon_cp4 = 2130837636;
        public static final int icon_data_compass = 2130837637;
        public static final int icon_data_coupon = 2130837638;
        public static final int icon_data_pace = 2130837639;
        public static final int icon_data_persions = 2130837640;
        public static final int icon_data_store = 2130837641;
        public static final int icon_discount = 2130837642;
        public static final int icon_dollar = 2130837643;
        public static final int icon_edit_coupon = 2130837644;
        public static final int icon_edit_coupon_disable = 2130837645;
        public static final int icon_edit_coupon_wen = 2130837646;
        public static final int icon_edit_normal = 2130837647;
        public static final int icon_edit_normal_disable = 2130837648;
        public static final int icon_exchange = 2130837649;
        public static final int icon_four_lable = 2130837650;
        public static final int icon_four_shopinfo = 2130837651;
        public static final int icon_help = 2130837652;
        public static final int icon_hexiao_left = 2130837653;
        public static final int icon_hexiao_right = 2130837654;
        public static final int icon_hexiao_startbk = 2130837655;
        public static final int icon_hisory_null = 2130837656;
        public static final int icon_home_bg = 2130837657;
        public static final int icon_home_menu = 2130837658;
        public static final int icon_i = 2130837659;
        public static final int icon_login = 2130837660;
        public static final int icon_login_bg = 2130837661;
        public static final int icon_login_chose_bg = 2130837662;
        public static final int icon_login_chose_logo = 2130837663;
        public static final int icon_login_delete = 2130837664;
        public static final int icon_login_passwrod = 2130837665;
        public static final int icon_login_phone = 2130837666;
        public static final int icon_login_phone_code = 2130837667;
        public static final int icon_login_username = 2130837668;
        public static final int icon_logo_about = 2130837669;
        public static final int icon_luck_draw = 2130837670;
        public static final int icon_luckdraw1 = 2130837671;
        public static final int icon_luckdraw_code = 2130837672;
        public static final int icon_luckdraw_qrbg = 2130837673;
        public static final int icon_luckdraw_qrcode = 2130837674;
        public static final int icon_manager_burse = 2130837675;
        public static final int icon_mark = 2130837676;
        /**
         * icon_menu1 to icon_menu4 run from 0xAD to 0xB0, and icon_tab0_normal to icon_tab3_press
         * run from 0xDA to 0xE1, with each _press id one above its _normal id. tab0_selector to
         * tab3_selector are separate ids at 0x12E to 0x131. A selector and its icons are therefore
         * far apart, and no fixed offset leads from one to the other.
         */
        public static final int icon_menu1 = 2130837677;
        public static final int icon_menu2 = 2130837678;
        public static final int icon_menu3 = 2130837679;
        public static final int icon_menu4 = 2130837680;
        public static final int icon_mybursh_tx_success = 2130837681;
        public static final int icon_mybursh_tx_success1 = 2130837682;
        public static final int icon_new_logo_bg = 2130837683;
        public static final int icon_next = 2130837684;
        public static final int icon_no_coupon_data = 2130837685;
        public static final int icon_no_myburseh_data = 2130837686;
        public static final int icon_no_sub_data = 2130837687;
        public static final int icon_no_tradin_data = 2130837688;
        public static final int icon_no_trading_data = 2130837689;
        public static final int icon_note = 2130837690;
        public static final int icon_note_date = 2130837691;
        public static final int icon_note_item = 2130837692;
        public static final int icon_note_money = 2130837693;
        public static final int icon_note_null = 2130837694;
        public static final int icon_note_order = 2130837695;
        public static final int icon_note_scale = 2130837696;
        public static final int icon_password = 2130837697;
        public static final int icon_promo_activities = 2130837698;
        public static final int icon_retail_bg = 2130837699;
        public static final int icon_revail_addprod = 2130837700;
        public static final int icon_revail_makeer = 2130837701;
        public static final int icon_revail_payer = 2130837702;
        public static final int icon_revail_payperson = 2130837703;
        public static final int icon_revail_paytime = 2130837704;
        public static final int icon_revail_posnumber = 2130837705;
        public static final int icon_revail_shophome = 2130837706;
        public static final int icon_right_item = 2130837707;
        public static final int icon_scan_qrcode = 2130837708;
        public static final int icon_setting_about = 2130837709;
        public static final int icon_setting_advise = 2130837710;
        public static final int icon_setting_learn = 2130837711;
        public static final int icon_setting_music = 2130837712;
        public static final int icon_setting_phone = 2130837713;
        public static final int icon_setting_update = 2130837714;
        public static final int icon_shop_clerk_add = 2130837715;
        public static final int icon_sign = 2130837716;
        public static final int icon_splash_bg_buttom = 2130837717;
        public static final int icon_start_hexiao = 2130837718;
        public static final int icon_state_blue = 2130837719;
        public static final int icon_state_yellow = 2130837720;
        public static final int icon_sys_password = 2130837721;
        public static final int icon_tab0_normal = 2130837722;
        public static final int icon_tab0_press = 2130837723;
        public static final int icon_tab1_normal = 2130837724;
        public static final int icon_tab1_press = 2130837725;
        public static final int icon_tab2_normal = 2130837726;
        public static final int icon_tab2_press = 2130837727;
        public static final int icon_tab3_normal = 2130837728;
        public static final int icon_tab3_press = 2130837729;
        public static final int icon_tab4_about_name = 2130837730;
        public static final int icon_title_add = 2130837731;
        public static final int icon_title_back = 2130837732;
        public static final int icon_up_ = 2130837733;
        public static final int icon_upload_img = 2130837734;
        public static final int icon_upload_img2 = 2130837735;
        public static final int icon_verification_left = 2130837736;
        public static final int icon_verification_right = 2130837737;
        public static final int icon_weixin_share = 2130837738;
        public static final int icon_weixinfried_share = 2130837739;
        public static final int indicator_bg_bottom = 2130837740;
        public static final int indicator_bg_top = 2130837741;
        public static final int linkedin = 2130837742;
        /**
         * loading_0 to loading_7 are eight consecutive ids, 0xEF to 0xF6, so loading_n equals
         * loading_0 plus n for n from 0 to 7. loading_bg and loading_ios follow at 0xF7 and 0xF8.
         * Adding 8 or 9 to loading_0 therefore lands on those two, not on another numbered
         * loading_ field.
         */
        public static final int loading_0 = 2130837743;
        public static final int loading_1 = 2130837744;
        public static final int loading_2 = 2130837745;
        public static final int loading_3 = 2130837746;
        public static final int loading_4 = 2130837747;
        public static final int loading_5 = 2130837748;
        public static final int loading_6 = 2130837749;
        public static final int loading_7 = 2130837750;
        public static final int loading_bg = 2130837751;
        public static final int loading_ios = 2130837752;
        public static final int login_bg_shape = 2130837753;
        public static final int login_bg_shape_v2 = 2130837754;
        public static final int login_btn_nomre_shape = 2130837755;
        public static final int login_btn_press_shape = 2130837756;
        public static final int login_btn_selector = 2130837757;
        public static final int login_shape_edite = 2130837758;
        public static final int main_bg_layer = 2130837759;
        public static final int menu_item_selector = 2130837760;
        public static final int note_delete_item_shape = 2130837761;
        public static final int note_et_bg = 2130837762;
        public static final int note_list_item_shape = 2130837763;
        public static final int page_indicator_focused = 2130837764;
        public static final int page_indicator_unfocused = 2130837765;
        public static final int picking_nomre_shape = 2130837766;
        public static final int picking_selector = 2130837767;
        public static final int picking_shape = 2130837768;
        public static final int pinterest = 2130837769;
        /**
         * point_1 to point_3 sit at 0x10A to 0x10C, and progress_1 to progress_8 run straight on
         * at 0x10D to 0x114, so progress_n equals progress_1 plus (n - 1). progress_bar_circle, at
         * 0x115, comes next, one past progress_8.
         */
        public static final int point_1 = 2130837770;
        public static final int point_2 = 2130837771;
        public static final int point_3 = 2130837772;
        public static final int progress_1 = 2130837773;
        public static final int progress_2 = 2130837774;
        public static final int progress_3 = 2130837775;
        public static final int progress_4 = 2130837776;
        public static final int progress_5 = 2130837777;
        public static final int progress_6 = 2130837778;
        public static final int progress_7 = 2130837779;
        public static final int progress_8 = 2130837780;
        public static final int progress_bar_circle = 2130837781;
        public static final int progress_bar_horizontal = 2130837782;
        public static final int ptr_rotate_arrow = 2130837783;
        public static final int qr_code_bg = 2130837784;
        public static final int qr_code_bg_bak = 2130837785;
        public static final int radio_coupon_disable_selector = 2130837786;
        public static final int radio_coupon_selector = 2130837787;
        public static final int rectangle_body_shape_gray = 2130837788;
        public static final int rectangle_body_shape_red = 2130837789;
        public static final int scan_line = 2130837790;
        public static final int scan_line1 = 2130837791;
        public static final int shadow = 2130837792;
        public static final int shape_child_item = 2130837793;
        public static final int shop_qr_shape = 2130837794;
        public static final int slt_as_ios7_cancel_bt = 2130837795;
        public static final int slt_as_ios7_other_bt_bottom = 2130837796;
        public static final int slt_as_ios7_other_bt_middle = 2130837797;
        public static final int slt_as_ios7_other_bt_single = 2130837798;
        public static final int slt_as_ios7_other_bt_top = 2130837799;
        public static final int splash_background = 2130837800;
        /**
         * splash_img1 to splash_img3 are 0x129 to 0x12B, between splash_background (0x128) and
         * splash_logo (0x12C). The three numbered images form the only run in this group;
         * splash_logo and splash_title are named separately and follow in name order.
         */
        public static final int splash_img1 = 2130837801;
        public static final int splash_img2 = 2130837802;
        public static final int splash_img3 = 2130837803;
        public static final int splash_logo = 2130837804;
        public static final int splash_title = 2130837805;
        public static final int tab0_selector = 2130837806;
        public static final int tab1_selector = 2130837807;
        public static final int tab2_selector = 2130837808;
        public static final int tab3_selector = 2130837809;
        public static final int tab4_update_myburse_shape = 2130837810;
        public static final int tab_promo_press = 2130837811;
        public static final int toast_alert_bg = 2130837812;
        public static final int toast_alert_btn_left_pressed = 2130837813;
        public static final int toast_alert_btn_right_pressed = 2130837814;
        public static final int toast_alert_btn_single_pressed = 2130837815;
        public static final int toast_trans_bg = 2130837816;
        public static final int twitter = 2130837817;
        public static final int umeng_socialize_action_back = 2130837818;
        public static final int umeng_socialize_action_back_normal = 2130837819;
        public static final int umeng_socialize_action_back_selected = 2130837820;
        public static final int umeng_socialize_at_button = 2130837821;
        public static final int umeng_socialize_at_normal = 2130837822;
        public static final int umeng_socialize_at_selected = 2130837823;
        public static final int umeng_socialize_bind_bg = 2130837824;
        public static final int umeng_socialize_button_blue = 2130837825;
        public static final int umeng_socialize_button_grey = 2130837826;
        public static final int umeng_socialize_button_grey_blue = 2130837827;
        public static final int umeng_socialize_button_login = 2130837828;
        public static final int umeng_socialize_button_login_normal = 2130837829;
        public static final int umeng_socialize_button_login_pressed = 2130837830;
        public static final int umeng_socialize_button_red = 2130837831;
        public static final int umeng_socialize_button_red_blue = 2130837832;
        public static final int umeng_socialize_button_white = 2130837833;
        public static final int umeng_socialize_button_white_blue = 2130837834;
        public static final int umeng_socialize_default_avatar = 2130837835;
        public static final int umeng_socialize_douban_off = 2130837836;
        public static final int umeng_socialize_douban_on = 2130837837;
        public static final int umeng_socialize_facebook = 2130837838;
        public static final int umeng_socialize_fetch_image = 2130837839;
        /**
         * Drawable.umeng_socialize_follow_check is 0x7F020150 (2130837840); Id declares a field of
         * the same name at 0x7F0A02BC (2131362492). The two differ in class byte, so code that
         * loads an image and code that finds a view by this name each need the constant from the
         * matching class.
         */
        public static final int umeng_socialize_follow_check = 2130837840;
        public static final int umeng_socialize_follow_off = 2130837841;
        public static final int umeng_socialize_follow_on = 2130837842;
        public static final int umeng_socialize_google = 2130837843;
        public static final int umeng_socialize_light_bar_bg = 2130837844;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837845;
        /**
         * umeng_socialize_location_ic is also declared in Id, as 2131362500 (0x7F0A02C4), against
         * 2130837846 (0x7F020156) here. The neighbouring umeng_socialize_location_off and
         * umeng_socialize_location_on (0x157, 0x158) exist only in this class.
         */
        public static final int umeng_socialize_location_ic = 2130837846;
        public static final int umeng_socialize_location_off = 2130837847;
        public static final int umeng_socialize_location_on = 2130837848;
        public static final int umeng_socialize_nav_bar_bg = 2130837849;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837850;
        public static final int umeng_socialize_oauth_check = 2130837851;
        public static final int umeng_socialize_oauth_check_off = 2130837852;
        public static final int umeng_socialize_oauth_check_on = 2130837853;
        public static final int umeng_socialize_qq_off = 2130837854;
        public static final int umeng_socialize_qq_on = 2130837855;
        public static final int umeng_socialize_qzone_off = 2130837856;
        public static final int umeng_socialize_qzone_on = 2130837857;
        public static final int umeng_socialize_refersh = 2130837858;
        public static final int umeng_socialize_renren_off = 2130837859;
        public static final int umeng_socialize_renren_on = 2130837860;
        public static final int umeng_socialize_search_icon = 2130837861;
        public static final int umeng_socialize_shape_solid_black = 2130837862;
        public static final int umeng_socialize_shape_solid_grey = 2130837863;
        public static final int umeng_socialize_share_music = 2130837864;
        public static final int umeng_socialize_share_pic = 2130837865;
        public static final int umeng_socialize_share_to_button = 2130837866;
        public static final int umeng_socialize_share_transparent_corner = 2130837867;
        public static final int umeng_socialize_share_video = 2130837868;
        public static final int umeng_socialize_shareboard_item_background = 2130837869;
        public static final int umeng_socialize_sidebar_normal = 2130837870;
        public static final int umeng_socialize_sidebar_selected = 2130837871;
        public static final int umeng_socialize_sidebar_selector = 2130837872;
        public static final int umeng_socialize_sina = 2130837873;
        public static final int umeng_socialize_sina_off = 2130837874;
        public static final int umeng_socialize_sina_on = 2130837875;
        public static final int umeng_socialize_title_back_bt = 2130837876;
        public static final int umeng_socialize_title_back_bt_normal = 2130837877;
        public static final int umeng_socialize_title_back_bt_selected = 2130837878;
        public static final int umeng_socialize_title_right_bt = 2130837879;
        public static final int umeng_socialize_title_right_bt_normal = 2130837880;
        public static final int umeng_socialize_title_right_bt_selected = 2130837881;
        public static final int umeng_socialize_title_tab_button_left = 2130837882;
        public static final int umeng_socialize_title_tab_button_right = 2130837883;
        public static final int umeng_socialize_title_tab_left_normal = 2130837884;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837885;
        public static final int umeng_socialize_title_tab_right_normal = 2130837886;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837887;
        public static final int umeng_socialize_twitter = 2130837888;
        public static final int umeng_socialize_tx_off = 2130837889;
        public static final int umeng_socialize_tx_on = 2130837890;
        public static final int umeng_socialize_wechat = 2130837891;
        public static final int umeng_socialize_wechat_gray = 2130837892;
        public static final int umeng_socialize_window_shadow_pad = 2130837893;
        public static final int umeng_socialize_wxcircle = 2130837894;
        public static final int umeng_socialize_wxcircle_gray = 2130837895;
        public static final int umeng_socialize_x_button = 2130837896;
        public static final int wheel_bg = 2130837897;
        public static final int wheel_val = 2130837898;
        public static final int xlistview_arrow = 2130837899;
        public static final int xlistview_line_img = 2130837900;
        /**
         * transparent holds entry 0x18D (2130837901), the highest Drawable id. It is declared
         * after xlistview_line_img (0x18C) rather than among the t names, so a search of this list
         * by name order will not find it between toast_trans_bg and twitter.
         */
        public static final int transparent = 2130837901;
    }

    /**
     * Id ids use class byte 0x0A and span 0x7F0A0000 to 0x7F0A02E3. Here declaration follows the
     * character codes of the names, with capitals first, so ImageView01 leads and lLayout_bg sits
     * before launch_product_query. The numbers follow another order entirely. Finding the field
     * behind a number therefore needs a search of the whole class, not an offset from its first
     * field.
     */
    public static final class Id {
        /**
         * ImageView01 is declared first yet valued 2131361902, which is 0x7F0A006E, entry 110.
         * ImageView02 is 0x70, two entries on. The entry between them, 0x6F, belongs to tv_date,
         * which is declared far down this class.
         */
        public static final int ImageView01 = 2131361902;
        public static final int ImageView02 = 2131361904;
        public static final int about_version_text = 2131362170;
        public static final int account_about = 2131362364;
        public static final int account_line_9 = 2131362164;
        public static final int account_point = 2131362349;
        public static final int account_shop_about_lay = 2131362362;
        public static final int account_shop_category = 2131361830;
        public static final int account_shop_category1 = 2131362006;
        public static final int account_shop_category3 = 2131362009;
        public static final int account_shop_label = 2131362359;
        public static final int account_shop_label_name_lay = 2131362001;
        public static final int account_shop_name_lay = 2131362354;
        public static final int account_shop_setting_about_lay = 2131362361;
        public static final int activities_tab_center = 2131361990;
        public static final int activities_tab_lay = 2131361988;
        public static final int activities_tab_left = 2131361989;
        public static final int activities_tab_right = 2131361991;
        public static final int arrow_right = 2131362353;
        public static final int arrow_right_1 = 2131362215;
        public static final int arrow_right_2 = 2131362218;
        public static final int arrow_right_3 = 2131362221;
        public static final int arrow_right_4 = 2131362224;
        public static final int arrow_right_5 = 2131362193;
        public static final int arrow_right_6 = 2131362226;
        /**
         * auto_focus is entry 0x000 (2131361792). The lowest sixteen Id entries, 0x00 to 0x0F, go
         * in name order to auto_focus, decode, decode_failed, decode_succeeded, encode_failed,
         * encode_succeeded, gridview, ib_to_coupon, ib_to_hexiao, launch_product_query, quit,
         * restart_preview, return_scan_result, scrollview, search_book_contents_failed and
         * webview.
         */
        public static final int auto_focus = 2131361792;
        public static final int bar_chart1 = 2131362013;
        public static final int bar_chart2 = 2131362018;
        /**
         * Entries 0x10 to 0x18 form a second name-ordered run. both, disabled, manualOnly,
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom take 0x10 to 0x16, then
         * flip and rotate take 0x17 and 0x18. From capture_preview_test at 0x19 upward, the
         * numbers no longer follow name order; for example, capture_container is 0x1A and
         * vs_capture is 0x1B.
         */
        public static final int both = 2131361808;
        public static final int bottom = 2131361883;
        public static final int bottom_people = 2131361884;
        public static final int bt_coudetail_more = 2131362123;
        public static final int bt_coudetail_subinfo = 2131362122;
        public static final int btn_activity1 = 2131362265;
        public static final int btn_activity2 = 2131362267;
        public static final int btn_add_coupon = 2131361880;
        public static final int btn_add_note = 2131362101;
        public static final int btn_add_to_order = 2131361845;
        public static final int btn_cature_next = 2131362521;
        public static final int btn_code = 2131362067;
        public static final int btn_commit = 2131362069;
        public static final int btn_coupon_close = 2131362250;
        public static final int btn_coupon_share = 2131362126;
        public static final int btn_delete = 2131362409;
        public static final int btn_hexiao_return = 2131361832;
        public static final int btn_login = 2131362063;
        public static final int btn_login_chose_clerk = 2131362071;
        public static final int btn_login_chose_shopowner = 2131362072;
        public static final int btn_login_out = 2131362341;
        public static final int btn_myburse_ask = 2131362194;
        public static final int btn_myburse_done = 2131362213;
        /**
         * btn_neg (0x28F), img_line (0x290) and btn_pos (0x291) belong to one consecutive run. It
         * starts with lLayout_bg at 0x289, followed by txt_title, txt_msg, edittxt_result,
         * dialog_Group and dialog_marBottom at 0x28A to 0x28E, and continues with tv_no_data at
         * 0x292. These fields are scattered across the class by name but are numerically
         * neighbours.
         */
        public static final int btn_neg = 2131362447;
        public static final int btn_pos = 2131362449;
        public static final int btn_prick_goods = 2131362154;
        public static final int btn_register_code = 2131362073;
        public static final int btn_reset = 2131362284;
        public static final int btn_save = 2131362125;
        public static final int btn_scan_prick = 2131362155;
        public static final int btn_setting_submit = 2131362318;
        public static final int btn_shop_add = 2131362247;
        public static final int btn_vail_couponcancle = 2131361860;
        public static final int btn_vail_couponhexiao = 2131361856;
        /**
         * The capture_ ids cluster between 0x19 and 0x23 without following their names. The order
         * is capture_preview_test 0x19, capture_container 0x1A, vs_capture 0x1B, include_lay 0x1C,
         * capture_mask_top 0x1D, capture_crop_view_test 0x1E and capture_scan_line 0x1F.
         * capture_mask_bottom, _left and _right follow at 0x20 to 0x22, and vs_capture_input at
         * 0x23.
         */
        public static final int capture_container = 2131361818;
        public static final int capture_crop_view_test = 2131361822;
        public static final int capture_mask_bottom = 2131361824;
        public static final int capture_mask_left = 2131361825;
        public static final int capture_mask_right = 2131361826;
        public static final int capture_mask_top = 2131361821;
        public static final int capture_preview_test = 2131361817;
        public static final int capture_scan_line = 2131361823;
        public static final int channel_game_img = 2131361980;
        public static final int channel_game_lay = 2131361979;
        public static final int channel_game_txt = 2131361981;
        public static final int channel_yao_img = 2131361977;
        public static final int channel_yao_lay = 2131361976;
        public static final int channel_yao_txt = 2131361978;
        public static final int chart = 2131362011;
        public static final int chart1 = 2131362012;
        public static final int content_frame = 2131361828;
        public static final int coupon_detail_all = 2131361927;
        public static final int coupon_detail_date = 2131361917;
        public static final int coupon_detail_instruction = 2131361920;
        public static final int coupon_detail_logo = 2131361911;
        public static final int coupon_detail_mode = 2131361924;
        public static final int coupon_detail_name = 2131361914;
        public static final int coupon_template_item_check_img1 = 2131362307;
        public static final int coupon_template_item_check_img2 = 2131362310;
        public static final int coupon_template_item_check_img3 = 2131362313;
        public static final int coupon_template_item_img1 = 2131362308;
        public static final int coupon_template_item_img2 = 2131362311;
        public static final int coupon_template_item_img3 = 2131362314;
        public static final int coupon_template_item_lay1 = 2131362306;
        public static final int coupon_template_item_lay2 = 2131362309;
        public static final int coupon_template_item_lay3 = 2131362312;
        public static final int coupon_template_pager = 2131361986;
        /**
         * data_name1 to data_name4 step by two, at 0x1FB, 0x1FD, 0x1FF and 0x201. The gaps hold
         * tv_total_hexiao (0x1FC), tv_total_git (0x1FE) and tv_total_give (0x200). So data_nameN
         * is data_name1 plus 2(N - 1), not plus (N - 1), and that holds only while this
         * interleaving stays.
         */
        public static final int data_name1 = 2131362299;
        public static final int data_name2 = 2131362301;
        public static final int data_name3 = 2131362303;
        public static final int data_name4 = 2131362305;
        public static final int data_number1 = 2131362411;
        public static final int data_number2 = 2131362412;
        public static final int data_number3 = 2131362413;
        /**
         * date (0x1F4) is declared before date_empty (0x1F3) yet carries the higher number, a
         * small case of name order and numeric order disagreeing in this class. layout_date, at
         * 0x1F2, is the entry just below both.
         */
        public static final int date = 2131362292;
        public static final int date_empty = 2131362291;
        public static final int day = 2131362433;
        public static final int decode = 2131361793;
        public static final int decode_failed = 2131361794;
        public static final int decode_succeeded = 2131361795;
        public static final int dialog_Group = 2131362445;
        public static final int dialog_marBottom = 2131362446;
        public static final int disabled = 2131361809;
        public static final int edittxt_result = 2131362444;
        public static final int edt_coupon_category_content = 2131362137;
        public static final int edt_input_coupons = 2131362167;
        public static final int edt_label = 2131362175;
        public static final int encode_failed = 2131361796;
        public static final int encode_succeeded = 2131361797;
        public static final int et_capture_inputnumber = 2131362520;
        public static final int et_clause = 2131362268;
        public static final int et_code = 2131362068;
        public static final int et_commitpassword = 2131362074;
        public static final int et_coupon_number = 2131362262;
        public static final int et_discount = 2131362050;
        public static final int et_end_time = 2131361974;
        public static final int et_gift_name = 2131362053;
        public static final int et_goods_numbers = 2131361841;
        public static final int et_goods_price = 2131361844;
        public static final int et_itemnumber = 2131361908;
        public static final int et_market_name = 2131362258;
        public static final int et_mian_adv = 2131362049;
        public static final int et_money = 2131362054;
        public static final int et_money1 = 2131362051;
        public static final int et_money2 = 2131362052;
        public static final int et_mybursh_tixian_alipay = 2131362200;
        public static final int et_mybursh_tixian_money = 2131362206;
        public static final int et_mybursh_tixian_phone = 2131362204;
        public static final int et_mybursh_tixian_realname = 2131362197;
        public static final int et_newpassword = 2131362076;
        public static final int et_number_val = 2131362055;
        public static final int et_oldpassword = 2131362075;
        public static final int et_ordernumber = 2131361905;
        public static final int et_password = 2131362062;
        public static final int et_phone = 2131362066;
        public static final int et_scale = 2131361901;
        public static final int et_setting_feedback = 2131362317;
        public static final int et_start_time = 2131361972;
        public static final int et_subtitle = 2131362256;
        public static final int et_total = 2131361899;
        public static final int et_update_userjob = 2131362236;
        public static final int et_updatepwd_againpwd = 2131362242;
        public static final int et_updatepwd_nwepwd = 2131362239;
        public static final int et_username = 2131362060;
        public static final int fl_inner = 2131362427;
        public static final int flip = 2131361815;
        public static final int geomark_view4 = 2131362030;
        public static final int grid_view_type = 2131362390;
        public static final int gridview = 2131361798;
        public static final int gv_coupon_bgcolor = 2131361970;
        public static final int gv_coupon_textcolor = 2131361968;
        public static final int header = 2131362483;
        public static final int home_menu = 2131362335;
        public static final int hour = 2131362434;
        public static final int ib_to_coupon = 2131361799;
        public static final int ib_to_hexiao = 2131361800;
        public static final int icon_dollar_img = 2131362395;
        public static final int icon_help_img = 2131362389;
        public static final int id_menu = 2131362392;
        public static final int id_tv_loadingmsg = 2131362429;
        public static final int image_view_account_manager = 2131362375;
        public static final int image_view_arrow = 2131361873;
        public static final int image_view_clerk_manager = 2131362121;
        public static final int image_view_password_manager = 2131362118;
        public static final int image_view_shop_icon = 2131361869;
        public static final int image_view_shops_manager = 2131362371;
        public static final int image_view_sign_manager = 2131362106;
        public static final int image_view_type = 2131362269;
        public static final int image_view_update_manager = 2131362400;
        public static final int image_view_user_icon = 2131362103;
        public static final int img_arrow_right = 2131361865;
        public static final int img_banner = 2131362249;
        public static final int img_check_infinite = 2131362166;
        public static final int img_check_limited = 2131362163;
        public static final int img_clerk_manager = 2131362377;
        public static final int img_coupon_img = 2131362128;
        public static final int img_coupon_seal = 2131362133;
        public static final int img_coupon_status = 2131361872;
        public static final int img_couponcolor_chose = 2131362316;
        public static final int img_data0 = 2131361995;
        public static final int img_data1 = 2131362003;
        public static final int img_data2 = 2131362005;
        public static final int img_data3 = 2131362008;
        public static final int img_err = 2131362282;
        public static final int img_goods_logo = 2131362288;
        public static final int img_icon2 = 2131362070;
        public static final int img_is_check = 2131362407;
        public static final int img_line = 2131362448;
        public static final int img_location = 2131362332;
        public static final int img_log = 2131361862;
        public static final int img_luckdraw_qrcode = 2131362077;
        public static final int img_menu_icon = 2131361863;
        public static final int img_next = 2131362028;
        public static final int img_no_data = 2131361966;
        public static final int img_no_note = 2131362100;
        public static final int img_no_shop = 2131362381;
        public static final int img_qr_code = 2131362080;
        public static final int img_qrcode = 2131362132;
        public static final int img_right = 2131362281;
        public static final int img_shop_logo = 2131362057;
        public static final int img_title_back = 2131362142;
        public static final int img_up = 2131362027;
        public static final int img_upload_logo = 2131362048;
        public static final int img_user_icon = 2131362337;
        public static final int include1 = 2131361910;
        public static final int include_lay = 2131361820;
        public static final int include_title = 2131361866;
        public static final int include_weixin_share = 2131362124;
        public static final int item_name = 2131362294;
        public static final int iv_add_info = 2131361950;
        public static final int iv_card_shop = 2131362325;
        public static final int iv_copon_icon = 2131361900;
        public static final int iv_copon_logo = 2131361913;
        public static final int iv_coupon_icon = 2131361960;
        public static final int iv_four_about = 2131362356;
        public static final int iv_four_lable = 2131362358;
        public static final int iv_four_setting = 2131362363;
        public static final int iv_main_icon = 2131361898;
        public static final int iv_seting_icon = 2131361956;
        public static final int iv_splash = 2131361849;
        public static final int iv_splash_button = 2131361851;
        public static final int iv_use_icon = 2131361907;
        public static final int lLayout_bg = 2131362441;
        public static final int launch_product_query = 2131361801;
        public static final int lay_card = 2131362139;
        public static final int lay_infinite = 2131362165;
        public static final int lay_limited = 2131362162;
        public static final int layout = 2131362320;
        public static final int layout_date = 2131362290;
        public static final int layout_scan_written = 2131362391;
        public static final int layout_statistics = 2131362388;
        public static final int layout_tab = 2131361876;
        public static final int left = 2131361881;
        public static final int lin_coupon_detail = 2131361921;
        /**
         * line is a view id, 2131361878 = 0x7F0A0056. Color.line is a different resource of the
         * same name.
         */
        public static final int line = 2131361878;
        public static final int line1 = 2131362089;
        public static final int line_month = 2131362037;
        public static final int line_other = 2131362043;
        public static final int line_title = 2131362036;
        public static final int line_week = 2131362040;
        public static final int line_x = 2131362278;
        public static final int linearLayout1 = 2131361896;
        /**
         * listView (0x2A5) and list_view (0x132) are separate ids whose names differ only in case
         * and an underscore. Each is declared with its own literal, so the exact spelling a caller
         * writes decides which of the two it gets. Character-code order puts listView first, since
         * 'V' sorts before '_'.
         */
        public static final int listView = 2131362469;
        public static final int list_view = 2131362098;
        public static final int list_view_activities = 2131362421;
        public static final int list_view_coupon = 2131361867;
        public static final int list_view_statistic = 2131361965;
        public static final int listview_customer_data = 2131361992;
        public static final int ll_attach_info = 2131362289;
        public static final int ll_backpassword_code = 2131362065;
        public static final int ll_btn_add = 2131361879;
        public static final int ll_buttom = 2131362092;
        public static final int ll_coupon = 2131361975;
        public static final int ll_coupon_content = 2131362296;
        public static final int ll_coupon_footer = 2131362252;
        public static final int ll_coupon_hexiao = 2131362319;
        public static final int ll_coupon_line1 = 2131362297;
        public static final int ll_coupon_name = 2131362327;
        public static final int ll_coupon_title = 2131362293;
        public static final int ll_end_time = 2131361973;
        public static final int ll_goods_all = 2131362152;
        public static final int ll_hexiao_prod = 2131361836;
        public static final int ll_hexiao_prodnumber = 2131361839;
        public static final int ll_hexiao_prodprice = 2131361842;
        public static final int ll_home_content = 2131362393;
        public static final int ll_line1 = 2131362023;
        public static final int ll_line2 = 2131362025;
        public static final int ll_line_bg = 2131362271;
        public static final int ll_line_parent = 2131362275;
        public static final int ll_list_content = 2131362091;
        public static final int ll_list_count_title = 2131362095;
        public static final int ll_list_title = 2131362094;
        public static final int ll_myburse = 2131362185;
        public static final int ll_myburse_income = 2131362191;
        public static final int ll_note_price = 2131362086;
        public static final int ll_password = 2131362061;
        public static final int ll_qr_code = 2131362078;
        public static final int ll_recedetail = 2131362140;
        public static final int ll_recedetail_code = 2131362145;
        public static final int ll_start_time = 2131361971;
        public static final int ll_sub_title = 2131362085;
        public static final int ll_tab4_lin1 = 2131362176;
        public static final int ll_tip2 = 2131362014;
        public static final int ll_tip3 = 2131362019;
        public static final int ll_title = 2131361895;
        public static final int ll_username = 2131362059;
        public static final int loadingImageView = 2131362428;
        public static final int login_out = 2131362235;
        public static final int login_title = 2131362056;
        public static final int lv_clerkt_list = 2131362378;
        public static final int lv_coupon_category = 2131362134;
        public static final int lv_coupon_listview = 2131362398;
        public static final int lv_menu = 2131362340;
        public static final int lv_pay_listview = 2131362365;
        public static final int lv_statistics_listview = 2131362210;
        public static final int main_dp = 2131361909;
        public static final int main_radio = 2131362082;
        public static final int manualOnly = 2131361810;
        public static final int min = 2131362435;
        public static final int month = 2131362432;
        public static final int my_profile_tracker = 2131362414;
        public static final int myburse_content_layout = 2131361833;
        public static final int pay_list_nick_name = 2131362348;
        public static final int pb_loading = 2131362079;
        public static final int pieChart = 2131362031;
        public static final int progress_bar_parent = 2131362494;
        public static final int pullDownFromTop = 2131361811;
        public static final int pullFromEnd = 2131361812;
        public static final int pullFromStart = 2131361813;
        public static final int pullUpFromBottom = 2131361814;
        public static final int pull_to_refresh_image = 2131362423;
        public static final int pull_to_refresh_progress = 2131362424;
        public static final int pull_to_refresh_sub_text = 2131362426;
        public static final int pull_to_refresh_text = 2131362425;
        public static final int quit = 2131361802;
        public static final int radio_dailog = 2131362322;
        /**
         * rb_activity1 (0x1D8), btn_activity1 (0x1D9), rb_activity2 (0x1DA) and btn_activity2
         * (0x1DB) interleave, with et_clause next at 0x1DC. The two rb_ ids are two apart, and so
         * are the two btn_ ids, even though name order places the btn_ and rb_ fields far apart.
         */
        public static final int rb_activity1 = 2131362264;
        public static final int rb_activity2 = 2131362266;
        public static final int rb_finite = 2131361963;
        public static final int rb_nofinite = 2131361964;
        public static final int rb_tabFour = 2131362084;
        public static final int rb_tabOne = 2131361875;
        public static final int rb_tabThree = 2131362083;
        public static final int rb_tabTwo = 2131361877;
        public static final int rd_hexiao_number = 2131362324;
        public static final int rd_hexiao_qr = 2131362323;
        public static final int rel_content = 2131361868;
        public static final int rel_coupon_color_content = 2131362315;
        public static final int rel_coupon_data_all = 2131361994;
        public static final int rel_customer_pay_all = 2131362002;
        public static final int rel_customer_sum = 2131362007;
        public static final int rel_data_time = 2131362026;
        public static final int rel_desc = 2131362032;
        public static final int rel_layout_shop_info = 2131362102;
        public static final int rel_no_data = 2131362251;
        public static final int rel_note_null = 2131362099;
        public static final int rel_price = 2131361891;
        public static final int rel_shops_manager = 2131362380;
        public static final int rel_store_sum = 2131362004;
        public static final int rel_top = 2131362047;
        public static final int rel_trading_all = 2131361998;
        public static final int rel_user_info = 2131362336;
        public static final int restart_preview = 2131361803;
        public static final int return_scan_result = 2131361804;
        public static final int rg_couopnnumber = 2131361962;
        public static final int right = 2131361888;
        public static final int right_bottom = 2131361890;
        public static final int rl_category_text = 2131362136;
        public static final int rl_clerk_manager = 2131362368;
        public static final int rl_content_attach_info = 2131361938;
        public static final int rl_coupon_card_title = 2131362285;
        public static final int rl_hexiao_category = 2131361829;
        public static final int rl_hexiao_category_lay = 2131362168;
        public static final int rl_hexiao_logo = 2131361861;
        public static final int rl_layout_add = 2131361944;
        public static final int rl_layout_add_goods = 2131362153;
        public static final int rl_layout_business_hours = 2131362219;
        public static final int rl_layout_coupon = 2131361897;
        public static final int rl_layout_coupon_main = 2131361935;
        public static final int rl_layout_explain_setting = 2131361952;
        public static final int rl_layout_myburse_drawdetail = 2131362192;
        public static final int rl_layout_seting = 2131362151;
        public static final int rl_layout_shop_alipay = 2131362234;
        public static final int rl_layout_shop_logo = 2131362225;
        public static final int rl_layout_shop_name = 2131362214;
        public static final int rl_layout_shop_phone = 2131362222;
        public static final int rl_layout_use = 2131361906;
        public static final int rl_manager_city = 2131362108;
        public static final int rl_manager_market = 2131362111;
        public static final int rl_manager_shop = 2131362114;
        public static final int rl_manager_sign = 2131362104;
        public static final int rl_new_attach_info = 2131361949;
        public static final int rl_password_manager = 2131362116;
        public static final int rl_personal_updatephone = 2131362119;
        public static final int rl_pic_setting = 2131361959;
        public static final int rl_set_coupon_value = 2131361932;
        public static final int rl_setting_about = 2131362404;
        public static final int rl_setting_chekupdate = 2131362399;
        public static final int rl_setting_feedback = 2131362403;
        public static final int rl_setting_novice = 2131362405;
        public static final int rl_shops_manager = 2131362370;
        public static final int rl_tab4_account_alipay = 2131362198;
        public static final int rl_tab4_account_full_name = 2131362229;
        public static final int rl_tab4_account_job = 2131362231;
        public static final int rl_tab4_account_password = 2131362195;
        public static final int rl_tab4_account_phone = 2131362202;
        public static final int rl_tab4_account_user_name = 2131362207;
        public static final int rl_tab4_label_lay = 2131362357;
        public static final int rl_tab4_shop_address = 2131362216;
        public static final int rl_tab4_shop_info = 2131362355;
        public static final int rl_text_color_setting = 2131361955;
        public static final int rl_title_lf = 2131362141;
        public static final int rl_title_right = 2131362280;
        public static final int rl_vail_coupon = 2131361855;
        public static final int rl_vail_coupon1 = 2131362243;
        public static final int rl_valid_date = 2131361941;
        public static final int rl_wallet_manager = 2131362374;
        public static final int root = 2131361848;
        public static final int rotate = 2131361816;
        public static final int scrollview = 2131361805;
        public static final int search_book_contents_failed = 2131361806;
        public static final int search_text = 2131362468;
        public static final int section = 2131362465;
        public static final int shopowner_info_lay = 2131361982;
        public static final int sinha_paper_control = 2131362437;
        public static final int sinha_paper_image_item_loading = 2131362439;
        public static final int sinha_paper_image_item_view = 2131362438;
        public static final int sinha_paper_layout = 2131362436;
        public static final int slideBar = 2131362470;
        public static final int splash_thumbs = 2131361852;
        public static final int splashy_img = 2131362440;
        public static final int sv_layout = 2131361930;
        public static final int tab_radio_group = 2131361874;
        /**
         * textView1 to textView8 are consecutive, 0x181 to 0x188, so textViewN equals textView1
         * plus (N - 1) for N from 1 to 8. This is one of the few numbered families in this class
         * whose numbers match their suffixes.
         */
        public static final int textView1 = 2131362177;
        public static final int textView2 = 2131362178;
        public static final int textView3 = 2131362179;
        public static final int textView4 = 2131362180;
        public static final int textView5 = 2131362181;
        public static final int textView6 = 2131362182;
        public static final int textView7 = 2131362183;
        public static final int textView8 = 2131362184;
        public static final int textView_bottom_left = 2131361887;
        public static final int textView_bottom_right = 2131361894;
        public static final int textView_title_left = 2131361882;
        public static final int textView_title_right = 2131361889;
        public static final int text_view_account_manager = 2131362406;
        public static final int text_view_activity_date = 2131362416;
        public static final int text_view_activity_explain = 2131362420;
        public static final int text_view_activity_name = 2131362415;
        public static final int text_view_activity_prize = 2131362419;
        public static final int text_view_activity_state = 2131362418;
        public static final int text_view_activity_type = 2131362417;
        public static final int text_view_brief = 2131362422;
        public static final int text_view_clerk_manager = 2131362120;
        public static final int text_view_label_shop = 2131362160;
        public static final int text_view_label_time = 2131362159;
        public static final int text_view_lasts_date = 2131361871;
        public static final int text_view_money_label = 2131362156;
        public static final int text_view_order_pay_no = 2131362161;
        public static final int text_view_password_manager = 2131362117;
        public static final int text_view_phone_no = 2131362367;
        public static final int text_view_protocol = 2131362385;
        public static final int text_view_shop_name = 2131361870;
        public static final int text_view_shops_manager = 2131362372;
        public static final int text_view_shoukuan = 2131362158;
        public static final int text_view_sign_manager = 2131362105;
        public static final int text_view_sign_manager_date = 2131362384;
        public static final int text_view_sign_manager_rate = 2131362382;
        public static final int text_view_sign_manager_vaildate = 2131362383;
        public static final int text_view_type = 2131362270;
        public static final int text_view_update_manager = 2131362401;
        public static final int text_view_user_label = 2131362157;
        public static final int text_view_version = 2131362402;
        public static final int text_view_wallet_manager = 2131362376;
        public static final int timePicker1 = 2131362430;
        public static final int title = 2131362466;
        public static final int tvAddress = 2131362257;
        public static final int tv_about_name = 2131362171;
        public static final int tv_about_website = 2131362173;
        public static final int tv_account_add_alipay = 2131362209;
        public static final int tv_account_area = 2131362352;
        public static final int tv_account_full_name = 2131362230;
        public static final int tv_account_job = 2131362232;
        public static final int tv_account_pass = 2131362228;
        public static final int tv_account_user_alipay = 2131362212;
        public static final int tv_account_user_name = 2131362227;
        public static final int tv_add_goods_code = 2131361846;
        public static final int tv_add_goods_goods_no = 2131361835;
        public static final int tv_add_goods_prize = 2131361847;
        public static final int tv_add_info = 2131361943;
        public static final int tv_add_infob = 2131361961;
        public static final int tv_address = 2131362130;
        public static final int tv_back_password = 2131362064;
        public static final int tv_capture_inputcode = 2131362519;
        public static final int tv_card_cate3 = 2131362331;
        public static final int tv_card_date = 2131362329;
        public static final int tv_card_shopname = 2131362328;
        public static final int tv_card_shopname2 = 2131362330;
        public static final int tv_card_state = 2131362326;
        public static final int tv_city_name = 2131362110;
        public static final int tv_citytip = 2131362109;
        public static final int tv_clause = 2131362046;
        public static final int tv_commission = 2131362347;
        public static final int tv_content = 2131362127;
        public static final int tv_content_left = 2131361885;
        public static final int tv_content_left_unit = 2131361886;
        public static final int tv_content_right = 2131361892;
        public static final int tv_content_right_unit = 2131361893;
        public static final int tv_couopn_desc = 2131361934;
        public static final int tv_coupon = 2131361912;
        public static final int tv_coupon_all = 2131361928;
        public static final int tv_coupon_all2 = 2131361929;
        public static final int tv_coupon_bgcolor = 2131361969;
        public static final int tv_coupon_date = 2131361918;
        public static final int tv_coupon_date2 = 2131361919;
        public static final int tv_coupon_draw_number = 2131362410;
        public static final int tv_coupon_instruction = 2131361922;
        public static final int tv_coupon_instruction2 = 2131361923;
        public static final int tv_coupon_me_hexiao = 2131362298;
        public static final int tv_coupon_mode = 2131361925;
        public static final int tv_coupon_mode2 = 2131361926;
        public static final int tv_coupon_name = 2131361915;
        public static final int tv_coupon_name2 = 2131361916;
        public static final int tv_coupon_number = 2131361984;
        public static final int tv_coupon_textcolor = 2131361967;
        public static final int tv_customer = 2131362000;
        public static final int tv_data = 2131361993;
        public static final int tv_data_all = 2131361996;
        public static final int tv_data_coupons = 2131361997;
        public static final int tv_data_coupons_hexiao = 2131361999;
        public static final int tv_data_tip = 2131362029;
        public static final int tv_date = 2131361903;
        public static final int tv_desc = 2131362129;
        public static final int tv_desc_number = 2131361983;
        public static final int tv_dialog_out = 2131362321;
        public static final int tv_end_time = 2131362261;
        public static final int tv_erdou = 2131362058;
        public static final int tv_error_tip = 2131362283;
        public static final int tv_even = 2131362090;
        public static final int tv_feedbook = 2131362093;
        public static final int tv_four_shoplable = 2131362360;
        public static final int tv_getcount = 2131362253;
        public static final int tv_hexiao_couponcode = 2131361854;
        public static final int tv_hexiao_prodname = 2131361837;
        public static final int tv_hexiao_prodnumbert = 2131361840;
        public static final int tv_hexiao_prodprice = 2131361838;
        public static final int tv_hexiao_prodprice2 = 2131361843;
        public static final int tv_hexiao_start = 2131362169;
        public static final int tv_hexiao_val = 2131361831;
        public static final int tv_item_price = 2131362088;
        public static final int tv_label_add_goods_goods_no = 2131361834;
        public static final int tv_location_tip = 2131362333;
        public static final int tv_market_name = 2131362113;
        public static final int tv_markettip = 2131362112;
        public static final int tv_month = 2131362396;
        public static final int tv_month_person = 2131362038;
        public static final int tv_month_scale = 2131362039;
        public static final int tv_myburse_balance = 2131362188;
        public static final int tv_myburse_commit = 2131362205;
        public static final int tv_myburse_draw_alipay = 2131362199;
        public static final int tv_myburse_draw_money = 2131362196;
        public static final int tv_myburse_draw_phone = 2131362203;
        public static final int tv_myburse_money = 2131362187;
        public static final int tv_myburse_submoney = 2131362186;
        public static final int tv_myburse_totaltx = 2131362190;
        public static final int tv_mybursh_detail_money = 2131362344;
        public static final int tv_mybursh_finincid = 2131362343;
        public static final int tv_mybursh_txdate = 2131362345;
        public static final int tv_mybursh_txmodel = 2131362342;
        public static final int tv_name = 2131362107;
        public static final int tv_new_sum_person = 2131362021;
        public static final int tv_no_data = 2131362450;
        public static final int tv_order_price = 2131362351;
        public static final int tv_orders_username = 2131362350;
        public static final int tv_other_person = 2131362044;
        public static final int tv_other_scale = 2131362045;
        public static final int tv_pace_tip1 = 2131362022;
        public static final int tv_pace_tip2 = 2131362024;
        public static final int tv_page_three_datetime = 2131362397;
        public static final int tv_phone = 2131362339;
        public static final int tv_rece_code = 2131362146;
        public static final int tv_rececode_tip = 2131362147;
        public static final int tv_recedetai_money = 2131361936;
        public static final int tv_recedetail_market_name = 2131361931;
        public static final int tv_recedetail_name = 2131361939;
        public static final int tv_recedetail_recetailer = 2131361942;
        public static final int tv_recetail_date = 2131362149;
        public static final int tv_recetail_no = 2131361957;
        public static final int tv_refresh = 2131362366;
        public static final int tv_sacanqr_tip = 2131362522;
        public static final int tv_seting_desc = 2131361954;
        public static final int tv_shop_add_tip_ark = 2131362245;
        public static final int tv_shop_addr = 2131362217;
        public static final int tv_shop_alipay = 2131362208;
        public static final int tv_shop_business_hours = 2131362220;
        public static final int tv_shop_market_name = 2131362244;
        public static final int tv_shop_name = 2131361945;
        public static final int tv_shop_phone = 2131362223;
        public static final int tv_shop_tip = 2131362246;
        public static final int tv_shoptip = 2131362115;
        public static final int tv_start_end_time = 2131362295;
        public static final int tv_start_time = 2131362260;
        public static final int tv_sum_commission = 2131362097;
        public static final int tv_sum_person = 2131362015;
        public static final int tv_sum_price = 2131362087;
        public static final int tv_sum_total = 2131362096;
        public static final int tv_tab4_about_rtmapname = 2131362174;
        public static final int tv_tab4_about_tel = 2131362172;
        public static final int tv_tab4_shoInfo = 2131361933;
        public static final int tv_time = 2131362131;
        public static final int tv_time_info = 2131361947;
        /**
         * tv_tip1 is 0x0DA, tv_tip2 0x0C1, tv_tip3 0x0E1 and tv_tip4 0x0E4, while ll_tip2 and
         * ll_tip3 are 0x0DE and 0x0E3. tv_tip2 is the lowest of the four, so neither the suffix
         * nor the tv_/ll_ prefix predicts order or spacing.
         */
        public static final int tv_tip1 = 2131362010;
        public static final int tv_tip2 = 2131361985;
        public static final int tv_tip3 = 2131362017;
        public static final int tv_tip4 = 2131362020;
        public static final int tv_title = 2131361864;
        public static final int tv_title_back = 2131362143;
        public static final int tv_title_right = 2131362144;
        public static final int tv_tixian_success = 2131362211;
        public static final int tv_today = 2131362394;
        public static final int tv_total = 2131362346;
        public static final int tv_total_git = 2131362302;
        public static final int tv_total_give = 2131362304;
        public static final int tv_total_hexiao = 2131362300;
        public static final int tv_transaction_marketname = 2131361953;
        public static final int tv_upcount = 2131362255;
        public static final int tv_updatepwd_againpwd = 2131362241;
        public static final int tv_updatepwd_nwepwd = 2131362238;
        public static final int tv_updatepwd_oldpwd = 2131362237;
        public static final int tv_use_desc = 2131361951;
        public static final int tv_user_account = 2131362334;
        public static final int tv_user_name = 2131362338;
        public static final int tv_vail_coupon_mscore = 2131361859;
        public static final int tv_vail_coupon_name = 2131361858;
        public static final int tv_vail_coupon_rule = 2131361857;
        public static final int tv_vail_coupon_state = 2131361853;
        public static final int tv_versioncode = 2131361850;
        public static final int tv_week_person = 2131362041;
        public static final int tv_week_scale = 2131362042;
        /**
         * tv_y1 to tv_y3 run backwards: tv_y1 is 0x1E2, tv_y2 is 0x1E1 and tv_y3 is 0x1E0, so a
         * higher suffix gives a lower id. A digit in an Id name is no guide to the order or
         * spacing of the numbers.
         */
        public static final int tv_y1 = 2131362274;
        public static final int tv_y2 = 2131362273;
        public static final int tv_y3 = 2131362272;
        public static final int tv_zero = 2131362279;
        public static final int tx_category_name = 2131362408;
        public static final int tx_coupon_main = 2131362287;
        public static final int tx_coupon_value = 2131362286;
        public static final int tx_label_input = 2131362135;
        public static final int tx_unit = 2131362138;
        public static final int txt_msg = 2131362443;
        public static final int txt_title = 2131362442;
        /**
         * The umeng_socialize_ ids span 0x293 to 0x2D6, but they share that span with unprefixed
         * ids. Examples are section 0x2A1, title 0x2A2, search_text 0x2A4, listView 0x2A5,
         * slideBar 0x2A6, header 0x2B3, webView 0x2BD and progress_bar_parent 0x2BE. The prefix
         * therefore marks no separate block of numbers.
         */
        public static final int umeng_socialize_alert_body = 2131362473;
        public static final int umeng_socialize_alert_button = 2131362475;
        public static final int umeng_socialize_alert_footer = 2131362474;
        public static final int umeng_socialize_avatar_imv = 2131362456;
        public static final int umeng_socialize_bind_cancel = 2131362482;
        public static final int umeng_socialize_bind_douban = 2131362480;
        public static final int umeng_socialize_bind_no_tip = 2131362481;
        public static final int umeng_socialize_bind_qzone = 2131362476;
        public static final int umeng_socialize_bind_renren = 2131362479;
        public static final int umeng_socialize_bind_sina = 2131362478;
        public static final int umeng_socialize_bind_tel = 2131362477;
        public static final int umeng_socialize_first_area = 2131362486;
        public static final int umeng_socialize_first_area_title = 2131362485;
        public static final int umeng_socialize_follow = 2131362491;
        public static final int umeng_socialize_follow_check = 2131362492;
        public static final int umeng_socialize_follow_layout = 2131362498;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131362489;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131362458;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131362460;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131362459;
        public static final int umeng_socialize_line_serach = 2131362467;
        public static final int umeng_socialize_list_fds = 2131362453;
        public static final int umeng_socialize_list_fds_root = 2131362455;
        public static final int umeng_socialize_list_progress = 2131362454;
        public static final int umeng_socialize_list_recently_fds_root = 2131362452;
        public static final int umeng_socialize_location_ic = 2131362500;
        public static final int umeng_socialize_location_progressbar = 2131362501;
        public static final int umeng_socialize_platforms_lv = 2131362463;
        public static final int umeng_socialize_platforms_lv_second = 2131362464;
        public static final int umeng_socialize_progress = 2131362471;
        public static final int umeng_socialize_second_area = 2131362488;
        public static final int umeng_socialize_second_area_title = 2131362487;
        public static final int umeng_socialize_share_at = 2131362502;
        public static final int umeng_socialize_share_bottom_area = 2131362497;
        public static final int umeng_socialize_share_edittext = 2131362506;
        public static final int umeng_socialize_share_info = 2131362462;
        public static final int umeng_socialize_share_location = 2131362499;
        public static final int umeng_socialize_share_previewImg = 2131362503;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131362505;
        public static final int umeng_socialize_share_previewImg_remove = 2131362504;
        public static final int umeng_socialize_share_root = 2131362495;
        public static final int umeng_socialize_share_titlebar = 2131362496;
        public static final int umeng_socialize_share_word_num = 2131362507;
        public static final int umeng_socialize_shareboard_image = 2131362508;
        public static final int umeng_socialize_shareboard_pltform_name = 2131362509;
        public static final int umeng_socialize_spinner_img = 2131362510;
        public static final int umeng_socialize_spinner_txt = 2131362511;
        public static final int umeng_socialize_switcher = 2131362451;
        public static final int umeng_socialize_text_view = 2131362457;
        public static final int umeng_socialize_tipinfo = 2131362472;
        public static final int umeng_socialize_title = 2131362461;
        public static final int umeng_socialize_title_bar_leftBt = 2131362512;
        public static final int umeng_socialize_title_bar_middleTv = 2131362513;
        public static final int umeng_socialize_title_bar_middle_tab = 2131362514;
        public static final int umeng_socialize_title_bar_rightBt = 2131362517;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131362518;
        public static final int umeng_socialize_title_middle_left = 2131362515;
        public static final int umeng_socialize_title_middle_right = 2131362516;
        public static final int umeng_socialize_titlebar = 2131362490;
        public static final int umeng_xp_ScrollView = 2131362484;
        /**
         * v_add_view (0x094), v_add_view1 (0x09A) and v_add_view3 (0x09C) lie close together, but
         * v_add_view2 (0x1D3) and v_add_view4 (0x1D7) are far above them. The suffixes follow name
         * order in the declarations only; the numbers split the five into two groups.
         */
        public static final int v_add_view = 2131361940;
        public static final int v_add_view1 = 2131361946;
        public static final int v_add_view2 = 2131362259;
        public static final int v_add_view3 = 2131361948;
        public static final int v_add_view4 = 2131362263;
        public static final int v_buttom = 2131362016;
        public static final int v_coupon_view = 2131361937;
        public static final int v_detail_view = 2131362150;
        public static final int v_detail_view3 = 2131362233;
        public static final int v_line = 2131362189;
        public static final int v_line2 = 2131362240;
        public static final int v_line3 = 2131362201;
        public static final int v_month = 2131362033;
        public static final int v_other = 2131362035;
        public static final int v_recedetail_view = 2131362148;
        public static final int v_view = 2131361958;
        public static final int v_view2 = 2131361987;
        public static final int v_week = 2131362034;
        public static final int view1 = 2131362369;
        public static final int view2 = 2131362373;
        public static final int view_coupon_weixin_share = 2131362254;
        public static final int view_flipper_tab_content = 2131362387;
        public static final int view_line = 2131362386;
        public static final int view_line1 = 2131362276;
        public static final int view_line2 = 2131362277;
        public static final int viewpager = 2131362081;
        public static final int viewstub_net_error = 2131362379;
        public static final int vs_capture = 2131361819;
        public static final int vs_capture_input = 2131361827;
        /**
         * Three ids differ only in case and underscore: webView is 0x2BD, web_view is 0x1C8 and
         * webview is 0x00F. Each is its own entry, and only webview falls in the name-ordered
         * block of the lowest sixteen entries.
         */
        public static final int webView = 2131362493;
        public static final int web_view = 2131362248;
        public static final int webview = 2131361807;
        /**
         * The nine xlistview_ ids take entries 0x2DB to 0x2E3 in an order unlike their names.
         * footer_content, footer_progressbar and footer_hint_textview come first, then
         * header_content, header_text, header_hint_textview, header_time, header_arrow and
         * header_progressbar. xlistview_header_progressbar, 2131362531 (0x7F0A02E3), is the
         * highest Id value, yet more fields are declared after it.
         */
        public static final int xlistview_footer_content = 2131362523;
        public static final int xlistview_footer_hint_textview = 2131362525;
        public static final int xlistview_footer_progressbar = 2131362524;
        public static final int xlistview_header_arrow = 2131362530;
        public static final int xlistview_header_content = 2131362526;
        public static final int xlistview_header_hint_textview = 2131362528;
        public static final int xlistview_header_progressbar = 2131362531;
        public static final int xlistview_header_text = 2131362527;
        public static final int xlistview_header_time = 2131362529;
        /**
         * year is the last field declared, but its value, 0x27F, is well below the top entry.
         * timePicker1 at 0x27E, followed by year, month, day, hour and min at 0x27F to 0x283,
         * forms one consecutive run, even though name order scatters those six across this class.
         * Any arithmetic between them holds only while they keep these numbers.
         */
        public static final int year = 2131362431;
    }

    /**
     * Integers holds two ids with class byte 0x08: shopIndustry is 0x7F080000 and shopType is
     * 0x7F080001, in name order since 'I' sorts before 'T'. Read as a number, shopType is
     * 2131230721, the id itself, not any value it names. A nested class named Integer would shadow
     * java.lang.Integer everywhere inside R2; the name Integers does not.
     */
    public static final class Integers {
        public static final int shopIndustry = 2131230720;
        public static final int shopType = 2131230721;
    }

    /**
     * Layout ids use class byte 0x03 and run from 0x7F030000 to 0x7F0300A0, one per field in name
     * order with no gaps, 161 in all. Base names and their _item, _header or _footer variants are
     * separate ids; coupon_list is 0x0D and coupon_list_item is 0x0E, adjacent only because of
     * sorting.
     */
    public static final class Layout {
        /**
         * 2130903040 minus 2130706432 is 196608, which is 0x30000: class byte 0x03, entry 0.
         * share_action_grid_sheet is a separate id at 0x83; the shared end of the name has no
         * bearing on the numbers.
         */
        public static final int action_grid_sheet = 2130903040;
        public static final int activity_capture = 2130903041;
        public static final int activity_content_frame = 2130903042;
        public static final int activity_hexiao_success = 2130903043;
        public static final int activity_myburse_frame = 2130903044;
        public static final int activity_order_add_goods = 2130903045;
        public static final int activity_order_add_goods_item = 2130903046;
        public static final int activity_splash = 2130903047;
        public static final int activity_vail_coupon = 2130903048;
        public static final int activity_vail_coupon_new = 2130903049;
        public static final int common_listview_item = 2130903050;
        public static final int coupon_hisory_list = 2130903051;
        public static final int coupon_hisory_list_item = 2130903052;
        public static final int coupon_list = 2130903053;
        public static final int coupon_list_item = 2130903054;
        /**
         * The _v2 suffix gives a separate id: coupon_list_item is 0x0E and coupon_list_item_v2 is
         * 0x0F. Switching between them means naming the other constant, since no field here maps
         * one to the other.
         */
        public static final int coupon_list_item_v2 = 2130903055;
        public static final int customer_data_item = 2130903056;
        public static final int fragment_add_note = 2130903057;
        public static final int fragment_coupon_detail = 2130903058;
        public static final int fragment_coupon_edit = 2130903059;
        public static final int fragment_coupon_number = 2130903060;
        public static final int fragment_coupon_statistics = 2130903061;
        public static final int fragment_coupon_textcolor = 2130903062;
        public static final int fragment_coupon_vailtime = 2130903063;
        public static final int fragment_couponto = 2130903064;
        public static final int fragment_customer_pay_all = 2130903065;
        public static final int fragment_data_compass = 2130903066;
        public static final int fragment_data_line = 2130903067;
        public static final int fragment_data_pace = 2130903068;
        public static final int fragment_data_store = 2130903069;
        public static final int fragment_desc_preview = 2130903070;
        public static final int fragment_edit_adv = 2130903071;
        public static final int fragment_edit_discount = 2130903072;
        public static final int fragment_edit_gift = 2130903073;
        public static final int fragment_edit_voucher = 2130903074;
        public static final int fragment_hexiao_number = 2130903075;
        public static final int fragment_login = 2130903076;
        public static final int fragment_login_back = 2130903077;
        public static final int fragment_login_chose = 2130903078;
        public static final int fragment_login_register = 2130903079;
        public static final int fragment_login_resetpassword = 2130903080;
        public static final int fragment_login_updatepassword = 2130903081;
        public static final int fragment_luck_draw = 2130903082;
        public static final int fragment_main = 2130903083;
        public static final int fragment_notebook = 2130903084;
        public static final int fragment_personalcenter = 2130903085;
        public static final int fragment_preview = 2130903086;
        public static final int fragment_preview_adv = 2130903087;
        public static final int fragment_preview_discount = 2130903088;
        public static final int fragment_preview_voucher = 2130903089;
        public static final int fragment_setting_coupon_value = 2130903090;
        public static final int fragment_shop_info_update_phone = 2130903091;
        public static final int fragment_tab0_recedetail = 2130903092;
        public static final int fragment_tab0_recedetail1 = 2130903093;
        public static final int fragment_tab2_coupon_issue_number = 2130903094;
        public static final int fragment_tab2_hexiao = 2130903095;
        public static final int fragment_tab4_about = 2130903096;
        public static final int fragment_tab4_label = 2130903097;
        public static final int fragment_tab4_myburse = 2130903098;
        public static final int fragment_tab4_myburse_addaccount = 2130903099;
        public static final int fragment_tab4_myburse_draw = 2130903100;
        public static final int fragment_tab4_myburse_drawdetail = 2130903101;
        public static final int fragment_tab4_myburse_success = 2130903102;
        public static final int fragment_tab4_shopinfo = 2130903103;
        public static final int fragment_tab4_update_account = 2130903104;
        public static final int fragment_tab4_update_address = 2130903105;
        public static final int fragment_tab4_update_alipay = 2130903106;
        public static final int fragment_tab4_update_phone = 2130903107;
        public static final int fragment_tab4_update_shopname = 2130903108;
        public static final int fragment_tab4_update_time = 2130903109;
        public static final int fragment_tab4_update_user_full_name = 2130903110;
        public static final int fragment_tab4_update_user_obj = 2130903111;
        public static final int fragment_tab4_updatepwd = 2130903112;
        public static final int fragment_vail_add_shop = 2130903113;
        public static final int fragment_web = 2130903114;
        public static final int include_comm_detail_adv = 2130903115;
        public static final int include_coupon_header = 2130903116;
        public static final int include_coupon_no_data = 2130903117;
        public static final int include_coupon_weixin_share = 2130903118;
        public static final int include_edit_coupon = 2130903119;
        public static final int include_home_type_item = 2130903120;
        public static final int include_line = 2130903121;
        public static final int include_line_bg = 2130903122;
        public static final int include_login_title = 2130903123;
        public static final int include_net_error = 2130903124;
        public static final int include_title = 2130903125;
        public static final int layout_coupon_item = 2130903126;
        public static final int layout_coupon_setting_card = 2130903127;
        public static final int layout_coupon_statistics_item = 2130903128;
        public static final int layout_coupon_template_item = 2130903129;
        public static final int layout_coupon_textcolor_item = 2130903130;
        public static final int layout_feedback = 2130903131;
        public static final int layout_head_listview = 2130903132;
        public static final int layout_hexiao_dialog_alert = 2130903133;
        public static final int layout_item_card_ex = 2130903134;
        public static final int layout_location_success = 2130903135;
        public static final int layout_menu = 2130903136;
        public static final int layout_menu_item = 2130903137;
        public static final int layout_mybursh_detail_item = 2130903138;
        public static final int layout_note_item = 2130903139;
        public static final int layout_order_item = 2130903140;
        public static final int layout_page_fours = 2130903141;
        public static final int layout_page_one = 2130903142;
        public static final int layout_page_shop_manager = 2130903143;
        public static final int layout_page_shop_manager_clerk = 2130903144;
        public static final int layout_page_shop_manager_shops_manager = 2130903145;
        public static final int layout_page_shop_manager_shops_scanqr = 2130903146;
        public static final int layout_page_shop_manager_sign = 2130903147;
        public static final int layout_page_shop_trading = 2130903148;
        public static final int layout_page_shop_treasure = 2130903149;
        public static final int layout_page_shop_treasure1 = 2130903150;
        public static final int layout_page_shop_treasure_statistics_1 = 2130903151;
        public static final int layout_page_shop_treasure_statistics_2 = 2130903152;
        /**
         * layout_page_fours (0x65), layout_page_one (0x66), layout_page_three (0x71) and
         * layout_page_two (0x72) follow name order. The layout_page_shop_ fields, 0x67 to 0x70,
         * sit between them, so the numbers do not run one, two, three, four.
         */
        public static final int layout_page_three = 2130903153;
        public static final int layout_page_two = 2130903154;
        public static final int layout_setting = 2130903155;
        public static final int layout_setting_coupon_category_item = 2130903156;
        public static final int layout_shop_clerk_item = 2130903157;
        public static final int layout_subcoupon_tag = 2130903158;
        public static final int layout_tab3_coupon_item_data = 2130903159;
        public static final int layout_tab3_product_item_data = 2130903160;
        public static final int progress_circle = 2130903161;
        public static final int progress_horizontal = 2130903162;
        public static final int promo_activities_detail = 2130903163;
        public static final int promo_activities_list = 2130903164;
        public static final int promo_activities_list_item = 2130903165;
        public static final int pull_to_refresh_header = 2130903166;
        public static final int pull_to_refresh_header_horizontal = 2130903167;
        public static final int pull_to_refresh_header_vertical = 2130903168;
        public static final int rtmap_lodding_dialog = 2130903169;
        public static final int rtmap_timepicker = 2130903170;
        public static final int share_action_grid_sheet = 2130903171;
        public static final int sinha_pager_layout = 2130903172;
        public static final int sinha_paper_image_item_layout = 2130903173;
        public static final int splash_guide_item = 2130903174;
        public static final int toast_view_alertdialog = 2130903175;
        public static final int trading_all = 2130903176;
        public static final int umeng_bak_at_list = 2130903177;
        public static final int umeng_bak_at_list_item = 2130903178;
        public static final int umeng_bak_platform_item_simple = 2130903179;
        public static final int umeng_bak_platform_selector_dialog = 2130903180;
        public static final int umeng_socialize_at_item = 2130903181;
        public static final int umeng_socialize_at_overlay = 2130903182;
        public static final int umeng_socialize_at_view = 2130903183;
        public static final int umeng_socialize_base_alert_dialog = 2130903184;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903185;
        public static final int umeng_socialize_bind_select_dialog = 2130903186;
        public static final int umeng_socialize_composer_header = 2130903187;
        public static final int umeng_socialize_failed_load_page = 2130903188;
        public static final int umeng_socialize_full_alert_dialog = 2130903189;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903190;
        public static final int umeng_socialize_full_curtain = 2130903191;
        public static final int umeng_socialize_oauth_dialog = 2130903192;
        public static final int umeng_socialize_post_share = 2130903193;
        public static final int umeng_socialize_shareboard_item = 2130903194;
        public static final int umeng_socialize_simple_spinner_item = 2130903195;
        public static final int umeng_socialize_titile_bar = 2130903196;
        public static final int viewstub_scanqr_order = 2130903197;
        public static final int viewstub_scanqr_tip = 2130903198;
        public static final int xlistview_footer = 2130903199;
        /**
         * xlistview_header is the highest Layout id, 2130903200, which is 0x7F0300A0. This field
         * and xlistview_footer (0x9F) share only part of their names with the Id fields
         * xlistview_header_content and xlistview_footer_content. Those carry class byte 0x0A and
         * are different numbers.
         */
        public static final int xlistview_header = 2130903200;
    }

    /**
     * Raw holds a single id with class byte 0x05: beep is 2131034112, which is 0x7F050000, entry
     * 0. With one field, every entry above 0 in this class is still free.
     */
    public static final class Raw {
        public static final int beep = 2131034112;
    }

    /**
     * Strings ids use class byte 0x0B and run from 0x7F0B0000 to 0x7F0B0148, one per field in
     * declaration order, 329 fields in all. Names are in character-code order, so the OAUTH_ and
     * Weibo_ names come before every lowercase one. A nested class named String would shadow
     * java.lang.String everywhere inside R2; the name Strings does not.
     */
    public static final class Strings {
        /**
         * 2131427328 minus 2130706432 is 720896, which is 0xB0000: class byte 0x0B, entry 0. This
         * is the highest class byte in this file, so every Strings id is numerically larger than
         * any id in the other classes.
         */
        public static final int OAUTH_AccessToken_ACCESS = 2131427328;
        public static final int OAUTH_AccessToken_ERROR = 2131427329;
        public static final int OAUTH_AccessToken_SXPIRED = 2131427330;
        public static final int OAUTH_ERROR = 2131427331;
        public static final int OAUTH_RequestToken_ACCESS = 2131427332;
        public static final int OAUTH_RequestToken_ERROR = 2131427333;
        public static final int Weibo_Message_LONG = 2131427334;
        public static final int Weibo_Message_NULL = 2131427335;
        public static final int Weibo_Share_Error = 2131427336;
        public static final int Weibo_Share_Repeat = 2131427337;
        public static final int Weibo_Share_Success = 2131427338;
        public static final int about_company = 2131427339;
        public static final int about_tel = 2131427340;
        public static final int about_website = 2131427341;
        public static final int about_wechat = 2131427342;
        public static final int about_weibo = 2131427343;
        public static final int action_settings = 2131427344;
        public static final int activities_goods = 2131427345;
        public static final int activities_num = 2131427346;
        public static final int activities_price = 2131427347;
        public static final int add_customer_app = 2131427348;
        public static final int add_promo_goods = 2131427349;
        public static final int alert_photo_source = 2131427350;
        public static final int analysis = 2131427351;
        public static final int app_error = 2131427352;
        public static final int app_error_message = 2131427353;
        public static final int app_exites_msg = 2131427354;
        public static final int app_menu_surelogout = 2131427355;
        public static final int app_name = 2131427356;
        public static final int app_run_code_error = 2131427357;
        public static final int back = 2131427358;
        public static final int btn_coupon_relese = 2131427359;
        public static final int btn_home_scan = 2131427360;
        public static final int buy_coupon = 2131427361;
        /**
         * cancel (0x22) and cancle (0x24) are two ids, with cancel_photo_storage (0x23) between
         * them. Each is declared with its own literal, so the spelling a caller chooses decides
         * which Strings entry it gets.
         */
        public static final int cancel = 2131427362;
        public static final int cancel_photo_storage = 2131427363;
        public static final int cancle = 2131427364;
        public static final int capture_input_get_goods_code_by_manual = 2131427365;
        public static final int capture_input_goods_code_by_manual = 2131427366;
        public static final int capture_input_order_id_by_manual = 2131427367;
        public static final int capture_no_locate = 2131427368;
        public static final int capture_no_locate1 = 2131427369;
        public static final int capture_scan_already_get_goods_code = 2131427370;
        public static final int capture_scan_check_customer_code = 2131427371;
        public static final int capture_scan_customer_code = 2131427372;
        public static final int capture_scan_get_goods_code = 2131427373;
        public static final int capture_scan_input_tip = 2131427374;
        public static final int capture_scan_input_tip_title = 2131427375;
        public static final int capture_scan_order_id_code = 2131427376;
        public static final int capture_scan_qr_invalid = 2131427377;
        public static final int capture_scan_qrerr = 2131427378;
        public static final int capture_scan_text_title = 2131427379;
        public static final int cash_coupon = 2131427380;
        public static final int choose_image = 2131427381;
        public static final int clearwords = 2131427382;
        public static final int commodity_brand = 2131427383;
        public static final int commodity_color = 2131427384;
        public static final int commodity_format = 2131427385;
        public static final int commodity_name = 2131427386;
        public static final int commodity_picture = 2131427387;
        public static final int commodity_price = 2131427388;
        public static final int commodity_season = 2131427389;
        public static final int commodity_size = 2131427390;
        public static final int commodity_time = 2131427391;
        public static final int commoditymessage = 2131427392;
        public static final int commoditymore = 2131427393;
        public static final int confirm_take_photo = 2131427394;
        public static final int coupon = 2131427395;
        public static final int coupon_channel_game = 2131427396;
        public static final int coupon_channel_wechat_yao = 2131427397;
        public static final int coupon_explain = 2131427398;
        public static final int coupon_goods_setting_label = 2131427399;
        public static final int coupon_message = 2131427400;
        public static final int coupon_name = 2131427401;
        public static final int coupon_produce_online = 2131427402;
        public static final int coupon_tab_activity = 2131427403;
        public static final int coupon_tab_activity_finish = 2131427404;
        public static final int coupon_upload = 2131427405;
        public static final int couponbegindate = 2131427406;
        public static final int couponenddate = 2131427407;
        public static final int couponexplain = 2131427408;
        public static final int couponexplain_user = 2131427409;
        public static final int couponmessage = 2131427410;
        public static final int couponname = 2131427411;
        public static final int couponpicture = 2131427412;
        public static final int coupontype = 2131427413;
        public static final int current_activity = 2131427414;
        public static final int date_err = 2131427415;
        public static final int delete_blog = 2131427416;
        public static final int delete_image = 2131427417;
        public static final int delete_tweet = 2131427418;
        public static final int discount = 2131427419;
        public static final int discount_coupon = 2131427420;
        public static final int done = 2131427421;
        public static final int err_input_goods_code = 2131427422;
        public static final int exchange = 2131427423;
        public static final int exist = 2131427424;
        public static final int explain_hint = 2131427425;
        public static final int finish = 2131427426;
        public static final int had_sent = 2131427427;
        public static final int hello_blank_fragment = 2131427428;
        public static final int hello_world = 2131427429;
        public static final int help = 2131427430;
        public static final int hexiao_right_now = 2131427431;
        public static final int history_activity = 2131427432;
        public static final int http_exception_error = 2131427433;
        public static final int http_status_code_error = 2131427434;
        public static final int in_box = 2131427435;
        public static final int input_issue_coupon_number = 2131427436;
        public static final int introduction = 2131427437;
        public static final int io_exception_error = 2131427438;
        public static final int issue_coupon_type = 2131427439;
        public static final int last = 2131427440;
        public static final int load_data_error = 2131427441;
        public static final int load_empty = 2131427442;
        public static final int load_error = 2131427443;
        public static final int load_full = 2131427444;
        public static final int load_ing = 2131427445;
        public static final int load_more = 2131427446;
        /**
         * Strings.login is 0x7F0B0077 (2131427447), and login_get_code, two entries on, is
         * 0x7F0B0079. login_err, at 0x78, sits between them. Color has fields with both names, at
         * 0x7F090086 and 0x7F090089.
         */
        public static final int login = 2131427447;
        public static final int login_err = 2131427448;
        public static final int login_get_code = 2131427449;
        public static final int login_success = 2131427450;
        public static final int logout_user_account = 2131427451;
        public static final int message_hint = 2131427452;
        public static final int money = 2131427453;
        public static final int msg_load_image_fail = 2131427454;
        public static final int msg_load_is_null = 2131427455;
        public static final int msg_load_userface_fail = 2131427456;
        public static final int msg_login_email_error = 2131427457;
        public static final int msg_login_email_null = 2131427458;
        public static final int msg_login_error = 2131427459;
        public static final int msg_login_fail = 2131427460;
        public static final int msg_login_pwd_null = 2131427461;
        public static final int msg_login_success = 2131427462;
        public static final int msg_noaccess_delete = 2131427463;
        public static final int msg_read_detail_fail = 2131427464;
        public static final int name_hint = 2131427465;
        public static final int network_not_connected = 2131427466;
        public static final int new_build = 2131427467;
        public static final int new_data_toast_message = 2131427468;
        public static final int new_data_toast_none = 2131427469;
        public static final int next = 2131427470;
        public static final int no_more_data = 2131427471;
        public static final int no_more_null = 2131427472;
        public static final int no_sdcard = 2131427473;
        /**
         * note_feedbook1_2, note_feedbook1_8, note_feedbook3_0 and note_feedbook3_1 are
         * consecutive, 0x92 to 0x95. The digit groups in the names are compared as text, not as
         * numbers, and the ids follow that text order.
         */
        public static final int note_feedbook1_2 = 2131427474;
        public static final int note_feedbook1_8 = 2131427475;
        public static final int note_feedbook3_0 = 2131427476;
        public static final int note_feedbook3_1 = 2131427477;
        public static final int number = 2131427478;
        public static final int ok = 2131427479;
        public static final int please_choose_channel = 2131427480;
        public static final int please_choose_coupon_template = 2131427481;
        public static final int promo_goods = 2131427482;
        public static final int publishing = 2131427483;
        /**
         * Ten pull_to_refresh_ entries run from 0x9C to 0xA5: three footer_ labels, three
         * from_bottom_ labels, then pull, refreshing, release and tap. The footer_ and
         * from_bottom_ triples are three apart, so footer_X plus 3 equals from_bottom_X; for the
         * pull labels, these are 0x9C and 0x9F.
         */
        public static final int pull_to_refresh_footer_pull_label = 2131427484;
        public static final int pull_to_refresh_footer_refreshing_label = 2131427485;
        public static final int pull_to_refresh_footer_release_label = 2131427486;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131427487;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131427488;
        public static final int pull_to_refresh_from_bottom_release_label = 2131427489;
        public static final int pull_to_refresh_pull_label = 2131427490;
        public static final int pull_to_refresh_refreshing_label = 2131427491;
        public static final int pull_to_refresh_release_label = 2131427492;
        public static final int pull_to_refresh_tap_label = 2131427493;
        public static final int radio_controls_summary = 2131427494;
        public static final int radio_controls_title = 2131427495;
        public static final int ready = 2131427496;
        public static final int refund = 2131427497;
        public static final int register = 2131427498;
        public static final int republish_tweet = 2131427499;
        public static final int request_err = 2131427500;
        public static final int review = 2131427501;
        public static final int scan_coutom_code = 2131427502;
        public static final int select = 2131427503;
        public static final int sent = 2131427504;
        public static final int set_coupon = 2131427505;
        public static final int setting = 2131427506;
        public static final int setting_feedback = 2131427507;
        public static final int share = 2131427508;
        public static final int share_to = 2131427509;
        public static final int sharing = 2131427510;
        public static final int sinalogin_check_account = 2131427511;
        public static final int sinalogin_check_pass = 2131427512;
        public static final int sinalogin_check_server = 2131427513;
        public static final int socket_exception_error = 2131427514;
        public static final int statistics = 2131427515;
        public static final int submit_coupon = 2131427516;
        public static final int submit_goods = 2131427517;
        public static final int submit_report = 2131427518;
        public static final int sure = 2131427519;
        public static final int tab_account = 2131427520;
        public static final int tab_coupon = 2131427521;
        /**
         * tab_four (0xC2), tab_one (0xC5), tab_three (0xC9) and tab_two (0xCB) follow name order,
         * and each is followed by its _title entry, so the numbers do not rise from one to four.
         * tab_four_title is 0xC3, and tab_message (0xC4) sits between tab_four_title and tab_one.
         */
        public static final int tab_four = 2131427522;
        public static final int tab_four_title = 2131427523;
        public static final int tab_message = 2131427524;
        public static final int tab_one = 2131427525;
        public static final int tab_one_title = 2131427526;
        public static final int tab_promo = 2131427527;
        public static final int tab_report = 2131427528;
        public static final int tab_three = 2131427529;
        public static final int tab_three_title = 2131427530;
        public static final int tab_two = 2131427531;
        public static final int tab_two_title = 2131427532;
        public static final int timer_end_err = 2131427533;
        public static final int timer_start_err = 2131427534;
        public static final int title_2dou_pay = 2131427535;
        public static final int title_account = 2131427536;
        public static final int title_activity_about = 2131427537;
        public static final int title_activity_account_detail = 2131427538;
        public static final int title_activity_activities = 2131427539;
        public static final int title_activity_add_commodity = 2131427540;
        public static final int title_activity_add_commodity_picture = 2131427541;
        public static final int title_activity_add_coupon = 2131427542;
        public static final int title_activity_change_content = 2131427543;
        public static final int title_activity_change_cou = 2131427544;
        public static final int title_activity_change_manager = 2131427545;
        public static final int title_activity_change_pro = 2131427546;
        public static final int title_activity_code_result = 2131427547;
        public static final int title_activity_code_start = 2131427548;
        public static final int title_activity_commodity_add = 2131427549;
        public static final int title_activity_coupon_goods_setting = 2131427550;
        public static final int title_activity_coupon_type = 2131427551;
        public static final int title_activity_goods_detail = 2131427552;
        public static final int title_activity_message__box_ = 2131427553;
        public static final int title_activity_produce_coupon = 2131427554;
        public static final int title_activity_produce_coupon_end = 2131427555;
        public static final int title_activity_shop_category = 2131427556;
        public static final int title_activity_shop_detail = 2131427557;
        public static final int title_activity_shop_label = 2131427558;
        public static final int title_commodity = 2131427559;
        public static final int title_coupon = 2131427560;
        public static final int title_coupons_detail = 2131427561;
        public static final int title_goods_detail = 2131427562;
        public static final int title_message = 2131427563;
        public static final int title_promo = 2131427564;
        public static final int title_report = 2131427565;
        public static final int title_yao_yao_pay = 2131427566;
        public static final int titlecoupon = 2131427567;
        public static final int trading_all_tab_30day = 2131427568;
        public static final int trading_all_tab_7day = 2131427569;
        public static final int txt_add_shop_ok = 2131427570;
        public static final int txt_card_cate = 2131427571;
        public static final int txt_card_shopname = 2131427572;
        public static final int txt_hexiao_number = 2131427573;
        public static final int txt_hexiao_qrcode = 2131427574;
        public static final int txt_orderdetail_return = 2131427575;
        public static final int txt_orderdetail_userreturn = 2131427576;
        public static final int txt_recedetail_money = 2131427577;
        public static final int txt_start_hexiao = 2131427578;
        public static final int txt_tab4_update_password = 2131427579;
        public static final int txt_tab4_update_realname = 2131427580;
        public static final int txt_tab4_update_username = 2131427581;
        public static final int txt_vail_coupon_desc = 2131427582;
        public static final int txt_vail_coupon_hexiao = 2131427583;
        public static final int txt_vail_coupon_return = 2131427584;
        public static final int txt_vail_couponnouse = 2131427585;
        public static final int txt_vail_couponuse = 2131427586;
        public static final int txt_vail_scorenouse = 2131427587;
        public static final int txt_vail_scoreuse = 2131427588;
        /**
         * The umeng_ strings fill 0x105 to 0x13B, 55 entries in name order, ending with
         * umeng_socialize_ucenter_login_title_platform. under_way follows at 0x13C.
         */
        public static final int umeng_example_home_btn_plus = 2131427589;
        public static final int umeng_socialize_back = 2131427590;
        public static final int umeng_socialize_cancel_btn_str = 2131427591;
        public static final int umeng_socialize_comment = 2131427592;
        public static final int umeng_socialize_comment_detail = 2131427593;
        public static final int umeng_socialize_content_hint = 2131427594;
        public static final int umeng_socialize_friends = 2131427595;
        public static final int umeng_socialize_img_des = 2131427596;
        public static final int umeng_socialize_login = 2131427597;
        public static final int umeng_socialize_login_qq = 2131427598;
        public static final int umeng_socialize_msg_hor = 2131427599;
        public static final int umeng_socialize_msg_min = 2131427600;
        public static final int umeng_socialize_msg_sec = 2131427601;
        public static final int umeng_socialize_near_At = 2131427602;
        public static final int umeng_socialize_network_break_alert = 2131427603;
        public static final int umeng_socialize_send = 2131427604;
        public static final int umeng_socialize_send_btn_str = 2131427605;
        public static final int umeng_socialize_share = 2131427606;
        public static final int umeng_socialize_share_content = 2131427607;
        public static final int umeng_socialize_text_add_custom_platform = 2131427608;
        public static final int umeng_socialize_text_authorize = 2131427609;
        public static final int umeng_socialize_text_choose_account = 2131427610;
        public static final int umeng_socialize_text_comment_hint = 2131427611;
        public static final int umeng_socialize_text_douban_key = 2131427612;
        public static final int umeng_socialize_text_friend_list = 2131427613;
        public static final int umeng_socialize_text_loading_message = 2131427614;
        public static final int umeng_socialize_text_login_fail = 2131427615;
        public static final int umeng_socialize_text_qq_key = 2131427616;
        public static final int umeng_socialize_text_qq_zone_key = 2131427617;
        public static final int umeng_socialize_text_renren_key = 2131427618;
        public static final int umeng_socialize_text_sina_key = 2131427619;
        public static final int umeng_socialize_text_tencent_key = 2131427620;
        public static final int umeng_socialize_text_tencent_no_connection = 2131427621;
        public static final int umeng_socialize_text_tencent_no_install = 2131427622;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131427623;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131427624;
        public static final int umeng_socialize_text_ucenter = 2131427625;
        public static final int umeng_socialize_text_unauthorize = 2131427626;
        public static final int umeng_socialize_text_visitor = 2131427627;
        public static final int umeng_socialize_text_waitting = 2131427628;
        public static final int umeng_socialize_text_waitting_message = 2131427629;
        public static final int umeng_socialize_text_waitting_qq = 2131427630;
        public static final int umeng_socialize_text_waitting_qzone = 2131427631;
        public static final int umeng_socialize_text_waitting_redirect = 2131427632;
        public static final int umeng_socialize_text_waitting_share = 2131427633;
        public static final int umeng_socialize_text_waitting_weixin = 2131427634;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131427635;
        public static final int umeng_socialize_text_waitting_yixin = 2131427636;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131427637;
        public static final int umeng_socialize_text_weixin_circle_key = 2131427638;
        public static final int umeng_socialize_text_weixin_key = 2131427639;
        public static final int umeng_socialize_tip_blacklist = 2131427640;
        public static final int umeng_socialize_tip_loginfailed = 2131427641;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131427642;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131427643;
        public static final int under_way = 2131427644;
        public static final int unselected = 2131427645;
        public static final int upload_img = 2131427646;
        public static final int upload_img_already_add = 2131427647;
        public static final int upload_img_full = 2131427648;
        public static final int valid_date = 2131427649;
        /**
         * Six xlistview_ strings take 0x142 to 0x147 in name order, footer hints before header
         * hints. xml_parser_failed, after them, is the last and highest Strings id, 0x148.
         */
        public static final int xlistview_footer_hint_normal = 2131427650;
        public static final int xlistview_footer_hint_ready = 2131427651;
        public static final int xlistview_header_hint_loading = 2131427652;
        public static final int xlistview_header_hint_normal = 2131427653;
        public static final int xlistview_header_hint_ready = 2131427654;
        public static final int xlistview_header_last_time = 2131427655;
        public static final int xml_parser_failed = 2131427656;
    }

    /**
     * Style ids use class byte 0x06 and run from 0x7F060000 to 0x7F06001F, 32 fields in all.
     * Declaration follows the character codes of the names, and the numbers follow it with one
     * exception. AppBaseTheme holds entry 0 though it is declared fourth; the three names before
     * it take entries 1 to 3, and everything after AppBaseTheme continues from 4.
     */
    public static final class Style {
        public static final int ActionSheetStyleIOS6 = 2131099649;
        public static final int ActionSheetStyleIOS7 = 2131099650;
        public static final int AlertDialogStyle = 2131099651;
        /**
         * Worked example: 2131099648 minus 2130706432 is 393216, which is 0x60000, giving class
         * byte 0x06 and entry 0. AppTheme, declared right after it, is entry 4, not 1, since
         * entries 1 to 3 already belong to ActionSheetStyleIOS6, ActionSheetStyleIOS7 and
         * AlertDialogStyle.
         */
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099652;
        public static final int CustomDialog = 2131099653;
        public static final int CustomProgressDialog = 2131099654;
        public static final int Theme_UMDefault = 2131099655;
        public static final int Theme_UMDialog = 2131099656;
        public static final int activityAnimation = 2131099657;
        public static final int coupon_tab_bottom = 2131099658;
        public static final int dialogfragment_transparent_bg = 2131099659;
        public static final int login_btn_sytle = 2131099660;
        /**
         * main_tab_bottom1 to main_tab_bottom4 are consecutive, 0x0D to 0x10, so main_tab_bottomN
         * equals main_tab_bottom1 plus (N - 1). coupon_tab_bottom is a separate style at 0x0A and
         * is not part of that run.
         */
        public static final int main_tab_bottom1 = 2131099661;
        public static final int main_tab_bottom2 = 2131099662;
        public static final int main_tab_bottom3 = 2131099663;
        public static final int main_tab_bottom4 = 2131099664;
        public static final int mystyle = 2131099665;
        public static final int shop_tabfour_style = 2131099666;
        public static final int shop_txt_style = 2131099667;
        public static final int tab4_update_etittext_sytle = 2131099668;
        public static final int umeng_socialize_action_bar_item_im = 2131099669;
        public static final int umeng_socialize_action_bar_item_tv = 2131099670;
        public static final int umeng_socialize_action_bar_itemlayout = 2131099671;
        public static final int umeng_socialize_dialog_anim_fade = 2131099672;
        public static final int umeng_socialize_dialog_animations = 2131099673;
        public static final int umeng_socialize_divider = 2131099674;
        public static final int umeng_socialize_edit_padding = 2131099675;
        public static final int umeng_socialize_list_item = 2131099676;
        public static final int umeng_socialize_popup_dialog = 2131099677;
        public static final int umeng_socialize_popup_dialog_anim = 2131099678;
        /**
         * umeng_socialize_shareboard_animation is the highest Style id, 0x7F06001F. Anim has
         * umeng_socialize_shareboard_animation_in and _out at 0x7F040011 and 0x7F040012. Those are
         * animation ids and this is a style id; nothing here links the three beyond their names.
         */
        public static final int umeng_socialize_shareboard_animation = 2131099679;
    }

    /**
     * Unlike every other class, the int fields here are not ids but small array positions, and the
     * int[] fields are lists of Attr ids. Each X_y constant is the index of Attr.y inside array X,
     * and each array lists its ids in ascending order. The arrays are built when Styleable is
     * first initialised. The Attr values in them are compile-time constants, so building them does
     * not initialise Attr.
     */
    public static final class Styleable {
        /**
         * Index constants are declared by name, not by index: ActionSheet_actionSheetPadding (8)
         * and ActionSheet_actionSheetTextSize (11) come before ActionSheet_cancelButtonBackground
         * (1). The twelve ActionSheet indexes cover 0 to 11 once each. To find the field for a
         * slot, match the number rather than the place in this list.
         */
        public static final int ActionSheet_actionSheetBackground = 0;
        public static final int ActionSheet_actionSheetPadding = 8;
        public static final int ActionSheet_actionSheetTextSize = 11;
        public static final int ActionSheet_cancelButtonBackground = 1;
        public static final int ActionSheet_cancelButtonMarginTop = 10;
        public static final int ActionSheet_cancelButtonTextColor = 6;
        public static final int ActionSheet_otherButtonBottomBackground = 4;
        public static final int ActionSheet_otherButtonMiddleBackground = 3;
        public static final int ActionSheet_otherButtonSingleBackground = 5;
        public static final int ActionSheet_otherButtonSpacing = 9;
        public static final int ActionSheet_otherButtonTextColor = 7;
        public static final int ActionSheet_otherButtonTopBackground = 2;
        /**
         * ActionSheets, with an s, is a different one-element array from ActionSheet. Index 0 in
         * it is Attr.actionSheetStyle (0x7F01000D), whereas index 0 of ActionSheet is
         * Attr.actionSheetBackground (0x7F010001). The constants are tied to their array only by
         * the name prefix, so pairing an ActionSheet_ index with ActionSheets reads a different
         * attribute.
         */
        public static final int ActionSheets_actionSheetStyle = 0;
        /**
         * Worked example: CircleImageView_border_color is 2, and element 2 of
         * Styleable.CircleImageView is Attr.border_color, 2130771984, which is 0x7F010010.
         * border_width is index 1 (0x7F01000F) and name is index 0 (0x7F01000E), so each
         * CircleImageView index equals its Attr entry minus 0x0E.
         */
        public static final int CircleImageView_border_color = 2;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_name = 0;
        /**
         * The six MaterialLayout indexes, 0 to 5, follow the array's order: alpha, alpha_step,
         * framerate, duration, color, scale. MaterialLayout_framerate is therefore 2 and
         * MaterialLayout_duration is 3, even though duration sorts first by name. Each index
         * equals its Attr entry minus 0x11.
         */
        public static final int MaterialLayout_alpha = 0;
        public static final int MaterialLayout_alpha_step = 1;
        public static final int MaterialLayout_color = 4;
        public static final int MaterialLayout_duration = 3;
        public static final int MaterialLayout_framerate = 2;
        public static final int MaterialLayout_scale = 5;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
         * Worked example: PullToRefresh_ptrAnimationStyle is 12, and 12 plus 0x17 is 0x23. Element
         * 12 of Styleable.PullToRefresh is therefore Attr.ptrAnimationStyle, 2130772003, which is
         * 0x7F010023. The nineteen PullToRefresh indexes cover 0 to 18 once each, matching the
         * Attr entries 0x17 to 0x29.
         */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
         * PullToRefresh_ptrRefreshableViewBackground is index 0 of PullToRefresh, although it
         * sorts late by name, because the array starts with Attr.ptrRefreshableViewBackground.
         * That is the lowest PullToRefresh id, 0x7F010017.
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * This is the only index into the one-element SlidingMenu array; 0 is its one valid
         * position, and element 0 is Attr.rightPadding.
         */
        public static final int SlidingMenu_rightPadding = 0;
        /**
         * The arrays are built in declaration order when Styleable initialises, with each element
         * taken from an Attr constant at compile time. SlidingMenu therefore holds 2130771968
         * itself, and a changed Attr.rightPadding reaches it when this file is compiled again.
         */
        public static final int[] SlidingMenu = {Attr.rightPadding};
        /**
         * Twelve elements, Attr entries 0x01 to 0x0C in order, so element i is 0x7F010001 plus i.
         * Element 9 is 0x7F01000A, 2130771978, which is Attr.otherButtonSpacing and the slot named
         * by ActionSheet_otherButtonSpacing = 9. Reordering this list without changing the
         * ActionSheet_ indexes would make each index point at a different attribute.
         */
        public static final int[] ActionSheet = {Attr.actionSheetBackground, Attr.cancelButtonBackground, Attr.otherButtonTopBackground, Attr.otherButtonMiddleBackground, Attr.otherButtonBottomBackground, Attr.otherButtonSingleBackground, Attr.cancelButtonTextColor, Attr.otherButtonTextColor, Attr.actionSheetPadding, Attr.otherButtonSpacing, Attr.cancelButtonMarginTop, Attr.actionSheetTextSize};
        /**
         * One element, Attr.actionSheetStyle, 2130771981. It lies between the ActionSheet block
         * (0x01 to 0x0C) and the CircleImageView block (0x0E to 0x10), so the Attr entries stay in
         * the same order as these arrays.
         */
        public static final int[] ActionSheets = {Attr.actionSheetStyle};
        /**
         * Three elements in ascending id order, 0x0E, 0x0F and 0x10: name, border_width and
         * border_color. The array, not name order, fixes the positions, which is why border_color,
         * first by name, has index 2.
         */
        public static final int[] CircleImageView = {Attr.name, Attr.border_width, Attr.border_color};
        /**
         * Six elements, Attr entries 0x11 to 0x16, so element i is 2130771985 plus i. Element 5 is
         * 2130771990, Attr.scale, which matches MaterialLayout_scale = 5.
         */
        public static final int[] MaterialLayout = {Attr.alpha, Attr.alpha_step, Attr.framerate, Attr.duration, Attr.color, Attr.scale};
        /**
         * Nineteen elements, the longest array here, covering Attr entries 0x17 to 0x29 in
         * ascending order; element i is 2130771991 plus i. The last element,
         * Attr.ptrDrawableBottom at 0x7F010029, is also the highest Attr id, so this array ends
         * where the Attr range ends.
         */
        public static final int[] PullToRefresh = {Attr.ptrRefreshableViewBackground, Attr.ptrHeaderBackground, Attr.ptrHeaderTextColor, Attr.ptrHeaderSubTextColor, Attr.ptrMode, Attr.ptrShowIndicator, Attr.ptrDrawable, Attr.ptrDrawableStart, Attr.ptrDrawableEnd, Attr.ptrOverScroll, Attr.ptrHeaderTextAppearance, Attr.ptrSubHeaderTextAppearance, Attr.ptrAnimationStyle, Attr.ptrScrollingWhileRefreshingEnabled, Attr.ptrListViewExtrasEnabled, Attr.ptrRotateDrawableWhilePulling, Attr.ptrAdapterViewBackground, Attr.ptrDrawableTop, Attr.ptrDrawableBottom};
    }
}
