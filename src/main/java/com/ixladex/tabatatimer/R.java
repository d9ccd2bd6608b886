package com.ixladex.tabatatimer;

public final class R {
    public static final class array {
        public static final int PreferencesGroupItems=0x7f0a0000;
        public static final int PreferencesGroupValues=0x7f0a0001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int titlebackgroundcolor=0x7f060000;
        public static final int titletextcolor=0x7f060001;
    }
    public static final class dimen {
        public static final int padding_large=0x7f070002;
        public static final int padding_medium=0x7f070001;
        public static final int padding_small=0x7f070000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int btnred=0x7f020001;
        public static final int close=0x7f020002;
        public static final int column=0x7f020003;
        public static final int digital_clock_app=0x7f020004;
        public static final int digital_clock_upper=0x7f020005;
        public static final int facebook_button=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int img0=0x7f020008;
        public static final int img1=0x7f020009;
        public static final int img2=0x7f02000a;
        public static final int img3=0x7f02000b;
        public static final int img4=0x7f02000c;
        public static final int img5=0x7f02000d;
        public static final int img6=0x7f02000e;
        public static final int img7=0x7f02000f;
        public static final int img8=0x7f020010;
        public static final int img9=0x7f020011;
        public static final int offbtn=0x7f020012;
        public static final int onbutton=0x7f020013;
        public static final int samuelpont1=0x7f020014;
        public static final int searchbar=0x7f020015;
        public static final int smlredbtn=0x7f020016;
    }
    public static final class id {
        public static final int Button1=0x7f0b0001;
        public static final int Button10=0x7f0b000a;
        public static final int Button11=0x7f0b000b;
        public static final int Button12=0x7f0b000c;
        public static final int Button13=0x7f0b000d;
        public static final int Button14=0x7f0b000e;
        public static final int Button15=0x7f0b000f;
        public static final int Button16=0x7f0b0010;
        public static final int Button17=0x7f0b0011;
        public static final int Button18=0x7f0b0012;
        public static final int Button2=0x7f0b0002;
        public static final int Button3=0x7f0b0003;
        public static final int Button4=0x7f0b0004;
        public static final int Button5=0x7f0b0005;
        public static final int Button6=0x7f0b0006;
        public static final int Button7=0x7f0b0007;
        public static final int Button8=0x7f0b0008;
        public static final int Button9=0x7f0b0009;
        public static final int button1=0x7f0b0018;
        public static final int button2=0x7f0b0024;
        public static final int button3=0x7f0b0025;
        public static final int button4=0x7f0b0026;
        public static final int button5=0x7f0b0027;
        public static final int fbLayout=0x7f0b0014;
        public static final int goAgainBtn=0x7f0b0029;
        public static final int inflatedview=0x7f0b0038;
        public static final int linearLayout1=0x7f0b0016;
        public static final int myTitle=0x7f0b0013;
        public static final int newPreset=0x7f0b0023;
        public static final int newStubLayout=0x7f0b0028;
        public static final int num_of_rounds=0x7f0b002c;
        public static final int off_btn=0x7f0b001d;
        public static final int off_btn2=0x7f0b0020;
        public static final int on_btn=0x7f0b001c;
        public static final int on_btn2=0x7f0b001f;
        public static final int optionsLayout=0x7f0b0019;
        public static final int preset_name=0x7f0b002b;
        public static final int reset_period=0x7f0b002e;
        public static final int revieew=0x7f0b0017;
        public static final int rl_onoff=0x7f0b001b;
        public static final int rl_onoff2=0x7f0b001e;
        public static final int rootViewGroups=0x7f0b0000;
        public static final int saveBtn=0x7f0b002f;
        public static final int scrollView1=0x7f0b0015;
        public static final int seekBar=0x7f0b0021;
        public static final int setnewTimerLayout=0x7f0b002a;
        public static final int showTime=0x7f0b0034;
        public static final int spinner=0x7f0b0022;
        public static final int startWork_btn=0x7f0b0030;
        public static final int stub=0x7f0b0037;
        public static final int tableLayout1=0x7f0b001a;
        public static final int timeImges=0x7f0b0033;
        public static final int timerLayout=0x7f0b0032;
        public static final int toptext=0x7f0b0035;
        public static final int totalroundsText=0x7f0b0036;
        public static final int videoView1=0x7f0b0031;
        public static final int work_duration=0x7f0b002d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int customtitlebar=0x7f030001;
        public static final int fbpost=0x7f030002;
        public static final int optionslayout=0x7f030003;
        public static final int preseet=0x7f030004;
        public static final int samuellayout=0x7f030005;
        public static final int settimerlayout=0x7f030006;
        public static final int splash=0x7f030007;
        public static final int timerlayout=0x7f030008;
    }
    public static final class raw {
        public static final int alert=0x7f050000;
        public static final int anticipate=0x7f050001;
        public static final int arm_circles=0x7f050002;
        public static final int bell=0x7f050003;
        public static final int bell_boxing=0x7f050004;
        public static final int chime=0x7f050005;
        public static final int ding=0x7f050006;
        public static final int electronic=0x7f050007;
        public static final int fan=0x7f050008;
        public static final int glass=0x7f050009;
        public static final int horn=0x7f05000a;
        public static final int ladder_fall=0x7f05000b;
        public static final int lightning_spell=0x7f05000c;
        public static final int logo_anim=0x7f05000d;
        public static final int suspense=0x7f05000e;
        public static final int swoosh=0x7f05000f;
        public static final int telegraph=0x7f050010;
        public static final int typewriter=0x7f050011;
        public static final int whistle=0x7f050012;
    }
    public static final class string {
        public static final int Alertsound=0x7f080026;
        public static final int app_name=0x7f080000;
        public static final int goagain=0x7f08001c;
        public static final int hello_world=0x7f080001;
        public static final int menu_settings=0x7f080002;
        public static final int menutitle=0x7f080016;
        public static final int musicAtRest=0x7f080024;
        public static final int musicVolume=0x7f080025;
        public static final int musiduringworkout=0x7f080023;
        public static final int nameofpreset=0x7f08001f;
        public static final int preset1=0x7f080017;
        public static final int preset2=0x7f080018;
        public static final int preset3=0x7f080019;
        public static final int preset4=0x7f08001a;
        public static final int preset5=0x7f08001b;
        public static final int restperiod=0x7f080022;
        public static final int roundduration=0x7f080021;
        public static final int rounds=0x7f080020;
        public static final int saveTitle=0x7f08001d;
        public static final int startwork=0x7f08001e;
        public static final int title1=0x7f080004;
        public static final int title10=0x7f08000d;
        public static final int title11=0x7f08000e;
        public static final int title12=0x7f08000f;
        public static final int title13=0x7f080010;
        public static final int title14=0x7f080011;
        public static final int title15=0x7f080012;
        public static final int title16=0x7f080013;
        public static final int title17=0x7f080014;
        public static final int title18=0x7f080015;
        public static final int title2=0x7f080005;
        public static final int title3=0x7f080006;
        public static final int title4=0x7f080007;
        public static final int title5=0x7f080008;
        public static final int title6=0x7f080009;
        public static final int title7=0x7f08000a;
        public static final int title8=0x7f08000b;
        public static final int title9=0x7f08000c;
        public static final int title_activity_main=0x7f080003;
    }
    public static final class style {
        public static final int AppTheme=0x7f090001;
        public static final int WindowTitleBackground=0x7f090002;
        public static final int customTheme=0x7f090003;
        public static final int largeTitle=0x7f090000;
    }
    public static final class xml {
        public static final int my_prefrences=0x7f040000;
    }
}
