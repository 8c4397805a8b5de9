/*
 * Runs a side-scrolling game with levels 1 to 5 on a custom View, keeping all game state in int
 * and boolean fields. A Timer fires Animator every 80 ms; its run calls scroll, which advances the
 * phase in levelchange and the level in levelgame and ends with postInvalidate. onDraw then calls
 * paint for the scene and paintBtn for the on-screen buttons. Touches on the UI thread set pressed
 * flags and call key_left, key_right and key_Ok, whose changes to speed, pst, apd and dangle the
 * next tick acts on. Each level has three attempts stored in dl and dr, and tosubmit hands the
 * total to the hosting MenuMain.
 */
package com.velvalix.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.MenuMain;
import com.velvalix.MyService;
import com.velvalix.R;
import com.velvalix.Unt;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameView1280_720 extends View implements MData {

    /**
     * Supplies resources and starts or stops MyService. It is also cast to MenuMain in
     * onTouchEvent and tosubmit to reach its handler, so the view must be built with a MenuMain as
     * its context.
     */
    Context context;
    /**
     * Runs animator for the life of the view. Nothing here cancels it, and pausing only makes the
     * task skip its work, so ticks keep firing every 80 ms.
     */
    Timer timer;
    /**
     * Its gameState is flipped by the play button, set by setstart and cleared by tosubmit. While
     * it is false the timer still fires but scroll is not called, so nothing moves or redraws on
     * its own.
     */
    public Animator animator;
    /**
     * Copied once from Cont in the constructor, so every layout position that uses them follows
     * the values Cont held at that moment, not later changes.
     */
    public int w, h;  //表示 画布 宽 高
    /**
     * Counts ticks from 0 to 1000 and wraps to 0. Each tick where it is a multiple of 10 adds one
     * to the shared Cont.gametime, about every 800 ms at 80 ms a tick. At the wrap, 1000 and then
     * 0 both count, on consecutive ticks.
     */
    public int gametime;
    /**
     * Set true once inset has run, whether or not any decoding inside it threw.
     */
    boolean isImage;
    /**
     * Whole-number part of the clock in levels 1 and 2. drawtime shows it and the finish copies it
     * into dl; in those levels reaching 99 turns the attempt into a foul.
     */
    public int d1time;
    // 代表图片 的对象 
    Bitmap img_bg;
    public int gamePaint;
    /**
     * Not set in this class. In scroll's 222 phase, 0 submits after the third attempt of the
     * current level, while 1 moves on to the next level and submits only after level 5.
     */
    public int gamemode;
    /**
     * Tick counter for a jump, set to 0 whenever a jump starts. paint picks the jump frame and its
     * height from it, and scroll moves the world while it is in range.
     */
    int rjtime;
    /**
     * Two-digit part after the dot for levels 1 and 2, fixed on the tick the runner crosses the
     * finish line.
     */
    public int dttime;
    /**
     * 0 shows the level banner, a tap makes it 1, and the first left or right key makes it 2 and
     * starts the run. A tap while it is 2 and pa is 1 sends the attempt to scoring.
     */
    public int go;
    /**
     * Ticks since the last accepted left or right key, or since a level-2 jump began. Once it
     * reaches 12, scroll starts taking speed away.
     */
    int stime;

    /**
     * Absolute difference between ddist and tpx, computed on the first landing tick and split into
     * distance and pdistance.
     */
    public int dist;
    /**
     * Jump length built in key_Ok from the angle and speed. scroll moves the world by it during
     * flight and compares it with tpx on landing.
     */
    public int ddist;

    /**
     * Phase selector read by scroll, paint, paintBtn and the touch code; the values given meaning
     * are 0, 100, 101, 222 and 22.
     */
    public int levelchange;
    /**
     * Sub-counter that rolls over into d1time. In levels 1 and 2, its value at the finish also
     * gives the tens digit of dttime.
     */
    public int time;
    /**
     * Running total across attempts and levels. It is added to in the 100 phase and copied to
     * Cont.score by tosubmit, and drawscore shows up to five digits of it.
     */
    public int score;
    /**
     * Level 5 only. It becomes 1 when the take-off check accepts the speed and angle, which stops
     * the bar from falling and credits the height; playagain clears it.
     */
    int pass;
    /**
     * Part after the dot of a landing result: the remainder of dist divided by 23 plus a random 0
     * to 9, so 0 to 31.
     */
    int pdistance;
    /**
     * Screen distance between the runner's centre and the take-off line at world x 2850, taken
     * when the jump key is released. The landing subtracts it from ddist.
     */
    int tpx;
    /**
     * Speed after the finish in levels 1 and 2: speed * 3, captured on the finishing tick and kept
     * until playagain clears it, so the runner leaves the screen at a steady pace.
     */
    int tpspeed;
    int heightlv;
    Bitmap line, tpanel, sbar, tvbg, tvline, light1, light2, tvscreen;
    Bitmap[] sn, bn, ssn, dg;
    Bitmap dot, degree;
    /**
     * Whole part of a landing result: dist / 23, plus 9 in level 4.
     */
    int distance;
    Bitmap[] run4, tvrun4;
    Bitmap bdst, sfoul;
    Bitmap sdst[], pangle;
    /**
     * Once scroll sets lightt to 1 it cycles 1, 2, 3; paint draws one of two light patterns for 1
     * and 2 and none for 3. iattempt indexes dl and dr from 0 to 2. showtv is 1 while the small
     * tvscreen animation plays and 4 after a foul.
     */
    int lightt, iattempt, showtv;
    Random mRandom = new Random();
    Bitmap fline1, fline4, fline5, tvfline1, tvfline4, tvfline5, bpanel1, bpanel4, bpanel5, tvhurdle1, tvhurdle2, tvhurdle3;
    Bitmap hurdle2_1, hurdle2_2, hurdle2_3, hurdle5_1, hurdle5_2, hurdle5_3;
    Bitmap[] jump2, jump5, tvjump;
    /**
     * dangle is the angle being built, shown by drawangle1; dangle1 to dangle3 are the three
     * per-phase angles that level 4 shows. das becomes 1 when the runner reaches world x 1743,
     * which stops running keys and speed decay and starts the angle phase.
     */
    int dangle1, dangle2, dangle3, dangle, das;
    /**
     * Set to 1 by pressing OK during the angle phase and back to 0 by releasing it. In levels 3
     * and 4 the angle grows while it is 1; in level 5 the angle grows while it is 0, and pressing
     * freezes it.
     */
    int apd;
    Bitmap hjs1, hjs2;
    /**
     * Tick count of the play phase, wrapping to 0 after 100000. It paces the crowd flicker, with
     * bg3 drawn on even values, and every every-Nth-tick step of speed and clock.
     */
    public int gc;

    /**
     * Level 5 count of heights cleared. imgcreate reads it to choose the bar for the next attempt,
     * and newgame resets it.
     */
    int phj;

    /**
     * Per-hurdle state for level 2: 0 is standing, and 1 is knocked down and no longer checked.
     * Hurdle i stands at world x 636 * i + 636, so the ten hurdles run from 636 to 6360.
     */
    int[] hurdlest = new int[10];
    Bitmap bg1, bg2, bg3;
    /**
     * Offset and y of the bar in the small level 5 animation. scroll moves them only when the jump
     * failed, and playagain puts them back at 0 and 242.
     */
    int tvhx, tvhy;
    Bitmap[] run1, tvrun1, man;
    /**
     * px and py place the runner on screen. bgx1 is how far the world has scrolled, so world x X
     * is drawn at X - bgx1. pst is the runner's phase within a level, and runtime and tvruntime
     * pick animation frames.
     */
    int px, py, bgx, bgx1, bgx2, running, pst, tvpst, runtime, tvruntime;
    /**
     * Which running key comes next: 0 expects left and 1 expects right, so speed comes from
     * alternating taps.
     */
    int pd;
    int tvpx;

    /**
     * Scratch colour channels written by the sky loop in paint and not kept between frames.
     */
    int a;
    int b;
    int c;
    /**
     * Darkens the sky gradient in paint. playagain sets it to 50, and nothing here changes it
     * during play.
     */
    int co;
    /**
     * Cycles 0 to 6 each tick while the clock of level 1 or 2 runs, and picks the ssn image pair
     * that drawtime shows after the dot.
     */
    int dtt;
    /**
     * Start countdown of levels 1 and 2. While it is 0, ftt counts 11 ticks per step of fttt;
     * after fttt reaches 3 it becomes 1, then 2 and 3 on the next ticks. The first running key
     * waits for it to pass 0, the clock for it to pass 1, and the key buttons for it to pass 2.
     */
    int ft;
    int ftt;
    int fttt;
    /**
     * Offset and y of the bar in level 5, moved by scroll as the bar falls after a failed jump;
     * playagain puts them back at 0 and 236.
     */
    int hx;
    int hy;
    /**
     * Becomes 1 once this attempt's result sits in dl and dr. paint then shows that result, and a
     * tap can move on to scoring.
     */
    int pa;
    /**
     * Held between 2 and 15 while running. Each accepted key adds 1 up to 15, scroll takes it back
     * down to 2, and the speed bar shows speed / 15 of its width.
     */
    int speed;
    boolean ht;

    /**
     * Current level, 1 to 5. It is set to 1 in the constructor and raised within this class only
     * by scroll in gamemode 1.
     */
    public int levelgame;

    /**
     * True while paused by the play button. Key actions and taps are ignored, and paint overlays
     * the PAUSED band.
     */
    public boolean checkPause;
    Paint paint;
    /**
     * Whole part and two-digit part of each attempt's result, indexed by iattempt. A value of -1
     * in both marks a foul, which drawattempt shows with sfoul.
     */
    int[] dl = new int[3];
    int[] dr = new int[3];
    //////////////////////////////////////////////////////////////
    boolean isKEY_OK, isKEY_MENU,
            isKEY_LEFT = false,
            isKEY_RIGHT,
            isKEY_PAUSE,
            isKEY_PLAY,
            isKEY_SOUND;
    /**
     * In each pair, the image ending in 1 is drawn while its pressed flag is set and the one
     * ending in 2 otherwise.
     */
    Bitmap imgbtn_sound_open1,
            imgbtn_sound_open2,
            imgbtn_sound_close1,
            imgbtn_sound_close2,
            imgbtn_menu1, imgbtn_menu2,
            imgbtn_pause1, imgbtn_pause2,
            imgbtn_play1, imgbtn_play2,
            imgbtn_keyok1, imgbtn_keyok2,
            imgbtn_keyleft1, imgbtn_keyleft2,
            imgbtn_keyright1, imgbtn_keyright2,
            imgbtn_select1, imgbtn_select2;

    ////////////////////////////////////////////////////////////////////////////////////////
    public GameView1280_720(Context context) {
        super(context);
        this.context = context;
        // w and h come from static fields of Cont, so Cont must hold the screen size before this
        // view is created.
        w = Cont.w;
        h = Cont.h;
        // The constructor calls neither playagain nor newgame, so py, co and the other play fields
        // start at zero until a caller resets them.
        levelgame = 1;
        score = 0;
        // The timer thread starts at once, before inset has decoded any bitmap. With go and speed
        // at 0, early ticks leave px at 0, below w / 4, so they touch no bitmap. onDraw draws
        // nothing until inset creates paint.
        timer = new Timer();
        animator = new Animator();
        //调用 该定时器的循环方法
        timer.schedule(animator, 0, 80);
        //导入 绘制 场景的 对象的 图片 
        inset();
        // Button bitmaps load after the scene, so an exception caught inside inset does not stop
        // them loading.
        imgbtncreate();

    }
    /////////////////////////////////////////////////////////////

    class Animator extends TimerTask {

        /**
         * Cleared to make ticks do nothing without cancelling the Timer. The play button, setstart
         * and tosubmit change it.
         */
        boolean gameState = true;

        @Override
        public void run() {
            // A paused or finished game skips scroll entirely, so the timer requests no redraw
            // until this is true again.
            if (gameState) {
                scroll();

            }

        }
    }// end Animator

    ////////////////////////////////////////////////////////////////
    public void imgbtncreate() {
        // Loads each on-screen button in its two states. The touch areas in onTouchEvent,
        // onTouchKEYDown and onTouchKEYUp are sized from the images ending in 1, so both states of
        // a button should keep the same size.
        imgbtn_sound_open1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound0);
        imgbtn_sound_open2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound1);
        imgbtn_sound_close1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute0);
        imgbtn_sound_close2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute1);

        imgbtn_menu1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu0);
        imgbtn_menu2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu1);

        imgbtn_pause1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause0);
        imgbtn_pause2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause1);

        imgbtn_play1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play0);
        imgbtn_play2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play1);

        imgbtn_keyleft1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl0);
        imgbtn_keyleft2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl1);

        imgbtn_keyright1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr0);
        imgbtn_keyright2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr1);

        imgbtn_keyok1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok0);
        imgbtn_keyok2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok1);
    }

    public void imgcreate() {

        // Runs in the 22 phase, after playagain has reset dangle to 0 and after iattempt has moved
        // on, so it prepares the attempt about to start. Level 3 starts its angle at 20. Level 5
        // also starts at 20 and writes this attempt's bar height into dl and dr.
        if (levelgame == 3) {
            dangle = 20;
        } else if (levelgame == 5) {
            dangle = 20;
            // 按 尝试次数 和 phj 设置 dl / dr
            switch (iattempt) {
                case 0:
                    dl[0] = 2;
                    dr[0] = 15;

                    break;
                case 1:
                    switch (phj) {
                        case 0:
                            dl[1] = 2;
                            dr[1] = 15;
                            break;
                        case 1:
                            dl[1] = 2;
                            dr[1] = 30;
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    switch (phj) {
                        case 0:
                            dl[2] = 2;
                            dr[2] = 15;
                            break;
                        case 1:
                            dl[2] = 2;
                            dr[2] = 30;
                            break;
                        case 2:
                            dl[2] = 2;
                            dr[2] = 45;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }

        }

    }

    public void inset() {
        // Decodes every scene bitmap from the view's resources into fields. An exception anywhere
        // stops the rest, is printed, and leaves the later fields null.
        img_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);
        try {
            sn = new Bitmap[10];
            bn = new Bitmap[10];

            sn[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s0);
            sn[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s1);
            sn[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s2);
            sn[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s3);
            sn[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s4);
            sn[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s5);
            sn[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s6);
            sn[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s7);
            sn[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s8);
            sn[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.s9);

            bn[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b0);
            bn[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b1);
            bn[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b2);
            bn[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b3);
            bn[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b4);
            bn[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b5);
            bn[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b6);
            bn[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b7);
            bn[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b8);
            bn[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b9);
            // The countdown shows dg[0] to dg[2] in turn. dg[3] appears while ft is 1 or 2, and
            // dg[4] over the scene on a foul.
            dg = new Bitmap[5];
            dg[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d3);
            dg[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d2);
            dg[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d1);

            dg[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dgo);
            dg[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dfoul);
            // Indexed by dtt in drawtime, always in the pairs ssn[dtt] and ssn[6 - dtt].
            ssn = new Bitmap[7];
            ssn[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss0);
            ssn[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss1);
            ssn[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss2);
            ssn[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss3);
            ssn[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss4);
            ssn[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss5);
            ssn[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ss6);

            dot = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot);

            degree = BitmapFactory.decodeResource(context.getResources(), R.drawable.degree);
            // 创建 背景 第一 图片
            bg1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.crowd0);
            // 创建 背景 第二 图片
            bg2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.track);
            // Drawn over bg1 on even gc ticks only, so the crowd alternates between two looks
            // every tick.
            bg3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.crowd1);
            line = BitmapFactory.decodeResource(context.getResources(), R.drawable.line);
            // 创建 面板 对象 
            tpanel = BitmapFactory.decodeResource(context.getResources(), R.drawable.tpanel);
            sbar = BitmapFactory.decodeResource(context.getResources(), R.drawable.sbar);
            light1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.l1);
            light2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.l2);
            tvscreen = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvscreen);
            tvbg = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvbg);
            tvline = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvline);
            sfoul = BitmapFactory.decodeResource(context.getResources(), R.drawable.sfoul);
            // 跑 资源
            run1 = new Bitmap[7];
            run1[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r0);
            run1[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r1);
            run1[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r2);
            run1[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r3);
            run1[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r4);
            run1[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r5);
            run1[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r6);
            // Figures drawn near world x 360 and 520 while the countdown runs, chosen by ft in
            // paint.
            man = new Bitmap[3];
            man[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man1);
            man[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man2);
            man[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.man3);

            fline1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.fline1);
            bpanel1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel1);
            // 电视 跑 资源
            tvrun1 = new Bitmap[6];
            tvrun1[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr0);
            tvrun1[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr1);
            tvrun1[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr2);
            tvrun1[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr3);
            tvrun1[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr4);
            tvrun1[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr5);
            tvfline1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvfline1);
            bdst = BitmapFactory.decodeResource(context.getResources(), R.drawable.bdst);
            // Digit images for the distance-marker labels drawn under the track.
            sdst = new Bitmap[10];
            sdst[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst0);
            sdst[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst1);
            sdst[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst2);
            sdst[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst3);

            sdst[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst4);
            sdst[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst5);
            sdst[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst6);
            sdst[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst7);
            sdst[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst8);
            sdst[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst9);
            hurdle2_1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hurdle1);
            hurdle2_2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hurdle2);
            // 跳 资源
            jump2 = new Bitmap[2];
            jump2[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_rj0);
            jump2[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_rj1);
            // 跑 和 跳 资源
            run4 = new Bitmap[8];
            tvrun4 = new Bitmap[8];
            run4[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r0);
            run4[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r1);
            run4[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r2);
            run4[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r3);
            run4[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r4);
            run4[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r5);

            tvrun4[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr0);
            tvrun4[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr1);
            tvrun4[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr2);
            tvrun4[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr3);
            tvrun4[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr4);
            tvrun4[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr5);

            run4[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_lj0);
            tvrun4[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvlj0);
            run4[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_lj1);
            tvrun4[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvlj1);

            fline4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.fline2);
            bpanel4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel2);
            tvfline4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvfline2);

            pangle = BitmapFactory.decodeResource(context.getResources(), R.drawable.pangle);
            fline5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump1);
            bpanel5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel3);
            hurdle5_1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump2);
            hurdle5_2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump3);
            hurdle5_3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump4);
            // Seven jump poses for level 5, indexed in paint by runtime for jump5 and by tvruntime
            // for tvjump.
            jump5 = new Bitmap[7];
            jump5[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj0);
            jump5[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj1);
            jump5[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj2);
            jump5[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj3);
            jump5[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj4);
            jump5[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj5);
            jump5[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj6);

            tvjump = new Bitmap[7];
            tvjump[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj0);
            tvjump[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj1);
            tvjump[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj2);
            tvjump[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj3);
            tvjump[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj4);
            tvjump[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj5);
            tvjump[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj6);
            tvhurdle1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump1);
            tvhurdle2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump2);
            tvhurdle3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump3);
            tvfline5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump4);
            // 创建 阴影 位图 对象 
            hjs1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj_shadow01);
            hjs2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hj_shadow02);

            // 创建 画笔 
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A text size of 30 is the unit every text box in paint is built from: the level
            // banner, the scorecard stripes and the pause band.
            paint.setTextSize(30);
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Centre alignment makes each drawText x the middle of the text, which is how the
            // banner and scorecard are centred on w / 2 and w / 3.
            paint.setTextAlign(Paint.Align.CENTER);

        } catch (Exception e) {

            // On failure the view keeps running, with some bitmaps null and paint possibly null.
            System.out.println("Error in image loading" + e);
        }
        // Loading also leaves the game unpaused.
        checkPause = false;
        isImage = true;
    }
	
	/**
	 * Unpauses: it shows the pause image again, lifts the touch lock and lets the timer call
	 * scroll once more. tosubmit clears gameState, so this is what restarts ticking afterwards.
	 */
	public void setstart(){
		isKEY_PLAY = false;
		checkPause = false;
		animator.gameState = true;
	}

	/**
	 * True when x1 - x2 lies in 0 to 31. The first test reduces to x1 - 10 + 25 >= x2 + 15, so x1
	 * >= x2; the second reduces to x1 - 10 <= x2 + 21, so x1 <= x2 + 31. A runner centre at 500
	 * hits a hurdle drawn at 480, but not one at 460 (a difference of 40) or at 510.
	 */
	public boolean hit(int x1, int x2) {

		int cx = x1 - 10;
		int cx1 = x2 + 15;
		return cx + 25 >= cx1 && cx <= cx1 + 6;// 是否触碰到
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The scene is drawn first and the buttons second, so the buttons always sit on top of the
		// frame.
		super.onDraw(canvas);
		// Guards against drawing before inset has created paint, or after loading failed before
		// reaching it.
		if (canvas == null || paint == null)
			return;
		paint(canvas);
		paintBtn(canvas);
	}

	
	public void paintBtn(Canvas g) {
			// During play the sound and menu buttons sit just below tpanel. On the scorecard (101)
			// they move to the top edge and the play button is hidden.
			if (levelchange != 101) {
				drawBtnSound(g, paint, tpanel.getHeight());
				drawBtnMenu(g, paint, tpanel.getHeight());
			}else{
				drawBtnSound(g, paint, 0);
				drawBtnMenu(g, paint, 0);
			}
			if (levelchange != 101) {
				drawBtnPlay(g, paint, tpanel.getHeight());
			}
			
			// Game keys are drawn only while unpaused, in the play phase, with no foul shown.
			// Levels 1 and 2 wait until ft is past 2, levels 3 and 4 hide the keys in pst 2, and
			// level 5 hides them in its jump after frame 9 unless running is 2.
			if (!checkPause){ 
				if(showtv!=4&& levelchange==0){
					switch (levelgame) {
					case 1:
					case 2:
						if(ft>2 ){
							drawBtnscreen(g, paint);
						}
						break;
					case 3:
					case 4:
						if (pst != 2) {
							drawBtnscreen(g, paint);
						}
						break;
					case 5:
						if (pst != 1 || (runtime <= 9 || running == 2)) {
							drawBtnscreen(g, paint);
						}
						break;
					default:
						break;
					}	
				}
			}
	}

	// anchors: 20 = left | top, 24 = right | top, 40 = right | bottom
	private void drawBtnscreen(Canvas g, Paint p) {	
		// Nothing shows before the run starts (go 0). Level 1 gets only left and right, because
		// key_Ok has no action for it. Levels 2 to 5 add OK on the right with its bottom edge 10
		// pixels above the vertical centre, while the arrows' top edges sit 10 pixels below it.
		if (levelchange == 0) {
			if (go > 0) {
				switch (levelgame) {
				case 1:	
					if(isKEY_LEFT){
						Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h / 2
								+ 10, 20);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h / 2
								+ 10, 20);
					}
					if(isKEY_RIGHT){
						Unt.drawBitmap(g, p, imgbtn_keyright1, w, h / 2
								+ 10, 24);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyright2, w, h / 2
								+ 10, 24);
					}
					
					
					break;
				case 2:
				case 3:
				case 4:
				case 5:
					if(isKEY_LEFT){
						Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h / 2
								+ 10, 20);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h / 2
								+ 10, 20);
					}
					if(isKEY_RIGHT){
						Unt.drawBitmap(g, p, imgbtn_keyright1, w, h / 2
								+ 10, 24);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyright2, w, h / 2
								+ 10, 24);
					}
					if(isKEY_OK){
						Unt.drawBitmap(g, p, imgbtn_keyok1, w, h / 2
								- 10, 40);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyok2, w, h / 2
								- 10, 40);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * y is the top edge passed in by paintBtn. Cont.isSound 1 picks the open-sound pair and any
	 * other value the mute pair, and isKEY_SOUND picks the pressed image within the pair.
	 */
	public void drawBtnSound(Canvas g, Paint p, int y) {
		// 音乐
		if (Cont.isSound==1) {
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0,
						y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0,
						y, 20);
			}
		} else {
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0,
						y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0,
						y, 20);
			}
		}
	}

	/**
	 * Placed right after the sound button, at the sound image's width, so the two share one row.
	 */
	public void drawBtnMenu(Canvas g, Paint p, int y) {
		if(isKEY_MENU){
			Unt.drawBitmap(g, p, imgbtn_menu1,
					imgbtn_sound_open1.getWidth(), y, 20);
		}else{
			Unt.drawBitmap(g, p, imgbtn_menu2,
					imgbtn_sound_open1.getWidth(), y, 20);
		}
	}

	/**
	 * isKEY_PLAY true means paused, so the play image is offered; false shows pause. isKEY_PAUSE
	 * only chooses the pressed look, and the x is the sound width plus the menu width.
	 */
	public void drawBtnPlay(Canvas g, Paint p, int y) {
		if (isKEY_PLAY) {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu1.getWidth(), y, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu2.getWidth(), y, 20);
			}
		} else {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu1.getWidth(), y, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu2.getWidth(), y, 20);
			}
		}
	}

	/**
	 * The three areas match where drawBtnscreen puts the keys: left at x 0 from h / 2 + 10, right
	 * flush with the right edge at the same y, and OK flush right, ending 10 pixels above h / 2.
	 * Releasing left or right only clears its highlight; releasing OK also calls key_Ok(1).
	 * Returns whether a key was hit.
	 */
	public boolean onTouchKEYUp(int x, int y) {
		if (Unt.CheckTouch(x, y, 0, h / 2 + 10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1
				.getHeight())) {
			isKEY_LEFT = false;
			return true;
		} else if (Unt.CheckTouch(x, y, w - imgbtn_keyright1.getWidth(),
				h / 2 + 10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = false;
			return true;
		} else if (Unt.CheckTouch(x, y, w - imgbtn_keyok1.getWidth(),
				h / 2 - imgbtn_keyok1.getHeight() - 10, imgbtn_keyok1
						.getWidth(), imgbtn_keyok1.getHeight())) {
			isKEY_OK = false;
			key_Ok(1);
			return true;
		}
		return false;
	}

	/**
	 * Needs the play phase, a started run (go above 0) and no foul. Left and right act on press.
	 * Pressing OK only arms the angle or, in level 2, starts a jump through key_Ok(0). A true
	 * result stops onTouchEvent from treating the touch as a plain tap.
	 */
	public boolean onTouchKEYDown(int x, int y) {
		if (levelchange == 0) {
			if (go > 0  && showtv!=4) {
				if (Unt.CheckTouch(x, y, 0, h / 2 + 10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
					isKEY_LEFT = true;
					key_left();
					return true;
				} else if (Unt.CheckTouch(x, y,
						w - imgbtn_keyright1.getWidth(), h / 2 + 10, imgbtn_keyright1
								.getWidth(), imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = true;
					key_right();
					return true;
				} else if (Unt.CheckTouch(x, y,
						w - imgbtn_keyok1.getWidth(), h / 2
								- imgbtn_keyok1.getHeight() - 10, imgbtn_keyok1
								.getWidth(), imgbtn_keyok1.getHeight())) {
					isKEY_OK = true;
					key_Ok(0);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Coordinates are truncated to whole pixels, the unit every hit area here uses.
		int x = (int) event.getX();
		int y = (int) event.getY();

		// On press, the top-left buttons only set their highlight and consume the touch; their
		// actions run on release.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The buttons sit below tpanel except on the scorecard, matching paintBtn.
			int panelHeight = 0;
			if (levelchange != 101) {
				panelHeight = tpanel.getHeight();
			}
			// The sound area spans the menu image's width, and the menu area starts at that width.
			// The drawn buttons use the sound image's width, so they line up with these areas only
			// while both images are equally wide.
			if (Unt.CheckTouch(x, y, 0, panelHeight, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				isKEY_SOUND = true;
				return true;
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panelHeight,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				isKEY_MENU = true;
				return true;
			}else if (levelchange != 101 && Unt.CheckTouch(x, y,
					imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(),
					tpanel.getHeight(), imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {			
				isKEY_PAUSE = true;
				return true;
			}
			
			// A press that missed the top buttons. While unpaused it may hit a game key first;
			// otherwise it counts as a tap on the scene.
			if (!checkPause){ 
				if(levelchange==0){
					switch (levelgame) {
					case 1:
					case 2:
						// Levels 1 and 2 accept keys only after ft passes 2, the tick on which the
						// key buttons appear.
						if(ft>2 && onTouchKEYDown(x, y)){
							return true;
						}
						break;
					case 3:
					case 4:
						if (onTouchKEYDown(x, y)) {
							return true;
						}
						break;
					case 5:
						// Level 5 accepts keys except during its jump after frame 9.
						if (pst != 1 || runtime <= 9) {
							if (onTouchKEYDown(x, y)) {
								return true;
							}
						}
						break;
					default:
						break;
					}	
				}
				// A tap that hit no key: go 0 becomes 1, which starts the level 1 and 2 countdown;
				// go 2 with a result (pa 1) moves to scoring; and on the scorecard (101) it asks
				// scroll for the next attempt with 222. Taps with go 1, and in other phases, do
				// nothing.
				switch (levelchange) {
				case 0:
					switch (go) {
					case 0:
						go = 1;
						break;
					case 2:
						if (pa == 1) {
							levelchange = 100;
						}
						break;
					default:
						break;
					}
					break;
				case 101:
					levelchange = 222;
					break;
				default:
					break;
				}				
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			isKEY_SOUND = false;
			isKEY_MENU = false;
			isKEY_PAUSE = false;
			
			int panelHeight = 0;
			if (levelchange != 101) {
				panelHeight = tpanel.getHeight();
			}
			if (Unt.CheckTouch(x, y, 0, panelHeight, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				// Stopping or starting MyService together with Cont.isSound keeps the music in
				// step with the icon drawBtnSound draws.
				if (Cont.isSound==1) {
					Cont.isSound=0;
					context.stopService(new Intent(context, MyService.class));
				} else {
					context.startService(new Intent(context, MyService.class));
					Cont.isSound=1;
				}
				return true;
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panelHeight,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				// Message what 19 goes to the handler of the hosting MenuMain, which decides what
				// the menu button does.
				Message message = new Message();
				message.what = 19;
				((MenuMain) context).handler.sendMessage(message);
				return true;
			}else if (levelchange != 101 && Unt.CheckTouch(x, y,
					imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(),
					panelHeight, imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {			
				// The three flags flip together, so the image, the touch lock and the timer agree.
				// postInvalidate is needed here because pausing stops scroll, and with it the
				// timer's redraw requests, so the PAUSED band would not appear otherwise.
				isKEY_PLAY = !isKEY_PLAY;
				checkPause = !checkPause;
				animator.gameState=!animator.gameState;
				postInvalidate();
				return true;
			}
			// Key releases count only in the play phase, after the run has started, with no foul
			// and while unpaused, under the same per-level conditions as presses.
			if (levelchange == 0) {
				if (go > 0  && showtv!=4) {
					if(!checkPause){
						switch (levelgame) {
						case 1:
						case 2:
							if(ft>2 && onTouchKEYUp(x, y)){
								return true;
							}
							break;
						case 3:
						case 4:
							if (onTouchKEYUp(x, y)) {
								return true;
							}
							break;
						case 5:
							if (pst != 1 || runtime <= 9) {
								if (onTouchKEYUp(x, y)) {
									return true;
								}
							}
							break;
						default:
							break;
						}	
					}
					
					
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (levelchange==0) {
				if (Unt.CheckTouch(x, y, 0, h / 2
						+ 10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1
						.getHeight())) {
					isKEY_LEFT = true;
				} else {
					isKEY_LEFT = false;
				}
				if (Unt.CheckTouch(x, y, w
						- imgbtn_keyright1.getWidth(), h / 2
						+ 10, imgbtn_keyright1
						.getWidth(), imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = true;
				} else {
					isKEY_RIGHT = false;
				}
				if (Unt.CheckTouch(x, y, w - imgbtn_keyok1.getWidth(), h / 2
						- imgbtn_keyok1.getHeight() - 10, imgbtn_keyok1.getWidth(), imgbtn_keyok1
						.getHeight())) {
					isKEY_OK = true;
				} else {
					isKEY_OK = false;
				}
			}
		}
		// Touches not consumed above go to View's own handling.
		return super.onTouchEvent(event);
	}

	 // kind 0: OK key pressed, otherwise released
	 public void key_Ok(int kind) {
		// A press (kind 0) acts only in play with the run started (go 2). In level 2 it starts a
		// jump at once if the runner is still on the track and not already jumping, also
		// restarting stime. Level 3 arms the angle (apd 1) once das is 1. Levels 4 and 5 also need
		// pst 0, so a press in a later level-4 phase does nothing here.
		if (kind == 0) {
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst) {
						case 0:
							if (running == 0) {
								rjtime = 0;
								pst = 1;
								stime = 0;
							}
							break;
						}
						break;
					case 3:
						if (running == 0 && das == 1  && apd == 0) {						
							apd = 1;
						}
						break;
					case 4:
					case 5:
						if (running == 0 && pst == 0
								&& das == 1 && apd == 0) {
							apd = 1;
						}
						break;
					}
					break;
				default:
					break;
				}
				break;
			}
		} else {
			// Release does nothing while paused. In level 2 a release can also start a jump if the
			// press did not. Level 3 launches with the held angle, and level 4 closes the current
			// phase. Level 5 has no case, so releasing leaves its frozen angle as it is.
			if (checkPause) { // 如果暂停了
				return;
			}
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst) {
						case 0:
							if (running == 0) {
								rjtime = 0;
								pst = 1;
								stime = 0;
							}
							break;
						}
						break;
					case 3:
						if (running == 0 && pst == 0
								&& das == 1 && apd == 1) {
							// Screen distance from the runner's centre to the take-off line at
							// world x 2850; scroll subtracts it from ddist when the jump lands.
							tpx = Math.abs(px + run4[6].getWidth() / 2
									- (2850 - bgx1));
							// |36 - |36 - dangle|| equals dangle up to 36 and 72 - dangle above
							// it, peaking at 36. dangle 30 with speed 12 gives 90 + 72 = 162.
							// dangle 10 with speed 2 gives 42, which the floor lifts to 100.
							ddist = Math.abs(36 - Math.abs(36 - dangle)) * 3
									+ speed * 6;
							if (ddist < 100)
								ddist = 100;
							rjtime = 0;
							// pst 1 starts the flight that scroll runs for ten ticks.
							pst = 1;
							apd = 0;
						}
						break;
					case 4:
						if (running == 0 && das == 1
								&& apd == 1) {
							switch (pst) {
							case 0:
								// Same take-off distance as level 3, measured at the first release
								// only; later releases add to ddist without changing it.
								tpx = Math.abs(px + run4[6].getWidth() / 2
										- (2850 - bgx1));
								rjtime = 0;
								// Level 4 takes half the level 3 distance on the first release,
								// with no floor of 100. Later releases each add a quarter; at pst 1
								// past rjtime 16 two, as in the other views.
								ddist = (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 2;
								dangle = 0;
								pst = 1;
								break;
							case 1:
								if (rjtime > 16) {
									ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
											+ speed * 6) / 4;
									dangle = 0;
									apd = 0;
								}
								apd = 0;
								ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 4;
								break;
							// A release in the second hop adds a quarter of the value built from
							// the current dangle.
							case 2:
								apd = 0;
								ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 4;
								break;
							default:
								break;
							}
						}
						break;

					}
					break;
				}
				break;
			}
		}
	}

	/**
	 * Does nothing while paused. With go 1 the first key starts the run at speed 2; levels 1 and 2
	 * also wait for ft above 0, that is, until the countdown has shown all three images.
	 */
	public void key_left() {

		if (checkPause) { // 如果暂停了
			return;
		}
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				if (levelgame <= 2) {
					if (ft > 0) {
						go = 2;
						speed = 2;
					}
				} else {
					go = 2;
					speed = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					// Accepted only on the track (running 0) and when a left is expected (pd 0). A
					// left landing on runtime 0 or 3 keeps pd at 0, so another left is allowed;
					// any other left makes the next accepted key a right. Each accepted key
					// restarts stime and adds 1 to speed, up to 15.
					if (running == 0 && pd == 0) {
						stime = 0;
						if (runtime != 0 && runtime != 3) {
							pd = 1;
						}
						if (speed < 15)
							speed++;
					}
					break;
				// Level 2 ignores running keys while jumping (pst 1).
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 0) {
							stime = 0;
							if (runtime == 0 || runtime == 3) {
							} else {
								pd = 1;
							}
							if (speed < 15)
								speed++;
						}
						break;
					}
					break;
				case 3:
				case 4:
				case 5:
					switch (pst) {
					case 0:
						// Levels 3 to 5 also stop taking running keys once das is 1, so the speed
						// at the angle line is the speed the jump uses.
						if (running == 0 && das == 0 && pd == 0) {
							stime = 0;
							if (runtime == 0 || runtime == 3) {
							} else {
								pd = 1;
							}
							if (speed < 15)
								speed++;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Mirror of key_left. It is accepted only when pd is 1 and always sets pd back to 0, so a left
	 * followed by a right gives two speed steps. It also starts the run from go 1 under the same
	 * rules.
	 */
	public void key_right() {

		if (checkPause) { // 如果暂停了
			return;
		}
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				if (levelgame <= 2) {
					if (ft > 0) {
						go = 2;
						speed = 2;
					}
				} else {
					go = 2;
					speed = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					if (running == 0 && pd == 1) {			
						stime = 0;
						pd = 0;
						if (speed < 15)
							speed++;
					}
					break;
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 1) {							
							stime = 0;
							pd = 0;
							if (speed < 15)
								speed++;
						}
						break;
					}
					break;
				case 3:
				case 4:
				case 5:
					switch (pst) {
					case 0:
						if (running == 0 && das == 0 && pd == 1) {						
							stime = 0;
							pd = 0;
							if (speed < 15)
								speed++;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Draws one whole frame from the current fields. The only fields it writes are a, b and c, and
	 * it changes paint's colour and clips g for a while. levelchange 0 draws the scene for the
	 * current levelgame and 101 draws the scorecard. Any other value draws only the pause banner,
	 * and only when checkPause is set.
	 */
	public void paint(Canvas g) {
		switch (levelchange) {
		case 0:
			// Vertical sky gradient built from co. With co 50 the first row gets 92, 154, 200 and
			// the last 246, 205, 230. A step whose channels fall outside 1 to 254 keeps the
			// previous colour: with co 0 the third channel reaches 255 from step 150, so the last
			// five steps repeat step 149's colour.
			for (int i = 0; i < 155; i++) {
				a = i + 100 - co / 6;
				b = i / 3 + 170 - co / 3;
				c = i / 5 + 225 - co / 2;
				if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255) {
					Unt.doSetColorRgb(paint, a, b, c);
				}
				// Each step fills rows 2i - 1 and 2i, so the 155 steps cover y -1 to 308.
				g.drawLine(0, i * 2 - 1, w, i * 2 - 1, paint);
				g.drawLine(0, i * 2, w, i * 2, paint);
			}
			switch (levelgame) {
			case 1:
				// running has only a default branch, so this scene is drawn whatever its value.
				switch (running) {
				default:
					// Tile i starts at world x w * i and is drawn only while its screen x lies
					// within -w to w, so at most three of the 14 tiles are drawn per frame.
					for (int i = 0; i < 14; i++) {
						if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
							if (gc % 2 == 0) {
								Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
							}
							Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
						}
					}
					switch (lightt) {
					case 1:
						// Around the finish at world x 6360 there are two groups of lights 176
						// pixels apart. Cases 1 and 2 swap light1 and light2 at every spot and
						// lightt 3 draws none, so the three-tick cycle in scroll makes them
						// flicker.
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					case 2:
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					}
					// The tvscreen frame stands near the finish at world x 6360 + 63 and scrolls
					// with the world.
					Unt.drawBitmap(g, paint, tvscreen, 6360 - bgx1 + 143 - 80, 199, 20);
					// Only while showtv is 1 does the small screen show its track and a runner
					// moving by tvpx.
					switch (showtv) {
					case 1:
						Unt.drawBitmap(g, paint, tvbg, 6360 - bgx1 + 143 - 80 + 3, 202, 20);
						Unt.drawBitmap(g, paint, tvline, 6360 - bgx1 + 143 - 80 + 62, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 5, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 10, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 15, 273, 20);
						switch (tvruntime) {
						case 0:
							// All six frames share one x built from tvpx, so only the image
							// changes as scroll steps tvruntime from 0 to 5.
							Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						}
						break;
					}

					for (int i = 0; i < 11; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, line, 0 + 636 * i - bgx1 + 104, 480, 20);
						}
					}
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 20, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 40, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 60, 480, 20);
					// ft picks the figures standing near the start: man[0] is always there, joined
					// by man[1] at ft 1 and man[2] at ft 2.
					switch (ft) {
					case 0:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[1], 520 - bgx1, 195, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[2], 520 - bgx1, 195, 20);
						break;
					case 3:
						if (bgx1 > -w / 2) {
							Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						}
						break;
					}
					// Before the run (go 0 or 1) the pre-run frame run1[6] is drawn at x 0. Once
					// running, each frame is centred at px plus half run1[6]'s width, with frames
					// 0, 1 and 3 lifted by 10, 2 and 7 pixels.
					switch (go) {
					case 0:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 1:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 2:
						switch (runtime) {
						case 0:
							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
									/ 2, py - 10, 33);
							break;
						case 1:
							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
									/ 2, py - 2, 33);
							break;
						case 2:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 3:
							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
									/ 2, py - 7, 33);
							break;
						case 4:
							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 5:
							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						}
						break;
					}

					// Markers stand at world x 636 * i + 50 for i from 1 to 9. Each label is
					// sdst[i] followed by sdst[0], 14 pixels apart.
					for (int i = 1; i < 10; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 104 - 54, 597, 20);
							Unt.drawBitmap(g, paint, sdst[i],
									0 + 636 * i - bgx1 + 104 - 54 + 40, 605, 20);
							Unt.drawBitmap(g, paint, sdst[0],
									0 + 636 * i - bgx1 + 104 - 54 + 40 + 14, 605, 20);
						}
					}
					// During the countdown (ft 0), fttt picks dg[0], dg[1] or dg[2], with nothing
					// shown while fttt is still 0. dg[3] follows for the two ticks of ft 1 and 2.
					if (go > 0) {
						switch (ft) {
						case 0:
							switch (fttt) {
							case 1:
								Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
								break;
							case 2:
								Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
								break;
							case 3:
								Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
								break;
							}
							break;
						case 1:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						case 2:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						}
					}
					// A foul adds dg[4] in the middle of the screen.
					if (showtv == 4) {
						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
					}
					// The speed bar at x 214, y 666 is clipped to speed / 15 of its width: speed
					// 15 shows it whole, and speed 6 shows 40 percent. setClip and restoreSetClip
					// bracket only the bar.
					Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
					Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
					Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
					Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
					Unt.restoreSetClip(g);

					break;
				}
				break;
			case 2:
				switch (running) {
				default:
					for (int i = 0; i < 15; i++) {
						if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
							if (gc % 2 == 0) {
								Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
							}
							Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
						}
					}
					switch (lightt) {
					case 1:
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					case 2:
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					}
					Unt.drawBitmap(g, paint, tvscreen, 6360 - bgx1 + 143 - 80, 199, 20);
					switch (showtv) {
					case 1:
						Unt.drawBitmap(g, paint, tvbg, 6360 - bgx1 + 143 - 80 + 3, 202, 20);
						Unt.drawBitmap(g, paint, tvline, 6360 - bgx1 + 143 - 80 + 62, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 5, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 10, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 15, 273, 20);
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						}
						break;
					}
					switch (ft) {
					case 0:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[1], 520 - bgx1, 195, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[2], 520 - bgx1, 195, 20);
						break;
					case 3:
						if (bgx1 > -w / 2) {
							Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						}
						break;
					}
					// Hurdle i is drawn at world x 636 * i + 740 while in view, the same x the
					// collision test in scroll uses.
					for (int i = 0; i < hurdlest.length; i++) {
						if (0 + 636 * i + 636 - bgx1 >= -w
								&& 0 + 636 * i + 636 - bgx1 <= w) {
							System.out.println("i=" + i + "<x="
									+ (0 + 636 * i + 636 - bgx1 + 104) + ">");
							// State 0 draws the standing hurdle at y 420, and state 1 the
							// knocked-down image at y 484.
							switch (hurdlest[i]) {
							case 0:
								Unt.drawBitmap(g, paint, hurdle2_1, 0 + 636 * i
										+ 636 - bgx1 + 104, 420, 20);
								break;
							case 1:
								Unt.drawBitmap(g, paint, hurdle2_2, 0 + 636 * i
										+ 636 - bgx1 + 104, 484, 20);
								break;
							}
						}
					}
					Unt.drawBitmap(g, paint, line, 0 - bgx1 + 104, 480, 20);
					Unt.drawBitmap(g, paint, line, 6360 - bgx1 + 104, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 40, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 80, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 120, 480, 20);
					switch (go) {
					case 0:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 1:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 2:
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							// Jump frames follow rjtime: jump2[0] at y 250 for 0 to 4, and
							// jump2[1] at 285 for 5, the landing frame that scroll checks against
							// hurdles.
							if (rjtime >= 0 && rjtime <= 4) {
								Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth()
										/ 2, 250, 17);
							} else if (rjtime == 5) {
								Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth()
										/ 2, 285, 17);
							}
							break;
						}
						break;
					}

					// Markers here run to i = 10. The tenth label uses three digit images,
					// sdst[1], sdst[0] and sdst[0], starting 7 pixels further left.
					for (int i = 1; i < 11; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 104, 597, 20);
							if (i < 10) {
								Unt.drawBitmap(g, paint, sdst[i],
										0 + 636 * i - bgx1 + 104 + 40, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 40 + 14, 605, 20);
							} else {
								Unt.drawBitmap(g, paint, sdst[1],
										0 + 636 * i - bgx1 + 104 + 33, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 33 + 14, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 33 + 14 + 14, 605, 20);
							}
						}
					}
					if (go > 0) {
						switch (ft) {
						case 0:
							switch (fttt) {
							case 1:
								Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
								break;
							case 2:
								Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
								break;
							case 3:
								Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
								break;
							}
							break;
						case 1:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						case 2:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						}
					}
					if (showtv == 4) {
						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
					}
					Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
					Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
					Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
					Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
					Unt.restoreSetClip(g);

					break;
				}
				break;
			// Levels 3 to 5 start px at w / 4, so only bgx1 moves the scene; the world here is 7
			// tiles wide.
			case 3:
				for (int i = 0; i < 7; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				switch (lightt) {
				case 1:
					// The lights here are placed around world x 2572, ahead of the take-off line
					// at 2850.
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				}
				// The tvscreen frame stands at world x 3050.
				Unt.drawBitmap(g, paint, tvscreen, 2890 - bgx1 + 160, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 2890 - bgx1 + 160 + 3, 202, 20);
					Unt.drawBitmap(g, paint, tvline, 2890 - bgx1 + 160 + 25, 273, 20);
					Unt.drawBitmap(g, paint, tvfline4, 2890 - bgx1 + 160 + 30, 273, 20);
					// The small runner first runs (tvpst 0) and then jumps (tvpst 1), nudged a
					// further 2 pixels right per jump frame from frame 2 on. Running frame 5 sits
					// 20 pixels higher.
					switch (tvpst) {
					case 0:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[0], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[1], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[4], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[5], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 230, 17);
							break;
						}
						break;
					case 1:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 246, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2
									+ 2890 - bgx1 + 160 + 3, 242, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 4 + 2890
									- bgx1 + 160 + 3, 238, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 6 + 2890
									- bgx1 + 160 + 3, 234, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 8 + 2890
									- bgx1 + 160 + 3, 238, 17);
							break;
						case 6:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 10 + 2890
									- bgx1 + 160 + 3, 242, 17);
							break;
						case 7:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 12 + 2890
									- bgx1 + 160 + 3, 246, 17);
							break;
						case 8:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 14 + 2890
									- bgx1 + 160 + 3, 252, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, tvrun4[7], tvpx
									+ tvrun4[0].getWidth() / 2 + 16 + 2890
									- bgx1 + 160 + 3, 265, 17);
							break;
						}
						break;
					}
					break;
				}

				// Lines at world x 1743, where das turns on, and at 2850, the take-off line.
				// fline4 at 2890 is the edge a landing must pass.
				Unt.drawBitmap(g, paint, line, 1743 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, line, 2850 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline4, 2890 - bgx1, 480, 20);
				switch (go) {
				case 0:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, py, 33);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, py, 33);
					break;
				case 2:
					switch (running) {
					default:
						// pst 0 runs, 1 is the ten-frame flight, 2 is landed or fallen short, and
						// 4 is the foul at the take-off line.
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							// Flight frames lift from y 320 to 304 at frames 3 and 4, then drop
							// back to 325 by frame 8.
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 304, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 304, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 9:
								// On frame 9, and in pst 2, the landing pose at y 395 appears only
								// if the runner's left edge is past world x 2890. Otherwise a
								// short pose appears at 345, together with dg[4] in pst 2.
								if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
									Unt.drawBitmap(g, paint, run4[7], px
											+ run4[6].getWidth() / 2, 395, 17);
								} else
									Unt.drawBitmap(g, paint, run4[6], px
											+ run4[6].getWidth() / 2, 345, 17);
								break;
							}
							break;
						case 2:
							if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
								Unt.drawBitmap(g, paint, run4[7], px
										+ run4[6].getWidth() / 2, 395, 17);
							} else {
								Unt.drawBitmap(g, paint, run4[6], px
										+ run4[6].getWidth() / 2, 345, 17);
								Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
							}
							break;
						// A foul at the line keeps run4[5] at py.
						case 4:
							Unt.drawBitmap(g, paint, run4[5], px
									+ run4[6].getWidth() / 2, py, 33);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				// While das is 1, the angle panel and dangle's digits appear at the top.
				if (das == 1) {
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					drawangle1(g);
				}
				// running 2, set by crossing the take-off line on foot, adds dg[4].
				if (running == 2) {
					Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
				}
				Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			// Level 4 has an 8-tile track, a landing edge at world x 3000 and a three-phase jump.
			case 4:
				for (int i = 0; i < 8; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				switch (lightt) {
				case 1:
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 320, 306, 3);
					break;
				}
				Unt.drawBitmap(g, paint, tvscreen, 3000 - bgx1 + 160, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 3000 - bgx1 + 160 + 3, 202, 20);
					Unt.drawBitmap(g, paint, tvline, 3000 - bgx1 + 160 + 25, 273, 20);
					Unt.drawBitmap(g, paint, tvfline4, 3000 - bgx1 + 160 + 30, 273, 20);
					// Level 4's small screen has only tvpst 0, which plays the jump frames
					// straight away, tvruntime 0 to 9.
					switch (tvpst) {
					case 0:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 3000
									- bgx1 + 160 + 3 + 15, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 3000
									- bgx1 + 160 + 3 + 15, 246, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 3 + 3000
									- bgx1 + 160 + 3 + 15, 242, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 6 + 3000
									- bgx1 + 160 + 3 + 15, 238, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 9 + 3000
									- bgx1 + 160 + 3 + 15, 236, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 11 + 3000
									- bgx1 + 160 + 3 + 15, 238, 17);
							break;
						case 6:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 13 + 3000
									- bgx1 + 160 + 3 + 15, 242, 17);
							break;
						case 7:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 15 + 3000
									- bgx1 + 160 + 3 + 15, 246, 17);
							break;
						case 8:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 17 + 3000
									- bgx1 + 160 + 3 + 15, 252, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, tvrun4[7], tvpx
									+ tvrun4[0].getWidth() / 2 + 19 + 3000
									- bgx1 + 160 + 3 + 15, 265, 17);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, line, 2850 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline4, 3000 - bgx1, 480, 20);
				// Before the run the runner stands at a fixed y of 316 rather than at py.
				switch (go) {
				case 0:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, 316, 17);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, 316, 17);
					break;
				case 2:
					switch (running) {
					default:
						// pst 0 runs, 1 is the first hop (37 ticks), 2 the second (20), 3 the
						// final flight (frames 0 to 9), 4 landed or short, and 44 the foul at the
						// take-off line.
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 330, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 327, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 324, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 9:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 309, 17);
								break;
							case 10:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 307, 17);
								break;
							case 11:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 12:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 303, 17);
								break;
							case 13:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 301, 17);
								break;
							case 14:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 15:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 299, 17);
								break;
							case 16:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 17:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 18:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 19:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 296, 17);
								break;
							case 20:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 295, 17);
								break;
							case 21:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 296, 17);
								break;
							case 22:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 23:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 24:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 299, 17);
								break;
							case 25:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 26:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 301, 17);
								break;
							case 27:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 303, 17);
								break;
							case 28:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 29:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 307, 17);
								break;
							case 30:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 309, 17);
								break;
							case 31:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 32:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 33:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 34:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 35:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 323, 17);
								break;
							case 36:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 326, 17);
								break;
							}
							break;
						case 2:
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 322, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 308, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 9:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 302, 17);
								break;
							case 10:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 11:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 12:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 13:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 302, 17);
								break;
							case 14:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 15:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 308, 17);
								break;
							case 16:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 312, 17);
								break;
							case 17:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 316, 17);
								break;
							case 18:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 19:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 326, 17);
								break;
							}
							break;
						case 3:
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 9:
								// Same landing test as level 3, against the edge at world x 3000.
								if (px - run4[6].getWidth() / 2 >= 3000 - bgx1) {
									Unt.drawBitmap(g, paint, run4[7], px
											+ run4[6].getWidth() / 2, 395, 17);
								} else
									Unt.drawBitmap(g, paint, run4[6], px
											+ run4[6].getWidth() / 2, 345, 17);
								break;
							}
							break;
						case 4:
							// pst 4 uses strictly greater, as scroll's own pst 4 test does, so a
							// left edge exactly on world x 3000 counts as short.
							if (px - run4[6].getWidth() / 2 > 3000 - bgx1) {
								Unt.drawBitmap(g, paint, run4[7], px
										+ run4[6].getWidth() / 2, 395, 17);
							} else {
								Unt.drawBitmap(g, paint, run4[6], px
										+ run4[6].getWidth() / 2, 345, 17);
								Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
							}
							break;
						case 44:
							Unt.drawBitmap(g, paint, run4[5], px
									+ run4[6].getWidth() / 2, py, 33);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				if (das == 1) {
					// Three angle panels, 115 pixels apart. Each phase reached adds one readout:
					// pst 0 shows dangle1, pst 1 adds dangle2, and pst 2 onward adds dangle3. pst
					// is never negative, so the first always shows.
					Unt.drawBitmap(g, paint, pangle, 488, 0, 20);
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					Unt.drawBitmap(g, paint, pangle, 718, 0, 20);
					if (pst >= 0)
						drawangle31(g);
					if (pst >= 1)
						drawangle32(g);
					if (pst >= 2)
						drawangle33(g);
				}
				// dg[4] marks a foul at the take-off line.
				if (running == 2) {
					Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
				}
				Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			// Level 5 has a 7-tile track with the bar near world x 2900 and no landing distance;
			// the result comes from imgcreate and the pass check.
			case 5:
				for (int i = 0; i < 7; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				switch (lightt) {
				case 1:
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				}

				Unt.drawBitmap(g, paint, tvscreen, 2890 - bgx1 + 100, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 2890 - bgx1 + 100 + 3, 202, 20);
					// The small bar tvhurdle3 moves by tvhx and tvhy, which change only when the
					// jump failed.
					Unt.drawBitmap(g, paint, tvfline5, 2890 - bgx1 + 100 + 36 + 3, 267, 20);
					Unt.drawBitmap(g, paint, tvhurdle3, 2890 - bgx1 + 100
							+ tvhx + 31 + 3, tvhy, 20);
					Unt.drawBitmap(g, paint, tvhurdle1, 2890 - bgx1 + 100 + 31 + 3, 222, 20);
					// tvruntime 0 to 12 steps the small jumper through tvjump poses at hand-placed
					// offsets.
					switch (tvruntime) {
					case 0:
						Unt.drawBitmap(g, paint, tvrun1[2], 2890 - bgx1 + 100 + 15 + 3, 247, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, tvjump[0], 2890 - bgx1 + 100 + 24 + 3, 238, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, tvjump[1], 2890 - bgx1 + 100 + 24 + 3, 229, 20);
						break;
					case 3:
						Unt.drawBitmap(g, paint, tvjump[2], 2890 - bgx1 + 100 + 28 + 3, 219, 20);
						break;
					case 4:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 36 + 3, 210, 20);
						break;
					case 5:
						Unt.drawBitmap(g, paint, tvjump[4], 2890 - bgx1 + 100 + 45 + 3, 223, 20);
						break;
					case 6:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 53 + 3, 232, 20);
						break;
					case 7:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 53 + 3, 237, 20);
						break;
					case 8:
						Unt.drawBitmap(g, paint, tvjump[6], 2890 - bgx1 + 100 + 52 + 3, 261, 20);
						break;
					case 9:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 53 + 3, 235, 17);
						break;
					case 10:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 53 + 3, 237, 17);
						break;
					case 11:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 60 + 3, 242, 17);
						break;
					case 12:
						Unt.drawBitmap(g, paint, tvjump[6], 2890 - bgx1 + 100 + 52 + 3, 261, 20);
						break;
					}
					Unt.drawBitmap(g, paint, tvhurdle2, 2890 - bgx1 + 100 + 48 + 3, 229, 20);
					break;
				}

				// Drawing order sets the overlap. The landing area, the bar at its hx, hy offset
				// and the near upright go under the runner; hurdle5_2 is drawn after the runner,
				// so it covers it.
				Unt.drawBitmap(g, paint, line, 1743 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline5, 2901 - bgx1, 446, 20);
				Unt.drawBitmap(g, paint, hurdle5_3, 2901 - bgx1 + hx, hy, 20);
				Unt.drawBitmap(g, paint, hurdle5_1, 2879 - bgx1, 225, 20);
				switch (go) {
				case 0:
					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
							/ 2, 320, 17);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
							/ 2, 320, 17);
					break;
				case 2:
					// pst 1 is the jump, framed by runtime 0 to 12 as scroll advances it. From
					// frame 8 on, the shadow hjs1 or hjs2 appears under the figure at y 465.
					switch (pst) {
					case 0:
						switch (runtime) {
						case 0:
							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
									/ 2, py - 10, 33);
							break;
						case 1:
							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
									/ 2, py - 2, 33);
							break;
						case 2:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 3:
							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
									/ 2, py - 7, 33);
							break;
						case 4:
							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 5:
							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						}
						break;
					case 1:
						switch (runtime) {
						case 0:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 320, 20);
							break;
						case 1:
							Unt.drawBitmap(g, paint, jump5[0], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 280, 20);
							break;
						case 2:
							Unt.drawBitmap(g, paint, jump5[1], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 220, 20);
							break;
						case 3:
							Unt.drawBitmap(g, paint, jump5[2], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 190, 20);
							break;
						case 4:
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 150, 20);
							break;
						case 5:
							Unt.drawBitmap(g, paint, jump5[4], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 25, 230, 20);
							break;
						case 6:
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 50, 270, 20);
							break;
						case 7:
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75, 320, 20);
							break;
						case 8:
							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 405, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 380, 17);
							break;
						case 10:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 355, 17);
							break;
						case 11:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 380, 17);
							break;
						case 12:
							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 405, 17);
							break;
						}
						break;
					// pst 44 keeps run1[5] at py.
					case 44:
						Unt.drawBitmap(g, paint, run1[5], px
								+ run1[6].getWidth() / 2, py, 33);
						break;
					}
					break;
				}
				// Drawn after the runner, so it sits in front of the jumper.
				Unt.drawBitmap(g, paint, hurdle5_2, 3007 - bgx1, 284, 20);
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				if (das == 1) {
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					drawangle1(g);
				}
				Unt.drawBitmap(g, paint, bpanel5, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			default:
				break;
			}
			// draw attempt
			drawattempt(g);
			// The attempt table and the score are drawn over the scene in every level.
			drawscore(g);
			// Before a result, levels 1 and 2 show the running clock and levels 3 to 5 show 00.00.
			// Once pa is 1, the attempt's own dl and dr are shown, and the -1 of a foul draws
			// nothing.
			if (pa == 1) {
				drawresult(g, dl[iattempt], dr[iattempt]);
			} else if (levelgame <= 2) {
				drawtime(g);
			} else
				drawresult(g, 0, 0);

			// The banner covers the scene until the first tap sets go to 1.
			if (go == 0) {
				Unt.doSetColorRgb(paint, 255, 255, 255);
				// The outer box is 320 wide and two text heights tall, centred on the screen. The
				// inner box is inset 3 pixels on every side, which leaves a 3-pixel frame. With a
				// text size of 30 the outer box runs from h / 2 - 30 to h / 2 + 30, and the inner
				// box is 314 by 54.
				Unt.fillRect(g, paint, w / 2 - 160, h / 2 - (int) paint.getTextSize(),
						320, (int) paint.getTextSize() * 2);
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.fillRect(g, paint, w / 2 - 157, h / 2 - (int) paint.getTextSize() + 3,
						314, (int) paint.getTextSize() * 2 - 6);
				Unt.doSetColorRgb(paint, 255, 255, 255);
				// level is indexed by levelgame - 1, so this banner needs levelgame to be at least
				// 1. The same holds for the scorecard in case 101. The baseline sits half a text
				// size below the centre.
				g.drawText(level[levelgame - 1], w / 2, h / 2 + paint.getTextSize()
						/ 2.0F, paint);
			}
			break;
		case 101:
			Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
			// The Game Over card appears only in gamemode 1 at the third attempt of level 5, the
			// last one before tosubmit; every other scorecard names the level.
			if (gamemode == 1 && iattempt == 2 && levelgame == 5) {
				Unt.doSetColorRgb(paint, 254, 1, 1);
				// Stripes are one text size tall, stacked from y 240, and each label's baseline
				// sits 1 pixel above the bottom of its stripe. With a text size of 30 the stripes
				// start at 240, 270 and 300 and the baselines are 269, 299 and 329. The block
				// starts 240 pixels left of w / 3 and is 480 wide.
				Unt.fillRect(g, paint, w / 3 - 240, 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 2 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 255, 255, 255);
				g.drawText("Game Over", w / 3, (int) paint.getTextSize() + 240 - 1, paint);
				g.drawText("Final Score:", w / 3, (int) paint.getTextSize() * 2 + 240 - 1, paint);
				g.drawText("" + score, w / 3, (int) paint.getTextSize() * 3 + 240 - 1, paint);

			} else {

				// There are four stripes here, alternating the same two colours in the opposite
				// order. With a text size of 30 the last baseline is 359.
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 2 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 3 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 255, 255, 255);
				g.drawText("SCORECARD", w / 3, (int) paint.getTextSize() + 240 - 1, paint);
				g.drawText(level[levelgame - 1], w / 3,
						(int) paint.getTextSize() * 2 + 240 - 1, paint);
				g.drawText("Total Score:", w / 3, (int) paint.getTextSize()
						* 3 + 240 - 1, paint);
				g.drawText("" + score, w / 3, (int) paint.getTextSize() * 4 + 240
						- 1, paint);

			}
			break;
		default:
			break;
		}

		// Drawn after everything, so the PAUSED band overlays any phase, including the scorecard.
		if (checkPause) {
			Unt.doSetColorRgb(paint, 255, 255, 255);
			// The band is full width and text size + 2 tall. With h = 720 and a text size of 30 it
			// spans y 345 to 377, and the baseline is at 375.
			Unt.fillRect(g, paint, 0, (int) (h - paint.getTextSize()) / 2, w, (int) paint.getTextSize() + 2);
			Unt.doSetColorRgb(paint, 0, 0, 0);
			g.drawText("PAUSED", w / 2, (h + paint.getTextSize()) / 2.0F, paint);
		}
	}

	/**
	 * Two digits for 0 to 99, with a leading zero: 7 shows as 0 and 7, and 47 as 4 and 7. Any
	 * other value draws only the degree image.
	 */
	public void drawangle1(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 654, 36, 20);
		if (dangle >= 0 && dangle <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 619, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle], 637, 45, 20);
		} else if (dangle >= 10 && dangle <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle / 10], 619, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle - (dangle / 10)
					* 10], 637, 45, 20);
		}
	}

	/**
	 * Same layout as drawangle1 but 115 pixels to the left, for dangle1, matching the panel at
	 * 488.
	 */
	public void drawangle31(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 539, 36, 20);
		if (dangle1 >= 0 && dangle1 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 504, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle1], 522, 45, 20);
		} else if (dangle1 >= 10 && dangle1 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle1 / 10], 504,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle1 - (dangle1 / 10)
					* 10], 522, 45, 20);
		}
	}

	/**
	 * Same positions as drawangle1, for dangle2 in the middle panel.
	 */
	public void drawangle32(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 654, 36, 20);
		if (dangle2 >= 0 && dangle2 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 619, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle2], 637, 45, 20);
		} else if (dangle2 >= 10 && dangle2 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle2 / 10], 619,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle2 - (dangle2 / 10)
					* 10], 637, 45, 20);
		}
	}

	/**
	 * Same layout as drawangle1 but 115 pixels to the right, for dangle3, matching the panel at
	 * 718.
	 */
	public void drawangle33(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 769, 36, 20);
		if (dangle3 >= 0 && dangle3 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 734, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle3], 752, 45, 20);
		} else if (dangle3 >= 10 && dangle3 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle3 / 10], 734,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle3 - (dangle3 / 10)
					* 10], 752, 45, 20);
		}
	}

	public void drawresult(Canvas canvas, int whole, int fraction) {

		// whole fills the two digits before the dot and fraction the two after, so 12 and 5 show
		// as 12.05. If whole is outside 0..99 the dot is not drawn either.
		if (whole >= 0 && whole <= 9) {
			// The dot and the leading digits use the same x positions as drawtime, so the clock
			// and the result appear in the same spot.
			Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[whole], 965, 672, 20);
		} else if (whole >= 10 && whole <= 99) {
			Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[whole / 10], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[whole - (whole / 10)
					* 10], 965, 672, 20);
		}

		// The part after the dot gets the same leading zero: 5 shows as 05.
		if (fraction >= 0 && fraction <= 9) {
			Unt.drawBitmap(canvas, paint, sn[0], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[fraction], 1010, 672, 20);
		} else if (fraction >= 10 && fraction <= 99) {
			Unt.drawBitmap(canvas, paint, sn[fraction / 10], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[fraction - (fraction / 10)
					* 10], 1010, 672, 20);
		}
	}

	/**
	 * Draws d1time as two digits, then always the dot, then the part after it. A d1time outside 0
	 * to 99 leaves the whole part blank but still draws the dot.
	 */
	public void drawtime(Canvas canvas) {
		if (d1time >= 0 && d1time <= 9) {
			Unt.drawBitmap(canvas, paint, sn[0], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[d1time], 965, 672, 20);
		} else if (d1time >= 10 && d1time <= 99) {
			Unt.drawBitmap(canvas, paint, sn[d1time / 10], 950,
					672, 20);
			Unt.drawBitmap(canvas, paint, sn[d1time - (d1time / 10)
					* 10], 965, 672, 20);
		}
		Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
		// Hundredths come from ssn only once ft exceeds 1; before that the field shows "00" from
		// sn. A dtt outside 0..6 draws no hundredths.
		if (ft > 1) {
			// Each case pairs ssn[dtt] with ssn[6 - dtt], so dtt 2 draws ssn[2] and then ssn[4].
			switch (dtt) {
			case 0:
				Unt.drawBitmap(canvas, paint, ssn[0], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[6], 1010, 672, 20);
				break;
			case 1:
				Unt.drawBitmap(canvas, paint, ssn[1], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[5], 1010, 672, 20);
				break;
			case 2:
				Unt.drawBitmap(canvas, paint, ssn[2], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[4], 1010, 672, 20);
				break;
			case 3:
				Unt.drawBitmap(canvas, paint, ssn[3], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[3], 1010, 672, 20);
				break;
			case 4:
				Unt.drawBitmap(canvas, paint, ssn[4], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[2], 1010, 672, 20);
				break;
			case 5:
				Unt.drawBitmap(canvas, paint, ssn[5], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[1], 1010, 672, 20);
				break;
			case 6:
				Unt.drawBitmap(canvas, paint, ssn[6], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[0], 1010, 672, 20);
				break;
			default:
				return;
			}
		} else {
			Unt.drawBitmap(canvas, paint, sn[0], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 1010, 672, 20);
		}
	}

	/**
	 * One row per attempt, 25 pixels apart from y 15, so the rows sit at 15, 40 and 65. A fresh
	 * row of 0 and 0 shows as 00.00, and a foul row of -1 and -1 shows only sfoul.
	 */
	public void drawattempt(Canvas canvas) {
		int whole, fraction;
		for (int i = 0; i < dl.length; i++) {
			whole = dl[i];
			fraction = dr[i];
			if (whole >= 0 && whole <= 9) {
				Unt.drawBitmap(canvas, paint, dot, 1080, i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[0], 1050,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[whole], 1065,
						i * 25 + 15, 20);
			} else if (whole >= 10 && whole <= 99) {
				Unt.drawBitmap(canvas, paint, dot, 1080, i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[whole / 10], 1050,
						i * 25 + 15, 20);
				// % 10 gives the units digit, the same result as the subtraction form used
				// elsewhere: 47 gives 4 and 7.
				Unt.drawBitmap(canvas, paint, sn[whole % 10],
						1065, i * 25 + 15, 20);
			} else if (whole < 0) {
				// a negative result marks a foul
				Unt.drawBitmap(canvas, paint, sfoul, 1050, i * 25 + 15, 20);
			}
			if (fraction >= 0 && fraction <= 9) {
				Unt.drawBitmap(canvas, paint, sn[0], 1095,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[fraction], 1110,
						i * 25 + 15, 20);
			} else if (fraction >= 10 && fraction <= 99) {
				Unt.drawBitmap(canvas, paint, sn[fraction / 10], 1095,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[fraction % 10],
						1110, i * 25 + 15, 20);
			}
		}
	}

	/**
	 * Shows score as one to five digit images 20 pixels apart, starting 10 pixels further left for
	 * each extra digit, so the number stays centred on x 188. For example, 355 puts 3, 5 and 5 at
	 * x 168, 188 and 208. A negative score or one above 99999 draws nothing.
	 */
	public void drawscore(Canvas canvas) {
		if (score >= 0 && score <= 9)
			Unt.drawBitmap(canvas, paint, bn[score], 188, 51, 20);
		else if (score >= 10 && score <= 99) {
			Unt.drawBitmap(canvas, paint, bn[score / 10], 178, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[score - (score / 10) * 10],
					198, 51, 20);
		} else if (score >= 100 && score <= 999) {
			Unt.drawBitmap(canvas, paint, bn[score / 100], 168, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[(score - (score / 100) * 100)
					/ 10], 188, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[(score - (score / 100) * 100)
					- ((score - (score / 100) * 100) / 10) * 10], 208, 51, 20);
		} else if (score >= 1000 && score <= 9999) {
			Unt.drawBitmap(canvas, paint, bn[score / 1000], 158, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[((score - (score / 1000)
					* 1000) / 100)], 178, 51, 20);
			// Each nested expression removes the higher digits and divides, so for 4721 the four
			// images are 4, 7, 2 and 1 at x 158, 178, 198 and 218.
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[((score - (score / 1000) * 1000) - ((score - (score / 1000) * 1000) / 100) * 100) / 10],
							198, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[(score - (score / 1000) * 1000)
									- ((score - (score / 1000) * 1000) / 100) * 100
									- (((score - (score / 1000) * 1000) - ((score - (score / 1000) * 1000) / 100) * 100) / 10)
									* 10], 218, 51, 20);
		} else if (score >= 10000 && score <= 99999) {
			Unt.drawBitmap(canvas, paint, bn[score / 10000], 148, 51, 20);
			Unt.drawBitmap(canvas, paint,
					bn[((score - (score / 10000) * 10000) / 1000)], 168, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100],
							188, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[(((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) - (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10],
							208, 51, 20);
			// For 12345 the five expressions give 1, 2, 3, 4 and 5; this last one is what remains
			// after every higher place is taken away.
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[score
									- (score / 10000)
									* 10000
									- ((score - (score / 10000) * 10000) / 1000)
									* 1000
									- (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100)
									* 100
									- ((((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) - (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10)
									* 10], 228, 51, 20);
		}
	}

	/**
	 * Ends a game: it publishes score, stops tick work and sends what 20 to the hosting MenuMain's
	 * handler. Nothing advances afterwards until setstart turns gameState back on.
	 */
	void tosubmit() {

		// Written before the message is sent, so Cont.score already holds the total when the
		// handler runs.
		Cont.score = score;

		animator.gameState = false;
		Message msg;
		msg = new Message();
		msg.what = 20;
		((MenuMain) context).handler.sendMessage(msg);

	}

	/**
	 * Resets every per-attempt field before the next attempt or level. It leaves score, iattempt,
	 * phj, dl, dr, levelgame, gamemode and the pause state alone, since those carry across
	 * attempts.
	 */
	public void playagain() {
		time = 0;
		gc = 0;
		co = 50;
		bgx = 0;
		bgx1 = 0;
		bgx2 = 0;
		go = 0;
		runtime = 0;
		apd = 0;

		distance = 0;

		heightlv = 0;
		pass = 0;
		tvpst = 0;
		dtt = 0;

		// Levels 1 and 2 start at x 0 and walk in to w / 4 before the track scrolls; levels 3 to 5
		// start at w / 4. The switch reads the levelgame in force when playagain runs, before the
		// 222 phase may raise it.
		switch (this.levelgame) {
		case 1:
		case 2:
			px = 0;
			break;
		case 3:
		case 4:
		case 5:
			px = w / 4;
			break;
		default:
			break;
		}
		// The ground line that every level's running frames stand on.
		py = 554;

		pd = 0;
		speed = 0;
		running = 0;
		stime = 0;
		tpspeed = 0;

		d1time = 0;
		dttime = 0;

		pdistance = 0;
		pa = 0;

		pst = 0;

		rjtime = 0;

		das = 0;
		dangle = 0;
		ddist = 0;

		dist = 0;

		// Rest position of the level 5 bar, which scroll moves only after a failed jump.
		hy = 236;
		hx = 0;

		ft = 0;
		ftt = 0;
		fttt = 0;

		dangle1 = 0;
		dangle2 = 0;
		dangle3 = 0;

		lightt = 0;

		showtv = 0;
		tvruntime = 0;
		tvpx = 0;
		tvhx = 0;
		tvhy = 242;

		// All ten hurdles stand again for the next level 2 attempt.
		for (int i = 0; i < hurdlest.length; i++) {
			hurdlest[i] = 0;
		}

	}

	/**
	 * Clears the attempt table and the counters that span attempts, for a new level. scroll calls
	 * it after raising levelgame, and imgcreate then writes level 5's first bar.
	 */
	public void newgame() {

		for (int i = 0; i < dl.length; i++) {
			dl[i] = 0;
			dr[i] = 0;
		}

		iattempt = 0;
		phj = 0;
	}

	/**
	 * Advances the game by one tick. levelchange selects the phase: 0 plays levelgame, 100 scores
	 * the attempt and then parks at 101, 222 moves to the next attempt or level, and 22 runs the
	 * level's setup (imgcreate) before play. Any other value only requests a redraw.
	 */
	public void scroll() {
		// Keeps gametime within 0 to 1000.
		if (gametime < 1000) {
			gametime = gametime + 1;
		} else {
			gametime = 0;
		}

		// Every 10th tick, 800 ms at 80 ms a tick, counts once in the shared Cont.gametime,
		// whatever the phase.
		if (gametime % 10 == 0) {
			Cont.gametime++;
		}
		switch (levelchange) {
		case 0:
			// Counted only in the play phase, so the scorecard and setup ticks do not advance it.
			if (gc < 100000) {
				gc = gc + 1;
			} else {
				gc = 0;
			}
			switch (levelgame) {

			case 1:
				// Level 1's clock runs only after the countdown (ft above 1) and until the small
				// screen starts. Once time reaches 13 (26 / 2), the next tick with gc a multiple
				// of 10 adds 1 to d1time, so d1time rises every 20 ticks, 1.6 seconds at 80 ms.
				if (ft > 1) {
					if (showtv != 1) {
						if (time < 26 / 2) {
							time++;
						} else {
							if (d1time < 99) {
								if (gc % 10 == 0) {
									d1time++;
									time = 0;
								}

							} else {
								// At 99 the attempt ends as a foul: the result becomes -1, dg[4]
								// is shown, and go is forced to 2 so a tap can move to scoring.
								showtv = 4;
								dl[iattempt] = -1;
								dr[iattempt] = -1;
								pa = 1;
								go = 2;
							}
						}
					}

				}
				switch (running) {
				case 0:
					if (showtv != 4) {
						// The runner walks in to w / 4 first, then stays there while bgx1 scrolls
						// the world at speed * 3 a tick.
						if (px < w / 4) {
							px = px + speed * 3;
						} else {

							// px plus run1[6]'s width is the runner's right edge, and play goes on
							// until that edge reaches the finish at world x 6464 (6360 + 104).
							// Speed is kept at 2 or more while scrolling.
							if (px + run1[6].getWidth() < 6360
									- bgx1 + 104) {
								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

								// Lights start once the runner's right edge is within w of the
								// finish, and scroll then cycles them.
								if ((px + run1[6].getWidth()) > (6360
										- bgx1 + 104 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

							} else {
								// time is 0 to 13 here, so time * 10 / 26 is 0 to 5: time 13 gives
								// 130 / 26 = 5, then 50 plus a random 0 to 9. Math.abs turns the
								// remainder of -9 to 9 into 0 to 9.
								dttime = (time * 10 / 26) * 10
										+ Math.abs(mRandom.nextInt() % 10);
								// Captured from the speed at the finish. tpspeed stays nonzero
								// until playagain, so later ticks keep this value.
								if (tpspeed == 0) {
									tpspeed = speed * 3;
								}
								running = 1;
							}
						}
					}

					break;

				case 1:
					// After the finish, the runner keeps moving right at tpspeed until px minus
					// half run1[6]'s width passes w, which takes it off screen.
					if (px - run1[6].getWidth() / 2 <= w) {
						px = px + tpspeed;
					}
					break;

				}

				// Once lightt is 1 it cycles 1, 2, 3 every tick for the rest of the attempt; 0
				// leaves it off.
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}

				switch (showtv) {
				case 1:
					// The position terms on both sides cancel, so the small runner moves 2 pixels
					// a tick while tvpx plus tvrun1[0]'s width is below tvbg's width. On arriving
					// it moves the attempt to scoring (100) without a tap.
					if (tvpx + tvrun1[0].getWidth() + 6360
							- bgx1
							+ 104
							- 40
							+ 3 < (6360 - bgx1 + 104
							- 40 + 3 + tvbg.getWidth())) {
						tvpx = tvpx + 2;
					} else {
						levelchange = 100;
					}
					if (tvruntime < 5) {
						tvruntime++;
					} else {
						tvruntime = 0;
					}
					break;

				}

				// After the countdown, ft steps from 1 to 2 to 3 on consecutive ticks and then
				// stays at 3.
				switch (ft) {
				case 1:
					ft = 2;
					break;
				case 2:
					ft = 3;
					break;

				}

				switch (go) {
				case 2:
					// While the runner is on the track, speed falls off: after 12 ticks with no
					// accepted key it drops by 2 every 4th tick, and separately by 1 every 32nd
					// tick, never below 2. Once running is 1, the result is stored and the small
					// screen starts. runtime cycles the six running frames.
					if (showtv != 4) {
						if (running == 0) {
							if (stime < 12) {
								stime++;
							} else {
								if (gc % 4 == 0) {
									speed = speed - 2;
								}
								if (speed < 2) {
									speed = 2;
								}

							}
							if (gc % 32 == 0) {
								if (speed > 2) {
									speed--;
									if (speed < 2) {
										speed = 2;
									}
								}
							}
						} else {
							// Rewritten each tick while running is 1, with the same values, since
							// the clock has stopped.
							dl[iattempt] = d1time;
							dr[iattempt] = dttime;
							showtv = 1;
							pa = 1;
						}

						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
					}

					break;

				}
				if (go > 0) {

					// ftt counts 0 to 10, and every 11th tick steps fttt, so fttt is 1, 2 and 3
					// after 11, 22 and 33 ticks. ft turns 1 on tick 44, about 3.5 seconds after
					// the first tap.
					switch (ft) {
					case 0:
						if (ftt < 10) {
							ftt++;
						} else {

							if (fttt < 3) {
								fttt++;
							} else {
								ft = 1;
							}
							ftt = 0;
						}

						break;

					}
				}
				break;

			case 2:
				if (ft > 1) {
					if (showtv != 1) {
						// 29 / 2 is 14, so time counts to 14 and then waits for gc to be a
						// multiple of 10: again one d1time step every 20 ticks.
						if (time < 29 / 2) {
							time++;
						} else {
							if (d1time < 99) {
								if (gc % 10 == 0) {
									d1time++;
									time = 0;
								}

							} else {
								showtv = 4;
								dl[iattempt] = -1;
								dr[iattempt] = -1;
								pa = 1;
								go = 2;
							}
						}
					}

				}
				switch (running) {
				case 0:
					if (showtv != 4) {
						if (px < w / 4) {
							px = px + speed * 3;
						} else {

							if (px + run1[6].getWidth() < 6360
									- bgx1 + 104) {
								System.out.println("px===>" + px);
								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

								if ((px + run1[6].getWidth()) > (6360
										- bgx1 + 104 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

							} else {
								// time is 0 to 14 here, so time * 10 / 15 is 0 to 9: time 14 gives
								// 140 / 15 = 9, then 90 plus a random 0 to 9.
								dttime = (time * 10 / 15) * 10
										+ Math.abs(mRandom.nextInt() % 10);
								if (tpspeed == 0) {
									tpspeed = speed * 3;
								}
								running = 1;
							}
						}
					}

					break;

				case 1:
					// Unlike level 1, the exit walk stops while a foul is showing.
					if (showtv != 4) {
						if (px - run1[6].getWidth() / 2 <= w) {
							px = px + tpspeed;
						}
					}
					break;

				}

				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					if (tvpx + tvrun1[0].getWidth() + 6360
							- bgx1
							+ 104
							- 40
							+ 3 < (6360 - bgx1 + 104
							- 40 + 3 + tvbg.getWidth())) {
						tvpx = tvpx + 2;
					} else {
						levelchange = 100;
					}
					if (tvruntime < 5) {
						tvruntime++;
					} else {
						tvruntime = 0;
					}
					break;

				}

				switch (ft) {
				case 1:
					ft = 2;
					break;
				case 2:
					ft = 3;
					break;

				}

				// check the hurdles that are on screen against the runner
				for (int i = 0; i < hurdlest.length; i++) {

					// Only hurdles whose x is on screen are tested, using the same x that paint
					// draws them at.
					if (i * 636 + 636 - bgx1 >= -w
							&& i * 636 + 636 - bgx1 <= w) {

						switch (hurdlest[i]) {
						case 0:
							switch (pst) {
							// A runner on the ground is tested every tick, a jumping one only on
							// rjtime 5, the landing frame, so a jump clears a hurdle unless it
							// lands on it. A hit knocks the hurdle down for good and cuts speed to
							// two thirds, with a floor of 2: 9 becomes 6, and 3 becomes 2.
							case 0:
								ht = hit(
										px + run1[6].getWidth() / 2,
										i * 636 + 636 - bgx1 + 104);
								if (ht) {
									speed = speed * 2 / 3;
									if (speed < 2) {
										speed = 2;
									}
									hurdlest[i] = 1;
									ht = false;
								}
								break;
							case 1:
								if (rjtime == 5) {
									ht = hit(px + run1[6].getWidth()
											/ 2, i * 636 + 636 - bgx1
											+ 104);
									if (ht) {
										speed = speed * 2 / 3;
										if (speed < 2) {
											speed = 2;
										}
										hurdlest[i] = 1;
										ht = false;
									}
								}
								break;
							}
							break;
						}
					}
				}
				switch (go) {
				case 2:
					if (running == 0) {
						// Level 2 decays faster than level 1: after 12 quiet ticks speed drops by
						// 2 every tick, plus 1 every 6th tick while above 2. None of this runs
						// during a jump.
						switch (pst) {
						case 0:
							if (showtv != 4) {
								if (stime < 12) {
									stime++;
								} else {
									speed = speed - 2;
									if (speed < 2) {
										speed = 2;
									}

								}
								if (gc % 6 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}
							}
							break;
						}

					} else {
						// As in level 1, reaching the finish stores the result and starts the
						// small screen.
						dl[iattempt] = d1time;
						dr[iattempt] = dttime;

						pa = 1;
						showtv = 1;
					}

					switch (pst) {
					case 0:
						if (showtv != 4) {
							if (runtime < 5) {
								runtime++;
							} else {
								runtime = 0;
							}
						}
						break;
					case 1:
						// go is 2 here, so this test always holds. rjtime climbs from 0 to 5 over
						// five ticks, and the sixth tick ends the jump on running frame 5.
						if (go % 2 == 0) {
							if (rjtime >= 0 && rjtime <= 4) {
								rjtime++;

							} else if (rjtime == 5) {
								runtime = 5;
								pst = 0;
							}
						}
						break;
					}
					break;

				}

				if (go > 0) {

					switch (ft) {
					case 0:
						if (ftt < 10) {
							ftt++;
						} else {

							if (fttt < 3) {
								fttt++;
							} else {
								ft = 1;
							}
							ftt = 0;
						}

						break;

					}
				}

				break;

			case 3:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					// The position terms cancel, so the small runner steps 2 pixels while tvpx
					// plus half of tvrun4[0]'s width is under 22. It then switches to jump frames,
					// which run 0 to 9 and hold.
					switch (tvpst) {
					case 0:
						if (tvruntime < 5) {
							tvruntime++;
						} else {
							tvruntime = 0;
						}
						if ((tvpx + tvrun4[0].getWidth() / 2 + 2890
								- bgx1 + 60 + 3 < 2890 - bgx1
								+ 60 + 25)) {
							tvpx = tvpx + 2;
						} else {
							tvpst = 1;
							tvruntime = 0;
						}
						break;
					case 1:
						if (tvruntime < 9) {
							tvruntime++;
						}
						break;

					}
					break;

				}

				switch (go) {
				case 2:

					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							// Before the angle line, speed decays by 1 every 4th tick after 12
							// quiet ticks and by 1 every 32nd tick, with a floor of 2. Once das is
							// 1 it is frozen for the jump.
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed--;

									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}

								// das turns on when the runner's right edge reaches world x 1743,
								// the line that paint draws there.
								if (px + run4[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							// Crossing world x 2850 with the runner's centre while still on the
							// ground is a foul: running 2 stops all further motion, and pst 4
							// holds run4[5].
							if (px + run4[6].getWidth() / 2 > 2850
									- bgx1) {
								running = 2;
								pst = 4;
							} else {

								if ((px + run4[6].getWidth()) > (2850
										- bgx1 + 28 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

								// Otherwise the world scrolls on at speed * 3, at least 6 a tick.
								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}

							break;

						case 1:
							// The flight covers ddist in nine steps of ddist / 9 while rjtime is 1
							// to 9. A ddist of 162 moves 18 a tick, 162 in all, while 100 moves 11
							// a tick, 99 in all.
							if (rjtime > 0 && rjtime <= 9) {
								bgx1 = bgx1 + ddist / 9;
							}
							break;
						}
						// One time step per tick where gc is a multiple of 10. After 25 steps the
						// next one bumps d1time, so d1time rises once every 260 ticks.
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}
						break;
					}

					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}

						break;

					case 1:
						// Ten ticks of flight, and then the next tick lands (pst 2).
						if (rjtime < 10) {
							rjtime++;
						} else {
							pst = 2;
						}
						break;

					case 2:
						// The jump counts if the runner's left edge is past world x 2890. dist =
						// |ddist - tpx| is split by 23: ddist 162 and tpx 20 give dist 142,
						// distance 6, and 142 - 138 = 4 plus a random 0 to 9, so a result from
						// 6.04 to 6.13. Each value is set only while it is still 0, so later ticks
						// keep it.
						if (px - run4[6].getWidth() / 2 >= 2890
								- bgx1) {

							if (dist == 0) {
								dist = (Math.abs(ddist - tpx));
							}

							if (distance == 0) {
								distance = dist / 23;
							}
							if (pdistance == 0) {
								pdistance = (dist - (dist / 23) * 23 + Math
										.abs(mRandom.nextInt() % 10));

							}
							showtv = 1;
							dl[iattempt] = distance;
							dr[iattempt] = pdistance;
							pa = 1;
						} else {

							// Falling short of 2890 counts as a foul.
							showtv = 4;
							dl[iattempt] = -1;
							dr[iattempt] = -1;
							pa = 1;
						}
						break;
					}
					break;

				}

				// Holding OK on the ground raises the angle by 2 a tick, up to 72. From the
				// starting 20 that imgcreate sets, 8 ticks give 36, the angle the ddist formula
				// rewards most.
				if (das == 1) {
					if (pst == 0) {

						if (apd == 1) {
							if (dangle < 72) {
								dangle = dangle + 2;
							}

						}

					}
				}

				// A foul at the take-off line is recorded again on every tick after it.
				if (running == 2) {
					showtv = 4;
					dl[iattempt] = -1;
					dr[iattempt] = -1;
					pa = 1;
				}
				break;
			case 4:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					switch (tvpst) {
					case 0:
						// The small screen here just plays its jump frames 0 to 9 and holds.
						if (tvruntime < 9) {
							tvruntime++;
						}
						break;

					}
					break;
				}

				switch (go) {
				case 2:
					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							// Level 4 decays like level 1: after 12 quiet ticks, 2 every 4th tick,
							// plus 1 every 32nd tick, with a floor of 2, and only before the angle
							// line.
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed = speed - 2;
									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}
								if (px + run4[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							// Reaching world x 2850 on the ground uses greater-or-equal here and
							// marks the foul with pst 44.
							if (px + run4[6].getWidth() / 2 >= 2850
									- bgx1) {
								running = 2;
								pst = 44;
							} else {

								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}

							break;

						case 1:
							// The two hops move a fixed amount whatever ddist is. pst 1 moves 9 a
							// tick for its 37 ticks, 333 pixels; pst 2 moves 17 a tick for its 20
							// ticks, 340 pixels.
							bgx1 = bgx1 + 9;
							break;
						case 2:
							bgx1 = bgx1 + 3 + 14;
							break;
						case 3:
							if (rjtime > 0 && rjtime <= 9) {
								// The final flight moves ddist * 4 / 9 on each of nine ticks,
								// about four times ddist: 150 gives 66 a tick, 594 in all.
								bgx1 = bgx1 + ddist * 4 / 9;
							}
							break;
						}
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}
						break;
					}

					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
						break;

					case 1: {
						// At the end of the first hop, apd is forced back to 1 and dangle to 0, so
						// the next phase's angle starts growing from 0 without a new OK press.
						if (rjtime < 36) {
							rjtime++;
						} else {
							apd = 1;
							pst = 2;

							dangle = 0;
							rjtime = 0;
						}
					}
						break;

					case 2:
						if (rjtime < 19) {
							rjtime++;
						} else {
							// ddist is floored at 100 only here, after every phase has added to
							// it.
							if (ddist < 100) {
								ddist = 100;
							}

							if (lightt == 0) {
								lightt = 1;
							}
							pst = 3;
							rjtime = 0;
						}
						break;
					case 3:
						if (rjtime < 10) {
							rjtime++;

						} else {
							pst = 4;
						}
						break;
					case 4:
						// Same test as level 3, against world x 3000, with 9 added to the whole
						// part: dist 140 gives 140 / 23 + 9 = 15, and 2 plus a random 0 to 9 after
						// the dot.
						if (px - run4[6].getWidth() / 2 > 3000
								- bgx1) {

							if (dist == 0) {
								dist = (Math.abs(ddist - tpx));
							}

							if (distance == 0) {
								distance = dist / 23 + 9;
							}
							if (pdistance == 0) {
								pdistance = (dist - (dist / 23) * 23 + Math
										.abs(mRandom.nextInt() % 10));

							}
							showtv = 1;
							dl[iattempt] = distance;
							dr[iattempt] = pdistance;
							pa = 1;
						} else {

							showtv = 4;
							dl[iattempt] = -1;
							dr[iattempt] = -1;
							pa = 1;
						}
						break;
					}
					break;

				}

				// While apd is 1, each phase grows its own readout together with dangle, by 2 a
				// tick up to 72: dangle1 on the ground, dangle2 after frame 16 of the first hop,
				// and dangle3 from frame 1 of the second.
				if (das == 1) {
					if (apd == 1) {
						switch (pst) {
						case 0:
							if (dangle < 72) {
								dangle1 = dangle1 + 2;
								dangle = dangle + 2;

							}

							break;
						case 1:
							if (rjtime > 16) {
								if (dangle < 72) {
									dangle2 = dangle2 + 2;
									dangle = dangle + 2;

								}
							}
							break;

						case 2:
							if (rjtime > 0) {
								if (dangle < 72) {
									dangle3 = dangle3 + 2;
									dangle = dangle + 2;

								}
							}
							break;
						}
					}
				}

				// A foul at the line is recorded every tick with the small screen on (showtv 1);
				// paint's running 2 check shows dg[4].
				if (running == 2) {

					showtv = 1;
					dl[iattempt] = -1;
					dr[iattempt] = -1;
					pa = 1;
				}

				break;

			case 5:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					// The small bar drops only when the jump failed: frames 5 to 8 move it 1 right
					// and 4 down each, frames 9 and 10 raise it 2 each, and frame 11 drops it 6.
					// From 242 it ends at 260, 4 pixels to the right.
					switch (tvruntime) {
					case 5:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 6:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 7:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 8:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 9:
						if (pass == 0) {
							tvhy -= 2;
						}
						break;
					case 10:
						if (pass == 0) {
							tvhy -= 2;
						}
						break;
					case 11:
						if (pass == 0) {
							tvhy += 6;
						}
						break;
					}
					// tvruntime climbs to 12 and holds there.
					if (tvruntime < 12) {
						tvruntime++;
					}
					break;
				}

				switch (go) {
				case 2:
					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
						break;

					case 1:
						// When the jump failed, the bar falls: frames 5 to 7 move it 10 right and
						// 30 down, frame 8 moves it 5 right and 30 down, frames 9 and 10 raise it
						// 10 each, and frame 11 drops it 30. From hx 0 and hy 236 it ends at hx 35
						// and hy 366.
						switch (runtime) {
						case 5:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 6:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 7:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 8:
							if (pass == 0) {
								hx = hx + 5;
								hy = hy + 30;
							}
							break;
						case 9:
							if (pass == 0) {
								hy = hy - 10;
							}
							break;
						case 10:
							if (pass == 0) {
								hy = hy - 10;

							}
							break;
						case 11:
							if (pass == 0) {
								hy = hy + 30;
							}
							break;
						// runtime stays at 12, so this case runs again on every later tick.
						case 12:
							showtv = 1;
							if (pass == 0) {
								dl[iattempt] = -1;
								dr[iattempt] = -1;
							} else {

								// Because this case repeats, a pass keeps stepping phj by one a
								// tick until this attempt's switch has no case left, so phj ends
								// at iattempt + 1. imgcreate then raises the next bar from it.
								switch (iattempt) {
								case 0:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									}
									break;
								case 1:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									case 1:
										phj = 2;
										break;
									}
									break;
								case 2:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									case 1:
										phj = 2;
										break;
									case 2:
										phj = 3;
										break;
									}
									break;
								}

							}

							pa = 1;
							break;

						}
						// runtime stops at 12.
						if (runtime < 12) {
							runtime++;
						}
						break;
					}

					break;

				}

				if (go == 2) {

					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							// Before the angle line, speed decays by 1 every 4th tick after 12
							// quiet ticks, plus 1 every 32nd tick, with a floor of 2.
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed--;
									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}

								// das turns on when the runner's right edge reaches world x 1743.
								if (px + run1[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							// Take-off is positional: when the runner, shifted by half of
							// run1[2]'s width, reaches world x 2900, the jump starts whatever the
							// keys are doing.
							if (px + run1[6].getWidth() / 2
									- run1[2].getWidth() / 2 >= 2900
									- bgx1) {
								runtime = 0;
								// the jump passes only with enough speed and an angle close to 60
								switch (iattempt) {
								// Later attempts need more speed and a narrower window: attempt 0
								// needs speed 8 and an angle of 45 to 75, attempt 1 speed 10 and
								// 50 to 70, and attempt 2 speed 12 and 55 to 65. A dangle of 52 at
								// speed 9 passes only attempt 0.
								case 0:
									if (speed >= 8) {
										if (Math.abs(dangle - 60) <= 15) {
											pass = 1;
										}
									}
									break;
								case 1:
									if (speed >= 10) {
										if (Math.abs(dangle - 60) <= 10) {
											pass = 1;
										}
									}
									break;
								case 2:
									if (speed >= 12) {
										if (Math.abs(dangle - 60) <= 5) {
											pass = 1;
										}
									}
									break;
								}

								if ((px + run1[6].getWidth()) > (2890
										- bgx1 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}
								// pst 1 hands over to the jump frames, and the world stops
								// scrolling, since only pst 0 moves bgx1.
								pst = 1;
							} else {

								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}
							break;

						}
						// Same clock stepping as level 3.
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}

						break;
					}

				}

				// In level 5 the angle climbs by itself, 1 a tick up to 80, once das is 1, and
				// pressing OK (apd 1) freezes it. Level 5 has no release action, and nothing here
				// clears apd before playagain, so the first press fixes the angle. From 20,
				// reaching 60 takes 40 ticks, 3.2 seconds.
				if (das == 1) {
					if (apd == 0) {
						if (dangle < 80) {
							dangle = dangle + 1;
						}

					}
				}

				break;

			}

			// Only levels 1 and 2 animate the part after the dot, from the end of the countdown
			// until a result exists.
			if (pa != 1 && levelgame <= 2) {

				if (ft > 1) {
					if (dtt < 6) {
						dtt++;
					} else {
						dtt = 0;
					}
				}
			}

			break;
		case 100:
			switch (levelgame) {
			case 1:
				// Levels 1 and 2 score the time left under 15.00 or 20.00: a time of 11.45 is
				// 1145, adding 355 in level 1. A time at or above the limit, or a foul, adds
				// nothing.
				if (dl[iattempt] > 0) {

					if ((1500 - ((dl[iattempt] * 100) + dr[iattempt])) > 0) {
						score = score
								+ (1500 - ((dl[iattempt] * 100) + dr[iattempt]));
					}
				} else {
					score = score + 0;
				}
				break;
			case 2:
				if (dl[iattempt] > 0) {

					if ((2000 - ((dl[iattempt] * 100) + dr[iattempt])) > 0) {
						score = score
								+ (2000 - ((dl[iattempt] * 100) + dr[iattempt]));
					}
				} else {
					score = score + 0;
				}
				break;
			case 3:

			case 4:

			case 5:
				// Levels 3 to 5 add the result read as a number: 7.12 adds 712, and a level 5 pass
				// at 2.30 adds 230. A foul (-1) adds nothing.
				if (dl[iattempt] > 0) {

					score = score
							+ ((dl[iattempt] * 100) + dr[iattempt]);
				} else {
					score = score + 0;
				}
				break;

			}

			// Scoring runs for one tick. The scorecard then waits for a tap, which sets 222.
			levelchange = 101;
			break;

		case 222:
			// playagain resets the attempt's fields first, so the next attempt or level starts
			// clean.
			playagain();

			// Attempts 0 and 1 lead to another attempt through the setup phase; after attempt 2,
			// gamemode decides.
			if (iattempt < 2) {
				iattempt++;
				levelchange = 22;
			} else {

				switch (gamemode) {
				case 0:
					// Submitting stops the ticks, so levelchange stays at 222 until something
					// outside scroll changes it.
					tosubmit();
					postInvalidate();
					return;
				case 1:
					// After level 5 the game submits; otherwise the next level begins with a fresh
					// attempt table.
					if (levelgame < 5) {
						levelgame++;
						newgame();
						levelchange = 22;
					} else {

						tosubmit();
					}
					postInvalidate();
					return;

				}

			}

			postInvalidate();
			return;

		// Setup lasts one tick: imgcreate writes the level's starting angle and bar, and play
		// resumes on the next tick.
		case 22:
			imgcreate();
			levelchange = 0;
			break;

		}
		// scroll runs on the Timer thread, where postInvalidate is the way to ask for onDraw.
		postInvalidate();
	}//end scroll

}// end
