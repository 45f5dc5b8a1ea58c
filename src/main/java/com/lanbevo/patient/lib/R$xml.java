package com.lanbevo.patient.lib;

public final class R$xml {
	
	public static final int preferences = 0x7f050000;
	public static final int repeat_dialog_title = 0x7f050001;
	public static final int repeat_line = 0x7f050002;
	public static final int symptom_man_down = 0x7f050003;
	public static final int symptom_man_up = 0x7f050004;
	public static final int symptom_women_down = 0x7f050005;
	public static final int symptom_women_up = 0x7f050006;
}
