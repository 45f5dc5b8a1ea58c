package rubik.ui.demo;

public final class R {

    public static final class anim {
        public static final int loading=0x7f040000;
    }

    public static final class attr {
        public static final int progressFont=0x7f010017;
    }

    public static final class color {
        public static final int head=0x7f09001e;
        public static final int item_line=0x7f090026;
    }

    public static final class drawable {
        public static final int ico_search=0x7f0200d6;
        public static final int ico_http_empty=0x7f0200b7;
        public static final int res_bg_ui_article_default=0x7f020113;
        public static final int res_bg_home_picture_default_1=0x7f02010c;
        public static final int res_bg_home_picture_default_2=0x7f02010d;
        public static final int res_bg_home_picture_default_3=0x7f02010e;
        public static final int bg_dot_normal=0x7f02000e;
        public static final int bg_dot_focused=0x7f02000d;
        public static final int ico_ui_user_photo=0x7f0200fc;
        public static final int ico_ui_article_title_news_greed=0x7f0200e8;
        public static final int ico_empty_tip_1=0x7f020083;
        public static final int ico_empty_tip_2=0x7f020084;
        public static final int ico_empty_tip_5=0x7f020087;
    }

    public static final class id {
        public static final int anchored = 2131427335;
        public static final int article_list_layout = 2131427613;
        public static final int auto = 2131427329;
        public static final int bd_view = 2131427595;
        public static final int bottom = 2131427330;
        public static final int bt_submit = 2131427420;
        public static final int btn_all = 2131427499;
        public static final int btn_cancel = 2131427345;
        public static final int btn_code = 2131427449;
        public static final int btn_confirm = 2131427346;
        public static final int btn_empty = 2131427524;
        public static final int btn_last = 2131427414;
        public static final int btn_login = 2131427481;
        public static final int btn_next = 2131427416;
        public static final int btn_notice = 2131427498;
        public static final int btn_recent = 2131427500;
        public static final int btn_submit = 2131427350;
        public static final int btn_symptom_age = 2131427407;
        public static final int btn_tip = 2131427543;
        public static final int cciv_photo = 2131427480;
        public static final int collapsed = 2131427336;
        public static final int cvpg = 2131427526;
        public static final int detail_layout = 2131427617;
        public static final int dragView = 2131427398;
        public static final int edtv_code = 2131427459;
        public static final int edtv_contact = 2131427489;
        public static final int edtv_idcard = 2131427465;
        public static final int edtv_name = 2131427462;
        public static final int edtv_new_password = 2131427493;
        public static final int edtv_old_password = 2131427491;
        public static final int edtv_password = 2131427461;
        public static final int edtv_phone = 2131427457;
        public static final int edtv_re_password = 2131427495;
        public static final int edtv_repass = 2131427483;
        public static final int edtv_serch = 2131427559;
        public static final int edtv_suggestion = 2131427488;
        public static final int edtv_treatecard = 2131427466;
        public static final int edtv_tw = 2131427448;
        public static final int edtv_yw = 2131427446;
        public static final int et_height = 2131427418;
        public static final int et_smoke_quantity = 2131427441;
        public static final int et_smoke_time = 2131427440;
        public static final int et_weight = 2131427419;
        public static final int ettv_code = 2131427534;
        public static final int ettv_password = 2131427473;
        public static final int ettv_username = 2131427470;
        public static final int expanded = 2131427337;
        public static final int flyt_container = 2131427550;
        public static final int fmyt_end = 2131427654;
        public static final int fmyt_start = 2131427653;
        public static final int fmyt_way = 2131427650;
        public static final int ftcb_demo_1 = 2131427536;
        public static final int ftcb_demo_2 = 2131427538;
        public static final int ftcb_man = 2131427452;
        public static final int ftcb_no = 2131427692;
        public static final int ftcb_radio = 2131427636;
        public static final int ftcb_unsure = 2131427691;
        public static final int ftcb_woman = 2131427453;
        public static final int ftcb_yes = 2131427690;
        public static final int ftimg_panel = 2131427569;
        public static final int ftiv = 2131427619;
        public static final int ftiv_arrow = 2131427628;
        public static final int ftiv_back = 2131427467;
        public static final int ftiv_circle = 2131427655;
        public static final int ftiv_password = 2131427472;
        public static final int ftiv_status = 2131427625;
        public static final int ftiv_time = 2131427627;
        public static final int ftiv_username = 2131427469;
        public static final int ftrb_demo_1 = 2131427540;
        public static final int ftrb_demo_2 = 2131427542;
        public static final int ftrb_login = 2131427476;
        public static final int ftrb_man = 2131427463;
        public static final int ftrb_password = 2131427475;
        public static final int ftrb_women = 2131427464;
        public static final int fyt = 2131427594;
        public static final int gv_func = 2131427684;
        public static final int hidden = 2131427338;
        public static final int ib_bank = 2131427393;
        public static final int ib_bus = 2131427387;
        public static final int ib_driver = 2131427388;
        public static final int ib_hotel = 2131427392;
        public static final int ib_medicine_store = 2131427391;
        public static final int ib_route = 2131427597;
        public static final int ib_station = 2131427394;
        public static final int ib_walk = 2131427389;
        public static final int ibtn_left_small = 2131427552;
        public static final int ibtn_quit = 2131427558;
        public static final int ibtn_right_small = 2131427555;
        public static final int ibtn_search_back = 2131427557;
        public static final int item_touch_helper_previous_elevation = 2131427328;
        public static final int iv = 2131427656;
        public static final int iv_arrow = 2131427620;
        public static final int iv_article_image = 2131427357;
        public static final int iv_back = 2131427478;
        public static final int iv_close = 2131427342;
        public static final int iv_date_empty = 2131427506;
        public static final int iv_down = 2131427652;
        public static final int iv_empty = 2131427523;
        public static final int iv_flip = 2131427408;
        public static final int iv_funcico = 2131427678;
        public static final int iv_header = 2131427618;
        public static final int iv_info = 2131427405;
        public static final int iv_line = 2131427621;
        public static final int iv_news = 2131427614;
        public static final int iv_password_line = 2131427474;
        public static final int iv_setting = 2131427479;
        public static final int iv_symptom_photo_front = 2131427404;
        public static final int iv_symptom_photo_rear = 2131427403;
        public static final int iv_top = 2131427651;
        public static final int iv_username_line = 2131427471;
        public static final int left = 2131427331;
        public static final int list_container = 2131427396;
        public static final int list_view_foot_layout = 2131427693;
        public static final int ll_around_tab = 2131427384;
        public static final int ll_business_bottom = 2131427390;
        public static final int ll_floor_tab = 2131427383;
        public static final int ll_navigation_tab = 2131427382;
        public static final int llyt_1 = 2131427535;
        public static final int llyt_2 = 2131427537;
        public static final int llyt_3 = 2131427539;
        public static final int llyt_4 = 2131427541;
        public static final int llyt_answer = 2131427634;
        public static final int llyt_background = 2131427409;
        public static final int llyt_bus_route = 2131427575;
        public static final int llyt_bus_step_bus_subway = 2131427643;
        public static final int llyt_bus_step_start_end = 2131427639;
        public static final int llyt_bus_step_walk = 2131427648;
        public static final int llyt_car_distance1 = 2131427579;
        public static final int llyt_car_distance2 = 2131427583;
        public static final int llyt_car_distance3 = 2131427587;
        public static final int llyt_car_route = 2131427578;
        public static final int llyt_date_empty = 2131427505;
        public static final int llyt_department = 2131427681;
        public static final int llyt_dots = 2131427528;
        public static final int llyt_empty = 2131427548;
        public static final int llyt_header = 2131427504;
        public static final int llyt_ico_end = 2131427640;
        public static final int llyt_ico_start = 2131427641;
        public static final int llyt_info = 2131427563;
        public static final int llyt_local = 2131427596;
        public static final int llyt_main = 2131427379;
        public static final int llyt_map = 2131427593;
        public static final int llyt_nearby = 2131427397;
        public static final int llyt_nvi = 2131427565;
        public static final int llyt_picker = 2131427497;
        public static final int llyt_result = 2131427401;
        public static final int llyt_resultdetail = 2131427568;
        public static final int llyt_resultlist = 2131427566;
        public static final int llyt_search = 2131427556;
        public static final int llyt_services = 2131427683;
        public static final int llyt_title = 2131427626;
        public static final int llyt_tools = 2131427366;
        public static final int llyt_walk_route = 2131427591;
        public static final int llyt_way_b = 2131427644;
        public static final int ltlv = 2131427606;
        public static final int lv = 2131427349;
        public static final int lv_answer = 2131427413;
        public static final int lv_body = 2131427411;
        public static final int lv_build = 2131427561;
        public static final int lv_floor = 2131427562;
        public static final int lv_fragment = 2131427551;
        public static final int lv_slide = 2131427402;
        public static final int map_view = 2131427386;
        public static final int middle = 2131427332;
        public static final int pager = 2131427354;
        public static final int pb_loading = 2131427509;
        public static final int progress_bar = 2131427554;
        public static final int radg_answer = 2131427689;
        public static final int radg_sex = 2131427451;
        public static final int rbtn_symptom_sex = 2131427406;
        public static final int rg_answer1 = 2131427426;
        public static final int rg_answer10 = 2131427435;
        public static final int rg_answer11 = 2131427436;
        public static final int rg_answer12 = 2131427437;
        public static final int rg_answer13 = 2131427438;
        public static final int rg_answer2 = 2131427427;
        public static final int rg_answer3 = 2131427428;
        public static final int rg_answer4 = 2131427429;
        public static final int rg_answer5 = 2131427430;
        public static final int rg_answer6 = 2131427431;
        public static final int rg_answer7 = 2131427432;
        public static final int rg_answer8 = 2131427433;
        public static final int rg_answer9 = 2131427434;
        public static final int rg_hbv_a = 2131427421;
        public static final int rg_hbv_b = 2131427422;
        public static final int rg_hbv_c = 2131427423;
        public static final int rg_hbv_d = 2131427424;
        public static final int rg_hbv_e = 2131427425;
        public static final int right = 2131427333;
        public static final int rlyt_list = 2131427605;
        public static final int rlyt_route = 2131427571;
        public static final int scll_main = 2131427496;
        public static final int sclv = 2131427454;
        public static final int scrlv = 2131427400;
        public static final int slgv = 2131427680;
        public static final int sliding_layer = 2131427395;
        public static final int sllv = 2131427380;
        public static final int sllv_article = 2131427359;
        public static final int sllv_check = 2131427530;
        public static final int sllv_disease = 2131427604;
        public static final int sllv_docdetail = 2131427544;
        public static final int sllv_examine = 2131427529;
        public static final int slwb = 2131427385;
        public static final int sqiv_hospital = 2131427381;
        public static final int symptom_list_item_age = 2131427677;
        public static final int tabs = 2131427353;
        public static final int tbtn_demo = 2131427607;
        public static final int tool_smoke_ra_h = 2131427442;
        public static final int tool_smoke_ra_l = 2131427444;
        public static final int tool_smoke_ra_n = 2131427443;
        public static final int top = 2131427334;
        public static final int tv_aboutme = 2131427485;
        public static final int tv_address = 2131427570;
        public static final int tv_answer = 2131427635;
        public static final int tv_article_content = 2131427616;
        public static final int tv_article_title = 2131427615;
        public static final int tv_bus = 2131427574;
        public static final int tv_cal = 2131427592;
        public static final int tv_car = 2131427572;
        public static final int tv_changepasswd = 2131427484;
        public static final int tv_check = 2131427363;
        public static final int tv_child = 2131427629;
        public static final int tv_code = 2131427458;
        public static final int tv_context = 2131427358;
        public static final int tv_count = 2131427415;
        public static final int tv_date = 2131427356;
        public static final int tv_date_empty = 2131427507;
        public static final int tv_department = 2131427682;
        public static final int tv_dialog_loading = 2131427347;
        public static final int tv_diesease = 2131427360;
        public static final int tv_distance = 2131427564;
        public static final int tv_distance1 = 2131427582;
        public static final int tv_distance1_title = 2131427580;
        public static final int tv_distance2 = 2131427586;
        public static final int tv_distance2_title = 2131427584;
        public static final int tv_distance3 = 2131427590;
        public static final int tv_distance3_title = 2131427588;
        public static final int tv_empty = 2131427378;
        public static final int tv_examine = 2131427532;
        public static final int tv_faculty = 2131427546;
        public static final int tv_first_tip = 2131427417;
        public static final int tv_firstaid = 2131427362;
        public static final int tv_forget = 2131427477;
        public static final int tv_funcname = 2131427679;
        public static final int tv_header_title = 2131427553;
        public static final int tv_home_header_text = 2131427527;
        public static final int tv_inspection = 2131427531;
        public static final int tv_key = 2131427637;
        public static final int tv_list_foot_loading = 2131427694;
        public static final int tv_list_text = 2131427630;
        public static final int tv_medcial = 2131427361;
        public static final int tv_message = 2131427525;
        public static final int tv_msg = 2131427344;
        public static final int tv_name = 2131427375;
        public static final int tv_new_password = 2131427492;
        public static final int tv_ok = 2131427348;
        public static final int tv_old_password = 2131427490;
        public static final int tv_password = 2131427460;
        public static final int tv_phone = 2131427456;
        public static final int tv_position = 2131427545;
        public static final int tv_question = 2131427412;
        public static final int tv_range = 2131427622;
        public static final int tv_re_password = 2131427494;
        public static final int tv_register = 2131427468;
        public static final int tv_repass = 2131427482;
        public static final int tv_result = 2131427623;
        public static final int tv_router = 2131427576;
        public static final int tv_search_result = 2131427567;
        public static final int tv_serch = 2131427560;
        public static final int tv_service = 2131427486;
        public static final int tv_sex = 2131427450;
        public static final int tv_sickness = 2131427685;
        public static final int tv_sickness_iv = 2131427686;
        public static final int tv_smoke_tip = 2131427439;
        public static final int tv_source = 2131427355;
        public static final int tv_spinner = 2131427603;
        public static final int tv_suggestion = 2131427487;
        public static final int tv_time = 2131427577;
        public static final int tv_time1 = 2131427581;
        public static final int tv_time2 = 2131427585;
        public static final int tv_time3 = 2131427589;
        public static final int tv_tip = 2131427547;
        public static final int tv_title = 2131427343;
        public static final int tv_tools = 2131427365;
        public static final int tv_tools_bmi = 2131427370;
        public static final int tv_tools_hbv = 2131427367;
        public static final int tv_tools_hxy = 2131427371;
        public static final int tv_tools_ipss = 2131427373;
        public static final int tv_tools_tyb = 2131427374;
        public static final int tv_tools_xy = 2131427369;
        public static final int tv_tools_ycq = 2131427368;
        public static final int tv_tools_zfg = 2131427372;
        public static final int tv_tw = 2131427447;
        public static final int tv_unit = 2131427624;
        public static final int tv_username = 2131427533;
        public static final int tv_vaccine = 2131427364;
        public static final int tv_value = 2131427638;
        public static final int tv_version = 2131427455;
        public static final int tv_walk = 2131427573;
        public static final int tv_wayF = 2131427642;
        public static final int tv_way_b_d = 2131427646;
        public static final int tv_way_b_e = 2131427647;
        public static final int tv_way_b_s = 2131427645;
        public static final int tv_way_w = 2131427649;
        public static final int tv_yw = 2131427445;
        public static final int v_back = 2131427410;
        public static final int v_title = 2131427549;
        public static final int vpag = 2131427608;
        public static final int wb = 2131427376;
        public static final int wheel_day = 2131427600;
        public static final int wheel_hour = 2131427601;
        public static final int wheel_miniute = 2131427602;
        public static final int wheel_month = 2131427599;
        public static final int wheel_year = 2131427598;
        public static final int wv = 2131427399;
    }

