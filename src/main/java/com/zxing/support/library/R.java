package com.zxing.support.library;

public final class R {
	public static final class color {
		public static final int possible_result_points = 2131689703;
		public static final int result_view = 2131689712;
		public static final int viewfinder_frame = 2131689748;
		public static final int viewfinder_laser = 2131689749;
		public static final int viewfinder_mask = 2131689750;
	}

	public static final class mipmap {
		public static final int scan_corner_bottom_left = 2130903127;
		public static final int scan_corner_bottom_right = 2130903128;
		public static final int scan_corner_top_left = 2130903129;
		public static final int scan_corner_top_right = 2130903130;
		public static final int scan_laser = 2130903131;
	}
}
