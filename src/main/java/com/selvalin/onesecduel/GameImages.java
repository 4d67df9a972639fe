/*
 * Decodes drawable resources into Bitmaps kept in static fields, grouped by screen: a first menu
 * set, statistics, settings, store, single-player stage play, stage info, stage results, a
 * one-player duel set, a two-player duel set, and an instance-level set. The constructor must run
 * before any static loader, because every decode reads the Resources it stores in r. Each loader
 * decodes with a sample size of 1 or 2, mostly chosen by GameVa.hasLargeMemory, then rescales to a
 * fixed pixel size. Each freeX method recycles and nulls the fields its loadX counterpart wrote,
 * and several groups share fields, so load and free calls must be ordered with that sharing in
 * mind.
 */
package com.selvalin.onesecduel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

// 이미지 로딩 관리 (resource -> bitmap)
public class GameImages extends AppCompatActivity {

    // 이미지들.
    public static Bitmap imgBushBack,
            imgBushFront,
            imgBearBack,
            imgBearBush,
            imgLady,
            imgShield,
            imgHeader,
            imgMedalGoldL,
            imgMedalSilverL,
            imgMedalBronL,
            imgSettingBtn1,
            imgSettingBtn2,
            imgSettingBg,
            imgCloseBtn1,
            imgCloseBtn2,
            imgStoreBg,
            imgNextstage1,
            imgNextstage2,
            imgLeftArrow1,
            imgLeftArrow2,
            imgMoney,
            imgLadyOnly,
            imgShieldOnly,
            imgAgain1,
            imgAgain2,
            imgPlayAgain1,
            imgPlayAgain2,
            imgBg,
            imgHome1,
            imgHome2,
            img1pStory1,
            img1pStory2,
            img1pDeath1,
            img1pDeath2,
            img2pDeath1,
            img2pDeath2,
            imgLogo,
            img299_1,
            img199_1,
            img299_2,
            img199_2,
            imgSelectOff,
            imgSelectOn,
            imgPlayer1Large,
            imgPlayer2Large,
            imgPlayer1Small,
            imgPlayer2Small,
            imgScorePanel2p,
            imgScorePanel1p,//580 x 190
            imgFoul,
            imgFoul1,
            imgFoul2,
            imgX1,
            imgO1,
            imgX2,
            imgO2,
            imgBlood,
            imgWatchAdStoryMode1,
            imgWatchAdStoryMode2,
            imgStoreBg2,
            txtWatchAd,
            txtUnlimitedHeart,
            txtDoubleHeart,
            imgWatchAdLong1,
            imgWatchAdLong2,
            imgReadyBg,
            imgStat1,
            imgStat2,
            imgStatLine,
            imgStatBg,
            imgStart1,
            imgStart2,
            imgFail,
            imgSucceed,
            imgCover,
            imgPosterBg,
            imgStartShort1,
            imgStartShort2,
            imgLocked,
            imgLockedGrey,
            imgResultPanel,
            imgBgStart,
            imgEnding;

    /**
     * These four are package-private, unlike the public block above. imgHeart is written by both
     * loadInitImages and load1PSCommonImages. imgYouWinBg and imgYouLoseBg are written by both
     * load1PSResultImages and load1PDImages. In each case the group that loaded last owns the
     * bitmap in the field, and the first of the matching free methods to run recycles it for both
     * groups.
     */
    static Bitmap imgSelvalin, imgHeart, imgYouWinBg, imgYouLoseBg;

    // youwin
    static Bitmap imgW_Y, imgW_o, imgW_u, imgW_W, imgW_i, imgW_n, imgW_exclamation;

    // gameover
    static Bitmap imgL_G, imgL_a, imgL_m, imgL_e, imgL_O, imgL_v, imgL_r;

    // youlose
    static Bitmap imgL_Y, imgL_o, imgL_u, imgL_L, imgL_s;

    // store
    static Bitmap imgBtnStore1,
            imgBtnStore2,
            imgWatchAdSmall1,
            imgWatchAdSmall2,
            imgHeartCnt1,
            imgHeartCnt2
                    ;

    //Stage1 poster n city & stage info
    static Bitmap imgPoster_bear,
            imgPoster_duck,
            imgPoster_target,
            imgPoster[] = new Bitmap[6];

    /**
     * Filled only by load1PSStageInfoImages, where index i comes from resource unlocked with the
     * number i + 1: imgCity[0] from unlocked01 and imgCity[32] from unlocked33, covering all 33
     * slots. Every entry is scaled to cityW x cityH (112x123), the same size as imgLocked and
     * imgLockedGrey. free1PSStageInfoImages walks the same 33 indices.
     */
    public static Bitmap imgCity[] = new Bitmap[33];

    //Stage1 Result
    static Bitmap imgYouWinChar[] = new Bitmap[7],
            imgYouLoseChar[] = new Bitmap[7],
            imgGameOverChar[] = new Bitmap[8];

    //bitmap, resource, R, boolean, variable 등
    public static Resources r;
    /**
     * Reassigned before every scale call, so it carries only the intermediate decode from one
     * statement to the next, at whatever size the sample option produced. loadSettingImages and
     * loadStoreImages declare a local variable with the same name, so those two methods leave this
     * static field untouched.
     */
    public static Bitmap tmpBitmap;
    public static boolean lodingImageFlag = false;
    /**
     * Guards the instance method loadImages: set true at the end of the first full load so later
     * calls skip decoding and keep the existing bitmaps. Because it is set only after the last
     * decode, an exception partway through leaves it false, and the next call decodes everything
     * again.
     */
    public static boolean isLoaded=false;
    /**
     * Set true by loadInitImages only after all of its decodes finish and cleared by
     * freeInitImages. freeInitImages does not test it, so calling the free method also clears
     * fields that another group may have written since, such as imgHeader or imgHeart.
     */
    public static boolean isInitImagesLoaded=false;
    public static boolean isCommonImagesLoaded=false;
    public static boolean isCountingImagesLoaded=false;
    /**
     * Set by load1PSCommonImages after its last decode and cleared by free1PSCommonImages. That
     * free method runs its recycle steps whether or not this flag is true, so it also recycles
     * shared fields such as imgBg or imgCountdown that a duel loader may have written.
     */
    public static boolean is1PSCommonImagesLoaded=false;
    /**
     * Tested by both load1PSStageInfoImages and free1PSStageInfoImages. While it is false the free
     * method does nothing, even if imgPoster or imgHome1 hold bitmaps written by another loader. A
     * second load call before a free is skipped entirely.
     */
    public static boolean is1PSStageInfoImagesLoaded=false;
    /**
     * Tested by both load1PSResultImages and free1PSResultImages, so the free method recycles the
     * letter bitmaps only after a completed load. A second load call is skipped until
     * free1PSResultImages has cleared this flag.
     */
    public static boolean is1PSResultImagesLoaded=false;
    /**
     * Tested only by load1PDImages. free1PDImages clears it after recycling without testing it
     * first, so calling free when nothing was loaded only nulls fields that are already null and
     * resets the flag.
     */
    public static boolean is1PDImagesLoaded=false;
    /**
     * Tested only inside load2PDImages, after that method has already logged. free2PDImages
     * recycles and clears it unconditionally.
     */
    public static boolean is2PDImagesLoaded=false;

    /* N장 버전 준비 */
    //youwin
    public static Bitmap imgYouWin[] = new Bitmap[17];
    /**
     * Slots 0 to 13 are decoded from youwin_loop_00000 through youwin_loop_00013 in load2PDImages.
     * Slot 14 is assigned the same object as slot 0, so stepping through indices 0 to 14 ends on
     * the bitmap it started with, and 14 distinct bitmaps fill the 15 slots.
     */
    public static Bitmap imgYouWinLoop[] = new Bitmap[15];
    /**
     * Target size, 600x230, passed to createScaledBitmap for every imgYouWin and imgYouWinLoop
     * frame, so all win frames share one size whatever sample size was used to decode them.
     */
    static int winW = 600;
    static int winH = 230;

    //gameover
    public static Bitmap imgGameover[] = new Bitmap[17];
    public static Bitmap imgGameoverLoop[] = new Bitmap[15];
    static int gameoverW = 455;
    static int gameoverH = 210;

    //youlose
    public static Bitmap imgYouLose[] = new Bitmap[17];
    /**
     * Slots 1 and 14 both hold slot 0's bitmap, and slots 2 to 13 are decoded from
     * youlose_loop_00002 to youlose_loop_00013. That makes 13 distinct bitmaps across the 15
     * slots. When free2PDImages walks the array, slot 0 is recycled first and the later aliased
     * slots refer to that same recycled object.
     */
    public static Bitmap imgYouLoseLoop[] = new Bitmap[15];
    /**
     * Target size, 455x210, for every imgYouLose and imgYouLoseLoop frame decoded in
     * load2PDImages.
     */
    static int loseW = 455;
    static int loseH = 210;
    /**
     * 540x960 is twice bgW x bgH (270x480), the same full-screen size used for imgBg, imgBgStart,
     * imgSettingBg and imgStoreBg.
     */
    static int statBgW = 540;
    static int statBgH = 960;
    static int shootW = 400;
    static int shootH = 400;
    static int gunnedW = 400;
    static int gunnedH = 400;

    /**
     * 950x310 is the size of imgYouWinBg, produced identically by load1PSResultImages and
     * load1PDImages.
     */
    static int youWinBgW = 950;
    static int youWinBgH = 310;
    /**
     * Each W_x_W / W_x_H pair is the target size of the matching imgW_x letter bitmap. The letters
     * differ in size: imgW_W is 182x148, imgW_i is 76x162, and imgW_exclamation is 54x148.
     */
    static int W_Y_W = 128;
    static int W_Y_H = 148;
    static int W_o_W = 100;
    static int W_o_H = 114;
    static int W_u_W = 132;
    static int W_u_H = 122;
    static int W_W_W = 182;
    static int W_W_H = 148;
    static int W_i_W = 76;
    static int W_i_H = 162;
    static int W_n_W = 122;
    static int W_n_H = 116;
    static int W_exclamation_W = 54;
    static int W_exclamation_H = 148;

