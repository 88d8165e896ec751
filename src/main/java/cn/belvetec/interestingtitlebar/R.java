package cn.belvetec.interestingtitlebar;

public final class R {
    public static final class color {
        public static final int B2 = 0x7f0f0001;
        public static final int L1 = 0x7f0f0002;
        public static final int T12 = 0x7f0f0003;
        public static final int T12_click = 0x7f0f0004;
        public static final int T12_disable = 0x7f0f0005;
        public static final int bar_title_text_shadow = 0x7f0f0021;
        public static final int selector_color_title = 0x7f0f013b;
        public static final int status_bar_shadow_bg = 0x7f0f00f8;
    }
    public static final class dimen {
        public static final int title_bar_btn_margin = 0x7f0c00cd;
        public static final int title_bar_main_alpha_height = 0x7f0c00ce;
        public static final int title_bar_main_content_height = 0x7f0c001a;
        public static final int title_bar_min_height = 0x7f0c00cf;
        public static final int title_bar_nav_btn_height = 0x7f0c00d0;
        public static final int title_bar_nav_btn_width = 0x7f0c00d1;
        public static final int title_bar_text_size = 0x7f0c00d2;
        public static final int title_bar_title_text_size = 0x7f0c00d3;
        public static final int title_bar_title_width = 0x7f0c00d4;
    }
    public static final class drawable {
        public static final int selector_skin_nav_icon_l_return = 0x7f020341;
        public static final int selector_skin_nav_icon_r_refresh = 0x7f020342;
        public static final int skin_nav_icon_l_return = 0x7f02037e;
        public static final int skin_nav_icon_l_return_click = 0x7f02037f;
        public static final int skin_nav_icon_r_refresh = 0x7f020380;
        public static final int skin_nav_icon_r_refresh_click = 0x7f020381;
        public static final int skin_nav_title_bar_bg = 0x7f020382;
        public static final int status_bar_shadow = 0x7f020392;
    }
    public static final class id {
        public static final int bar_title = 0x7f100874;
        public static final int rightButtonArea = 0x7f100877;
        public static final int title_bar = 0x7f10074d;
    }
    public static final class layout {
        public static final int title_bar = 0x7f0401f7;
    }
    public static final class string {
        public static final int app_name = 0x7f09007c;
    }
    public static final class style {
        public static final int theme_custom_title = 0x7f0d0039;
    }
}
