/*
 * Holds the compile-time constants the rest of the app reads: app credentials and ad placement IDs
 * for several ad platforms, a test switch, key strings, flag values and two sets of integer
 * command codes. OtherSdk passes oppo_App_secreat to GameCenterSDK.init and oppo_App_Id to
 * MobAdManager.init. It also reads the BANNER, INTERSTITIAL, INTERSTITIAL_POS_Big_ID, REWARD_VIDEO
 * and Yuansheng placement IDs each time it builds an ad. The nested classes group per-platform IDs
 * and platform selector codes.
 */
package com.ixbevan;

public class Const {
    public static final String oppo_App_Id = "YOUR_OPPO_APP_ID";  // oppo APPID
    public static final String oppo_App_key = ""; // oppo key
    public static final String oppo_App_secreat = "YOUR_OPPO_APP_SECRET"; // oppo secreat
    public static final String oppo_CpId = ""; // oppo Id
    public static final String Banner_VivoId = "f4d31dcf902049f4930fd65480bec43c";  //vivo 横幅
    public static final String Chaping_VivoId = "6173b5653c5a4d2295f8ce200776b097";  //vivo 插屏
    public static final String Vedio_VivoId = "9a40005b65a4432cbdc25f5eab7e78a4";  //vivo 激励视频
    public static final String Splash_VivoId = "a92d2ab417554660b2a0ac0c54b71922";  //vivo 开屏
    public static final String Native_VivoId = "";  //vivo 原生

    //oppo 广告位 ID
    public static final String BANNER_POS_ID = "641414";
    public static final String YuanShengBANNER_POS_ID = ""; //不需要请留空
    public static final String INTERSTITIAL_POS_ID = "641418";
    public static final String INTERSTITIAL_POS_Big_ID = "";
    public static final String SPLASH_POS_ID = "641415"; // 开屏
    public static final String LAND_SPLASH_POS_ID = "";
    public static final String REWARD_VIDEO_POS_ID = "641417";
    public static final String Yuansheng_POS_ID ="641416"; //原生广告位

    public static final String App_Id = "YOUR_APP_ID";
    public static final String App_key = "";
    public static final String Cp_ID = " ";

    /**
     * Declared as a boxed Boolean, so a test in an if statement unboxes it; since it is final and
     * non-null, that unboxing cannot throw.
     */
    public static final Boolean IS_TEST = true;  // 测试
    /**
     * These are key names, not data; renaming one changes the key that every reader and writer of
     * that value uses.
     */
    public static final String GAME_TIME = "game_time";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String MediaID = "YOUR_VIVO_MEDIA_ID";   //vivo mediaID
    public static final String FLAG = "flag";
    /**
     * The flag values are the strings "1" and "0" rather than booleans, so a value read under FLAG
     * has to be compared with equals.
     */
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    public static final String KEY_IS_NATIVE = "native";

    /**
     * The CMD_* codes 6 to 13 and the NATIVE_CMD_* codes 1 to 5 below use disjoint ranges, so a
     * single int switch can tell every code apart.
     */
    public static final String CMD = "cmd";
    public static final String EXIT = "exit";
    public static final int CMD_SHOW_VIEDO = 6;
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;
    public static final int CMD_SHOW_BUY = 12;
    public static final int CMD_CLICK_YINSI = 13;

    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_VIBRATE = 4;
    public static final int NATIVE_CMD_SHOW_MORE = 5;

    /**
     * A non-static inner class may still declare these static fields because each one is a
     * compile-time constant; callers reach them as Const.PLAT_TT.BANNER_ID without any Const
     * instance.
     */
    public class PLAT_TT {
        public static final String BANNER_ID = "945336948";
        public static final String INTERSTITIAL_ID = "945336951";
        public static final String SPLASH_ID = "887354460";
        public static final String FULL_VEDIO_ID = "945235771";    //全屏视频
        public static final String VEDIO_ID = "945336955";
        public static final String APP_ID = "YOUR_TT_APP_ID";
    }
    public class PLAT_AD{
        public static final String VEDIO_ID = "";
        public static final String SPLASH_ID = "";
        public static final String NATIVE_INTERSTITIAL= "";
        public static final String BANNER_ID = "";
        public static final String INTERSTITIAL_ID = "";
        public static final String APP_ID = "";
    }
    public class PLAT_FLAG{
        public static final String BANNER = "j1pcnpx5tu";
        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String VEDIO = "e7hm5vx799";

        /**
         * The platform selector codes 100 and 101 lie outside both command ranges, so they cannot
         * collide with a command number.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;
    }

}
