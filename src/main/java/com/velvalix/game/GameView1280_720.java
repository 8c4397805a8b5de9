package com.velvalix.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View that decodes all of its bitmaps up front and advances the game from a java.util.Timer task
 * rather than from the UI thread.
 */
public class GameView1280_720 extends View implements MData {

    Context context;
    Timer timer;
    public Animator animator;
    public int w, h;  //表示 画布 宽 高
    public int gametime;
    boolean isImage;
    public int d1time;
    // 代表图片 的对象 
    Bitmap img_bg;
    public int gamePaint;
    public int gamemode;
    int rjtime;
    public int dttime;
    public int go;
    int stime;

    public int dist;
    public int ddist;

    public int levelchange;
    public int time;
    public int score;
    int pass;
    int pdistance;
    int tpx;
    int tpspeed;
    int heightlv;
    Bitmap line, tpanel, sbar, tvbg, tvline, light1, light2, tvscreen;
    Bitmap[] sn, bn, ssn, dg;
    Bitmap dot, degree;
    int distance;
    Bitmap[] run4, tvrun4;
    Bitmap bdst, sfoul;
    Bitmap sdst[], pangle;
    int lightt, iattempt, showtv;
    Random mRandom = new Random();
    Bitmap fline1, fline4, fline5, tvfline1, tvfline4, tvfline5, bpanel1, bpanel4, bpanel5, tvhurdle1, tvhurdle2, tvhurdle3;
    Bitmap hurdle2_1, hurdle2_2, hurdle2_3, hurdle5_1, hurdle5_2, hurdle5_3;
    Bitmap[] jump2, jump5, tvjump;
    int dangle1, dangle2, dangle3, dangle, das;
    int apd;
    Bitmap hjs1, hjs2;
    public int gc;

    int phj;

    int[] hurdlest = new int[10];
    Bitmap bg1, bg2, bg3;
    int tvhx, tvhy;
    Bitmap[] run1, tvrun1, man;
    int px, py, bgx, bgx1, bgx2, running, pst, tvpst, runtime, tvruntime;
    int pd;
    int tvpx;

    int a;
    int b;
    int c;
    int co;
    int dtt;
    int ft;
    int ftt;
    int fttt;
    int hx;
    int hy;
    int pa;
    int speed;
    boolean ht;

    public int levelgame;

    public boolean checkPause;
    Paint paint;
    /**
     * Three slots each, indexed by attempt 0 to 2 as written in imgcreate(); a slot keeps its old
     * value until that attempt writes it.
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
        // These are copied once at construction; a later change to Cont.w or Cont.h is not seen by
        // this view.
        w = Cont.w;
        h = Cont.h;
        levelgame = 1;
        score = 0;
        // The timer below fires its first tick with no delay and then every 80 ms, on the Timer's
        // own background thread rather than the UI thread. Because inset() and imgbtncreate() run
        // only after scheduling, that first scroll() can start before any bitmap or the paint has
        // been assigned.
        timer = new Timer();
        animator = new Animator();
        //调用 该定时器的循环方法
        timer.schedule(animator, 0, 80);
        //导入 绘制 场景的 对象的 图片 
        inset();
        imgbtncreate();

    }
    /////////////////////////////////////////////////////////////

    class Animator extends TimerTask {

        /**
         * While this is false, each tick returns without calling scroll(). The task stays
         * scheduled and the timer keeps firing every 80 ms.
         */
        boolean gemeState = true;

        /**
         * This runs on the Timer thread, not the UI thread, so fields it changes through scroll()
         * are shared with whatever reads them on the UI thread.
         */
        @Override
        public void run() {
            if (gemeState) {
                scroll();

            }

        }
    }// end Animator

    ////////////////////////////////////////////////////////////////
    public void imgbtncreate() {
        // Each button keeps two bitmaps: the field ending in 1 takes the resource ending in 0, and
        // the field ending in 2 takes the resource ending in 1.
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

    /**
     * Only levels 3 and 5 change anything here. dangle becomes 20 for both and is left as it was
     * for every other level. Only level 5 goes on to write dl and dr.
     */
    public void imgcreate() {

        if (levelgame == 3) {
            dangle = 20;
        } else if (levelgame == 5) {
            dangle = 20;
            // 按 尝试次数 和 phj 设置 dl / dr
            switch (iattempt) {
                // Attempt n writes only slot n of dl and dr, so iattempt must be 0, 1 or 2 to have
                // any effect; any other value writes nothing. Attempt 0 ignores phj.
                case 0:
                    dl[0] = 2;
                    dr[0] = 15;

                    break;
                case 1:
                    // dr grows by 15 for each step of phj (0 gives 15, 1 gives 30, 2 gives 45)
                    // while dl stays 2. A phj above the attempt number, or a negative one, leaves
                    // the slot unchanged.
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
        // This decode sits outside the try, so an exception here propagates out of inset() and, on
        // the first call, out of the constructor.
        img_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);
        // An exception from any decode below ends the block at that point. The fields after it
        // keep their previous values (null on the first call from the constructor), and the error
        // is only printed, not rethrown.
        try {
            sn = new Bitmap[10];
            bn = new Bitmap[10];

            // Index i holds resource s<i>, and bn[i] holds b<i>, so each array covers exactly the
            // suffixes 0 to 9.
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
            dg = new Bitmap[5];
            // Stored in reverse of the resource numbering: ascending index walks d3, d2, d1, then
            // dgo and dfoul.
            dg[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d3);
            dg[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d2);
            dg[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d1);

            dg[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dgo);
            dg[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dfoul);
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
            // Ten entries, index matching the sdst resource suffix 0 to 9.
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
            // The fields suffixed 5 take the highjump resources, so field names and resource names
            // do not line up here.
            fline5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump1);
            bpanel5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel3);
            hurdle5_1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump2);
            hurdle5_2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump3);
            hurdle5_3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump4);
            // jump5 and tvjump both hold seven frames with matching suffixes, so one index selects
            // matching frames from both.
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
            paint.setTextSize(30);
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setTextAlign(Paint.Align.CENTER);

        } catch (Exception e) {

            System.out.println("Error in image loading" + e);
        }
        // This is reset on every call, so calling inset() again also clears a pause.
        checkPause = false;
        // This is set even when the try block above stopped on an exception, so true here does not
        // mean every bitmap field is non-null.
        isImage = true;
    }//end inset

}// end
