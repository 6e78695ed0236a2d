package com.Mirira;

public final class R {
	public static final class attr {
	}
	public static final class color {
		public static final int white=0x7f040000;
		public static final int unfocused=0x7f040001;
		public static final int pressed=0x7f040002;
		public static final int selected=0x7f040003;
		public static final int focused=0x7f040004;
		public static final int transparent=0x7f040005;
	}
	public static final class drawable {
		public static final int addlevel=0x7f020000;
		public static final int addlevel_normal=0x7f020001;
		public static final int botome_press=0x7f020002;
		public static final int bottom_bg=0x7f020003;
		public static final int greybg=0x7f020004;
		public static final int hacker=0x7f020005;
		public static final int hacker_normal=0x7f020006;
		public static final int ic_action_search=0x7f020007;
		public static final int ic_launcher=0x7f020008;
		public static final int icon=0x7f020009;
		public static final int listview_bg=0x7f02000a;
		public static final int mofa=0x7f02000b;
		public static final int pinkbg=0x7f02000c;
		public static final int push_icon=0x7f02000d;
		public static final int readme=0x7f02000e;
		public static final int scan=0x7f02000f;
		public static final int search=0x7f020010;
		public static final int search_normal=0x7f020011;
		public static final int selector_addlevelimg=0x7f020012;
		public static final int selector_hackerimg=0x7f020013;
		public static final int selector_tab_bg=0x7f020014;
		public static final int xuanhuan=0x7f020015;
		public static final int xuanhuan2=0x7f020016;
	}
	public static final class id {
		public static final int progressBar2=0x7f080004;
		public static final int progressBar3=0x7f080005;
		public static final int progressBar1=0x7f080002;
		public static final int view_process=0x7f080003;
		public static final int container=0x7f080000;
		public static final int menu_settings=0x7f080014;
		public static final int textView1=0x7f080007;
		public static final int tvWepKey=0x7f080006;
		public static final int lvScanResults=0x7f080009;
		public static final int imgScan=0x7f080008;
		public static final int tvName=0x7f08000f;
		public static final int textView2=0x7f08000b;
		public static final int tvAuthentication=0x7f080011;
		public static final int view_current=0x7f080001;
		public static final int tabname=0x7f080013;
		public static final int imageView1=0x7f08000a;
		public static final int tabicon=0x7f080012;
		public static final int addlevelview=0x7f08000c;
		public static final int tvLevel=0x7f080010;
		public static final int textView=0x7f08000e;
		public static final int imageView=0x7f08000d;
	}
	public static final class layout {
		public static final int actgroup=0x7f030000;
		public static final int activity_hacker=0x7f030001;
		public static final int activity_main=0x7f030002;
		public static final int addleve_activity=0x7f030003;
		public static final int airpush_notify=0x7f030004;
		public static final int itemscanresult=0x7f030005;
		public static final int tab=0x7f030006;
		public static final int tabview=0x7f030007;
	}
	public static final class menu {
		public static final int activity_main=0x7f070000;
	}
	public static final class string {
		public static final int app_name=0x7f050000;
		public static final int hello_world=0x7f050001;
		public static final int menu_settings=0x7f050002;
		public static final int title_activity_main=0x7f050003;
		public static final int wifi_disabled=0x7f050004;
		public static final int Fretch_the_data_frame=0x7f050005;
		public static final int calculating_the_pmk=0x7f050006;
		public static final int Fetch_handshaking_packege=0x7f050007;
		public static final int calculating_the_ptk=0x7f050008;
		public static final int calculating_the_mic=0x7f050009;
		public static final int sending_to_the_AP=0x7f05000a;
		public static final int AP_is_calculating=0x7f05000b;
		public static final int Get_the_authentication=0x7f05000c;
		public static final int help=0x7f05000d;
	}
	public static final class style {
		public static final int AppTheme=0x7f060000;
	}
}