    public static final class layout {
      public static final int dialog_loading = 2130903042;
      public static final int dialog_loading_text = 2130903043;
      public static final int layout_activity_article_detail = 2130903051;
      public static final int layout_activity_encyclopedia_main = 2130903053;
      public static final int layout_activity_encyclopedia_web = 2130903054;
      public static final int layout_activity_hospital_navigation = 2130903061;
      public static final int layout_activity_hospital_periphery = 2130903062;
      public static final int layout_activity_location = 2130903063;
      public static final int layout_activity_map_nearby = 2130903064;
      public static final int layout_activity_nearby_search = 2130903065;
      public static final int layout_activity_route = 2130903068;
      public static final int layout_activity_symptom_age = 2130903069;
      public static final int layout_activity_symptom_body_photo = 2130903070;
      public static final int layout_activity_symptom_main = 2130903071;
      public static final int layout_activity_symptom_question = 2130903072;
      public static final int layout_activity_symptom_result = 2130903073;
      public static final int layout_activity_symptom_selectsick = 2130903074;
      public static final int layout_activity_tool_bmi = 2130903075;
      public static final int layout_activity_tool_childbirth = 2130903076;
      public static final int layout_activity_tool_hbv = 2130903077;
      public static final int layout_activity_tool_hypertension = 2130903078;
      public static final int layout_activity_tool_result = 2130903079;
      public static final int layout_activity_tool_smoke = 2130903080;
      public static final int layout_activity_tool_tyb = 2130903081;
      public static final int layout_activity_tool_zfg = 2130903082;
      public static final int layout_activity_user_find_password = 2130903084;
      public static final int layout_activity_user_info = 2130903085;
      public static final int layout_activity_user_register = 2130903088;
      public static final int layout_activity_user_setting = 2130903089;
      public static final int layout_activity_user_suggestion = 2130903090;
      public static final int layout_activity_user_update_password = 2130903091;
      public static final int layout_activity_vaccine = 2130903092;
      public static final int layout_activity_web = 2130903093;
      public static final int layout_date_empty = 2130903096;
      public static final int layout_http_empty = 2130903102;
      public static final int layout_toaster = 2130903103;
      public static final int layout_ui_carousel = 2130903105;
      public static final int layout_ui_fragment = 2130903113;
      public static final int layout_ui_header = 2130903116;
      public static final int layout_ui_header_white = 2130903117;
      public static final int layout_ui_map_mainpanel = 2130903120;
      public static final int layout_ui_map_nearby_panel = 2130903121;
      public static final int layout_ui_map_panel_common = 2130903122;
      public static final int layout_ui_map_router = 2130903123;
      public static final int layout_ui_map_router_bus = 2130903124;
      public static final int layout_ui_map_router_car = 2130903125;
      public static final int layout_ui_map_router_walk = 2130903126;
      public static final int layout_ui_map_view = 2130903127;
      public static final int layout_ui_picker_date = 2130903128;
      public static final int layout_ui_picker_time = 2130903129;
      public static final int layout_ui_sticky_list = 2130903133;
      public static final int list_item_article_1 = 2130903142;
      public static final int list_item_ipass_answer = 2130903154;
      public static final int list_item_map_nearby_poi = 2130903156;
      public static final int list_item_router_bus_way = 2130903157;
      public static final int list_item_router_choice = 2130903158;
      public static final int list_item_router_way = 2130903159;
      public static final int list_item_symptom_age = 2130903172;
      public static final int list_item_symptom_answer = 2130903173;
      public static final int list_item_symptom_func = 2130903174;
      public static final int list_item_symptom_question = 2130903175;
      public static final int list_item_symptom_result = 2130903176;
      public static final int list_item_symptom_sickness = 2130903177;
      public static final int list_item_user_function = 2130903181;
      public static final int list_item_zfg_question = 2130903182;

