/*
 * Wraps two SDKs behind one lazily created singleton: GameCenterSDK for login, real-name age
 * checks and the exit prompt, and MobAdManager for interstitial, video interstitial, banner,
 * rewarded video and native template ads. Init is where GameCenterSDK.init receives the app
 * secret, ahead of the getInstance-based game-center calls. Each Show* method re-initialises
 * MobAdManager, builds a new ad object into its field, attaches a listener and starts an
 * asynchronous load; the listener shows the ad when the SDK reports it is ready. The banner is
 * shared state: a ready interstitial or a loaded native ad destroys mBannerAd, and closing one of
 * them schedules ShowBanner again after a delay. A granted reward is passed on to
 * MainActivity.instance.sendSuccss().
 */
package com.ixbevan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.ixbevan.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.rennolia.cyts.nearme.gamecenter.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The ad fields hold only the most recent ad object of each kind, so a new Show* call replaces the
 * reference and its listener reads the new object.
 */
public class OtherSdk {
    /**
     * Set by Init and shared statically, so it stays null until Init has run.
     */
    public static Application Myapp;
    private static String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成获取奖励";
    static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取奖励";
    public static Activity mActivity;
    public static int Zong = 0;
    private AQuery mAQuery;
    private FrameLayout mAdContainer;
    private ViewGroup mYuanAdContainer;
    private FrameLayout Yinsi;
    private BannerAd mBannerAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialVideoAd mInterstitialVideoAd;
    private RewardVideoAd mRewardVideoAd;
    private FrameLayout mMoreGameLayout;
    private static OtherSdk otherSdk = null;

    /**
     * Synchronized lazy creation: the first caller builds the instance and every later caller gets
     * that same object, and the private constructor leaves this as the only way to obtain one.
     */
    public static synchronized OtherSdk getInstance() {
        if (otherSdk == null)
            otherSdk = new OtherSdk();
        return otherSdk;
    }

    private String TAG = "aaaaaaaa";
    private NativeTempletAd mNativeTempletAd;
    private INativeTempletAdView mINativeTempletAdView;
    /**
     * Public and mutable; ShowYuansheng reads it when it constructs the NativeTempletAd, so
     * assigning a different ID before that call loads a different native placement.
     */
    public String mPosId = Const.Yuansheng_POS_ID;

    private OtherSdk() {
    }

