package com.google.gson.examples.android;

public final class R {

	public static final class drawable {
		public static final int icon = 0x7f020031;
	}

	public static final class id {
		public static final int tv = 0x7f0f0098;
	}

	public static final class layout {
		public static final int main = 0x7f03001c;
	}

	public static final class string {
		public static final int app_name = 0x7f0c000a;
	}
}