      public static final int dialog_confirm = 2130903041;

      public static final int dialog_spinner = 2130903044;

      public static final int dialog_tip = 2130903045;

      public static final int dialog_tip_title = 2130903046;

      public static final int layout_activity_article = 2130903050;

      public static final int layout_activity_carousel = 2130903052;

      public static final int layout_activity_hospital_floor = 2130903059;

      public static final int layout_activity_hospital_main = 2130903060;

      public static final int layout_activity_picker_date = 2130903066;

      public static final int layout_activity_picker_time = 2130903067;

      public static final int layout_activity_user_about = 2130903083;

      public static final int layout_activity_user_login = 2130903086;

      public static final int layout_activity_user_main = 2130903087;

      public static final int layout_fragment_list = 2130903099;

      public static final int layout_ui_button = 2130903104;

      public static final int layout_ui_check_examine = 2130903106;

      public static final int layout_ui_check_inspection = 2130903107;

      public static final int layout_ui_check_main = 2130903108;

      public static final int layout_ui_checkbox_radio = 2130903109;

      public static final int layout_ui_dialog = 2130903110;

      public static final int layout_ui_doctor_detail = 2130903111;

      public static final int layout_ui_empty_http = 2130903112;

      public static final int layout_ui_fragment_list = 2130903114;

      public static final int layout_ui_fragment_list_without_padding = 2130903115;

      public static final int layout_ui_hospital_floor = 2130903118;

      public static final int layout_ui_list = 2130903119;

      public static final int layout_ui_report = 2130903130;

      public static final int layout_ui_spinner = 2130903131;

      public static final int layout_ui_sticky = 2130903132;

      public static final int layout_ui_toggle_button = 2130903134;

      public static final int layout_ui_viewpager = 2130903135;

      public static final int layout_ui_viewpager_without_head = 2130903136;

      public static final int list_item_article = 2130903141;

      public static final int list_item_article_image = 2130903143;

      public static final int list_item_article_title = 2130903144;

      public static final int list_item_carousel = 2130903145;

      public static final int list_item_check = 2130903146;

      public static final int list_item_check_examine = 2130903147;

      public static final int list_item_doctor = 2130903148;

      public static final int list_item_expandable = 2130903149;

      public static final int list_item_expandable_child = 2130903150;

      public static final int list_item_hospital_build = 2130903151;

      public static final int list_item_hospital_floor = 2130903152;

      public static final int list_item_key_value = 2130903155;

      public static final int list_item_single_lines_text = 2130903160;

      public static final int list_item_single_text = 2130903161;

      public static final int list_item_spinner = 2130903162;

      public static final int list_item_sticky_header = 2130903163;

      public static final int list_item_title_context = 2130903178;

