package com.lanbevo.patient.lib;

public final class R$array {
	public static final int article_category_text = 2131230720;
	public static final int article_category_type = 2131230721;
	public static final int country_codes = 2131230722;
	public static final int map_nearby = 2131230723;
	public static final int map_nearby_eating = 2131230724;
	public static final int map_nearby_hotel = 2131230725;
	public static final int map_nearby_live = 2131230726;
	public static final int map_nearby_transt = 2131230727;
	public static final int preferences_front_light_options = 2131230728;
	public static final int preferences_front_light_values = 2131230729;
	public static final int symptom_ages = 2131230730;
	public static final int symptom_body_id = 2131230731;
	public static final int symptom_body_name = 2131230732;
	public static final int tool_hbv_result = 2131230733;
	public static final int tool_hypertension_test_questions = 2131230734;
	public static final int tool_hypertension_test_result = 2131230735;
}
