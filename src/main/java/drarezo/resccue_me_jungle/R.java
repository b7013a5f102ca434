package drarezo.resccue_me_jungle;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070002;
        public static final int paincolor=0x7f070001;
        public static final int strokeColor=0x7f070000;
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int addimagebottom=0x7f020000;
        public static final int addimagetop=0x7f020001;
        public static final int b1=0x7f020002;
        public static final int b2=0x7f020003;
        public static final int background=0x7f020004;
        public static final int ballblast=0x7f020005;
        public static final int bomb=0x7f020006;
        public static final int breaking=0x7f020007;
        public static final int btn=0x7f020008;
        public static final int chamak=0x7f020009;
        public static final int corner=0x7f02000a;
        public static final int dog=0x7f02000b;
        public static final int exitdialog=0x7f02000c;
        public static final int flying1=0x7f02000d;
        public static final int flying2=0x7f02000e;
        public static final int flying3=0x7f02000f;
        public static final int flying4=0x7f020010;
        public static final int flying5=0x7f020011;
        public static final int flying6=0x7f020012;
        public static final int flying7=0x7f020013;
        public static final int footerpart=0x7f020014;
        public static final int gamebanner=0x7f020015;
        public static final int gamepage=0x7f020016;
        public static final int gharaanimation=0x7f020017;
        public static final int grass=0x7f020018;
        public static final int hammer=0x7f020019;
        public static final int home=0x7f02001a;
        public static final int homebg=0x7f02001b;
        public static final int homedialog=0x7f02001c;
        public static final int house=0x7f02001d;
        public static final int hummer_=0x7f02001e;
        public static final int icon=0x7f02001f;
        public static final int left=0x7f020020;
        public static final int levellock=0x7f020021;
        public static final int levelrotates=0x7f020022;
        public static final int loading2=0x7f020023;
        public static final int logo=0x7f020024;
        public static final int movesleft=0x7f020025;
        public static final int mysprite=0x7f020026;
        public static final int next=0x7f020027;
        public static final int pilash=0x7f020028;
        public static final int power1=0x7f020029;
        public static final int power2=0x7f02002a;
        public static final int power3=0x7f02002b;
        public static final int power4=0x7f02002c;
        public static final int power5=0x7f02002d;
        public static final int power6=0x7f02002e;
        public static final int power_1=0x7f02002f;
        public static final int powersel=0x7f020030;
        public static final int replay=0x7f020031;
        public static final int resetgame=0x7f020032;
        public static final int resume=0x7f020033;
        public static final int rocket=0x7f020034;
        public static final int soundon=0x7f020035;
        public static final int star=0x7f020036;
        public static final int unlock_level=0x7f020037;
        public static final int upo=0x7f020038;
    }
    public static final class id {
        public static final int AdsBottom=0x7f090001;
        public static final int AdsTop=0x7f090002;
        public static final int gameView1=0x7f090003;
        public static final int relativeLayout1=0x7f090000;
        public static final int webView1=0x7f090004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class raw {
        public static final int bighammer=0x7f040000;
        public static final int birdfly=0x7f040001;
        public static final int boxbreak=0x7f040002;
        public static final int chamak=0x7f040003;
        public static final int click=0x7f040004;
        public static final int levelfailed=0x7f040005;
        public static final int lightning=0x7f040006;
        public static final int lock=0x7f040007;
        public static final int penable=0x7f040008;
        public static final int rocket=0x7f040009;
        public static final int shift=0x7f04000a;
        public static final int smallhamer=0x7f04000b;
        public static final int timer=0x7f04000c;
        public static final int winsound=0x7f04000d;
    }
    public static final class string {
        public static final int Help=0x7f060012;
        public static final int Level=0x7f060003;
        public static final int LevelComplted=0x7f060005;
        public static final int LevelFailed=0x7f060006;
        public static final int No=0x7f06000c;
        public static final int RateIt=0x7f06000d;
        public static final int Resume=0x7f060007;
        public static final int WantExit=0x7f06000e;
        public static final int Yes=0x7f06000b;
        public static final int about=0x7f060011;
        public static final int abouttext=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int blockbuster=0x7f060014;
        public static final int colorbom=0x7f060019;
        public static final int hammer=0x7f060016;
        public static final int helptext=0x7f060013;
        public static final int home=0x7f060008;
        public static final int lockkey=0x7f060015;
        public static final int magicstick=0x7f060017;
        public static final int moreapps=0x7f060010;
        public static final int moves=0x7f060004;
        public static final int next=0x7f06001a;
        public static final int play=0x7f06000f;
        public static final int retry=0x7f060009;
        public static final int rocket=0x7f060018;
        public static final int rowsbelow=0x7f06001b;
        public static final int score=0x7f06000a;
        public static final int title_activity_main=0x7f060001;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