      public static final int list_item_two_text = 2130903180;

      public static final int list_view_foot = 2130903183;
    }

    public static final class string {
        public static final int hospital_detail_url = 2131493484;
        public static final int demo_image_host = 2131493485;
        public static final int about_action_1 = 2131492864;
        public static final int about_action_2 = 2131492865;
        public static final int about_action_3 = 2131492866;
        public static final int about_action_4 = 2131492867;
        public static final int about_action_5 = 2131492868;
        public static final int app_name = 2131492886;
        public static final int baidu_click_location = 2131492902;
        public static final int baidu_distance = 2131492903;
        public static final int baidu_key = 2131492904;
        public static final int baidu_net = 2131492905;
        public static final int baidu_no_data = 2131492906;
        public static final int baidu_search = 2131492907;
        public static final int baidu_search_now = 2131492908;
        public static final int body_height = 2131492913;
        public static final int body_weight = 2131492914;
        public static final int btn_save = 2131492915;
        public static final int bus_no_data = 2131492916;
        public static final int bus_not_support = 2131492917;
        public static final int bus_too_close = 2131492918;
        public static final int button_1 = 2131492919;
        public static final int button_2 = 2131492920;
        public static final int button_3 = 2131492921;
        public static final int check_box_1 = 2131492923;
        public static final int check_box_2 = 2131492924;
        public static final int check_box_tip = 2131492925;
        public static final int check_examine_detail_date_key = 2131492926;
        public static final int check_examine_detail_date_value = 2131492927;
        public static final int check_examine_detail_doctor_key = 2131492928;
        public static final int check_examine_detail_doctor_value = 2131492929;
        public static final int check_examine_detail_no_key = 2131492930;
        public static final int check_examine_detail_no_value = 2131492931;
        public static final int check_examine_detail_send_key = 2131492932;
        public static final int check_examine_detail_send_value = 2131492933;
        public static final int check_examine_tip_1 = 2131492934;
        public static final int check_examine_tip_2 = 2131492935;
        public static final int check_examine_tip_3 = 2131492936;
        public static final int check_examine_tip_4 = 2131492937;
        public static final int check_examine_tip_5 = 2131492938;
        public static final int check_examine_tip_6 = 2131492939;
        public static final int check_examine_tip_7 = 2131492940;
        public static final int check_examine_tip_8 = 2131492941;
        public static final int check_main_tip_1 = 2131492942;
        public static final int check_main_tip_2 = 2131492943;
        public static final int check_main_tip_3 = 2131492944;
        public static final int check_main_tip_4 = 2131492945;
        public static final int check_main_tip_5 = 2131492946;
        public static final int check_main_tip_6 = 2131492947;
        public static final int date_picker_date = 2131492948;
        public static final int date_picker_format_day = 2131492949;
        public static final int date_picker_format_hour = 2131492950;
        public static final int date_picker_format_min = 2131492951;
        public static final int date_picker_format_month = 2131492952;
        public static final int date_picker_format_year = 2131492953;
        public static final int date_picker_time = 2131492954;
        public static final int dialog_1 = 2131492956;
        public static final int dialog_2 = 2131492957;
        public static final int dialog_msg = 2131492963;
        public static final int dialog_never = 2131492964;
        public static final int dialog_ok = 2131492966;
        public static final int dialog_qx = 2131492970;
        public static final int dialog_title = 2131492971;
        public static final int doctor_cancel = 2131492972;
        public static final int doctor_sserch = 2131492978;
        public static final int doctor_tip1 = 2131492981;
        public static final int empty_tip_1 = 2131492985;
        public static final int empty_tip_10 = 2131492986;
        public static final int empty_tip_2 = 2131492987;
        public static final int empty_tip_3 = 2131492988;
        public static final int empty_tip_4 = 2131492989;
        public static final int empty_tip_5 = 2131492990;
        public static final int empty_tip_6 = 2131492991;
        public static final int empty_tip_7 = 2131492992;
        public static final int empty_tip_8 = 2131492993;
        public static final int empty_tip_9 = 2131492994;
        public static final int encyclopedia_check_detail_0 = 2131492995;
        public static final int encyclopedia_check_detail_1 = 2131492996;
        public static final int encyclopedia_check_detail_2 = 2131492997;
        public static final int encyclopedia_check_detail_3 = 2131492998;
        public static final int encyclopedia_check_detail_title = 2131492999;
        public static final int encyclopedia_check_title = 2131493000;
        public static final int encyclopedia_disease_detail_0 = 2131493001;
        public static final int encyclopedia_disease_detail_1 = 2131493002;
        public static final int encyclopedia_disease_detail_10 = 2131493003;
        public static final int encyclopedia_disease_detail_2 = 2131493004;
        public static final int encyclopedia_disease_detail_3 = 2131493005;
        public static final int encyclopedia_disease_detail_4 = 2131493006;
        public static final int encyclopedia_disease_detail_5 = 2131493007;
        public static final int encyclopedia_disease_detail_6 = 2131493008;
        public static final int encyclopedia_disease_detail_7 = 2131493009;
        public static final int encyclopedia_disease_detail_8 = 2131493010;
        public static final int encyclopedia_disease_detail_9 = 2131493011;
        public static final int encyclopedia_disease_detail_title = 2131493012;
        public static final int encyclopedia_disease_title = 2131493013;
        public static final int encyclopedia_disease_type_1 = 2131493014;
        public static final int encyclopedia_disease_type_2 = 2131493015;
        public static final int encyclopedia_disease_type_3 = 2131493016;
        public static final int encyclopedia_disease_type_4 = 2131493017;
        public static final int encyclopedia_firstaid_detail_1 = 2131493018;
        public static final int encyclopedia_firstaid_detail_2 = 2131493019;
        public static final int encyclopedia_firstaid_detail_title = 2131493020;
        public static final int encyclopedia_firstaid_title = 2131493021;
        public static final int encyclopedia_medical_detail_1 = 2131493022;
        public static final int encyclopedia_medical_detail_2 = 2131493023;
        public static final int encyclopedia_medical_detail_3 = 2131493024;
        public static final int encyclopedia_medical_detail_4 = 2131493025;
        public static final int encyclopedia_medical_detail_5 = 2131493026;
        public static final int encyclopedia_medical_detail_6 = 2131493027;
        public static final int encyclopedia_medical_detail_7 = 2131493028;
        public static final int encyclopedia_medical_detail_8 = 2131493029;
        public static final int encyclopedia_medical_title = 2131493030;
        public static final int encyclopedia_medical_title1 = 2131493031;
        public static final int encyclopedia_medical_type_1 = 2131493032;
        public static final int encyclopedia_medical_type_2 = 2131493033;
        public static final int encyclopedia_medical_type_3 = 2131493034;
        public static final int encyclopedia_medical_type_4 = 2131493035;
        public static final int encyclopedia_title = 2131493036;
        public static final int encyclopedia_tools_answer1 = 2131493037;
        public static final int encyclopedia_tools_answer2 = 2131493038;
        public static final int encyclopedia_tools_answer3 = 2131493039;
        public static final int encyclopedia_tools_bmi = 2131493040;
        public static final int encyclopedia_tools_gxy = 2131493041;
        public static final int encyclopedia_tools_hbv = 2131493042;
        public static final int encyclopedia_tools_ipss = 2131493043;
        public static final int encyclopedia_tools_submitbtn = 2131493044;
        public static final int encyclopedia_tools_tip10 = 2131493045;
        public static final int encyclopedia_tools_tip11 = 2131493046;
        public static final int encyclopedia_tools_tip12 = 2131493047;
        public static final int encyclopedia_tools_tip13 = 2131493048;
        public static final int encyclopedia_tools_tip6 = 2131493049;
        public static final int encyclopedia_tools_tip7 = 2131493050;
        public static final int encyclopedia_tools_tip8 = 2131493051;
        public static final int encyclopedia_tools_tip9 = 2131493052;
        public static final int encyclopedia_tools_title = 2131493053;
        public static final int encyclopedia_tools_tyb1 = 2131493054;
        public static final int encyclopedia_tools_tyb2 = 2131493055;
        public static final int encyclopedia_tools_tyb3 = 2131493056;
        public static final int encyclopedia_tools_tyb4 = 2131493057;
        public static final int encyclopedia_tools_xy = 2131493058;
        public static final int encyclopedia_tools_ycq = 2131493059;
        public static final int encyclopedia_tools_ytb = 2131493060;
        public static final int encyclopedia_tools_zfg = 2131493061;
        public static final int encyclopedia_vaccine_detail_1 = 2131493062;
        public static final int encyclopedia_vaccine_detail_2 = 2131493063;
        public static final int encyclopedia_vaccine_detail_3 = 2131493064;
        public static final int encyclopedia_vaccine_detail_4 = 2131493065;
        public static final int encyclopedia_vaccine_detail_5 = 2131493066;
        public static final int encyclopedia_vaccine_detail_6 = 2131493067;
        public static final int encyclopedia_vaccine_detail_7 = 2131493068;
        public static final int encyclopedia_vaccine_detail_8 = 2131493069;
        public static final int encyclopedia_vaccine_detail_title = 2131493070;
        public static final int encyclopedia_vaccine_tip1 = 2131493071;
        public static final int encyclopedia_vaccine_tip2 = 2131493072;
        public static final int encyclopedia_vaccine_tip3 = 2131493073;
        public static final int encyclopedia_vaccine_tip4 = 2131493074;
        public static final int encyclopedia_vaccine_tip5 = 2131493075;
        public static final int encyclopedia_vaccine_title = 2131493076;
        public static final int encyclopedia_vaccine_title1 = 2131493077;
        public static final int hint_body_height = 2131493079;
        public static final int hint_body_weight = 2131493080;
        public static final int hint_smoke_unit_num = 2131493081;
        public static final int hint_smoke_unit_year = 2131493082;
        public static final int home_action_1 = 2131493083;
        public static final int home_action_10 = 2131493084;
        public static final int home_action_2 = 2131493085;
        public static final int home_action_21 = 2131493086;
        public static final int home_action_22 = 2131493087;
        public static final int home_action_23 = 2131493088;
        public static final int home_action_24 = 2131493089;
        public static final int home_action_25 = 2131493090;
        public static final int home_action_3 = 2131493091;
        public static final int home_action_4 = 2131493092;
        public static final int home_action_5 = 2131493093;
        public static final int home_action_6 = 2131493094;
        public static final int home_action_7 = 2131493095;
        public static final int home_action_8 = 2131493096;
        public static final int home_action_9 = 2131493097;
        public static final int hospital_action_1 = 2131493100;
        public static final int hospital_action_2 = 2131493101;
        public static final int hospital_action_3 = 2131493102;
        public static final int hospital_title = 2131493103;
        public static final int http_again = 2131493104;
        public static final int http_error = 2131493105;
        public static final int http_outline = 2131493107;
        public static final int list_end_load_text = 2131493110;
        public static final int logout_cancel = 2131493111;
        public static final int logout_confirm = 2131493112;
        public static final int logout_tip = 2131493113;
        public static final int map_arrow_down = 2131493114;
        public static final int map_arrow_up = 2131493115;
        public static final int map_btn_nearby = 2131493116;
        public static final int map_btn_nvi = 2131493117;
        public static final int map_loca_ico = 2131493118;
        public static final int map_local = 2131493119;
        public static final int map_nearby = 2131493120;
        public static final int map_nvi = 2131493121;
        public static final int map_nvi_tip1 = 2131493122;
        public static final int map_poi_search_result = 2131493123;
        public static final int map_poi_search_result1 = 2131493124;
        public static final int map_route_walk = 2131493125;
        public static final int map_router_end = 2131493126;
        public static final int map_router_start = 2131493127;
        public static final int map_router_time = 2131493128;
        public static final int map_router_time_m = 2131493129;
        public static final int map_router_tip1 = 2131493130;
        public static final int map_router_tip2 = 2131493131;
        public static final int map_router_tip3 = 2131493132;
        public static final int map_router_tip4 = 2131493133;
        public static final int map_router_tip5 = 2131493134;
        public static final int map_router_tip6 = 2131493135;
        public static final int map_router_tip7 = 2131493136;
        public static final int map_router_title = 2131493137;
        public static final int map_router_walk = 2131493138;
        public static final int map_search_tip1 = 2131493139;
        public static final int navigation_floor = 2131493141;
        public static final int navigation_map = 2131493142;
        public static final int navigation_periphery = 2131493143;
        public static final int navigation_title = 2131493144;
        public static final int not_date = 2131493146;
        public static final int not_url = 2131493147;
        public static final int radio_1 = 2131493185;
        public static final int radio_2 = 2131493186;
        public static final int radio_tip = 2131493187;
        public static final int report_check_context = 2131493188;
        public static final int report_check_context_value = 2131493189;
        public static final int report_check_date = 2131493190;
        public static final int report_check_date_value = 2131493191;
        public static final int report_check_no = 2131493192;
        public static final int report_check_no_value = 2131493193;
        public static final int report_check_result = 2131493194;
        public static final int report_check_result_value = 2131493195;
        public static final int report_check_title = 2131493196;
        public static final int report_check_title_value = 2131493197;
        public static final int report_form_date = 2131493198;
        public static final int report_form_date_value = 2131493199;
        public static final int report_form_faculty = 2131493200;
        public static final int report_form_faculty_value = 2131493201;
        public static final int report_form_fee = 2131493202;
        public static final int report_form_fee_value = 2131493203;
        public static final int report_form_time = 2131493204;
        public static final int report_form_time_value = 2131493205;
        public static final int rouer_time = 2131493206;
        public static final int rouer_walk = 2131493207;
        public static final int search_check = 2131493209;
        public static final int search_disease = 2131493210;
        public static final int search_doctor = 2131493211;
        public static final int search_firstaid = 2131493212;
        public static final int search_medcial = 2131493213;
        public static final int search_vaccine = 2131493214;
        public static final int spinner_1 = 2131493216;
        public static final int spinner_2 = 2131493217;
        public static final int spinner_3 = 2131493218;
        public static final int spinner_4 = 2131493219;
        public static final int spinner_error = 2131493220;
        public static final int spinner_ok = 2131493221;
        public static final int spinner_tip = 2131493222;
        public static final int symptom_delete_sure = 2131493223;
        public static final int symptom_delete_tip = 2131493224;
        public static final int symptom_empty = 2131493225;
        public static final int symptom_possible_disease = 2131493226;
        public static final int symptom_possible_empty_tip = 2131493227;
        public static final int symptom_possible_result = 2131493228;
        public static final int symptom_possible_title = 2131493229;
        public static final int symptom_possible_watch = 2131493230;
        public static final int symptom_question_disease = 2131493231;
        public static final int symptom_question_disease_tip = 2131493232;
        public static final int symptom_question_disease_tip_1 = 2131493233;
        public static final int symptom_question_disease_tip_2 = 2131493234;
        public static final int symptom_question_disease_tip_3 = 2131493235;
        public static final int symptom_question_frist = 2131493236;
        public static final int symptom_question_last = 2131493237;
        public static final int symptom_question_next = 2131493238;
        public static final int symptom_question_submit = 2131493239;
        public static final int symptom_submit = 2131493240;
        public static final int symptom_tips = 2131493241;
        public static final int symptom_tips_title = 2131493242;
        public static final int symptom_title = 2131493243;
        public static final int tip = 2131493244;
        public static final int tip_age = 2131493245;
        public static final int tip_cancel = 2131493246;
        public static final int tip_distance = 2131493247;
        public static final int tip_empty = 2131493248;
        public static final int tip_function = 2131493249;
        public static final int tip_head_text = 2131493251;
        public static final int tip_know = 2131493252;
        public static final int tip_man = 2131493253;
        public static final int tip_no = 2131493254;
        public static final int tip_no_data = 2131493255;
        public static final int tip_no_internet = 2131493256;
        public static final int tip_no_searh_result = 2131493257;
        public static final int tip_note = 2131493258;
        public static final int tip_ok = 2131493259;
        public static final int tip_ok_code = 2131493260;
        public static final int tip_search = 2131493261;
        public static final int tip_search_list_empty = 2131493262;
        public static final int tip_submit = 2131493263;
        public static final int tip_submit_enter = 2131493264;
        public static final int tip_tool_bmi = 2131493265;
        public static final int tip_tool_childbirth = 2131493266;
        public static final int tip_tool_hbv = 2131493267;
        public static final int tip_user_info = 2131493268;
        public static final int tip_women = 2131493269;
        public static final int tip_yes = 2131493270;
        public static final int toggle_off = 2131493271;
        public static final int toggle_on = 2131493272;
        public static final int toggle_tip = 2131493273;
        public static final int tool_bmi_input_wrong = 2131493274;
        public static final int tool_bmi_result = 2131493275;
        public static final int tool_bmi_result_1 = 2131493276;
        public static final int tool_bmi_result_2 = 2131493277;
        public static final int tool_bmi_result_3 = 2131493278;
        public static final int tool_bmi_result_4 = 2131493279;
        public static final int tool_bmi_result_fat = 2131493280;
        public static final int tool_bmi_result_little_fat = 2131493281;
        public static final int tool_bmi_result_normal = 2131493282;
        public static final int tool_bmi_result_thin = 2131493283;
        public static final int tool_bmi_suggestion = 2131493284;
        public static final int tool_bmi_title = 2131493285;
        public static final int tool_bmi_value = 2131493286;
        public static final int tool_childbirth_input_wrong = 2131493287;
        public static final int tool_childbirth_self_test = 2131493288;
        public static final int tool_childbirth_self_tip = 2131493289;
        public static final int tool_childbirth_title = 2131493290;
        public static final int tool_fatty_liver_self_test = 2131493291;
        public static final int tool_hbv_choice_1 = 2131493292;
        public static final int tool_hbv_choice_2 = 2131493293;
        public static final int tool_hbv_choice_3 = 2131493294;
        public static final int tool_hbv_choice_4 = 2131493295;
        public static final int tool_hbv_choice_5 = 2131493296;
        public static final int tool_hbv_negative = 2131493297;
        public static final int tool_hbv_positive = 2131493298;
        public static final int tool_hbv_self_test = 2131493299;
        public static final int tool_hbv_title = 2131493300;
        public static final int tool_heptitesb_result_normal = 2131493301;
        public static final int tool_hypertension_question1 = 2131493302;
        public static final int tool_hypertension_question10 = 2131493303;
        public static final int tool_hypertension_question11 = 2131493304;
        public static final int tool_hypertension_question12 = 2131493305;
        public static final int tool_hypertension_question13 = 2131493306;
        public static final int tool_hypertension_question2 = 2131493307;
        public static final int tool_hypertension_question3 = 2131493308;
        public static final int tool_hypertension_question4 = 2131493309;
        public static final int tool_hypertension_question5 = 2131493310;
        public static final int tool_hypertension_question6 = 2131493311;
        public static final int tool_hypertension_question7 = 2131493312;
        public static final int tool_hypertension_question8 = 2131493313;
        public static final int tool_hypertension_question9 = 2131493314;
        public static final int tool_hypertension_self_test = 2131493315;
        public static final int tool_hypertension_title = 2131493316;
        public static final int tool_prostate_self_test = 2131493317;
        public static final int tool_result = 2131493318;
        public static final int tool_smoke_input_wrong_amount_1 = 2131493319;
        public static final int tool_smoke_input_wrong_amount_2 = 2131493320;
        public static final int tool_smoke_input_wrong_time = 2131493321;
        public static final int tool_smoke_quantity = 2131493322;
        public static final int tool_smoke_result_title_1 = 2131493323;
        public static final int tool_smoke_result_title_2 = 2131493324;
        public static final int tool_smoke_result_title_3 = 2131493325;
        public static final int tool_smoke_self_test = 2131493326;
        public static final int tool_smoke_tar = 2131493327;
        public static final int tool_smoke_tar_high = 2131493328;
        public static final int tool_smoke_tar_low = 2131493329;
        public static final int tool_smoke_tar_normal = 2131493330;
        public static final int tool_smoke_time = 2131493331;
        public static final int tool_smoke_title = 2131493332;
        public static final int tool_test = 2131493333;
        public static final int tool_whr_self_test = 2131493334;
        public static final int toolist_qlx_temp1 = 2131493335;
        public static final int toolist_qlx_temp10 = 2131493336;
        public static final int toolist_qlx_temp11 = 2131493337;
        public static final int toolist_qlx_temp12 = 2131493338;
        public static final int toolist_qlx_temp13 = 2131493339;
        public static final int toolist_qlx_temp14 = 2131493340;
        public static final int toolist_qlx_temp15 = 2131493341;
        public static final int toolist_qlx_temp16 = 2131493342;
        public static final int toolist_qlx_temp17 = 2131493343;
        public static final int toolist_qlx_temp18 = 2131493344;
        public static final int toolist_qlx_temp19 = 2131493345;
        public static final int toolist_qlx_temp2 = 2131493346;
        public static final int toolist_qlx_temp20 = 2131493347;
        public static final int toolist_qlx_temp21 = 2131493348;
        public static final int toolist_qlx_temp22 = 2131493349;
        public static final int toolist_qlx_temp23 = 2131493350;
        public static final int toolist_qlx_temp3 = 2131493351;
        public static final int toolist_qlx_temp4 = 2131493352;
        public static final int toolist_qlx_temp5 = 2131493353;
        public static final int toolist_qlx_temp6 = 2131493354;
        public static final int toolist_qlx_temp7 = 2131493355;
        public static final int toolist_qlx_temp8 = 2131493356;
        public static final int toolist_qlx_temp9 = 2131493357;
        public static final int toolist_zfg_temp1 = 2131493358;
        public static final int toolist_zfg_temp10 = 2131493359;
        public static final int toolist_zfg_temp11 = 2131493360;
        public static final int toolist_zfg_temp12 = 2131493361;
        public static final int toolist_zfg_temp13 = 2131493362;
        public static final int toolist_zfg_temp14 = 2131493363;
        public static final int toolist_zfg_temp15 = 2131493364;
        public static final int toolist_zfg_temp16 = 2131493365;
        public static final int toolist_zfg_temp17 = 2131493366;
        public static final int toolist_zfg_temp18 = 2131493367;
        public static final int toolist_zfg_temp19 = 2131493368;
        public static final int toolist_zfg_temp2 = 2131493369;
        public static final int toolist_zfg_temp20 = 2131493370;
        public static final int toolist_zfg_temp21 = 2131493371;
        public static final int toolist_zfg_temp22 = 2131493372;
        public static final int toolist_zfg_temp23 = 2131493373;
        public static final int toolist_zfg_temp24 = 2131493374;
        public static final int toolist_zfg_temp3 = 2131493375;
        public static final int toolist_zfg_temp4 = 2131493376;
        public static final int toolist_zfg_temp5 = 2131493377;
        public static final int toolist_zfg_temp6 = 2131493378;
        public static final int toolist_zfg_temp7 = 2131493379;
        public static final int toolist_zfg_temp8 = 2131493380;
        public static final int toolist_zfg_temp9 = 2131493381;
        public static final int ttf_arrow_up = 2131493382;
        public static final int ttf_check = 2131493383;
        public static final int ttf_circle = 2131493384;
        public static final int ttf_doctor = 2131493385;
        public static final int ttf_ewm = 2131493386;
        public static final int ttf_feminine = 2131493387;
        public static final int ttf_high = 2131493388;
        public static final int ttf_home_article = 2131493389;
        public static final int ttf_home_default = 2131493390;
        public static final int ttf_home_doctor = 2131493391;
        public static final int ttf_home_encyclopedia = 2131493392;
        public static final int ttf_home_hospital = 2131493393;
        public static final int ttf_home_symptom = 2131493394;
        public static final int ttf_hospital_floor = 2131493395;
        public static final int ttf_hospital_location = 2131493396;
        public static final int ttf_hospital_shop = 2131493397;
        public static final int ttf_low = 2131493398;
        public static final int ttf_masculine = 2131493399;
        public static final int ttf_more = 2131493400;
        public static final int ttf_password = 2131493401;
        public static final int ttf_patient = 2131493402;
        public static final int ttf_phone = 2131493403;
        public static final int ttf_radio = 2131493404;
        public static final int ttf_scan = 2131493405;
        public static final int ttf_time = 2131493406;
        public static final int ttf_user = 2131493407;
        public static final int ttf_x = 2131493408;
        public static final int user_find_password_1 = 2131493413;
        public static final int user_find_password_2 = 2131493414;
        public static final int user_find_password_3 = 2131493415;
        public static final int user_info_about = 2131493416;
        public static final int user_info_basic = 2131493417;
        public static final int user_info_idcard = 2131493418;
        public static final int user_info_idcard_hit = 2131493419;
        public static final int user_info_more = 2131493420;
        public static final int user_info_name = 2131493421;
        public static final int user_info_name_hit = 2131493422;
        public static final int user_info_phone = 2131493423;
        public static final int user_info_phone_hit = 2131493424;
        public static final int user_info_service = 2131493425;
        public static final int user_info_setting = 2131493426;
        public static final int user_info_sex = 2131493427;
        public static final int user_info_sex_man = 2131493428;
        public static final int user_info_sex_woman = 2131493429;
        public static final int user_info_suggestion = 2131493430;
        public static final int user_info_treatecard = 2131493431;
        public static final int user_info_treatecard_hit = 2131493432;
        public static final int user_main_tip_1 = 2131493434;
        public static final int user_main_tip_2 = 2131493435;
        public static final int user_main_tip_3 = 2131493436;
        public static final int user_main_tip_4 = 2131493437;
        public static final int user_main_tip_5 = 2131493438;
        public static final int user_main_tip_6 = 2131493439;
        public static final int user_main_tip_7 = 2131493440;
        public static final int user_main_tip_8 = 2131493441;
        public static final int user_main_tip_9 = 2131493442;
        public static final int user_register_mian_1 = 2131493444;
        public static final int user_register_mian_2 = 2131493445;
        public static final int user_register_mian_3 = 2131493446;
        public static final int user_register_mian_4 = 2131493447;
        public static final int user_register_mian_5 = 2131493448;
        public static final int user_register_mian_6 = 2131493449;
        public static final int user_register_mian_hit = 2131493450;
        public static final int user_register_mian_hit_code = 2131493451;
        public static final int user_register_mian_hit_newpasswd = 2131493452;
        public static final int user_register_mian_hit_oldpasswd = 2131493453;
        public static final int user_register_mian_hit_passwd = 2131493454;
        public static final int user_register_mian_hit_phone = 2131493455;
        public static final int user_register_mian_hit_renewpasswd = 2131493456;
        public static final int user_register_mian_repass_hit = 2131493457;
        public static final int user_register_tip_1 = 2131493458;
        public static final int user_register_tip_2 = 2131493459;
        public static final int user_register_tip_3 = 2131493460;
        public static final int user_register_tip_4 = 2131493461;
        public static final int user_register_tip_5 = 2131493462;
        public static final int user_register_tip_6 = 2131493463;
        public static final int user_setting_suggestion_tip1 = 2131493464;
        public static final int user_setting_suggestion_tip4 = 2131493465;
        public static final int user_setting_suggestion_tip5 = 2131493466;
        public static final int user_setting_suggestion_tip6 = 2131493467;
        public static final int user_setting_suggestion_tip7 = 2131493468;
        public static final int valid_age = 2131493471;
        public static final int valid_icbc_card = 2131493472;
        public static final int valid_idcard = 2131493473;
        public static final int valid_medi_card = 2131493474;
        public static final int valid_pass = 2131493475;
        public static final int valid_pass_same = 2131493476;
        public static final int valid_phone = 2131493477;
    }

