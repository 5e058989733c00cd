package com.ixbetor.ScratchinMelodii;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099695;
        public static final int green = 2131099778;
        public static final int ic_launcher_background = 2131099781;
        public static final int purple_200 = 2131100266;
        public static final int purple_500 = 2131100267;
        public static final int purple_700 = 2131100268;
        public static final int teal_200 = 2131100282;
        public static final int teal_700 = 2131100283;
        public static final int white = 2131100289;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fab_margin = 2131165376;
    }

    public static final class drawable {
        private drawable() {}

        public static final int btn_bg = 2131230856;
        public static final int ic_launcher_background = 2131230972;
        public static final int ic_launcher_foreground = 2131230973;
        public static final int linear_shape = 2131230981;
        public static final int main_pic = 2131230990;
    }

    public static final class id {
        private id() {}

        public static final int Female = 2131361802;
        public static final int accept = 2131361823;
        public static final int adult = 2131361888;
        public static final int decline = 2131361974;
        public static final int gameImageView = 2131362089;
        public static final int male = 2131362145;
        public static final int minor = 2131362174;
        public static final int more_apps = 2131362181;
        public static final int next = 2131362235;
        public static final int privacy = 2131362266;
        public static final int question = 2131362269;
        public static final int rate = 2131362271;
        public static final int spin_kit = 2131362331;
        public static final int start = 2131362342;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_1 = 2131558428;
        public static final int activity_2 = 2131558429;
        public static final int activity_3 = 2131558430;
        public static final int activity_4 = 2131558431;
        public static final int activity_5 = 2131558432;
        public static final int activity_end = 2131558433;
        public static final int activity_main = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int activity_step1 = 2131558436;
        public static final int activity_step10 = 2131558437;
        public static final int activity_step11 = 2131558438;
        public static final int activity_step12 = 2131558439;
        public static final int activity_step13 = 2131558440;
        public static final int activity_step2 = 2131558441;
        public static final int activity_step3 = 2131558442;
        public static final int activity_step4 = 2131558443;
        public static final int activity_step5 = 2131558444;
        public static final int activity_step6 = 2131558445;
        public static final int activity_step7 = 2131558446;
        public static final int activity_step8 = 2131558447;
        public static final int activity_step9 = 2131558448;
        public static final int progress = 2131558560;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131886108;
        public static final int default_web_client_id = 2131886137;
        public static final int gcm_defaultSenderId = 2131886197;
        public static final int google_api_key = 2131886198;
        public static final int google_app_id = 2131886199;
        public static final int google_crash_reporting_api_key = 2131886200;
        public static final int google_storage_bucket = 2131886201;
        public static final int project_id = 2131886284;
        public static final int step1 = 2131886287;
        public static final int step10 = 2131886288;
        public static final int step11 = 2131886289;
        public static final int step12 = 2131886290;
        public static final int step13 = 2131886291;
        public static final int step2 = 2131886292;
        public static final int step3 = 2131886293;
        public static final int step4 = 2131886294;
        public static final int step5 = 2131886295;
        public static final int step6 = 2131886296;
        public static final int step7 = 2131886297;
        public static final int step8 = 2131886298;
        public static final int step9 = 2131886299;
        public static final int step_end = 2131886300;
        public static final int welcome = 2131886301;
    }

    public static final class style {
        private style() {}

        public static final int AppBarOverlay = 2131951624;
        public static final int NoActionBar = 2131951943;
        public static final int PopupOverlay = 2131951958;
        public static final int Theme_NightAtTheGateOfHell = 2131952312;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
    }
}