    //gameover imgs
    //youlose size
    static int youLoseBgW = 916;
    static int youLoseBgH = 364;
    /**
     * Each L_x_W / L_x_H pair sizes the matching imgL_x letter. imgL_e, at 84x102, is decoded once
     * but appears three times across imgYouLoseChar and imgGameOverChar.
     */
    static int L_G_W = 140;
    static int L_G_H = 158;
    static int L_a_W = 98;
    static int L_a_H = 92;
    static int L_m_W = 166;
    static int L_m_H = 108;
    static int L_e_W = 84;
    static int L_e_H = 102;
    static int L_O_W = 136;
    static int L_O_H = 158;
    static int L_v_W = 96;
    static int L_v_H = 92;
    static int L_r_W = 82;
    static int L_r_H = 94;
    static int L_Y_W = 126;
    static int L_Y_H = 144;
    static int L_o_W = 92;
    static int L_o_H = 106;
    static int L_u_W = 120;
    static int L_u_H = 114;

    static int L_L_W = 114;
    static int L_L_H = 160;

    static int L_s_W = 84;
    static int L_s_H = 110;

    /**
     * 270x480 is used directly for the countdown frames and imgReadyBg, and doubled to 540x960 for
     * imgBg and imgBgStart. For example, bgW * 2 = 540 and bgH * 2 = 960.
     */
    static int bgW = 270;
    static int bgH = 480;

    //countdown
    public static Bitmap[] imgCountdown = new Bitmap[3];
    static int cntdnW = 360;
    static int cntdnH = 360;
    /**
     * 496x496 square target for imgFoul, imgFoul1 and imgFoul2 in load2PDImages.
     */
    static int foulW = 496;
    static int foulH = 496;
    /**
     * 62x62 target for imgFail, and succeedW/succeedH give imgSucceed the same 62x62 size. Each of
     * the 1PS common, 1PD and 2PD loaders writes both fields.
     */
    static int failW = 62;
    static int failH = 62;
    static int succeedW = 62;
    static int succeedH = 62;
    /**
     * 540 wide matches the 540-pixel full-screen width used by the backgrounds; the height is 73.
     */
    static int headerW = 540;
    static int headerH = 73;
    /**
     * 724x148 target for imgStart1 and imgStart2, written by both load1PSCommonImages and
     * load2PDImages.
     */
    static int startW = 724;
    static int startH = 148;

    static int watchAdStoryModeW = 634;
    static int watchAdStoryModeH = 148;

    /**
     * 532x148 is used for imgStartShort1/2 and also for imgHome1/2 in every loader that writes the
     * home buttons.
     */
    static int startShortW = 532;
    static int startShortH = 148;
    static int statW = 144;
    static int statH = 144;
    static int statLineW = 202;
    static int statLineH = 4;
    static int medalLW = 82;
    static int medalLH = 116;

    /**
     * 532x148, equal to startShortW x startShortH and nextstageW x nextstageH. load1PDImages also
     * scales imgPlayAgain1 and imgPlayAgain2 to againW x againH rather than to playAgainW x
     * playAgainH.
     */
    static int againW = 532;
    static int againH = 148;
    static int leftArrowW = 148;
    static int leftArrowH = 148;
    /**
     * 124x124 square target for all four O/X mark bitmaps (imgO1, imgO2, imgX1, imgX2) in both
     * duel loaders.
     */
    static int oxW = 124;
    static int oxH = 124;
    /**
     * 280x345 target for imgBlood, written by load1PSCommonImages, load1PDImages and
     * load2PDImages, so any of their free methods recycles it.
     */
    static int bloodW = 280;
    static int bloodH = 345;
    static int coverW = 9;
    static int coverH = 16;
    /**
     * 850x370 target for imgLogo in loadInitImages.
     */
    static int logoW = 850;
    static int logoH = 370;
    //GameSet
    static int nextstageW = 532;
    static int nextstageH = 148;

    static int moneyW = 74;
    static int moneyH = 82;
    static int playAgainW = 442;
    static int playAgainH = 112;
    static int settingW = 96;
    static int settingH = 96;

    /**
     * 270x480, the same as bgW x bgH; loadImages scales all four bush and bear layers to it.
     */
    static int bushW = 270;
    static int bushH = 480;
    /**
     * Used as the target size, 178x34, for imgSelvalin in loadInitImages.
     */
    static int bunkitneW = 178;
    static int bunkitneH = 34;

    /**
     * 730x898 target for imgPosterBg, used by load1PSStageInfoImages and load1PDImages alike.
     */
    static int posterBgW = 730;
    static int posterBgH = 898;
    /**
     * 724x196 target for the six mode buttons img1pStory1/2, img1pDeath1/2 and img2pDeath1/2 in
     * loadInitImages. This is the same size as watchAdLongW x watchAdLongH.
     */
    static int initButtonW = 724;
    static int initButtonH = 196;

    static int heartCntBgW = 328;
    static int heartCntBgH = 102;
    /**
     * 288x102, identical to btnWatchAdSmallW x btnWatchAdSmallH, so imgBtnStore and
     * imgWatchAdSmall bitmaps come out the same size.
     */
    static int btnStoreW = 288;
    static int btnStoreH = 102;
    static int btnWatchAdSmallW = 288;
    static int btnWatchAdSmallH = 102;
    static int heartW = 70;
    static int heartH = 70;
    static int cityW = 112;
    static int cityH = 123;
    static int duckW = 256;
    static int duckH = 256;
    /**
     * 418x338 target for imgResultPanel, decoded only in the instance method loadImages.
     */
    static int resultPanelW = 418;
    static int resultPanelH = 338;
    /**
     * 153x32 target for imgPlayer1Large and imgPlayer2Large; playerSmallW x playerSmallH (77x20)
     * is used for the small variants.
     */
    static int playerLargeW = 153;
    static int playerLargeH = 32;
    static int playerSmallW = 77;
    static int playerSmallH = 20;
    /**
     * 1080 wide is twice the 540-pixel full-screen width; it is the target size of imgScorePanel2p
     * in load2PDImages.
     */
    static int scorePanel2pW = 1080;
    static int scorePanel2pH = 154;
    static int scorePanel1pW = 580;
    static int scorePanel1pH = 190;

    static int ladyW = 400;
    static int ladyH = 400;
    static int shieldW = 400;
    static int shieldH = 400;
    /**
     * 96x96 target for imgCloseBtn1/2, which loadStatImages, loadSettingImages and loadStoreImages
     * all write. Freeing any one of those groups nulls the close buttons for the others.
     */
    static int closeBtnW = 96;
    static int closeBtnH = 96;
    static int storeBgW = 540;
    static int storeBgH = 960;
    /**
     * 724x196 target for imgWatchAdLong1/2 in loadStoreImages; storeBtnW x storeBtnH (724x148)
     * sizes the img299 and img199 buttons.
     */
    static int watchAdLongW = 724;
    static int watchAdLongH = 196;
    static int storeBtnW = 724;
    static int storeBtnH = 148;
    /**
     * The three store text strips are all 840 wide; the first is 148 high and the other two are 76
     * high.
     */
    static int txtWatchAdW = 840;
    static int txtWatchAdH = 148;
    static int txtUnlimitedHeartW = 840;
    static int txtUnlimitedHeartH = 76;
    static int txtDoubleHeartW = 840;
    static int txtDoubleHeartH = 76;
    static int settingBgW = 540;
    static int settingBgH = 960;
    /**
     * 246x94 target for imgSelectOff and imgSelectOn in loadSettingImages.
     */
    static int selectW = 246;
    static int selectH = 94;

    /**
     * Incremented by loadImages only when it actually decodes. It is post-incremented inside the
     * log call, so the first load logs 0.
     */
    public static int cnt = 0;