    public static final class style {
      public static final int AppBaseTheme = 2131165184;
      public static final int AppUITheme = 2131165191;
      public static final int CustomButttonStyle = 2131165185;
      public static final int DialogButton = 2131165192;
      public static final int DialogButtonCancel = 2131165193;
      public static final int DialogContext = 2131165194;
      public static final int DialogTitle = 2131165195;
      public static final int EditText = 2131165198;
      public static final int EncyclopediaAction = 2131165199;
      public static final int EncyclopediaToolHypertensionQuestion = 2131165200;
      public static final int EncyclopediaToolText = 2131165201;
      public static final int EncyclopediaToolTitle = 2131165202;
      public static final int EncyclopediaTools = 2131165203;
      public static final int EncyclopediaToolsHbvTitle = 2131165204;
      public static final int FontCheckbox = 2131165205;
      public static final int FontImage = 2131165206;
      public static final int FontImageByAli = 2131165207;
      public static final int FontRadiobox = 2131165208;
      public static final int ListSpinner = 2131165209;
      public static final int ListView = 2131165210;
      public static final int ListViewLine = 2131165211;
      public static final int MatchWidthHeight = 2131165212;
      public static final int MatchWidthWrapHeight = 2131165213;
      public static final int RedButton = 2131165215;
      public static final int ScrollListView = 2131165216;
      public static final int SpaceButton = 2131165217;
      public static final int Spinner = 2131165218;
      public static final int SubmitButton = 2131165220;
      public static final int SubtitleText = 2131165221;
      public static final int TextViewBasic60White = 2131165222;
      public static final int TextViewBasicContext = 2131165223;
      public static final int TextViewBasicDate = 2131165224;
      public static final int TextViewBasicHead = 2131165225;
      public static final int TextViewBasicYellow = 2131165226;
      public static final int TextViewDate = 2131165227;
      public static final int TextViewLargerBlack = 2131165228;
      public static final int TextViewLargerContent = 2131165229;
      public static final int TextViewLargerDate = 2131165230;
      public static final int TextViewLargerHead = 2131165231;
      public static final int TextViewLargerTitle = 2131165232;
      public static final int TextViewLargerWhite = 2131165233;
      public static final int TextViewTipDate = 2131165234;
      public static final int TextViewTitle = 2131165235;
      public static final int ToggleButton = 2131165236;
      public static final int WhiteButton = 2131165237;
      public static final int WrapWidthHeight = 2131165238;
      public static final int WrapWidthMatchHeight = 2131165239;
      public static final int YellowButton = 2131165240;

