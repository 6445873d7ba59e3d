package com.huawei.mycenter.search;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int search_in = 0x7f010043;
        public static final int search_out = 0x7f010044;
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_subbg = 0x7f060193;
        public static final int mc_info_card_level_color = 0x7f0605ca;
        public static final int transparent = 0x7f06071a;
        public static final int mc_search_keyword_highlight = 0x7f060742;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp12 = 0x7f0705d2;
        public static final int dp4 = 0x7f0705e0;
        public static final int dp48 = 0x7f0705e5;
        public static final int dp56 = 0x7f0705db;
        public static final int dp8 = 0x7f0705dd;
        public static final int dp80 = 0x7f070627;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_hot_search_rank_activated = 0x7f0806f7;
        public static final int ic_emui_search_empty = 0x7f0804a0;
        public static final int ic_task = 0x7f08053f;
        public static final int mc_img_place_holder_32 = 0x7f0805be;
        public static final int shape_benefit_tag_bg = 0x7f08062a;
        public static final int shape_benefit_tag_dark_bg = 0x7f08062b;
    }

    public static final class id {
        private id() {
        }

        public static final int ac_search_rl_history = 0x7f0a0dcd;
        public static final int bonusTv = 0x7f0a0dce;
        public static final int clearBtn = 0x7f0a099c;
        public static final int commentIconIv = 0x7f0a0dcf;
        public static final int commentTv = 0x7f0a0dd0;
        public static final int descTv = 0x7f0a0dd1;
        public static final int divider = 0x7f0a09c5;
        public static final int endTimeIconIv = 0x7f0a0dd2;
        public static final int endTimeTv = 0x7f0a0dd3;
        public static final int hintWord = 0x7f0a09ea;
        public static final int hintWordsRv = 0x7f0a0dd4;
        public static final int hint_layout = 0x7f0a09eb;
        public static final int hotSearchRv = 0x7f0a0dd5;
        public static final int hotSearchSubTab = 0x7f0a0dd6;
        public static final int hotSearchViewPager = 0x7f0a0dd7;
        public static final int hot_search_layout = 0x7f0a0dd8;
        public static final int item_search_action_content = 0x7f0a0a25;
        public static final int item_search_action_sub_commit = 0x7f0a0dd9;
        public static final int item_search_action_sub_divider = 0x7f0a0a26;
        public static final int item_search_action_sub_hint = 0x7f0a0a27;
        public static final int item_search_action_sub_time = 0x7f0a0a28;
        public static final int item_search_action_sub_user = 0x7f0a0a29;
        public static final int item_search_action_title = 0x7f0a0dda;
        public static final int item_search_sub_action_item = 0x7f0a0a2a;
        public static final int iv_empty_img = 0x7f0a0a38;
        public static final int rankLl = 0x7f0a0ddb;
        public static final int rankTv = 0x7f0a0ddc;
        public static final int recentSearchRv = 0x7f0a0ddd;
        public static final int resultIv = 0x7f0a0dde;
        public static final int rl_discount = 0x7f0a0ddf;
        public static final int searchResultRv = 0x7f0a0de0;
        public static final int searchResultSubTab = 0x7f0a0de1;
        public static final int searchResultViewPager = 0x7f0a0de2;
        public static final int search_back = 0x7f0a0de3;
        public static final int search_close_btn = 0x7f0a0d71;
        public static final int search_layout = 0x7f0a0de4;
        public static final int search_view = 0x7f0a0de5;
        public static final int tagBtn = 0x7f0a0aac;
        public static final int tgm_item_benefit_label_left = 0x7f0a0b6d;
        public static final int tgm_item_benefit_label_right = 0x7f0a0b6e;
        public static final int tgm_item_shop_btns = 0x7f0a0de6;
        public static final int timeTv = 0x7f0a0de7;
        public static final int titleTv = 0x7f0a0dcb;
        public static final int tv_discount_info = 0x7f0a0de8;
        public static final int tv_discount_info_extra = 0x7f0a0de9;
        public static final int tv_hot_search = 0x7f0a0dea;
        public static final int txt_empty_msg = 0x7f0a0b0f;
        public static final int viewCountIconIv = 0x7f0a0deb;
        public static final int viewCountTv = 0x7f0a0dec;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_search = 0x7f0e0324;
        public static final int fragment_hot_search_sub = 0x7f0e0325;
        public static final int fragment_search_result_sub = 0x7f0e0326;
        public static final int item_hint_word = 0x7f0e01af;
        public static final int item_hot_search = 0x7f0e0327;
        public static final int item_recent_search = 0x7f0e0328;
        public static final int item_search_sub_action = 0x7f0e0329;
        public static final int item_search_sub_action_title = 0x7f0e032a;
        public static final int item_search_sub_campaign = 0x7f0e032b;
        public static final int item_search_sub_information = 0x7f0e032c;
        public static final int item_search_sub_new_welfare = 0x7f0e032d;
        public static final int item_search_sub_task = 0x7f0e032e;
        public static final int item_search_sub_welfare = 0x7f0e032f;
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int mc_community_post = 0x7f11002e;
    }

    public static final class string {
        private string() {
        }

        public static final int campaign_end_time = 0x7f0b0047;
        public static final int hot_activities = 0x7f0b0158;
        public static final int mc_menu_task = 0x7f0b0475;
        public static final int mc_my_campaign_delete = 0x7f0b0498;
        public static final int mc_reward = 0x7f0b0558;
        public static final int mc_search_result_empty = 0x7f0b076c;
    }
}
