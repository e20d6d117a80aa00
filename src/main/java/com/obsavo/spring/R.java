package com.obsavo.spring;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f0f004b;
        public static final int status_bar_notification_info_overflow = 0x7f0f01c7;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070053;
        public static final int compat_button_inset_vertical_material = 0x7f070054;
        public static final int compat_button_padding_horizontal_material = 0x7f070055;
        public static final int compat_button_padding_vertical_material = 0x7f070056;
        public static final int compat_control_corner_material = 0x7f070057;
        public static final int notification_action_icon_size = 0x7f0700bf;
        public static final int notification_action_text_size = 0x7f0700c0;
        public static final int notification_big_circle_margin = 0x7f0700c1;
        public static final int notification_content_margin_start = 0x7f0700c2;
        public static final int notification_large_icon_height = 0x7f0700c3;
        public static final int notification_large_icon_width = 0x7f0700c4;
        public static final int notification_main_column_padding_top = 0x7f0700c5;
        public static final int notification_media_narrow_margin = 0x7f0700c6;
        public static final int notification_right_icon_size = 0x7f0700c7;
        public static final int notification_right_side_padding_top = 0x7f0700c8;
        public static final int notification_small_icon_background_padding = 0x7f0700c9;
        public static final int notification_small_icon_size_as_large = 0x7f0700ca;
        public static final int notification_subtext_size = 0x7f0700cb;
        public static final int notification_top_pad = 0x7f0700cc;
        public static final int notification_top_pad_large_text = 0x7f0700cd;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600cd;
        public static final int notification_icon_bg_color = 0x7f0600ce;
        public static final int notification_material_background_media_default_color = 0x7f0600cf;
        public static final int primary_text_default_material_dark = 0x7f0600e0;
        public static final int ripple_material_light = 0x7f0600e6;
        public static final int secondary_text_default_material_dark = 0x7f0600e7;
        public static final int secondary_text_default_material_light = 0x7f0600e8;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f040094;
        public static final int font = 0x7f0400d0;
        public static final int fontProviderAuthority = 0x7f0400d2;
        public static final int fontProviderCerts = 0x7f0400d3;
        public static final int fontProviderFetchStrategy = 0x7f0400d4;
        public static final int fontProviderFetchTimeout = 0x7f0400d5;
        public static final int fontProviderPackage = 0x7f0400d6;
        public static final int fontProviderQuery = 0x7f0400d7;
        public static final int fontStyle = 0x7f0400d8;
        public static final int fontWeight = 0x7f0400d9;
        public static final int keylines = 0x7f040107;
        public static final int layout_anchor = 0x7f04010a;
        public static final int layout_anchorGravity = 0x7f04010b;
        public static final int layout_behavior = 0x7f04010c;
        public static final int layout_dodgeInsetEdges = 0x7f040138;
        public static final int layout_insetEdge = 0x7f040142;
        public static final int layout_keyline = 0x7f040143;
        public static final int statusBarBackground = 0x7f0401fa;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f1000fa;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1000fb;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1000fc;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1000fd;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1000fe;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f1000ff;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100100;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f100101;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f100102;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f100103;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f10017a;
        public static final int Widget_Compat_NotificationActionText = 0x7f10017b;
        public static final int Widget_Support_CoordinatorLayout = 0x7f100187;
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {android.R.attr.layout_gravity, R.attr.layout_anchor,
                R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
                R.attr.layout_insetEdge, R.attr.layout_keyline};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533,
                0x0101053f, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b00e4;
        public static final int notification_action_tombstone = 0x7f0b00e5;
        public static final int notification_media_action = 0x7f0b00e6;
        public static final int notification_media_cancel_action = 0x7f0b00e7;
        public static final int notification_template_big_media = 0x7f0b00e8;
        public static final int notification_template_big_media_custom = 0x7f0b00e9;
        public static final int notification_template_big_media_narrow = 0x7f0b00ea;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b00eb;
        public static final int notification_template_custom_big = 0x7f0b00ec;
        public static final int notification_template_icon_group = 0x7f0b00ed;
        public static final int notification_template_lines_media = 0x7f0b00ee;
        public static final int notification_template_media = 0x7f0b00ef;
        public static final int notification_template_media_custom = 0x7f0b00f0;
        public static final int notification_template_part_chronometer = 0x7f0b00f1;
        public static final int notification_template_part_time = 0x7f0b00f2;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0a0005;
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    public static final class id {
        public static final int action0 = 0x7f090006;
        public static final int action_container = 0x7f090012;
        public static final int action_divider = 0x7f090014;
        public static final int action_image = 0x7f090015;
        public static final int action_text = 0x7f09001b;
        public static final int actions = 0x7f090027;
        public static final int async = 0x7f090045;
        public static final int blocking = 0x7f09004d;
        public static final int bottom = 0x7f090052;
        public static final int cancel_action = 0x7f090067;
        public static final int chronometer = 0x7f09007b;
        public static final int end = 0x7f0900ce;
        public static final int end_padder = 0x7f0900d0;
        public static final int forever = 0x7f0900ec;
        public static final int icon = 0x7f090108;
        public static final int icon_group = 0x7f090109;
        public static final int info = 0x7f090116;
        public static final int italic = 0x7f09011c;
        public static final int left = 0x7f09018c;
        public static final int line1 = 0x7f090190;
        public static final int line3 = 0x7f090191;
        public static final int media_actions = 0x7f0901c6;
        public static final int none = 0x7f0901fc;
        public static final int normal = 0x7f0901fd;
        public static final int notification_background = 0x7f090204;
        public static final int notification_main_column = 0x7f090205;
        public static final int notification_main_column_container = 0x7f090206;
        public static final int right = 0x7f090266;
        public static final int right_icon = 0x7f090268;
        public static final int right_side = 0x7f090269;
        public static final int start = 0x7f0902e0;
        public static final int status_bar_latest_event_content = 0x7f0902eb;
        public static final int tag_transition_group = 0x7f0902f8;
        public static final int text = 0x7f090308;
        public static final int text2 = 0x7f090309;
        public static final int time = 0x7f090313;
        public static final int title = 0x7f090317;
        public static final int top = 0x7f09031d;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f08017b;
        public static final int notification_bg = 0x7f08017c;
        public static final int notification_bg_low = 0x7f08017d;
        public static final int notification_bg_low_normal = 0x7f08017e;
        public static final int notification_bg_low_pressed = 0x7f08017f;
        public static final int notification_bg_normal = 0x7f080180;
        public static final int notification_bg_normal_pressed = 0x7f080181;
        public static final int notification_icon_background = 0x7f080182;
        public static final int notification_template_icon_bg = 0x7f080183;
        public static final int notification_template_icon_low_bg = 0x7f080184;
        public static final int notification_tile_bg = 0x7f080185;
        public static final int notify_panel_notification_icon_bg = 0x7f080186;
    }
}