      public static final int EditDialog = 2131165197;

      public static final int ProgressTextView = 2131165214;

      public static final int SpinnerDialog = 2131165219;
    }

    public static final class styleable {
      public static final int[] CircularImage = {2130771973, 2130771974};

      // aapt resource value: 1
      public static final int CircularImage_border_color = 1;

      // aapt resource value: 0
      public static final int CircularImage_border_width = 0;

      public static final int[] FontImage = {2130771975, 2130771976, 2130771977, 2130771978, 2130771979};

      // aapt resource value: 1
      public static final int FontImage_img = 1;

      // aapt resource value: 0
      public static final int FontImage_font = 0;

      // aapt resource value: 2
      public static final int FontImage_size = 2;

      // aapt resource value: 3
      public static final int FontImage_checked = 3;

      // aapt resource value: 4
      public static final int FontImage_uncheck = 4;

      public static final int[] PagerSlidingTabStrip = {2130771980, 2130771981, 2130771982, 2130771983,
          2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};

      // aapt resource value: 0
      public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

      // aapt resource value: 1
      public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;

      // aapt resource value: 2
      public static final int PagerSlidingTabStrip_pstsDividerColor = 2;

      // aapt resource value: 3
      public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;

      // aapt resource value: 4
      public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;

      // aapt resource value: 5
      public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;

