package androidx.core;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968618;
        public static final int font = 2130968858;
        public static final int fontProviderAuthority = 2130968860;
        public static final int fontProviderCerts = 2130968861;
        public static final int fontProviderFetchStrategy = 2130968862;
        public static final int fontProviderFetchTimeout = 2130968863;
        public static final int fontProviderPackage = 2130968864;
        public static final int fontProviderQuery = 2130968865;
        public static final int fontStyle = 2130968866;
        public static final int fontVariationSettings = 2130968867;
        public static final int fontWeight = 2130968868;
        public static final int ttcIndex = 2130969210;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099782;
        public static final int notification_icon_bg_color = 2131099783;
        public static final int ripple_material_light = 2131099797;
        public static final int secondary_text_default_material_light = 2131099799;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int compat_notification_large_icon_max_height = 2131165272;
        public static final int compat_notification_large_icon_max_width = 2131165273;
        public static final int notification_action_icon_size = 2131165425;
        public static final int notification_action_text_size = 2131165426;
        public static final int notification_big_circle_margin = 2131165427;
        public static final int notification_content_margin_start = 2131165428;
        public static final int notification_large_icon_height = 2131165429;
        public static final int notification_large_icon_width = 2131165430;
        public static final int notification_main_column_padding_top = 2131165431;
        public static final int notification_media_narrow_margin = 2131165432;
        public static final int notification_right_icon_size = 2131165433;
        public static final int notification_right_side_padding_top = 2131165434;
        public static final int notification_small_icon_background_padding = 2131165435;
        public static final int notification_small_icon_size_as_large = 2131165436;
        public static final int notification_subtext_size = 2131165437;
        public static final int notification_top_pad = 2131165438;
        public static final int notification_top_pad_large_text = 2131165439;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230924;
        public static final int notification_bg = 2131230925;
        public static final int notification_bg_low = 2131230926;
        public static final int notification_bg_low_normal = 2131230927;
        public static final int notification_bg_low_pressed = 2131230928;
        public static final int notification_bg_normal = 2131230929;
        public static final int notification_bg_normal_pressed = 2131230930;
        public static final int notification_icon_background = 2131230931;
        public static final int notification_template_icon_bg = 2131230932;
        public static final int notification_template_icon_low_bg = 2131230933;
        public static final int notification_tile_bg = 2131230934;
        public static final int notify_panel_notification_icon_bg = 2131230935;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131296282;
        public static final int action_divider = 2131296284;
        public static final int action_image = 2131296285;
        public static final int action_text = 2131296291;
        public static final int actions = 2131296292;
        public static final int async = 2131296314;
        public static final int blocking = 2131296319;
        public static final int chronometer = 2131296337;
        public static final int forever = 2131296410;
        public static final int icon = 2131296424;
        public static final int icon_group = 2131296425;
        public static final int info = 2131296435;
        public static final int italic = 2131296438;
        public static final int line1 = 2131296468;
        public static final int line3 = 2131296469;
        public static final int normal = 2131296521;
        public static final int notification_background = 2131296522;
        public static final int notification_main_column = 2131296526;
        public static final int notification_main_column_container = 2131296527;
        public static final int right_icon = 2131296568;
        public static final int right_side = 2131296569;
        public static final int tag_transition_group = 2131296620;
        public static final int tag_unhandled_key_event_manager = 2131296621;
        public static final int tag_unhandled_key_listeners = 2131296622;
        public static final int text = 2131296623;
        public static final int text2 = 2131296624;
        public static final int time = 2131296634;
        public static final int title = 2131296635;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131492947;
        public static final int notification_action_tombstone = 2131492948;
        public static final int notification_template_custom_big = 2131492957;
        public static final int notification_template_icon_group = 2131492958;
        public static final int notification_template_part_chronometer = 2131492962;
        public static final int notification_template_part_time = 2131492963;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689649;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755308;
        public static final int TextAppearance_Compat_Notification_Info = 2131755309;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755311;
        public static final int TextAppearance_Compat_Notification_Time = 2131755314;
        public static final int TextAppearance_Compat_Notification_Title = 2131755316;
        public static final int Widget_Compat_NotificationActionContainer = 2131755484;
        public static final int Widget_Compat_NotificationActionText = 2131755485;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        static {
            int[] colorStateListItem = new int[3];
            colorStateListItem[0] = 16843173;
            colorStateListItem[1] = 16843551;
            colorStateListItem[2] = 2130968618;
            ColorStateListItem = colorStateListItem;
            FontFamily = new int[]{2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968858, 2130968866, 2130968867, 2130968868, 2130969210};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {}
    }
}
