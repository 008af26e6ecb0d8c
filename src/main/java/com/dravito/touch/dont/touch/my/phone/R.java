package com.dravito.touch.dont.touch.my.phone;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int btn_anim = 2130771980;
        public static int edit_txt = 2130771997;
        public static int slide_up = 2130772012;
        public static int tone_anim = 2130772013;

        private anim() {
        }
    }

    public static final class array {
        public static int descriptions = 2130903040;
        public static int titles = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099693;
        public static int intro_bg_color = 2131099769;
        public static int white = 2131100417;

        private color() {
        }
    }

    public static final class drawable {
        public static int about_us_icon = 2131230840;
        public static int back_btn = 2131230845;
        public static int back_icon = 2131230846;
        public static int bk = 2131230847;
        public static int blue_ring_btn = 2131230848;
        public static int buzzer_icon = 2131230857;
        public static int cn = 2131230858;
        public static int cross_icon = 2131230878;
        public static int deact_btn = 2131230879;
        public static int drwr_set_icon = 2131230885;
        public static int ds = 2131230886;
        public static int filled_ring_small = 2131230887;
        public static int gr_btn = 2131230890;
        public static int help_icon = 2131230891;
        public static int ic_launcher_background = 2131230907;
        public static int ic_launcher_foreground = 2131230908;
        public static int instruction_bk = 2131230917;
        public static int menu_icon = 2131230939;
        public static int native_ad_tag = 2131230977;
        public static int new_border = 2131230979;
        public static int number_ring = 2131230992;
        public static int ok_btn = 2131230993;
        public static int ok_icon = 2131230994;
        public static int pager_bk = 2131230995;
        public static int pass_bk_new = 2131230996;
        public static int pass_btn_clk = 2131230997;
        public static int pf = 2131230998;
        public static int play_icon = 2131230999;
        public static int privacy_icon = 2131231000;
        public static int rate_icon = 2131231001;
        public static int sensor_ins = 2131231002;
        public static int settings_icon = 2131231003;
        public static int share_icon = 2131231004;
        public static int sm = 2131231005;
        public static int splash = 2131231006;
        public static int terminate_icon = 2131231007;
        public static int tip_icon = 2131231009;
        public static int trans_ring = 2131231012;
        public static int wlcm_four = 2131231013;
        public static int wlcm_one = 2131231014;
        public static int wlcm_three = 2131231015;
        public static int wlcm_two = 2131231016;

        private drawable() {
        }
    }

    public static final class id {
        public static int CTAButton = 2131296259;
        public static int about_btn = 2131296271;
        public static int act_txt = 2131296306;
        public static int adView = 2131296329;
        public static int ad_advertiser = 2131296330;
        public static int ad_app_icon = 2131296331;
        public static int ad_body = 2131296332;
        public static int ad_call_to_action = 2131296333;
        public static int ad_headline = 2131296334;
        public static int ad_media = 2131296335;
        public static int ad_price = 2131296336;
        public static int ad_stars = 2131296337;
        public static int ad_store = 2131296338;
        public static int bk_btn = 2131296365;
        public static int c_toolbar = 2131296379;
        public static int close_dr_btn = 2131296400;
        public static int content_layout = 2131296409;
        public static int counter_txt = 2131296414;
        public static int cross = 2131296417;
        public static int d1 = 2131296422;
        public static int d2 = 2131296423;
        public static int d3 = 2131296424;
        public static int d4 = 2131296425;
        public static int descp = 2131296434;
        public static int dot_four = 2131296450;
        public static int dot_one = 2131296451;
        public static int dot_three = 2131296452;
        public static int dot_two = 2131296453;
        public static int dr_btn = 2131296454;
        public static int drawer_layout = 2131296463;
        public static int drwr_set = 2131296465;
        public static int eight = 2131296472;
        public static int five = 2131296492;
        public static int four = 2131296497;
        public static int header_txt = 2131296514;
        public static int help_btn = 2131296515;
        public static int index = 2131296531;
        public static int intro_btn = 2131296534;
        public static int mode_btn = 2131296583;
        public static int mode_txt = 2131296584;
        public static int nine = 2131296627;
        public static int note_txt = 2131296633;
        public static int one = 2131296640;
        public static int parent_bg = 2131296649;
        public static int pass_bk = 2131296651;
        public static int pin_btn = 2131296658;
        public static int play_btn = 2131296659;
        public static int policyTv = 2131296660;
        public static int privacy_btn = 2131296664;
        public static int rate_btn = 2131296668;
        public static int set_btn = 2131296715;
        public static int seven = 2131296716;
        public static int share_btn = 2131296717;
        public static int six = 2131296725;
        public static int spinner1 = 2131296737;
        public static int strt_btn = 2131296756;
        public static int sw_btn = 2131296760;
        public static int textView13 = 2131296782;
        public static int three = 2131296792;
        public static int tick = 2131296793;
        public static int tip_btn = 2131296795;
        public static int title = 2131296796;
        public static int tv = 2131296811;
        public static int two = 2131296812;
        public static int vib_btn = 2131296819;
        public static int vib_sw = 2131296820;
        public static int viewPager = 2131296821;
        public static int webView = 2131296831;
        public static int zero = 2131296842;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about__us = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_pass__code = 2131492894;
        public static int activity_pocket__instructions = 2131492895;
        public static int activity_privacy_policy = 2131492896;
        public static int activity_splash = 2131492897;
        public static int activity_surface__instructions = 2131492898;
        public static int activity_tips = 2131492899;
        public static int ad_native = 2131492900;
        public static int ad_unified_medium = 2131492901;
        public static int changing_layout = 2131492908;
        public static int counting_layout = 2131492909;
        public static int header_content = 2131492927;
        public static int header_instruction_one = 2131492928;
        public static int main_pass_layout = 2131492934;
        public static int main_ui = 2131492935;
        public static int main_ui_layout = 2131492936;
        public static int pager_item = 2131492989;
        public static int spinner_txt = 2131492994;
        public static int toolbar = 2131492996;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int icoon = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int t1 = 2131755008;
        public static int t2 = 2131755009;
        public static int t3 = 2131755010;
        public static int t4 = 2131755011;
        public static int t5 = 2131755012;
        public static int t6 = 2131755013;
        public static int t7 = 2131755014;
        public static int t8 = 2131755015;

        private raw() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131820571;
        public static int app_id = 2131820573;
        public static int app_name = 2131820579;
        public static int banner_adid = 2131820581;
        public static int intertitialads = 2131820621;
        public static int native_ad_id = 2131820722;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_AppCompat_AdAttribution = 2131886161;
        public static int Base_Theme_TickDontKotlin = 2131886202;
        public static int Theme_TickDontKotlin = 2131886706;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