      // aapt resource value: 6
      public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;

      // aapt resource value: 7
      public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;

      // aapt resource value: 8
      public static final int PagerSlidingTabStrip_pstsTabBackground = 8;

      // aapt resource value: 9
      public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;

      // aapt resource value: 10
      public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;

      public static final int[] ProgressTextView = {2130771991, 2130771992};

      // aapt resource value: 1
      public static final int ProgressTextView_progressAnim = 1;

      // aapt resource value: 0
      public static final int ProgressTextView_progressFont = 0;

      public static final int[] RecyclerView = {16842948, 2130771993, 2130771994, 2130771995, 2130771996};

      // aapt resource value: 0
      public static final int RecyclerView_android_orientation = 0;

      // aapt resource value: 1
      public static final int RecyclerView_layoutManager = 1;

      // aapt resource value: 2
      public static final int RecyclerView_spanCount = 2;

      // aapt resource value: 3
      public static final int RecyclerView_reverseLayout = 3;

      // aapt resource value: 4
      public static final int RecyclerView_stackFromEnd = 4;

      public static final int[] SlidingLayer = {2130771997, 2130771998, 2130771999, 2130772000, 2130772001,
          2130772002};

      // aapt resource value: 2
      public static final int SlidingLayer_closeOnTapEnabled = 2;

