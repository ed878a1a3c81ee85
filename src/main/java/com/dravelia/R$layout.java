/*
 * Maps each layout resource name to the int ID that Android resource calls, such as setContentView
 * or LayoutInflater.inflate, use to find the compiled layout. Every ID shares the prefix 0x7f03,
 * so all entries belong to one type block of the app package. The low 16 bits count up by one from
 * 0x0000 to 0x007a with no gaps, giving 123 layouts. The fields are static final int constants, so
 * the compiler copies each value into any class that reads it. Callers must therefore be rebuilt
 * together with this class.
 */
package com.dravelia;

/**
 * The class holds only constants and is never instantiated or extended. It is a lookup table for
 * IDs, not a holder of state.
 */
public final class R$layout {
    /**
     * Decoding this value: 0x7f is the app package, 0x03 is the layout type, and 0x0000 is entry
     * index 0, the start of the block.
     */
    public static final int a_homepage = 0x7f030000;
    public static final int about_new = 0x7f030001;
    public static final int activity_main = 0x7f030002;
    public static final int activity_tab = 0x7f030003;
    public static final int adapter_item_bank = 0x7f030004;
    public static final int adapter_item_bonus = 0x7f030005;
    public static final int adapter_item_deal = 0x7f030006;
    public static final int adapter_item_deal_new = 0x7f030007;
    public static final int adapter_item_more = 0x7f030008;
    public static final int adapter_item_news = 0x7f030009;
    /**
     * The entry index is hex, so 0x000a is entry 10, the eleventh layout, following
     * adapter_item_news at 0x0009.
     */
    public static final int adapter_item_touzi_log_item = 0x7f03000a;
    public static final int adapter_item_tz = 0x7f03000b;
    public static final int adapter_item_tz_detail = 0x7f03000c;
    public static final int banner_view = 0x7f03000d;
    public static final int bpush_download_progress = 0x7f03000e;
    public static final int bpush_media_list = 0x7f03000f;
    public static final int bpush_media_list_item = 0x7f030010;
    public static final int calculate = 0x7f030011;
    public static final int common_dialog_generic = 0x7f030012;
    public static final int common_flipping_loading_diloag = 0x7f030013;
    public static final int common_toast = 0x7f030014;
    public static final int costom_image = 0x7f030015;
    public static final int deal_list = 0x7f030016;
    public static final int detail_page_foot = 0x7f030017;
    public static final int diloag_zqzr = 0x7f030018;
    public static final int downlaod_notification = 0x7f030019;
    public static final int drop_down_item = 0x7f03001a;
    public static final int feedback = 0x7f03001b;
    public static final int forgot_pwd = 0x7f03001c;
    public static final int forgot_pwd2 = 0x7f03001d;
    /**
     * Entries follow ASCII name order: forgot_pwd2 comes before fragment_home here. A layout name
     * added in the middle would shift the number of every entry after it. Code should refer to
     * fields by name, not store the literal numbers.
     */
    public static final int fragment_home = 0x7f03001e;
    public static final int fragment_more = 0x7f03001f;
    public static final int gesturepassword_create = 0x7f030020;
    public static final int gesturepassword_guide = 0x7f030021;
    public static final int gesturepassword_unlock = 0x7f030022;
    public static final int help = 0x7f030023;
    public static final int hf_bind_bank_card = 0x7f030024;
    public static final int hf_buy_debt = 0x7f030025;
    public static final int hf_investmoney = 0x7f030026;
    public static final int hf_out_money = 0x7f030027;
    public static final int hf_pay = 0x7f030028;
    public static final int hf_register = 0x7f030029;
    public static final int hf_t_investmoney = 0x7f03002a;
    public static final int hf_vip = 0x7f03002b;
    public static final int index_tz = 0x7f03002c;
    public static final int layout_home = 0x7f03002d;
    public static final int layout_index = 0x7f03002e;
    public static final int layout_lend_money = 0x7f03002f;
    public static final int layout_login = 0x7f030030;
    public static final int layout_main = 0x7f030031;
    public static final int layout_menu = 0x7f030032;
    public static final int layout_menu1 = 0x7f030033;
    public static final int layout_setting = 0x7f030034;
    public static final int layout_user_info = 0x7f030035;
    public static final int list_foot = 0x7f030036;
    public static final int list_head = 0x7f030037;
    public static final int load_introduce = 0x7f030038;
    public static final int login = 0x7f030039;
    public static final int logo = 0x7f03003a;
    public static final int main = 0x7f03003b;
    public static final int main_activity = 0x7f03003c;
    public static final int menu_frame = 0x7f03003d;
    public static final int modiy_user_pwd = 0x7f03003e;
    public static final int moneymoremore = 0x7f03003f;
    public static final int moneymoremore_kh_sq = 0x7f030040;
    public static final int more = 0x7f030041;
    public static final int news = 0x7f030042;
    public static final int news_list = 0x7f030043;
    public static final int newversion_dialog = 0x7f030044;
    public static final int notification_custom_builder = 0x7f030045;
    public static final int page_foot = 0x7f030046;
    public static final int page_head = 0x7f030047;
    /**
     * people_info2_new sorts ahead of people_info_bind_bankcard because the character '2' has a
     * lower code than '_'. Position depends on the full name string, not on its visible prefix.
     */
    public static final int people_info2_new = 0x7f030048;
    public static final int people_info_bind_bankcard = 0x7f030049;
    public static final int people_info_bindemail = 0x7f03004a;
    public static final int people_info_bonus = 0x7f03004b;
    public static final int people_info_data = 0x7f03004c;
    public static final int people_info_idcard = 0x7f03004d;
    public static final int people_info_jiaoyi_new = 0x7f03004e;
    public static final int people_info_jinxingrz = 0x7f03004f;
    public static final int people_info_money = 0x7f030050;
    public static final int people_info_password = 0x7f030051;
    public static final int people_info_safe = 0x7f030052;
    public static final int people_info_shimingyz = 0x7f030053;
    public static final int people_info_touzzi_log = 0x7f030054;
    public static final int people_info_update_bankcard = 0x7f030055;
    public static final int people_info_update_jiaoyipsw = 0x7f030056;
    public static final int people_info_update_loginpsw = 0x7f030057;
    public static final int people_info_updatephone = 0x7f030058;
    public static final int people_info_withdrawal = 0x7f030059;
    public static final int people_info_yhk = 0x7f03005a;
    public static final int people_info_zhanghu = 0x7f03005b;
    /**
     * peopleinfo_pay comes after every people_info_ name because '_' has a lower code than 'i'.
     * This is why it is separated from the people_info_ group.
     */
    public static final int peopleinfo_pay = 0x7f03005c;
    public static final int pomenu_item = 0x7f03005d;
    public static final int pop_menu = 0x7f03005e;
    public static final int progress_dialog = 0x7f03005f;
    public static final int progress_view = 0x7f030060;
    public static final int qz_item2 = 0x7f030061;
    public static final int record_of_lendmoney = 0x7f030062;
    public static final int register = 0x7f030063;
    public static final int setting_news_or_notice = 0x7f030064;
    public static final int show_package_dialog = 0x7f030065;
    public static final int show_register_context = 0x7f030066;
    public static final int show_web_image = 0x7f030067;
    public static final int slidingmenumain = 0x7f030068;
    /**
     * Index 0x69 is entry 105. This layout is registered like every other one and gets a slot in
     * the same numbered block.
     */
    public static final int test = 0x7f030069;
    public static final int top_tab = 0x7f03006a;
    public static final int tz_gerenzhongxin = 0x7f03006b;
    public static final int tz_item2_1_0_new = 0x7f03006c;
    public static final int tz_item2_2 = 0x7f03006d;
    public static final int tz_item3_1_new = 0x7f03006e;
    public static final int tz_item3_2 = 0x7f03006f;
    public static final int tz_jingzhibiao = 0x7f030070;
    public static final int tz_list = 0x7f030071;
    public static final int tz_myborrow_item = 0x7f030072;
    public static final int tz_myborrow_item2 = 0x7f030073;
    public static final int tz_sqjl_item = 0x7f030074;
    /**
     * tzdetail follows the tz_ names because '_' has a lower code than 'd'. The ordering rule
     * holds to the end of the table.
     */
    public static final int tzdetail = 0x7f030075;
    public static final int vip = 0x7f030076;
    public static final int web = 0x7f030077;
    public static final int zq_item = 0x7f030078;
    public static final int zq_item2_new = 0x7f030079;
    /**
     * This is the last entry. Index 0x7a is 122, so indices 0 through 122 cover all 123 layouts.
     * Any new layout that sorts after this name would take 0x7f03007b.
     */
    public static final int zq_request_dialog = 0x7f03007a;
}