    /**
     * Asks GameCenterSDK for the verification result and reacts only with toasts; it does not
     * block play or change any state here.
     */
    public void ShiMing(final Activity activity) {
        //查询实名认证信息
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The success string is parsed as an integer age, for example "17" gives the
                    // under-18 toast and "20" the adult toast; a non-numeric string throws
                    // NumberFormatException, which the catch only prints, so no toast appears.
                    int age = Integer.parseInt(result);
                    if (age < 18) {
                        Toast.makeText(activity, "已实名但未成年", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "已实名且已成年，尽情玩游戏吧", Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                // Only result codes 1012 and 1013 are handled; any other failure code ends
                // silently.
                if (resultCode == 1012) {
                    Toast.makeText(activity, "实名认证失败，但还可以继续玩游戏", Toast.LENGTH_SHORT)
                            .show();
                } else if (resultCode == 1013) {
                    Toast.makeText(activity, "实名认证失败，请重新认证", Toast.LENGTH_SHORT).show();
                    // Starts a new verification request with the same activity, so every further
                    // 1013 result prompts again.
                    ShiMing(activity);
                }
            }
        });
    }

    /**
     * The outcome is only logged; neither callback stores a login state or notifies the caller.
     */
    public void Login(Activity activity) {
        GameCenterSDK.getInstance().doLogin(activity, new ApiCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: " + s + "登录成功");
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                Log.e(TAG, "onFailure: resultMsg ===" + resultMsg + "resultCode === " + resultCode);
            }
        });
    }

    public void Init(Application application) {
        Myapp = application;
        // Uses the app secret constant, not the app ID that the ad initialisation uses.
        GameCenterSDK.init(Const.oppo_App_secreat, application);
        // Runs right after SDK setup, so the dialog suppression is in place early in the app's
        // life.
        closeAndroidPDialog();
    }

    public void InitAD(Context context) {
        // Debug is turned off; the Show* methods repeat this same initialisation before every ad,
        // so they do not depend on this method having been called.
        InitParams params = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(context, Const.oppo_App_Id, params);
    }

    public void Exit(final Activity activity) {
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                System.exit(0);
                activity.finish();
                MobAdManager.getInstance().exit(activity);
            }
        });
    }

    // 通过反射关闭 Android P 的隐藏 API 警告弹窗
    private void closeAndroidPDialog() {
        // The two try blocks are independent, so a missing class or member in the first lookup
        // does not stop the second step from running.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // currentActivityThread is static, so invoking it with a null target returns the
            // process's ActivityThread instance, whose hidden flag is then set.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // With mHiddenApiWarningShown set to true, the framework treats the hidden-API warning
            // as already shown and does not show it; where the field does not exist, the exception
            // is printed and nothing changes.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐私按钮
    public void YinsiButton(final Activity activity) {
        FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.gravity = Gravity.TOP | Gravity.LEFT; //gravity 属性
        // Margins are raw pixels (650 from the left, 350 from the top), so the button's position
        // on screen varies with display density.
        buttonLayoutParams.setMargins(650, 350, 0, 0); //layout_margin 属性
        // Inflated with a null root, so the layout params built above only take effect through
        // addContentView; each call adds another overlay and Yinsi keeps only the latest.
        Yinsi = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.yinsi_game, null);
        ImageButton yinsi = Yinsi.findViewById(R.id.yinsi);

        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "更多按钮被点击 ");
                // The click listener already runs on the UI thread, so this Runnable runs straight
                // away and opens the privacy policy screen.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                        activity.startActivity(intent);
                    }
                });
            }
        });
        Yinsi.setAlpha(1f);
        activity.addContentView(Yinsi, buttonLayoutParams);
    }

    public void MoreGame(final Activity activity) {
        FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.gravity = Gravity.TOP | Gravity.LEFT; //gravity 属性
        // Margin is in pixels. Repeated calls stack extra buttons, and mMoreGameLayout refers only
        // to the last one.
        buttonLayoutParams.setMargins(0, 300, 0, 0); //layout_margin 属性
        mMoreGameLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.more_game, null);
        ImageButton moreGames = mMoreGameLayout.findViewById(R.id.moreGames);

        moreGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "更多按钮被点击 ");
                // The click goes straight to the game-center SDK; nothing on this side tracks
                // whether the jump succeeds.
                GameCenterSDK.getInstance().jumpLeisureSubject();
            }
        });
        mMoreGameLayout.setAlpha(1f);
        activity.addContentView(mMoreGameLayout, buttonLayoutParams);
    }

    /**
     * Every call creates a new InterstitialAd, so mInterstitialAd switches to the newest ad and
     * the earlier listener's showAd call also acts on that newest object.
     */
    public void ShowChaping(final Activity activity) {
        Log.e(TAG, "ShowChaping: ");
        InitParams params = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, params);
        mInterstitialAd = new InterstitialAd(activity, Const.INTERSTITIAL_POS_ID);
        // 2 设置插屏广告监听
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            // 广告被关闭
            public void onAdClose() {
                Log.e(TAG, "插屏ononAdClose: ");
                // A no-argument Handler binds to the looper of the thread running this callback;
                // five seconds after the close, ShowBanner adds a fresh banner container.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShowBanner(activity);
                    }
                }, 5000);
            }

            // 广告点击
            public void onAdClick() {
            }

            // 广告准备好的回调，准备好后才能展示广告
            public void onAdReady() {
                Log.e(TAG, "插屏onAdReady: ");
                // 3 当收到广告加载完毕的回调之后才能调用展示方法
                mInterstitialAd.showAd();
                if (mBannerAd != null) {
                    Log.e(TAG, "隐藏banner广告: ");
                    mBannerAd.destroyAd();
                }
            }

            // 加载广告失败,msg:错误信息
            public void onAdFailed(String msg) {
                Log.e(TAG, "插屏onAdFailed: " + msg);
            }

            // 加载广告失败， code错误码，msg错误信息
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "插屏onAdFailed111: " + code + msg);
            }

            // 广告显示
            public void onAdShow() {
            }
        });
        // Loading is asynchronous; this method returns before anything is shown, and everything
        // after that is driven by the listener.
        mInterstitialAd.loadAd();
    }


    /**
     * Unlike ShowChaping, this path leaves the banner in place and schedules nothing on close.
     */
    public void ShowVedioChaping(Activity activity) {
        Log.e(TAG, "ShowVedioChaping: ");
        InitParams params = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, params);
        mInterstitialVideoAd = new InterstitialVideoAd(activity, Const.INTERSTITIAL_POS_Big_ID, new IInterstitialVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "视频插屏onAdReady: ");
                mInterstitialVideoAd.showAd();
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "视频插屏onAdClose: ");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow视频插屏: ");
            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG, "onVideoPlayComplete: ");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG, "onAdFailed: 视频插屏" + s);
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e(TAG, "onAdFailed: 视频插屏" + i + s);
            }
        });
        mInterstitialVideoAd.loadAd();
    }

    /**
     * Each call inflates a new container and adds it to the content view; earlier containers are
     * never removed, so repeated calls from close callbacks stack containers.
     */
    public void ShowBanner(final Activity activity) {
        Log.e(TAG, "ShowBanner: ");
        InitParams params = new InitParams.Builder().setDebug(false).build();

        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, params);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mAdContainer = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.activity_banner, null);
        activity.addContentView(mAdContainer, adLayoutParams);
        // 1 banner 展示接口
        mBannerAd = new BannerAd(activity, Const.BANNER_POS_ID);


        // 2 设置广告监听
        mBannerAd.setAdListener(new IBannerAdListener() {
            public void onAdReady() {
                Log.e(TAG, "banner 广告onAdReady: ");
                // 3 获取广告view
                mBannerAd.getAdView();
            }

            // 加载广告失败,msg:错误信息
            public void onAdFailed(String msg) {
                Log.e(TAG, "banner广告 onAdFailed: " + msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "banner广告 onAdFailed1111: " + code + msg);
            }

            // 广告显示
            public void onAdShow() {
            }


            @Override
            public void onAdClose() {
                Log.e(TAG, "banner 广告 onAdClose: ");
                // Closing the banner brings it back after ten seconds, so the banner reappears
                // through this self-rescheduling loop.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShowBanner(activity);
                    }
                }, 10000);
            }

            @Override
            public void onAdClick() {

            }

        });
        // 4 将广告view添加到容器中并加载广告
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            FrameLayout.LayoutParams adLayoutParams_ads = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adLayoutParams_ads.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; //gravity 属性
            mAdContainer.addView(adView, adLayoutParams_ads);
        }
        mBannerAd.loadAd();
    }

    /**
     * A reward reaches the game only through onReward; close, error and failure callbacks only
     * log, so the game is not told when a video ends without a reward.
     */
    public void ShowVedio(Activity activity) {
        Log.e(TAG, "ShowVedio: ");
        InitParams params = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, params);
        // 1 创建激励视频广告
        mRewardVideoAd = new RewardVideoAd(activity, Const.REWARD_VIDEO_POS_ID, new IRewardVideoAdListener() {
            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG, "onVideoPlayComplete: ");
            }

            // 广告加载成功
            public void onAdSuccess() {
                Log.e(TAG, "视频onAdSuccess: ");
                // Checks isReady before showAd, so a success callback on an ad that is not yet
                // playable shows nothing.
                if (mRewardVideoAd.isReady()) {
                    mRewardVideoAd.showAd();
                }
            }

            public void onAdFailed(String msg) {
                Log.e(TAG, "视频onAdFailed " + msg);
            }

            public void onLandingPageOpen() {
            }

            // 落地页关闭
            public void onLandingPageClose() {
            }

            public void onVideoPlayError(String msg) {
                Log.e(TAG, "onVideoPlayError: " + msg);
            }

            public void onVideoPlayClose(long playTime) {
                Log.e(TAG, "onVideoPlayClose: " + playTime);
            }

            public void onVideoPlayStart() {
                Log.e(TAG, "onVideoPlayStart: ");
            }

            public void onAdClick(long playTime) {
                Log.e(TAG, "视频onAdClick: ");
            }

            public void onReward(Object... arg0) {
                // 发放奖励
                Log.e(TAG, "onReward: ");
                // Reads the static MainActivity.instance at reward time, so that activity must
                // have set it before the video completes.
                MainActivity.instance.sendSuccss();
            }

            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "视频oonAdFailed11111 " + code + msg);
            }
        });
        // 2 设置加载参数并加载广告
        RewardVideoAdParams params1 = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(params1);
    }

    public void ShowYuansheng(final Activity activity) {
        Log.e(TAG, "ShowYuansheng: ");
        InitParams params = new InitParams.Builder().setDebug(false).build();
        MobAdManager.getInstance().init(activity, Const.oppo_App_Id, params);
        // The outer LinearLayout is centred on the content view, and the inner one becomes
        // mYuanAdContainer, which later callbacks empty, hide and refill.
        LinearLayout linearLayout = new LinearLayout(activity);
        FrameLayout.LayoutParams adLayoutParams_ads = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams_ads.gravity = Gravity.CENTER;
        activity.addContentView(linearLayout, adLayoutParams_ads);//linearlayout添加到展示层

        LinearLayout linearLayout1 = new LinearLayout(activity);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout.addView(linearLayout1, adLayoutParams_ads);//linearlayout1添加到linearlayout中
        mYuanAdContainer = linearLayout1;
        // Requests a 320 x 320 dp template, sized in dp so the physical size follows screen
        // density.
        NativeAdSize nativeAdSize = new NativeAdSize.Builder().setWidthInDp(320).setHeightInDp(320).build();
        mNativeTempletAd = new NativeTempletAd(activity, mPosId, nativeAdSize, new INativeTempletAdListener() {
            @Override
            public void onAdSuccess(List<INativeTempletAdView> list) {
                Log.e(TAG, "原生onAdSuccess: ");
                // A null or empty list does nothing, leaving any earlier native ad and the banner
                // as they were.
                if (list != null && list.size() > 0) {
                    // The order matters: destroy the previous template view, make the container
                    // visible again after a close set it to GONE, clear old children, and only
                    // then add the first view in the list.
                    if (mINativeTempletAdView != null) {
                        mINativeTempletAdView.destroy(); //销毁之前的view
                    }
                    if (mYuanAdContainer.getVisibility() != View.VISIBLE) {
                        mYuanAdContainer.setVisibility(View.VISIBLE); //将广告容器设置为可见的
                    }
                    if (mYuanAdContainer.getChildCount() > 0) {
                        mYuanAdContainer.removeAllViews(); //移除之前生成的view
                    }
                    mINativeTempletAdView = list.get(0); //获取最新的模版广告view
                    View adView = mINativeTempletAdView.getAdView(); //获取模版广告view
                    if (adView != null) {
                        mYuanAdContainer.addView(adView); //将模版广告view添加到本地容器中
                        // Rendering is started only after the view is attached to the container,
                        // and only when getAdView returned a view.
                        mINativeTempletAdView.render(); //进行广告的渲染，以供后续的展示
                    }
                    // Once the native ad is placed, the banner is destroyed so the two do not
                    // share the screen; onAdClose below brings a banner back.
                    if (mBannerAd != null) {
                        Log.e(TAG, "隐藏banner广告: ");
                        mBannerAd.destroyAd();
                    }
                }
            }

            @Override
            public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                // Removes and hides the ad only if the container holds children, then always
                // schedules ShowBanner nine seconds later.
                if (mYuanAdContainer != null && mYuanAdContainer.getChildCount() > 0) {
                    mYuanAdContainer.removeAllViews();
                    mYuanAdContainer.setVisibility(View.GONE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShowBanner(activity);
                    }
                }, 9000);
            }

            @Override
            public void onAdClick(INativeTempletAdView iNativeTempletAdView) {

            }

            @Override
            public void onAdFailed(NativeAdError error) {
                Log.e(TAG, "原生onAdFailed: " + error);
            }

            @Override
            public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
            }

            @Override
            public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {

            }

            @Override
            public void onRenderFailed(NativeAdError error, INativeTempletAdView view) {
                Log.e(TAG, "onRenderFailed: " + error + view);
            }
        });
        mNativeTempletAd.loadAd();
    }
}