      // aapt resource value: 4
      public static final int SlidingLayer_offsetWidth = 4;

      // aapt resource value: 3
      public static final int SlidingLayer_openOnTapEnabled = 3;

      // aapt resource value: 0
      public static final int SlidingLayer_shadowDrawable1 = 0;

      // aapt resource value: 1
      public static final int SlidingLayer_shadowWidth1 = 1;

      // aapt resource value: 5
      public static final int SlidingLayer_stickTo = 5;

      public static final int[] SquareImageView = {2130772015, 2130772016};

      // aapt resource value: 1
      public static final int SquareImageView_height_weight = 1;

      // aapt resource value: 0
      public static final int SquareImageView_width_weight = 0;

      public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968,
          16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050,
          16843051, 16843302, 16843457, 16843573, 16843685, 2130772017, 2130772018};

      // aapt resource value: 12
      public static final int StickyListHeadersListView_android_cacheColorHint = 12;

      // aapt resource value: 15
      public static final int StickyListHeadersListView_android_choiceMode = 15;

      // aapt resource value: 8
      public static final int StickyListHeadersListView_android_clipToPadding = 8;

      // aapt resource value: 13
      public static final int StickyListHeadersListView_android_divider = 13;

      // aapt resource value: 14
      public static final int StickyListHeadersListView_android_dividerHeight = 14;

      // aapt resource value: 10
      public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;

      // aapt resource value: 7
      public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;

      // aapt resource value: 18
      public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 18;

      // aapt resource value: 16
      public static final int StickyListHeadersListView_android_fastScrollEnabled = 16;

      // aapt resource value: 9
      public static final int StickyListHeadersListView_android_listSelector = 9;

      // aapt resource value: 17
      public static final int StickyListHeadersListView_android_overScrollMode = 17;

      // aapt resource value: 1
      public static final int StickyListHeadersListView_android_padding = 1;

      // aapt resource value: 5
      public static final int StickyListHeadersListView_android_paddingBottom = 5;

      // aapt resource value: 2
      public static final int StickyListHeadersListView_android_paddingLeft = 2;

      // aapt resource value: 4
      public static final int StickyListHeadersListView_android_paddingRight = 4;

      // aapt resource value: 3
      public static final int StickyListHeadersListView_android_paddingTop = 3;

      // aapt resource value: 19
      public static final int StickyListHeadersListView_android_requiresFadingEdge = 19;

      // aapt resource value: 0
      public static final int StickyListHeadersListView_android_scrollbarStyle = 0;

      // aapt resource value: 6
      public static final int StickyListHeadersListView_android_scrollbars = 6;

      // aapt resource value: 11
      public static final int StickyListHeadersListView_android_scrollingCache = 11;

      // aapt resource value: 20
      public static final int StickyListHeadersListView_hasStickyHeaders = 20;

      // aapt resource value: 21
      public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 21;

      public static final int[] WheelView = {16842901, 16842964, 2130772019};

      // aapt resource value: 0
      public static final int WheelView_android_textSize = 0;

      // aapt resource value: 1
      public static final int WheelView_android_background = 1;

      // aapt resource value: 2
      public static final int WheelView_wheelCenterBackgroud = 2;

      public static final int[] SlidingUpPanelLayout = {2130772003, 2130772004, 2130772005, 2130772006,
          2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};

      // aapt resource value: 0
      public static final int SlidingUpPanelLayout_umanoPanelHeight = 0;

      // aapt resource value: 1
      public static final int SlidingUpPanelLayout_umanoShadowHeight = 1;

      // aapt resource value: 2
      public static final int SlidingUpPanelLayout_umanoParallaxOffset = 2;

      // aapt resource value: 3
      public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

      // aapt resource value: 4
      public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

      // aapt resource value: 5
      public static final int SlidingUpPanelLayout_umanoDragView = 5;

      // aapt resource value: 6
      public static final int SlidingUpPanelLayout_umanoScrollableView = 6;

      // aapt resource value: 7
      public static final int SlidingUpPanelLayout_umanoOverlay = 7;

      // aapt resource value: 8
      public static final int SlidingUpPanelLayout_umanoClipPanel = 8;

      // aapt resource value: 9
      public static final int SlidingUpPanelLayout_umanoAnchorPoint = 9;

      // aapt resource value: 10
      public static final int SlidingUpPanelLayout_umanoInitialState = 10;

      // aapt resource value: 11
      public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 11;
    }
}
