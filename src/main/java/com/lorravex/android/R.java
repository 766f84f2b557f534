package com.lorravex.android;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f06003d;

        private color() {}
    }

    public static final class drawable {
        public static int avatar_1 = 0x7f08004f;
        public static int avatar_2 = 0x7f080050;
        public static int avatar_3 = 0x7f080051;
        public static int avatar_4 = 0x7f080052;
        public static int avatar_5 = 0x7f080053;
        public static int avatar_6 = 0x7f080054;
        public static int avatar_chenjing = 0x7f080055;
        public static int avatar_default = 0x7f080056;
        public static int avatar_default_large = 0x7f080057;
        public static int avatar_liming = 0x7f080058;
        public static int avatar_wangfang = 0x7f080059;
        public static int avatar_zhangwei = 0x7f08005a;
        public static int event_cover_detail = 0x7f080063;
        public static int event_poster_1 = 0x7f080064;
        public static int event_poster_2 = 0x7f080065;
        public static int event_poster_3 = 0x7f080066;
        public static int ic_broken_image = 0x7f0800b6;
        public static int ic_clock = 0x7f0800bd;
        public static int ic_close = 0x7f0800be;
        public static int ic_delete = 0x7f0800bf;
        public static int ic_download = 0x7f0800c0;
        public static int ic_info = 0x7f0800c1;
        public static int ic_launcher_foreground = 0x7f0800c2;
        public static int ic_refresh = 0x7f0800c3;
        public static int ic_warning = 0x7f0800c4;
        public static int jump_rope_character = 0x7f0800c5;
        public static int logo = 0x7f0800c6;
        public static int splash_bg = 0x7f0800d4;
        public static int training_beginner = 0x7f0800d8;
        public static int training_endurance = 0x7f0800d9;
        public static int training_speed = 0x7f0800da;
        public static int training_sprint = 0x7f0800db;
        public static int training_tricks = 0x7f0800dc;
        public static int training_warmup = 0x7f0800dd;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class raw {
        public static int count_beep = 0x7f100000;
        public static int countdown = 0x7f100001;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int login_placeholder = 0x7f110061;
        public static int splash_app_name = 0x7f1100a2;

        private string() {}
    }

    public static final class style {
        public static int Theme_LorravexApp = 0x7f120132;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 0x7f140000;
        public static int network_security_config = 0x7f140001;

        private xml() {}
    }
}
