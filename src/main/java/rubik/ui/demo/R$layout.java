package rubik.ui.demo;

public final class R$layout {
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