    /**
     * Decodes the first-menu set once per flag cycle: header, heart, money, store and watch-ad
     * buttons, heart counter, logo, the six mode buttons, settings buttons and the start
     * background. It reads the static r, so a GameImages instance must have been constructed
     * first, or decodeResource receives no Resources. Every bitmap goes through the same two
     * steps, a decode into tmpBitmap and then createScaledBitmap to a fixed size with filtering
     * off.
     */
    public static void loadInitImages() {
        if (!isInitImagesLoaded) {
            Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++loadInitImages");

            // inSampleSize 1 decodes at full resolution. inSampleSize 2 makes the decoder return
            // half the width and half the height, a quarter of the pixels: a 1000x400 source
            // decodes as 500x200. The createScaledBitmap step afterwards brings either result to
            // the same final size.
            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            // When GameVa.hasLargeMemory is true, the full-resolution decode is used. Since the
            // result is then scaled to 540x73 either way, the flag changes only the size of the
            // intermediate decode and how much source detail reaches the final bitmap.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.header, GameVa.hasLargeMemory?opt1:opt2);
            imgHeader = Bitmap.createScaledBitmap(tmpBitmap, headerW, headerH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_heart, GameVa.hasLargeMemory?opt1:opt2);
            imgHeart = Bitmap.createScaledBitmap(tmpBitmap, heartW, heartH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_money, GameVa.hasLargeMemory?opt1:opt2);
            imgMoney = Bitmap.createScaledBitmap(tmpBitmap, moneyW, moneyH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store_default, GameVa.hasLargeMemory?opt1:opt2);
            imgBtnStore1 = Bitmap.createScaledBitmap(tmpBitmap, btnStoreW, btnStoreH, false);

            // Here and for every other pressed-state bitmap in this class, the second image of a
            // pair is decoded with opt2 regardless of GameVa.hasLargeMemory, while the first
            // usually follows the memory flag.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store_tap, opt2);
            imgBtnStore2 = Bitmap.createScaledBitmap(tmpBitmap, btnStoreW, btnStoreH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_watch_ad_small_default, GameVa.hasLargeMemory?opt1:opt2);
            imgWatchAdSmall1 = Bitmap.createScaledBitmap(tmpBitmap, btnWatchAdSmallW, btnWatchAdSmallH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_watch_ad_small_tap, opt2);
            imgWatchAdSmall2 = Bitmap.createScaledBitmap(tmpBitmap, btnWatchAdSmallW, btnWatchAdSmallH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_heart_cnt1_new, GameVa.hasLargeMemory?opt1:opt2);
            imgHeartCnt1 = Bitmap.createScaledBitmap(tmpBitmap, heartCntBgW, heartCntBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_heart_cnt2_new, opt2);
            imgHeartCnt2 = Bitmap.createScaledBitmap(tmpBitmap, heartCntBgW, heartCntBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.logo, GameVa.hasLargeMemory?opt1:opt2);
            imgLogo = Bitmap.createScaledBitmap(tmpBitmap, logoW, logoH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.one_story1, GameVa.hasLargeMemory?opt1:opt2);
            img1pStory1 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.one_story2, opt2);
            img1pStory2 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.one_death1, GameVa.hasLargeMemory?opt1:opt2);
            img1pDeath1 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.one_death2, opt2);
            img1pDeath2 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.two_death1, GameVa.hasLargeMemory?opt1:opt2);
            img2pDeath1 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.two_death2, opt2);
            img2pDeath2 = Bitmap.createScaledBitmap(tmpBitmap, initButtonW, initButtonH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_selvalin, GameVa.hasLargeMemory?opt1:opt2);
            imgSelvalin = Bitmap.createScaledBitmap(tmpBitmap, bunkitneW, bunkitneH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_setting1, GameVa.hasLargeMemory?opt1:opt2);
            imgSettingBtn1 = Bitmap.createScaledBitmap(tmpBitmap, settingW, settingH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_setting2, opt2);
            imgSettingBtn2 = Bitmap.createScaledBitmap(tmpBitmap, settingW, settingH, false);

            // The same full-screen size as imgBg.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bg_start, opt2);
            // Computed as 540x960 from bgW * 2 and bgH * 2. The source is always decoded at half
            // resolution first.
            imgBgStart = Bitmap.createScaledBitmap(tmpBitmap, bgW * 2, bgH * 2, false);

            // Set only after all decodes succeed, so a failed decode leaves the flag false, and
            // the next call repeats the whole load, overwriting fields that were already filled.
            isInitImagesLoaded = true;
        }
    }

    /**
     * Recycles and nulls every field loadInitImages writes, each behind a null check, so calling
     * it twice or before loading only skips fields that are already null. imgHeader, imgHeart and
     * imgMoney are also written by load1PSCommonImages, so this recycles whichever bitmap those
     * fields hold at the time.
     */
    public static void freeInitImages() {
        Log.d("%%%%%%%%%%", "-------------------------freeInitImages");

        // recycle releases the pixel memory at once rather than waiting for garbage collection.
        // Drawing a recycled bitmap on a Canvas throws, so drawing code must stop using these
        // fields before this runs. Nulling afterwards lets the null checks here and in other free
        // methods skip it.
        if(imgHeader!=null) {
            imgHeader.recycle();
            imgHeader=null;
        }
        if(imgHeart!=null) {
            imgHeart.recycle();
            imgHeart=null;
        }
        if(imgMoney!=null) {
            imgMoney.recycle();
            imgMoney=null;
        }
        if(imgBtnStore1!=null) {
            imgBtnStore1.recycle();
            imgBtnStore1=null;
        }
        if(imgBtnStore2!=null) {
            imgBtnStore2.recycle();
            imgBtnStore2=null;
        }
        if(imgWatchAdSmall1!=null) {
            imgWatchAdSmall1.recycle();
            imgWatchAdSmall1=null;
        }
        if(imgWatchAdSmall2!=null) {
            imgWatchAdSmall2.recycle();
            imgWatchAdSmall2=null;
        }
        if(imgHeartCnt1!=null) {
            imgHeartCnt1.recycle();
            imgHeartCnt1=null;
        }
        if(imgHeartCnt2!=null) {
            imgHeartCnt2.recycle();
            imgHeartCnt2=null;
        }
        if(imgLogo!=null) {
            imgLogo.recycle();
            imgLogo=null;
        }
        if(img1pStory1!=null) {
            img1pStory1.recycle();
            img1pStory1=null;
        }
        if(img1pStory2!=null) {
            img1pStory2.recycle();
            img1pStory2=null;
        }
        if(img1pDeath1!=null) {
            img1pDeath1.recycle();
            img1pDeath1=null;
        }
        if(img1pDeath2!=null) {
            img1pDeath2.recycle();
            img1pDeath2=null;
        }
        if(img2pDeath1!=null) {
            img2pDeath1.recycle();
            img2pDeath1=null;
        }
        if(img2pDeath2!=null) {
            img2pDeath2.recycle();
            img2pDeath2=null;
        }
        if(imgSelvalin!=null) {
            imgSelvalin.recycle();
            imgSelvalin=null;
        }
        if(imgSettingBtn1!=null) {
            imgSettingBtn1.recycle();
            imgSettingBtn1=null;
        }
        if(imgSettingBtn2!=null) {
            imgSettingBtn2.recycle();
            imgSettingBtn2=null;
        }

        if(imgBgStart!=null) {
            imgBgStart.recycle();
            imgBgStart=null;
        }

        // Cleared last so that loadInitImages will decode the whole set again on its next call.
        isInitImagesLoaded=false;
    }

    /**
     * Has no loaded flag, so each call decodes the three bitmaps again and replaces the fields.
     * The previous bitmaps are then no longer referenced from here. imgCloseBtn1 and imgCloseBtn2
     * are shared with the settings and store groups.
     */
    public static void loadStatImages() {
        Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++loadStatImages");

        BitmapFactory.Options opt1 = new BitmapFactory.Options();
        opt1.inSampleSize = 1;
        BitmapFactory.Options opt2 = new BitmapFactory.Options();
        opt2.inSampleSize = 2;

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_stats_bg_1, GameVa.hasLargeMemory?opt1:opt2);
        imgStatBg = Bitmap.createScaledBitmap(tmpBitmap, statBgW, statBgH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close1, GameVa.hasLargeMemory?opt1:opt2);
        imgCloseBtn1 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);

        // The pressed close button is always decoded at half resolution here and in
        // loadStoreImages. loadSettingImages decodes it using the memory flag instead.
        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close2, opt2);
        imgCloseBtn2 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);
    }

    /**
     * Also nulls imgCloseBtn1 and imgCloseBtn2, so a settings or store screen that loaded them
     * loses its close buttons if this runs while it is shown.
     */
    public static void freeStatImages() {
        Log.d("%%%%%%%%%%", "-------------------------freeStatImages");

        if(imgStatBg!=null) {
            imgStatBg.recycle();
            imgStatBg=null;
        }

        if(imgCloseBtn1!=null) {
            imgCloseBtn1.recycle();
            imgCloseBtn1=null;
        }

        if(imgCloseBtn2!=null) {
            imgCloseBtn2.recycle();
            imgCloseBtn2=null;
        }
    }

    /**
     * Uses a local tmpBitmap that hides the static field, so the shared static tmpBitmap keeps
     * whatever the last other loader left in it. Like loadStatImages, it has no loaded flag and
     * reloads on every call.
     */
    public static void loadSettingImages() {
        Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++loadSettingImages");

        BitmapFactory.Options opt1 = new BitmapFactory.Options();
        opt1.inSampleSize = 1;
        BitmapFactory.Options opt2 = new BitmapFactory.Options();
        opt2.inSampleSize = 2;

        Bitmap tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_settings_bg_1, GameVa.hasLargeMemory?opt1:opt2);
        imgSettingBg = Bitmap.createScaledBitmap(tmpBitmap, settingBgW, settingBgH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_select_off, GameVa.hasLargeMemory?opt1:opt2);
        imgSelectOff = Bitmap.createScaledBitmap(tmpBitmap, selectW, selectH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_select_on, GameVa.hasLargeMemory?opt1:opt2);
        imgSelectOn = Bitmap.createScaledBitmap(tmpBitmap, selectW, selectH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close1, GameVa.hasLargeMemory?opt1:opt2);
        imgCloseBtn1 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close2, GameVa.hasLargeMemory?opt1:opt2);
        imgCloseBtn2 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);
    }

    /**
     * Recycles the same five fields loadSettingImages writes. Two of them, the close buttons, are
     * shared with the stat and store groups.
     */
    public static void freeSettingImages() {
        Log.d("%%%%%%%%%%", "-------------------------freeSettingImages");

        if(imgSettingBg!=null) {
            imgSettingBg.recycle();
            imgSettingBg=null;
        }

        if(imgSelectOff!=null) {
            imgSelectOff.recycle();
            imgSelectOff=null;
        }

        if(imgSelectOn!=null) {
            imgSelectOn.recycle();
            imgSelectOn=null;
        }

        if(imgCloseBtn1!=null) {
            imgCloseBtn1.recycle();
            imgCloseBtn1=null;
        }

        if(imgCloseBtn2!=null) {
            imgCloseBtn2.recycle();
            imgCloseBtn2=null;
        }
    }

    /**
     * Decodes the store screen: close buttons, background, three text strips, the long watch-ad
     * button pair and the two price button pairs. It uses a local tmpBitmap and has no loaded
     * flag, so repeated calls decode and replace every field again.
     */
    public static void loadStoreImages(int flag) {
        Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++loadStoreImages");

        BitmapFactory.Options opt1 = new BitmapFactory.Options();
        opt1.inSampleSize = 1;
        BitmapFactory.Options opt2 = new BitmapFactory.Options();
        opt2.inSampleSize = 2;

        Bitmap tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close1, GameVa.hasLargeMemory?opt1:opt2);
        imgCloseBtn1 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_close2, opt2);
        imgCloseBtn2 = Bitmap.createScaledBitmap(tmpBitmap, closeBtnW, closeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_store_bg_org2, GameVa.hasLargeMemory?opt1:opt2);
        imgStoreBg = Bitmap.createScaledBitmap(tmpBitmap, storeBgW, storeBgH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.txt_store_00, GameVa.hasLargeMemory?opt1:opt2);
        txtWatchAd = Bitmap.createScaledBitmap(tmpBitmap, txtWatchAdW, txtWatchAdH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.txt_store_01, GameVa.hasLargeMemory?opt1:opt2);
        txtUnlimitedHeart = Bitmap.createScaledBitmap(tmpBitmap, txtUnlimitedHeartW, txtUnlimitedHeartH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.txt_store_02, GameVa.hasLargeMemory?opt1:opt2);
        txtDoubleHeart = Bitmap.createScaledBitmap(tmpBitmap, txtDoubleHeartW, txtDoubleHeartH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_watch_ad_1, GameVa.hasLargeMemory?opt1:opt2);
        imgWatchAdLong1 = Bitmap.createScaledBitmap(tmpBitmap, watchAdLongW, watchAdLongH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_watch_ad_2, opt2);
        imgWatchAdLong2 = Bitmap.createScaledBitmap(tmpBitmap, watchAdLongW, watchAdLongH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store299_1, GameVa.hasLargeMemory?opt1:opt2);
        img299_1 = Bitmap.createScaledBitmap(tmpBitmap, storeBtnW, storeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store299_2, opt2);
        img299_2 = Bitmap.createScaledBitmap(tmpBitmap, storeBtnW, storeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store199_1, GameVa.hasLargeMemory?opt1:opt2);
        img199_1 = Bitmap.createScaledBitmap(tmpBitmap, storeBtnW, storeBtnH, false);

        tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_store199_2, opt2);
        img199_2 = Bitmap.createScaledBitmap(tmpBitmap, storeBtnW, storeBtnH, false);
    }

    /**
     * Recycles every field loadStoreImages writes, including the close buttons shared with the
     * stat and settings groups.
     */
    public static void freeStoreImages() {
        Log.d("%%%%%%%%%%", "-------------------------freeStoreImages");

        if(imgCloseBtn1!=null) {
            imgCloseBtn1.recycle();
            imgCloseBtn1=null;
        }

        if(imgCloseBtn2!=null) {
            imgCloseBtn2.recycle();
            imgCloseBtn2=null;
        }

        if(imgStoreBg!=null) {
            imgStoreBg.recycle();
            imgStoreBg=null;
        }

        if(txtWatchAd!=null) {
            txtWatchAd.recycle();
            txtWatchAd =null;
        }

        if(txtUnlimitedHeart!=null) {
            txtUnlimitedHeart.recycle();
            txtUnlimitedHeart =null;
        }

        if(txtDoubleHeart!=null) {
            txtDoubleHeart.recycle();
            txtDoubleHeart =null;
        }

        if(imgWatchAdLong1!=null) {
            imgWatchAdLong1.recycle();
            imgWatchAdLong1 =null;
        }

        if(imgWatchAdLong2!=null) {
            imgWatchAdLong2.recycle();
            imgWatchAdLong2=null;
        }

        if(img299_1!=null) {
            img299_1.recycle();
            img299_1=null;
        }

        if(img299_2!=null) {
            img299_2.recycle();
            img299_2=null;
        }

        if(img199_1!=null) {
            img199_1.recycle();
            img199_1=null;
        }

        if(img199_2!=null) {
            img199_2.recycle();
            img199_2=null;
        }
    }

    /**
     * Decodes the single-player play set once per flag cycle: background, three countdown frames,
     * header, navigation and stats buttons, medals, result marks, blood mark, heart, money, start
     * buttons, ready background and the watch-ad pair. It overwrites imgHeader, imgHeart and
     * imgMoney if loadInitImages set them, and it writes many of the same fields as the duel
     * loaders.
     */
    public static void load1PSCommonImages() {
        if(!is1PSCommonImagesLoaded) {
            Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++load1PSCommonImages");

            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            // landscape_new is always decoded at full resolution here, while load1PDImages and
            // load2PDImages decode the same resource with opt2. All three scale it to the same
            // 540x960.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.landscape_new, opt1);
            imgBg = Bitmap.createScaledBitmap(tmpBitmap, bgW * 2, bgH * 2, false);

            //-- CountDownImages
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00000, opt2);
            // Countdown slots map in order: imgCountdown[0] from badge_blank_countdown_00000 up to
            // imgCountdown[2] from _00002, each 270x480, half the width and height of imgBg.
            imgCountdown[0] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00001, opt2);
            imgCountdown[1] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00002, opt2);
            imgCountdown[2] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.header, opt2);
            imgHeader = Bitmap.createScaledBitmap(tmpBitmap, headerW, headerH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.nextstage1, GameVa.hasLargeMemory?opt1:opt2);
            imgNextstage1 = Bitmap.createScaledBitmap(tmpBitmap, nextstageW, nextstageH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.nextstage2, opt2);
            imgNextstage2 = Bitmap.createScaledBitmap(tmpBitmap, nextstageW, nextstageH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow1, GameVa.hasLargeMemory?opt1:opt2);
            imgLeftArrow1 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow2, opt2);
            imgLeftArrow2 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_stats1, GameVa.hasLargeMemory?opt1:opt2);
            imgStat1 = Bitmap.createScaledBitmap(tmpBitmap, statW, statH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bt_stats2, opt2);
            imgStat2 = Bitmap.createScaledBitmap(tmpBitmap, statW, statH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_stats_line, opt2);
            imgStatLine = Bitmap.createScaledBitmap(tmpBitmap, statLineW, statLineH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_mission_medal_big_gold, GameVa.hasLargeMemory?opt1:opt2);
            imgMedalGoldL = Bitmap.createScaledBitmap(tmpBitmap, medalLW, medalLH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_mission_medal_big_silver, GameVa.hasLargeMemory?opt1:opt2);
            imgMedalSilverL = Bitmap.createScaledBitmap(tmpBitmap, medalLW, medalLH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_mission_medal_big_bronze, GameVa.hasLargeMemory?opt1:opt2);
            imgMedalBronL = Bitmap.createScaledBitmap(tmpBitmap, medalLW, medalLH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_fail, opt2);
            imgFail = Bitmap.createScaledBitmap(tmpBitmap, failW, failH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_succeed, opt2);
            imgSucceed = Bitmap.createScaledBitmap(tmpBitmap, succeedW, succeedH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bloodmark, opt2);
            imgBlood = Bitmap.createScaledBitmap(tmpBitmap, bloodW, bloodH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_heart, GameVa.hasLargeMemory?opt1:opt2);
            imgHeart = Bitmap.createScaledBitmap(tmpBitmap, heartW, heartH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_money, GameVa.hasLargeMemory?opt1:opt2);
            imgMoney = Bitmap.createScaledBitmap(tmpBitmap, moneyW, moneyH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start1, GameVa.hasLargeMemory?opt1:opt2);
            imgStart1 = Bitmap.createScaledBitmap(tmpBitmap, startW, startH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start2, opt2);
            imgStart2 = Bitmap.createScaledBitmap(tmpBitmap, startW, startH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short1, GameVa.hasLargeMemory?opt1:opt2);
            imgStartShort1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short2, opt2);
            imgStartShort2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bg_ready, opt2);
            imgReadyBg = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_watch_ad_1, GameVa.hasLargeMemory?opt1:opt2);
            imgWatchAdStoryMode1 = Bitmap.createScaledBitmap(tmpBitmap, watchAdStoryModeW, watchAdStoryModeH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_watch_ad_2, opt2);
            imgWatchAdStoryMode2 = Bitmap.createScaledBitmap(tmpBitmap, watchAdStoryModeW, watchAdStoryModeH, false);

            // Set last, so a failed decode leaves the group marked unloaded and the next call
            // reloads all of it.
            is1PSCommonImagesLoaded=true;
        }
    }

    /**
     * Runs without a log and without testing is1PSCommonImagesLoaded. Every null-checked field is
     * recycled and nulled, including imgBg, the countdown frames, imgHeader, imgHeart, imgMoney
     * and imgBlood, which other loaders also write.
     */
    public static void free1PSCommonImages() {
        if(imgBg!=null) {
            imgBg.recycle();
            imgBg=null;
        }

        if(imgCountdown[0]!=null) {
            imgCountdown[0].recycle();
            imgCountdown[0]=null;
        }

        if(imgCountdown[1]!=null) {
            imgCountdown[1].recycle();
            imgCountdown[1]=null;
        }

        if(imgCountdown[2]!=null) {
            imgCountdown[2].recycle();
            imgCountdown[2]=null;
        }

        if(imgHeader!=null) {
            imgHeader.recycle();
            imgHeader=null;
        }

        if(imgNextstage1!=null) {
            imgNextstage1.recycle();
            imgNextstage1=null;
        }

        if(imgNextstage2!=null) {
            imgNextstage2.recycle();
            imgNextstage2=null;
        }

        if(imgLeftArrow1!=null) {
            imgLeftArrow1.recycle();
            imgLeftArrow1=null;
        }

        if(imgLeftArrow2!=null) {
            imgLeftArrow2.recycle();
            imgLeftArrow2=null;
        }

        if(imgStat1!=null) {
            imgStat1.recycle();
            imgStat1=null;
        }

        if(imgStat2!=null) {
            imgStat2.recycle();
            imgStat2=null;
        }

        if(imgStatLine!=null) {
            imgStatLine.recycle();
            imgStatLine=null;
        }

        if(imgMedalGoldL!=null) {
            imgMedalGoldL.recycle();
            imgMedalGoldL=null;
        }

        if(imgMedalSilverL!=null) {
            imgMedalSilverL.recycle();
            imgMedalSilverL=null;
        }

        if(imgMedalBronL!=null) {
            imgMedalBronL.recycle();
            imgMedalBronL=null;
        }

        if(imgFail!=null) {
            imgFail.recycle();
            imgFail=null;
        }

        if(imgSucceed!=null) {
            imgSucceed.recycle();
            imgSucceed=null;
        }

        if(imgBlood!=null) {
            imgBlood.recycle();
            imgBlood=null;
        }

        if(imgHeart!=null) {
            imgHeart.recycle();
            imgHeart=null;
        }

        if(imgMoney!=null) {
            imgMoney.recycle();
            imgMoney=null;
        }

        if(imgStart1!=null) {
            imgStart1.recycle();
            imgStart1=null;
        }

        if(imgStart2!=null) {
            imgStart2.recycle();
            imgStart2=null;
        }

        if(imgStartShort1!=null) {
            imgStartShort1.recycle();
            imgStartShort1=null;
        }

        if(imgStartShort2!=null) {
            imgStartShort2.recycle();
            imgStartShort2=null;
        }

        if(imgReadyBg!=null) {
            imgReadyBg.recycle();
            imgReadyBg=null;
        }

        if(imgWatchAdStoryMode1!=null) {
            imgWatchAdStoryMode1.recycle();
            imgWatchAdStoryMode1=null;
        }

        if(imgWatchAdStoryMode2!=null) {
            imgWatchAdStoryMode2.recycle();
            imgWatchAdStoryMode2=null;
        }

        is1PSCommonImagesLoaded=false;
    }

    /**
     * Decodes the stage-info screen once per flag cycle: the poster background, three poster
     * figures, six poster panels, 33 city icons, two locked icons and the home button pair. The
     * figures and panels are scaled to literal sizes written into the calls rather than to size
     * fields.
     */
    public static void load1PSStageInfoImages() {
        if(!is1PSStageInfoImagesLoaded) {
            Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++load1PSStageInfoImages");

            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster_bg, GameVa.hasLargeMemory?opt1:opt2);
            imgPosterBg = Bitmap.createScaledBitmap(tmpBitmap, posterBgW, posterBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster_bear, opt2);
            // Literal sizes: poster_bear becomes 340x508, and poster_duck and poster_target each
            // become 360x360.
            imgPoster_bear = Bitmap.createScaledBitmap(tmpBitmap, 340, 508, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster_duck, opt2);
            imgPoster_duck = Bitmap.createScaledBitmap(tmpBitmap, 360, 360, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster_target, opt2);
            imgPoster_target = Bitmap.createScaledBitmap(tmpBitmap, 360, 360, false);

            // Posters 0 to 3 share 620x440, poster 4 is 472x308 and poster 5 is 444x478.
            // load1PDImages writes indices 0 to 4 of the same array with the same sizes.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster0, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[0] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster1, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[1] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster2, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[2] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster3, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[3] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster4, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[4] = Bitmap.createScaledBitmap(tmpBitmap, 472, 308, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster5, GameVa.hasLargeMemory?opt1:opt2);
            imgPoster[5] = Bitmap.createScaledBitmap(tmpBitmap, 444, 478, false);

            //city images
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked01, opt2);
            imgCity[0] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked02, opt2);
            imgCity[1] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked03, opt2);
            imgCity[2] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked04, opt2);
            imgCity[3] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked05, opt2);
            imgCity[4] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked06, opt2);
            imgCity[5] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked07, opt2);
            imgCity[6] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked08, opt2);
            imgCity[7] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked09, opt2);
            imgCity[8] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked10, opt2);
            imgCity[9] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked11, opt2);
            imgCity[10] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked12, opt2);
            imgCity[11] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked13, opt2);
            imgCity[12] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked14, opt2);
            imgCity[13] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked15, opt2);
            imgCity[14] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked16, opt2);
            imgCity[15] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked17, opt2);
            imgCity[16] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked18, opt2);
            imgCity[17] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked19, opt2);
            imgCity[18] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked20, opt2);
            imgCity[19] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked21, opt2);
            imgCity[20] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked22, opt2);
            imgCity[21] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked23, opt2);
            imgCity[22] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked24, opt2);
            imgCity[23] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked25, opt2);
            imgCity[24] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked26, opt2);
            imgCity[25] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked27, opt2);
            imgCity[26] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked28, opt2);
            imgCity[27] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked29, opt2);
            imgCity[28] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked30, opt2);
            imgCity[29] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked31, opt2);
            imgCity[30] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked32, opt2);
            imgCity[31] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.unlocked33, opt2);
            imgCity[32] =Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);

            // Both locked icons use cityW x cityH, the same 112x123 as each imgCity entry.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.locked, opt2);
            imgLocked = Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.locked_grey, opt2);
            imgLockedGrey = Bitmap.createScaledBitmap(tmpBitmap, cityW, cityH, false);

            // imgHome1 and imgHome2 are also written by load1PSResultImages and by loadImages, so
            // the group that loads last owns them, and the first free that reaches them recycles
            // them.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_1, GameVa.hasLargeMemory?opt1:opt2);
            imgHome1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_2, opt2);
            imgHome2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            is1PSStageInfoImagesLoaded=true;
        }
    }

    /**
     * Does nothing unless is1PSStageInfoImagesLoaded is true. The two loops cover indices 0 to 5
     * of imgPoster and 0 to 32 of imgCity, exactly the slots load1PSStageInfoImages fills.
     */
    public static void free1PSStageInfoImages() {
        if(is1PSStageInfoImagesLoaded) {
            Log.d("%%%%%%%%%%", "-------------------------free1PSStageInfoImages");

            if(imgPosterBg!=null) {
                imgPosterBg.recycle();
                imgPosterBg=null;
            }

            if(imgPoster_bear!=null) {
                imgPoster_bear.recycle();
                imgPoster_bear=null;
            }

            if(imgPoster_duck!=null) {
                imgPoster_duck.recycle();
                imgPoster_duck=null;
            }

            if(imgPoster_target!=null) {
                imgPoster_target.recycle();
                imgPoster_target=null;
            }

            for(int i=0; i<6; i++) {
                if(imgPoster[i]!=null) {
                    imgPoster[i].recycle();
                    imgPoster[i]=null;
                }
            }

            for(int i=0; i<33; i++) {
                if(imgCity[i]!=null) {
                    imgCity[i].recycle();
                    imgCity[i]=null;
                }
            }

            if(imgLocked!=null) {
                imgLocked.recycle();
                imgLocked=null;
            }

            if(imgLockedGrey!=null) {
                imgLockedGrey.recycle();
                imgLockedGrey=null;
            }

            if(imgHome1!=null) {
                imgHome1.recycle();
                imgHome1=null;
            }
            if(imgHome2!=null) {
                imgHome2.recycle();
                imgHome2=null;
            }

            is1PSStageInfoImagesLoaded=false;
        }

    }

    /**
     * Decodes both the win lettering and the lose/game-over lettering with their backgrounds, plus
     * home and again buttons, once per flag cycle. The letters are decoded into single fields and
     * then copied by reference into imgYouWinChar, imgYouLoseChar and imgGameOverChar.
     * load1PDImages writes the same fields and arrays with the same sizes.
     */
    public static void load1PSResultImages(int winner) {
        if(!is1PSResultImagesLoaded) {
            Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++load1PSResultImages");

            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_bg, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinBg = Bitmap.createScaledBitmap(tmpBitmap, youWinBgW, youWinBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_y, GameVa.hasLargeMemory?opt1:opt2);
            imgW_Y = Bitmap.createScaledBitmap(tmpBitmap, W_Y_W, W_Y_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_o, GameVa.hasLargeMemory?opt1:opt2);
            imgW_o = Bitmap.createScaledBitmap(tmpBitmap, W_o_W, W_o_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_u, GameVa.hasLargeMemory?opt1:opt2);
            imgW_u = Bitmap.createScaledBitmap(tmpBitmap, W_u_W, W_u_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_w, GameVa.hasLargeMemory?opt1:opt2);
            imgW_W = Bitmap.createScaledBitmap(tmpBitmap, W_W_W, W_W_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_i, GameVa.hasLargeMemory?opt1:opt2);
            imgW_i = Bitmap.createScaledBitmap(tmpBitmap, W_i_W, W_i_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_n, GameVa.hasLargeMemory?opt1:opt2);
            imgW_n = Bitmap.createScaledBitmap(tmpBitmap, W_n_W, W_n_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_em, GameVa.hasLargeMemory?opt1:opt2);
            imgW_exclamation = Bitmap.createScaledBitmap(tmpBitmap, W_exclamation_W, W_exclamation_H, false);

            // Slots are filled in the order imgW_Y, imgW_o, imgW_u, imgW_W, imgW_i, imgW_n,
            // imgW_exclamation. The array holds the same objects as the fields, so recycling a
            // field also recycles the bitmap in its slot.
            imgYouWinChar[0] = imgW_Y;
            imgYouWinChar[1] = imgW_o;
            imgYouWinChar[2] = imgW_u;
            imgYouWinChar[3] = imgW_W;
            imgYouWinChar[4] = imgW_i;
            imgYouWinChar[5] = imgW_n;
            imgYouWinChar[6] = imgW_exclamation;

            // Here the lose background follows the memory flag, while load1PDImages always decodes
            // it with opt2. Both scale it to 916x364.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_gameover_bg, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseBg = Bitmap.createScaledBitmap(tmpBitmap, youLoseBgW, youLoseBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_g, GameVa.hasLargeMemory?opt1:opt2);
            imgL_G = Bitmap.createScaledBitmap(tmpBitmap, L_G_W, L_G_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_a, GameVa.hasLargeMemory?opt1:opt2);
            imgL_a = Bitmap.createScaledBitmap(tmpBitmap, L_a_W, L_a_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_m, GameVa.hasLargeMemory?opt1:opt2);
            imgL_m = Bitmap.createScaledBitmap(tmpBitmap, L_m_W, L_m_H, false);

            // imgL_e is decoded from the img_youlose_e resource but is placed in both the lose
            // array and the game-over array.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_e, GameVa.hasLargeMemory?opt1:opt2);
            imgL_e = Bitmap.createScaledBitmap(tmpBitmap, L_e_W, L_e_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_o, GameVa.hasLargeMemory?opt1:opt2);
            imgL_O = Bitmap.createScaledBitmap(tmpBitmap, L_O_W, L_O_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_v, GameVa.hasLargeMemory?opt1:opt2);
            imgL_v = Bitmap.createScaledBitmap(tmpBitmap, L_v_W, L_v_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_r, GameVa.hasLargeMemory?opt1:opt2);
            imgL_r = Bitmap.createScaledBitmap(tmpBitmap, L_r_W, L_r_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_y, GameVa.hasLargeMemory?opt1:opt2);
            imgL_Y = Bitmap.createScaledBitmap(tmpBitmap, L_Y_W, L_Y_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_o1, GameVa.hasLargeMemory?opt1:opt2);
            imgL_o = Bitmap.createScaledBitmap(tmpBitmap, L_o_W, L_o_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_u, GameVa.hasLargeMemory?opt1:opt2);
            imgL_u = Bitmap.createScaledBitmap(tmpBitmap, L_u_W, L_u_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_l, GameVa.hasLargeMemory?opt1:opt2);
            imgL_L = Bitmap.createScaledBitmap(tmpBitmap, L_L_W, L_L_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_s, GameVa.hasLargeMemory?opt1:opt2);
            imgL_s = Bitmap.createScaledBitmap(tmpBitmap, L_s_W, L_s_H, false);

            // Seven slots built from six bitmaps: slots 1 and 4 both hold imgL_o, and slot 6 holds
            // imgL_e.
            imgYouLoseChar[0] = imgL_Y;
            imgYouLoseChar[1] = imgL_o;
            imgYouLoseChar[2] = imgL_u;
            imgYouLoseChar[3] = imgL_L;
            imgYouLoseChar[4] = imgL_o;
            imgYouLoseChar[5] = imgL_s;
            imgYouLoseChar[6] = imgL_e;

            // Eight slots built from seven bitmaps: slots 3 and 6 both hold imgL_e, which is also
            // slot 6 of imgYouLoseChar.
            imgGameOverChar[0] = imgL_G;
            imgGameOverChar[1] = imgL_a;
            imgGameOverChar[2] = imgL_m;
            imgGameOverChar[3] = imgL_e;
            imgGameOverChar[4] = imgL_O;
            imgGameOverChar[5] = imgL_v;
            imgGameOverChar[6] = imgL_e;
            imgGameOverChar[7] = imgL_r;

            // Overwrites imgHome1 and imgHome2 if load1PSStageInfoImages or loadImages wrote them
            // earlier.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_1, GameVa.hasLargeMemory?opt1:opt2);
            imgHome1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_2, opt2);
            imgHome2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.again, GameVa.hasLargeMemory?opt1:opt2);
            imgAgain1 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.again2, opt2);
            imgAgain2 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            is1PSResultImagesLoaded=true;
        }

    }

    /**
     * Runs only while is1PSResultImagesLoaded is true. The three letter arrays are not cleared, so
     * after this they still point at recycled bitmaps until the next load refills them, and they
     * must not be drawn in between.
     */
    public static void free1PSResultImages() {
        if(is1PSResultImagesLoaded) {
            Log.d("%%%%%%%%%%", "-------------------------free1PSResultImages");

            if(imgYouWinBg!=null) {
                imgYouWinBg.recycle();
                imgYouWinBg=null;
            }

            if(imgW_Y!=null) {
                imgW_Y.recycle();
                imgW_Y=null;
            }

            if(imgW_o!=null) {
                imgW_o.recycle();
                imgW_o=null;
            }

            if(imgW_u!=null) {
                imgW_u.recycle();
                imgW_u=null;
            }

            if(imgW_W!=null) {
                imgW_W.recycle();
                imgW_W=null;
            }

            if(imgW_i!=null) {
                imgW_i.recycle();
                imgW_i=null;
            }

            if(imgW_n!=null) {
                imgW_n.recycle();
                imgW_n=null;
            }

            if(imgW_exclamation!=null) {
                imgW_exclamation.recycle();
                imgW_exclamation=null;
            }

            if(imgYouLoseBg!=null) {
                imgYouLoseBg.recycle();
                imgYouLoseBg=null;
            }

            if(imgL_G!=null) {
                imgL_G.recycle();
                imgL_G=null;
            }

            if(imgL_a!=null) {
                imgL_a.recycle();
                imgL_a=null;
            }

            if(imgL_m!=null) {
                imgL_m.recycle();
                imgL_m=null;
            }

            if(imgL_e!=null) {
                imgL_e.recycle();
                imgL_e=null;
            }

            if(imgL_O!=null) {
                imgL_O.recycle();
                imgL_O=null;
            }

            if(imgL_v!=null) {
                imgL_v.recycle();
                imgL_v=null;
            }

            if(imgL_r!=null) {
                imgL_r.recycle();
                imgL_r=null;
            }

            if(imgL_Y!=null) {
                imgL_Y.recycle();
                imgL_Y=null;
            }

            if(imgL_o!=null) {
                imgL_o.recycle();
                imgL_o=null;
            }

            if(imgL_u!=null) {
                imgL_u.recycle();
                imgL_u=null;
            }

            if(imgL_L!=null) {
                imgL_L.recycle();
                imgL_L=null;
            }

            if(imgL_s!=null) {
                imgL_s.recycle();
                imgL_s=null;
            }

            if(imgHome1!=null) {
                imgHome1.recycle();
                imgHome1=null;
            }
            if(imgHome2!=null) {
                imgHome2.recycle();
                imgHome2=null;
            }

            if(imgAgain1!=null) {
                imgAgain1.recycle();
                imgAgain1=null;
            }
            if(imgAgain2!=null) {
                imgAgain2.recycle();
                imgAgain2=null;
            }

            is1PSResultImagesLoaded=false;
        }

    }

    /**
     * Decodes the one-player duel set once per flag cycle: background, countdown, header,
     * navigation, ready background, O/X marks, result marks, both letter sets with their
     * backgrounds, blood mark, play-again buttons, 1p score panel, cover, poster background and
     * posters 0 to 4. Many of these fields are also written by the 1PS and 2PD loaders.
     */
    public static void load1PDImages() {
        if(!is1PDImagesLoaded) {
            Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++load1PDImages");

            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;
            BitmapFactory.Options opt3 = new BitmapFactory.Options();
            opt3.inSampleSize = 3;

            // Unlike load1PSCommonImages, the background is always decoded at half resolution here
            // before being scaled to 540x960.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.landscape_new, opt2);
            imgBg = Bitmap.createScaledBitmap(tmpBitmap, bgW * 2, bgH * 2, false);

            //-- CountDownImages
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00000, opt2);
            imgCountdown[0] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00001, opt2);
            imgCountdown[1] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00002, opt2);
            imgCountdown[2] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.header, opt2);
            imgHeader = Bitmap.createScaledBitmap(tmpBitmap, headerW, headerH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short1, GameVa.hasLargeMemory?opt1:opt2);
            imgStartShort1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short2, opt2);
            imgStartShort2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow1, GameVa.hasLargeMemory?opt1:opt2);
            imgLeftArrow1 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow2, opt2);
            imgLeftArrow2 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bg_ready, opt2);
            imgReadyBg = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            // Each O/X mark is decoded at half resolution and scaled to 124x124.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.o1, opt2);
            imgO1 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.o2, opt2);
            imgO2 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.x1, opt2);
            imgX1 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.x2, opt2);
            imgX2 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_fail, opt2);
            imgFail = Bitmap.createScaledBitmap(tmpBitmap, failW, failH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_succeed, opt2);
            imgSucceed = Bitmap.createScaledBitmap(tmpBitmap, succeedW, succeedH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_bg, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinBg = Bitmap.createScaledBitmap(tmpBitmap, youWinBgW, youWinBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_y, GameVa.hasLargeMemory?opt1:opt2);
            imgW_Y = Bitmap.createScaledBitmap(tmpBitmap, W_Y_W, W_Y_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_o, GameVa.hasLargeMemory?opt1:opt2);
            imgW_o = Bitmap.createScaledBitmap(tmpBitmap, W_o_W, W_o_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_u, GameVa.hasLargeMemory?opt1:opt2);
            imgW_u = Bitmap.createScaledBitmap(tmpBitmap, W_u_W, W_u_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_w, GameVa.hasLargeMemory?opt1:opt2);
            imgW_W = Bitmap.createScaledBitmap(tmpBitmap, W_W_W, W_W_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_i, GameVa.hasLargeMemory?opt1:opt2);
            imgW_i = Bitmap.createScaledBitmap(tmpBitmap, W_i_W, W_i_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_n, GameVa.hasLargeMemory?opt1:opt2);
            imgW_n = Bitmap.createScaledBitmap(tmpBitmap, W_n_W, W_n_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youwin_em, GameVa.hasLargeMemory?opt1:opt2);
            imgW_exclamation = Bitmap.createScaledBitmap(tmpBitmap, W_exclamation_W, W_exclamation_H, false);

            // Fills the same win-letter array as load1PSResultImages, so whichever of the two
            // loaded last determines the objects in each slot.
            imgYouWinChar[0] = imgW_Y;
            imgYouWinChar[1] = imgW_o;
            imgYouWinChar[2] = imgW_u;
            imgYouWinChar[3] = imgW_W;
            imgYouWinChar[4] = imgW_i;
            imgYouWinChar[5] = imgW_n;
            imgYouWinChar[6] = imgW_exclamation;

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_gameover_bg, opt2);
            imgYouLoseBg = Bitmap.createScaledBitmap(tmpBitmap, youLoseBgW, youLoseBgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_g, GameVa.hasLargeMemory?opt1:opt2);
            imgL_G = Bitmap.createScaledBitmap(tmpBitmap, L_G_W, L_G_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_a, GameVa.hasLargeMemory?opt1:opt2);
            imgL_a = Bitmap.createScaledBitmap(tmpBitmap, L_a_W, L_a_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_m, GameVa.hasLargeMemory?opt1:opt2);
            imgL_m = Bitmap.createScaledBitmap(tmpBitmap, L_m_W, L_m_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_e, GameVa.hasLargeMemory?opt1:opt2);
            imgL_e = Bitmap.createScaledBitmap(tmpBitmap, L_e_W, L_e_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_o, GameVa.hasLargeMemory?opt1:opt2);
            imgL_O = Bitmap.createScaledBitmap(tmpBitmap, L_O_W, L_O_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_v, GameVa.hasLargeMemory?opt1:opt2);
            imgL_v = Bitmap.createScaledBitmap(tmpBitmap, L_v_W, L_v_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_gameover_r, GameVa.hasLargeMemory?opt1:opt2);
            imgL_r = Bitmap.createScaledBitmap(tmpBitmap, L_r_W, L_r_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_y, GameVa.hasLargeMemory?opt1:opt2);
            imgL_Y = Bitmap.createScaledBitmap(tmpBitmap, L_Y_W, L_Y_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_o1, GameVa.hasLargeMemory?opt1:opt2);
            imgL_o = Bitmap.createScaledBitmap(tmpBitmap, L_o_W, L_o_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_u, GameVa.hasLargeMemory?opt1:opt2);
            imgL_u = Bitmap.createScaledBitmap(tmpBitmap, L_u_W, L_u_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_l, GameVa.hasLargeMemory?opt1:opt2);
            imgL_L = Bitmap.createScaledBitmap(tmpBitmap, L_L_W, L_L_H, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_youlose_s, GameVa.hasLargeMemory?opt1:opt2);
            imgL_s = Bitmap.createScaledBitmap(tmpBitmap, L_s_W, L_s_H, false);

            imgYouLoseChar[0] = imgL_Y;
            imgYouLoseChar[1] = imgL_o;
            imgYouLoseChar[2] = imgL_u;
            imgYouLoseChar[3] = imgL_L;
            imgYouLoseChar[4] = imgL_o;
            imgYouLoseChar[5] = imgL_s;
            imgYouLoseChar[6] = imgL_e;

            imgGameOverChar[0] = imgL_G;
            imgGameOverChar[1] = imgL_a;
            imgGameOverChar[2] = imgL_m;
            imgGameOverChar[3] = imgL_e;
            imgGameOverChar[4] = imgL_O;
            imgGameOverChar[5] = imgL_v;
            imgGameOverChar[6] = imgL_e;
            imgGameOverChar[7] = imgL_r;

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bloodmark, GameVa.hasLargeMemory?opt1:opt2);
            imgBlood = Bitmap.createScaledBitmap(tmpBitmap, bloodW, bloodH, false);

            // The play-again pair is scaled to againW x againH, 532x148.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.play_again1_new, GameVa.hasLargeMemory?opt1:opt2);
            imgPlayAgain1 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.play_again2_new, opt2);
            imgPlayAgain2 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.score_panel_1p, GameVa.hasLargeMemory?opt1:opt2);
            imgScorePanel1p = Bitmap.createScaledBitmap(tmpBitmap, scorePanel1pW, scorePanel1pH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.cover, GameVa.hasLargeMemory?opt1:opt2);
            imgCover = Bitmap.createScaledBitmap(tmpBitmap, coverW, coverH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster_bg, GameVa.hasLargeMemory?opt1:opt2);
            imgPosterBg = Bitmap.createScaledBitmap(tmpBitmap, posterBgW, posterBgH, false);

            // Posters 0 to 4 are always decoded at half resolution here; imgPoster[5] is not
            // written by this method.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster0, opt2);
            imgPoster[0] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster1, opt2);
            imgPoster[1] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster2, opt2);
            imgPoster[2] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster3, opt2);
            imgPoster[3] = Bitmap.createScaledBitmap(tmpBitmap, 620, 440, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.poster4, opt2);
            imgPoster[4] = Bitmap.createScaledBitmap(tmpBitmap, 472, 308, false);

            // Set last, so an exception during the load leaves the flag false and the next call
            // reloads everything.
            is1PDImagesLoaded=true;
        }
    }

    /**
     * Runs without testing is1PDImagesLoaded. The poster loop covers indices 0 to 4, the five
     * posters load1PDImages writes, so imgPoster[5] written by load1PSStageInfoImages stays in
     * place.
     */
    public static void free1PDImages() {
        Log.d("%%%%%%%%%%", "-------------------------free1PDImages");

        if(imgBg!=null) {
            imgBg.recycle();
            imgBg=null;
        }

        if(imgCountdown[0]!=null) {
            imgCountdown[0].recycle();
            imgCountdown[0]=null;
        }

        if(imgCountdown[1]!=null) {
            imgCountdown[1].recycle();
            imgCountdown[1]=null;
        }

        if(imgCountdown[2]!=null) {
            imgCountdown[2].recycle();
            imgCountdown[2]=null;
        }

        if(imgHeader!=null) {
            imgHeader.recycle();
            imgHeader=null;
        }

        if(imgStartShort1!=null) {
            imgStartShort1.recycle();
            imgStartShort1=null;
        }

        if(imgStartShort2!=null) {
            imgStartShort2.recycle();
            imgStartShort2=null;
        }

        if(imgLeftArrow1!=null) {
            imgLeftArrow1.recycle();
            imgLeftArrow1=null;
        }

        if(imgLeftArrow2!=null) {
            imgLeftArrow2.recycle();
            imgLeftArrow2=null;
        }

        if(imgReadyBg!=null) {
            imgReadyBg.recycle();
            imgReadyBg=null;
        }

        if(imgO1!=null) {
            imgO1.recycle();
            imgO1=null;
        }

        if(imgO2!=null) {
            imgO2.recycle();
            imgO2=null;
        }

        if(imgX1!=null) {
            imgX1.recycle();
            imgX1=null;
        }

        if(imgX2!=null) {
            imgX2.recycle();
            imgX2=null;
        }

        if(imgFail!=null) {
            imgFail.recycle();
            imgFail=null;
        }

        if(imgSucceed!=null) {
            imgSucceed.recycle();
            imgSucceed=null;
        }

        if(imgYouWinBg!=null) {
            imgYouWinBg.recycle();
            imgYouWinBg=null;
        }

        if(imgW_Y!=null) {
            imgW_Y.recycle();
            imgW_Y=null;
        }

        if(imgW_o!=null) {
            imgW_o.recycle();
            imgW_o=null;
        }

        if(imgW_u!=null) {
            imgW_u.recycle();
            imgW_u=null;
        }

        if(imgW_W!=null) {
            imgW_W.recycle();
            imgW_W=null;
        }

        if(imgW_i!=null) {
            imgW_i.recycle();
            imgW_i=null;
        }

        if(imgW_n!=null) {
            imgW_n.recycle();
            imgW_n=null;
        }

        if(imgW_exclamation!=null) {
            imgW_exclamation.recycle();
            imgW_exclamation=null;
        }

        if(imgYouLoseBg!=null) {
            imgYouLoseBg.recycle();
            imgYouLoseBg=null;
        }

        if(imgL_G!=null) {
            imgL_G.recycle();
            imgL_G=null;
        }

        if(imgL_a!=null) {
            imgL_a.recycle();
            imgL_a=null;
        }

        if(imgL_m!=null) {
            imgL_m.recycle();
            imgL_m=null;
        }

        if(imgL_e!=null) {
            imgL_e.recycle();
            imgL_e=null;
        }

        if(imgL_O!=null) {
            imgL_O.recycle();
            imgL_O=null;
        }

        if(imgL_v!=null) {
            imgL_v.recycle();
            imgL_v=null;
        }

        if(imgL_r!=null) {
            imgL_r.recycle();
            imgL_r=null;
        }

        if(imgL_Y!=null) {
            imgL_Y.recycle();
            imgL_Y=null;
        }

        if(imgL_o!=null) {
            imgL_o.recycle();
            imgL_o=null;
        }

        if(imgL_u!=null) {
            imgL_u.recycle();
            imgL_u=null;
        }

        if(imgL_L!=null) {
            imgL_L.recycle();
            imgL_L=null;
        }

        if(imgL_s!=null) {
            imgL_s.recycle();
            imgL_s=null;
        }

        if(imgBlood!=null) {
            imgBlood.recycle();
            imgBlood=null;
        }

        if(imgPlayAgain1!=null) {
            imgPlayAgain1.recycle();
            imgPlayAgain1=null;
        }

        if(imgPlayAgain2!=null) {
            imgPlayAgain2.recycle();
            imgPlayAgain2=null;
        }

        if(imgScorePanel1p!=null) {
            imgScorePanel1p.recycle();
            imgScorePanel1p=null;
        }

        if(imgCover!=null) {
            imgCover.recycle();
            imgCover=null;
        }

        if(imgPosterBg!=null) {
            imgPosterBg.recycle();
            imgPosterBg=null;
        }

        for(int i=0; i<5; i++) {
            if(imgPoster[i]!=null) {
                imgPoster[i].recycle();
                imgPoster[i]=null;
            }
        }

        is1PDImagesLoaded=false;
    }

    /**
     * Logs before testing is2PDImagesLoaded, so the log line appears even when the load is
     * skipped. The method decodes the two-player set: player labels, foul images, 2p score panel,
     * the frame sequences and their loops, and a full copy of the play set (start, result marks,
     * again, background, countdown, ready background, arrows, O/X, blood), so it does not depend
     * on another loader having run.
     */
    public static void load2PDImages() {
        Log.d("%%%%%%%%%%", "+++++++++++++++++++++++++load2PDImages");

        if(!is2PDImagesLoaded) {
            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            // All four player label images are decoded at half resolution and scaled to 153x32 for
            // the large pair or 77x20 for the small pair.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.player1_large, opt2);
            imgPlayer1Large = Bitmap.createScaledBitmap(tmpBitmap, playerLargeW, playerLargeH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.player2_large, opt2);
            imgPlayer2Large = Bitmap.createScaledBitmap(tmpBitmap, playerLargeW, playerLargeH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.player1_small, opt2);
            imgPlayer1Small = Bitmap.createScaledBitmap(tmpBitmap, playerSmallW, playerSmallH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.player2_small, opt2);
            imgPlayer2Small = Bitmap.createScaledBitmap(tmpBitmap, playerSmallW, playerSmallH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_foul, GameVa.hasLargeMemory?opt1:opt2);
            imgFoul = Bitmap.createScaledBitmap(tmpBitmap, foulW, foulH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.foul1, GameVa.hasLargeMemory?opt1:opt2);
            imgFoul1 = Bitmap.createScaledBitmap(tmpBitmap, foulW, foulH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.foul2, GameVa.hasLargeMemory?opt1:opt2);
            imgFoul2 = Bitmap.createScaledBitmap(tmpBitmap, foulW, foulH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.score_panel_2p, GameVa.hasLargeMemory?opt1:opt2);
            imgScorePanel2p = Bitmap.createScaledBitmap(tmpBitmap, scorePanel2pW, scorePanel2pH, false);

            //youwin
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win01, GameVa.hasLargeMemory?opt1:opt2);
            // Frames win01 to win16 fill slots 0 to 15 in order, each 600x230.
            imgYouWin[0] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win02, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[1] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win03, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[2] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win04, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[3] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win05, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[4] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win06, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[5] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win07, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[6] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win08, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[7] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win09, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[8] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win10, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[9] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win11, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[10] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win12, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[11] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win13, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[12] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win14, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[13] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win15, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[14] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.win16, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWin[15] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            // Slot 16 reuses the object in slot 15, so indices 15 and 16 show the same bitmap and
            // all 17 slots are non-null after loading.
            imgYouWin[16] = imgYouWin[15];

            //youwin loop 14장 (~~0013)
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00000, GameVa.hasLargeMemory?opt1:opt2);
            // Slots 0 to 13 come from youwin_loop_00000 to youwin_loop_00013, each 600x230.
            imgYouWinLoop[0] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00001, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[1] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00002, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[2] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00003, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[3] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00004, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[4] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00005, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[5] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00006, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[6] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00007, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[7] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00008, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[8] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00009, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[9] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00010, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[10] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00011, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[11] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00012, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[12] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youwin_loop_00013, GameVa.hasLargeMemory?opt1:opt2);
            imgYouWinLoop[13] = Bitmap.createScaledBitmap(tmpBitmap, winW, winH, false);

            // Slot 14 reuses slot 0, so the loop sequence ends on the bitmap it started with.
            imgYouWinLoop[14] = imgYouWinLoop[0];

            //youlose
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose01, GameVa.hasLargeMemory?opt1:opt2);
            // Frames lose01 to lose16 fill slots 0 to 15, each 455x210.
            imgYouLose[0] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose02, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[1] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose03, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[2] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose04, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[3] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose05, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[4] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose06, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[5] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose07, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[6] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose08, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[7] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose09, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[8] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose10, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[9] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose11, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[10] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose12, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[11] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose13, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[12] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose14, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[13] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose15, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[14] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.lose16, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLose[15] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            // Slot 16 reuses slot 15, matching the layout of imgYouWin so both sequences have 17
            // usable slots.
            imgYouLose[16] = imgYouLose[15];

            //youlose loop 14장
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00000, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[0] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            // Slot 1 reuses slot 0; the next decoded loop frame goes into slot 2.
            imgYouLoseLoop[1] = imgYouLoseLoop[0];

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00002, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[2] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00003, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[3] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00004, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[4] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00005, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[5] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00006, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[6] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00007, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[7] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00008, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[8] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00009, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[9] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00010, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[10] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00011, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[11] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00012, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[12] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.youlose_loop_00013, GameVa.hasLargeMemory?opt1:opt2);
            imgYouLoseLoop[13] = Bitmap.createScaledBitmap(tmpBitmap, loseW, loseH, false);

            // Slot 14 also reuses slot 0, so slots 0, 1 and 14 share one bitmap.
            imgYouLoseLoop[14] = imgYouLoseLoop[0];

            // imgStart1 and imgStart2 are also written by load1PSCommonImages, so loading both
            // groups leaves the later decode in the fields.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start1, GameVa.hasLargeMemory?opt1:opt2);
            imgStart1 = Bitmap.createScaledBitmap(tmpBitmap, startW, startH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start2, opt2);
            imgStart2 = Bitmap.createScaledBitmap(tmpBitmap, startW, startH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_fail, opt2);
            imgFail = Bitmap.createScaledBitmap(tmpBitmap, failW, failH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.img_succeed, opt2);
            imgSucceed = Bitmap.createScaledBitmap(tmpBitmap, succeedW, succeedH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.again, GameVa.hasLargeMemory?opt1:opt2);
            imgAgain1 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.again2, opt2);
            imgAgain2 = Bitmap.createScaledBitmap(tmpBitmap, againW, againH, false);

            // Same decode and size as in load1PDImages, half resolution scaled to 540x960, so this
            // group supplies its own background.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.landscape_new, opt2);
            imgBg = Bitmap.createScaledBitmap(tmpBitmap, bgW * 2, bgH * 2, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00000, opt2);
            imgCountdown[0] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00001, opt2);
            imgCountdown[1] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.badge_blank_countdown_00002, opt2);
            imgCountdown[2] = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bg_ready, opt2);
            imgReadyBg = Bitmap.createScaledBitmap(tmpBitmap, bgW, bgH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short1, GameVa.hasLargeMemory?opt1:opt2);
            imgStartShort1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.start_short2, opt2);
            imgStartShort2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow1, GameVa.hasLargeMemory?opt1:opt2);
            imgLeftArrow1 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.leftarrow2, opt2);
            imgLeftArrow2 = Bitmap.createScaledBitmap(tmpBitmap, leftArrowW, leftArrowH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.o1, opt2);
            imgO1 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.o2, opt2);
            imgO2 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.x1, opt2);
            imgX1 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.x2, opt2);
            imgX2 = Bitmap.createScaledBitmap(tmpBitmap, oxW, oxH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bloodmark, opt2);
            imgBlood = Bitmap.createScaledBitmap(tmpBitmap, bloodW, bloodH, false);

            is2PDImagesLoaded=true;
        }
    }

    /**
     * Runs without testing is2PDImagesLoaded and recycles every field load2PDImages writes,
     * including the background, countdown, start, O/X and blood fields shared with the
     * single-player and 1PD groups.
     */
    public static void free2PDImages() {
        Log.d("%%%%%%%%%%", "-------------------------free2PDImages");

        if(imgPlayer1Large!=null) {
            imgPlayer1Large.recycle();
            imgPlayer1Large=null;
        }

        if(imgPlayer2Large!=null) {
            imgPlayer2Large.recycle();
            imgPlayer2Large=null;
        }

        if(imgPlayer1Small!=null) {
            imgPlayer1Small.recycle();
            imgPlayer1Small=null;
        }

        if(imgPlayer2Small!=null) {
            imgPlayer2Small.recycle();
            imgPlayer2Small=null;
        }

        if(imgFoul!=null) {
            imgFoul.recycle();
            imgFoul=null;
        }

        if(imgFoul1!=null) {
            imgFoul1.recycle();
            imgFoul1=null;
        }

        if(imgFoul2!=null) {
            imgFoul2.recycle();
            imgFoul2=null;
        }

        if(imgScorePanel2p!=null) {
            imgScorePanel2p.recycle();
            imgScorePanel2p=null;
        }

        //youwin, youlose
        for(int i=0; i<17; i++) {
            if(imgYouWin[i]!=null) {
                imgYouWin[i].recycle();
                imgYouWin[i]=null;
            }
            if(imgYouLose[i]!=null) {
                imgYouLose[i].recycle();
                imgYouLose[i]=null;
            }
        }

        //youwin, youlose loop
        for(int i=0; i<15; i++) {
            if(imgYouWinLoop[i]!=null) {
                imgYouWinLoop[i].recycle();
                imgYouWinLoop[i]=null;
            }
            if(imgYouLoseLoop[i]!=null) {
                imgYouLoseLoop[i].recycle();
                imgYouLoseLoop[i]=null;
            }
        }

        if(imgStart1!=null) {
            imgStart1.recycle();
            imgStart1=null;
        }

        if(imgStart2!=null) {
            imgStart2.recycle();
            imgStart2=null;
        }

        if(imgFail!=null) {
            imgFail.recycle();
            imgFail=null;
        }

        if(imgSucceed!=null) {
            imgSucceed.recycle();
            imgSucceed=null;
        }

        if(imgAgain1!=null) {
            imgAgain1.recycle();
            imgAgain1=null;
        }

        if(imgAgain2!=null) {
            imgAgain2.recycle();
            imgAgain2=null;
        }

        if(imgBg!=null) {
            imgBg.recycle();
            imgBg=null;
        }

        // Walks all three countdown slots, the same slots load2PDImages filled.
        for(int i=0; i<3; i++) {
            if(imgCountdown[i]!=null) {
                imgCountdown[i].recycle();
                imgCountdown[i]=null;
            }
        }

        if(imgReadyBg!=null) {
            imgReadyBg.recycle();
            imgReadyBg=null;
        }

        if(imgStartShort1!=null) {
            imgStartShort1.recycle();
            imgStartShort1=null;
        }

        if(imgStartShort2!=null) {
            imgStartShort2.recycle();
            imgStartShort2=null;
        }

        if(imgLeftArrow1!=null) {
            imgLeftArrow1.recycle();
            imgLeftArrow1=null;
        }

        if(imgLeftArrow2!=null) {
            imgLeftArrow2.recycle();
            imgLeftArrow2=null;
        }

        if(imgO1!=null) {
            imgO1.recycle();
            imgO1=null;
        }

        if(imgO2!=null) {
            imgO2.recycle();
            imgO2=null;
        }

        if(imgX1!=null) {
            imgX1.recycle();
            imgX1=null;
        }

        if(imgX2!=null) {
            imgX2.recycle();
            imgX2=null;
        }

        if(imgBlood!=null) {
            imgBlood.recycle();
            imgBlood=null;
        }

        // Cleared last so the next load2PDImages call decodes the whole set again.
        is2PDImagesLoaded=false;
    }

    // Image.
    public void loadImages() {
        // Instance method, unlike the static loaders. It logs Runtime free memory, the unused
        // space in the Java heap, before and after decoding so the two logged numbers can be
        // compared.
        Log.d("남은 메모리:", "" + Runtime.getRuntime().freeMemory());

        if (!isLoaded) {

            BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inSampleSize = 1;
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            opt2.inSampleSize = 2;

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bush_back_1, GameVa.hasLargeMemory?opt1:opt2);
            // The four bush and bear layers all use bushW x bushH, 270x480, the same size as the
            // countdown frames.
            imgBushBack = Bitmap.createScaledBitmap(tmpBitmap, bushW, bushH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bush_front_1, GameVa.hasLargeMemory?opt1:opt2);
            imgBushFront = Bitmap.createScaledBitmap(tmpBitmap, bushW, bushH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bear_back, GameVa.hasLargeMemory?opt1:opt2);
            imgBearBack = Bitmap.createScaledBitmap(tmpBitmap, bushW, bushH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.bear_bush, GameVa.hasLargeMemory?opt1:opt2);
            imgBearBush = Bitmap.createScaledBitmap(tmpBitmap, bushW, bushH, false);

            // The result panel is decoded here, and no free method here recycles it.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.result_pannel, GameVa.hasLargeMemory?opt1:opt2);
            imgResultPanel = Bitmap.createScaledBitmap(tmpBitmap, resultPanelW, resultPanelH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_1, GameVa.hasLargeMemory?opt1:opt2);
            // Overwrites imgHome1 and imgHome2 if the stage-info or result loaders set them
            // earlier.
            imgHome1 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.btn_home_2, opt2);
            imgHome2 = Bitmap.createScaledBitmap(tmpBitmap, startShortW, startShortH, false);

            Log.d("남은 메모리:", "" + Runtime.getRuntime().freeMemory());
            Log.d("Image Load", "" + cnt++);

            // Set last, so a failed decode leaves it false and the next call retries the whole
            // load.
            isLoaded = true;
        }
    }

    /**
     * Stores the given Context and its Resources. Because r is static, every static loader uses
     * the Resources from the most recently constructed instance, and no loader may run before the
     * first construction.
     */
    public GameImages(Context context) {
        mContext = context;
        r = mContext.getResources();
    }

    /**
     * Set only by the constructor, which uses it once to obtain the Resources stored in r.
     */
    Context mContext;
}
