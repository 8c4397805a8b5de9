package com.velvalix.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameView800_480 extends View implements MData{
    int a;
    int apd;
    int b;
    Bitmap bdst;
    Bitmap bg1;
    Bitmap bg2;
    Bitmap bg3;
    int bgx;
    int bgx1;
    int bgx2;
    Bitmap[] bn;
    Bitmap bpanel1;
    Bitmap bpanel4;
    Bitmap bpanel5;
    int c;
    public boolean checkPause;
    int co;
    public int d1time;
    int dangle;
    int dangle1;
    int dangle2;
    int dangle3;
    int das;
    public int ddist;
    Bitmap degree;
    Bitmap[] dg; // 0 = 3 Bitmap, 1 = 2 Bitmap, 2 = 1 Bitmap, 3 = GO Bitmap, 4= 犯规Bitmap
    public int dist;
    int distance;
    Bitmap dot;
    int dtt;
    public int dttime;
    Bitmap fline1;
    Bitmap fline4;
    Bitmap fline5;
    int ft;
    int ftt;
    int fttt;
    public int gamePaint;
    public int gamemode;
    public int gametime;
    public int gc;
    public int go;
    int heightlv;
    Bitmap hjs1;
    Bitmap hjs2;
    boolean ht;
    Bitmap hurdle2_1;
    Bitmap hurdle2_2;
    Bitmap hurdle2_3;
    Bitmap hurdle5_1;
    Bitmap hurdle5_2;
    Bitmap hurdle5_3;
    int hx;
    int hy;
    int iattempt;//第几次跳跃(0，1，2)
    Bitmap img_bg;
    Bitmap imgbtn_keyleft1;
    Bitmap imgbtn_keyleft2;
    Bitmap imgbtn_keyok1;
    Bitmap imgbtn_keyok2;
    Bitmap imgbtn_keyright1;
    Bitmap imgbtn_keyright2;
    Bitmap imgbtn_menu1;
    Bitmap imgbtn_menu2;
    Bitmap imgbtn_pause1;//暂停键的图片
    Bitmap imgbtn_pause2;
    Bitmap imgbtn_play1;
    Bitmap imgbtn_play2;
    Bitmap imgbtn_select1;
    Bitmap imgbtn_select2;
    Bitmap imgbtn_sound_close1;
    Bitmap imgbtn_sound_close2;
    Bitmap imgbtn_sound_open1;
    Bitmap imgbtn_sound_open2;
    boolean isImage;
    boolean isKEY_MENU;
    boolean isKEY_OK;
    boolean isKEY_PAUSE;
    boolean isKEY_PLAY;
    boolean isKEY_RIGHT;
    boolean isKEY_SOUND;
    Bitmap[] jump2;
    Bitmap[] jump5;
    public int levelchange;
    Bitmap light1;
    Bitmap light2;
    int lightt;

    Bitmap line;
    Bitmap[] man;
    int pa;
    Paint paint;
    Bitmap pangle;
    int pass;
    int pd;
    int pdistance;
    int phj;
    int pst;
    int px;
    int py;
    int rjtime;
    Bitmap[] run1;
    Bitmap[] run4;
    int running;
    int runtime;
    Bitmap sbar;
    Bitmap[] sdst;
    Bitmap sfoul; //犯规
    int showtv;
    Bitmap[] sn;
    int speed;
    Bitmap[] ssn;
    int stime;
    public int time;
    Bitmap tpanel;
    int tpspeed;
    int tpx;
    Bitmap tvbg;
    Bitmap tvfline1;
    Bitmap tvfline4;
    Bitmap tvfline5;
    Bitmap tvhurdle1;
    Bitmap tvhurdle2;
    Bitmap tvhurdle3;
    int tvhx;
    int tvhy;
    Bitmap[] tvjump;
    Bitmap tvline;
    int tvpst;
    int tvpx;
    Bitmap[] tvrun1;
    Bitmap[] tvrun4;
    int tvruntime;
    Bitmap tvscreen;

    Random mRandom = new Random();
    int[] hurdlest = new int[10];
    int[] dl = new int[3];
    int[] dr = new int[3];

    boolean isKEY_LEFT;
    Context context;
    public int h;
    public int levelgame;
    public int w;
    public int score;
    Timer timer;
    public Animator animator;

    public GameView800_480(Context context) {
        super(context);
        this.isKEY_LEFT = false;
        this.context = context;
        // w and h are copied as ints at construction; later changes to Cont.w or Cont.h do not
        // reach this view.
        this.w = Cont.w;
        this.h = Cont.h;
        // A new view always starts on level 1 with score 0.
        this.levelgame = 1;
        this.score = 0;

        timer = new Timer();
        animator = new Animator();
        // Fixed-delay schedule: the first tick comes at once, then one every 80 ms, about 12.5
        // ticks per second. A TimerTask can be scheduled only once, so scheduling this Animator
        // again throws IllegalStateException; a new instance is needed each time. The Timer thread
        // keeps firing until timer.cancel() is called.
        timer.schedule(animator, 0, 80);
        inset();
        imgbtncreate();
    }

    public void imgbtncreate() {
        this.imgbtn_sound_open1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound0);
        this.imgbtn_sound_open2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound1);
        this.imgbtn_sound_close1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute0);
        this.imgbtn_sound_close2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute1);
        this.imgbtn_menu1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu0);
        this.imgbtn_menu2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu1);
        this.imgbtn_pause1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause0);
        this.imgbtn_pause2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause1);
        this.imgbtn_play1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play0);
        this.imgbtn_play2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play1);
        this.imgbtn_keyleft1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl0);
        this.imgbtn_keyleft2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl1);
        this.imgbtn_keyright1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr0);
        this.imgbtn_keyright2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr1);
        this.imgbtn_keyok1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok0);
        this.imgbtn_keyok2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok1);
    }

    /**
     * Sets per-level jump parameters. Levels other than 3 and 5 leave dangle and dl/dr unchanged.
     * For level 5, the entries for the current iattempt are written from phj.
     */
    public void imgcreate() {
        if (this.levelgame == 3) {
            this.dangle = 20;
        }
        else if (this.levelgame == 5) {
            this.dangle = 20;
            // iattempt indexes dl and dr, which hold 3 entries, so only 0 to 2 are handled; any
            // other value writes nothing.
            switch (this.iattempt)
            {
                case 0:
                    this.dl[0] = 2;
                    this.dr[0] = 15;
                    break;
                case 1:
                    // dl stays 2 in every case while dr grows by 15 per phj step: 15, 30, 45. On
                    // attempt 1 only phj 0 and 1 are handled, so phj 2 or more leaves dl[1] and
                    // dr[1] at their previous values.
                    switch (this.phj)
                    {
                        case 0:
                            this.dl[1] = 2;
                            this.dr[1] = 15;
                            break;
                        case 1:
                            this.dl[1] = 2;
                            this.dr[1] = 30;
                            break;
                    }


                    break;
                case 2:
                    // Attempt 2 adds phj 2, giving dr[2] = 45; any other phj leaves the entry
                    // unchanged.
                    switch (this.phj)
                    {
                        case 0:
                            this.dl[2] = 2;
                            this.dr[2] = 15;
                            break;
                        case 1:
                            this.dl[2] = 2;
                            this.dr[2] = 30;
                            break;
                        case 2:
                            this.dl[2] = 2;
                            this.dr[2] = 45;
                            break;
                    }


                    break;
            }
        }
    }

    /**
     * Loads every game bitmap and sets up the text paint. Called once from the constructor.
     */
    public void inset()
    {
        // This decode is outside the try, so an exception here leaves the constructor.
        // BitmapFactory returns null rather than throwing when a resource cannot be decoded, and
        // OutOfMemoryError is an Error, so the catch below does not see it.
        this.img_bg = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.menubg);
        try
        {
        // sn, bn and sdst each hold 10 entries in resource order 0 to 9 (s0..s9, b0..b9,
        // sdst0..sdst9), so code indexing them must stay within 0 to 9.
        this.sn = new Bitmap[10];
        this.sn[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s0);
        this.sn[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s1);
        this.sn[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s2);
        this.sn[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s3);
        this.sn[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s4);
        this.sn[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s5);
        this.sn[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s6);
        this.sn[7] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s7);
        this.sn[8] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s8);
        this.sn[9] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.s9);
        this.bn = new Bitmap[10];
        this.bn[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b0);
        this.bn[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b1);
        this.bn[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b2);
        this.bn[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b3);
        this.bn[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b4);
        this.bn[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b5);
        this.bn[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b6);
        this.bn[7] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b7);
        this.bn[8] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b8);
        this.bn[9] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.b9);
        this.dg = new Bitmap[5];
        this.dg[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.d3);
        this.dg[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.d2);
        this.dg[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.d1);
        this.dg[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.dgo);
        this.dg[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.dfoul);
        // ssn holds only 7 entries, indices 0 to 6.
        this.ssn = new Bitmap[7];
        this.ssn[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss0);
        this.ssn[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss1);
        this.ssn[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss2);
        this.ssn[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss3);
        this.ssn[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss4);
        this.ssn[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss5);
        this.ssn[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ss6);
        this.dot = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.dot);
        this.degree = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.degree);
        this.bg1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.crowd0);
        this.bg2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.track);
        this.bg3 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.crowd1);
        this.line = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.line);
        this.tpanel = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tpanel);
        this.sbar = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sbar);
        this.light1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.l1);
        this.light2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.l2);
        this.tvscreen = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvscreen);
        this.tvbg = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvbg);
        this.tvline = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvline);
        this.sfoul = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sfoul);
        this.run1 = new Bitmap[7];
        this.run1[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r0);
        this.run1[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r1);
        this.run1[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r2);
        this.run1[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r3);
        this.run1[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r4);
        this.run1[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r5);
        this.run1[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r6);
        this.man = new Bitmap[3];
        this.man[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man1);
        this.man[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man2);
        this.man[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man3);
        this.fline1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fline1);
        this.bpanel1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel1);
        this.tvrun1 = new Bitmap[6];
        this.tvrun1[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr0);
        this.tvrun1[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr1);
        this.tvrun1[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr2);
        this.tvrun1[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr3);
        this.tvrun1[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr4);
        this.tvrun1[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr5);
        this.tvfline1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvfline1);
        this.bdst = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bdst);
        this.sdst = new Bitmap[10];
        this.sdst[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst0);
        this.sdst[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst1);
        this.sdst[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst2);
        this.sdst[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst3);
        this.sdst[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst4);
        this.sdst[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst5);
        this.sdst[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst6);
        this.sdst[7] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst7);
        this.sdst[8] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst8);
        this.sdst[9] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdst9);
        this.hurdle2_1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hurdle1);
        this.hurdle2_2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hurdle2);

        // jump2 has 2 frames, indices 0 and 1.
        this.jump2 = new Bitmap[2];
        this.jump2[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_rj0);
        this.jump2[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_rj1);

        // run4 and tvrun4 share indices: 0 to 5 are the same run frames as run1/tvrun1, 6 and 7
        // are the lj frames. These are decoded again, so run4 holds its own Bitmap objects
        // separate from run1. Keep the two arrays in step when adding frames.
        this.run4 = new Bitmap[8];
        this.tvrun4 = new Bitmap[8];
        this.run4[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r0);
        this.run4[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r1);
        this.run4[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r2);
        this.run4[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r3);
        this.run4[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r4);
        this.run4[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r5);
        this.tvrun4[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr0);
        this.tvrun4[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr1);
        this.tvrun4[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr2);
        this.tvrun4[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr3);
        this.tvrun4[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr4);
        this.tvrun4[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr5);
        this.run4[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_lj0);
        this.tvrun4[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvlj0);
        this.run4[7] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_lj1);
        this.tvrun4[7] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvlj1);

        this.fline4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fline2);
        this.bpanel4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel2);
        this.tvfline4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvfline2);
        this.pangle = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.pangle);

        this.fline5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump1);
        this.bpanel5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel3);
        this.hurdle5_1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump2);
        this.hurdle5_2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump3);
        this.hurdle5_3 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump4);
        // jump5 and tvjump both hold 7 frames (hj0..hj6), so one index selects the matching frame
        // in each.
        this.jump5 = new Bitmap[7];
        this.jump5[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj0);
        this.jump5[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj1);
        this.jump5[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj2);
        this.jump5[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj3);
        this.jump5[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj4);
        this.jump5[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj5);
        this.jump5[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_hj6);
        this.tvjump = new Bitmap[7];
        this.tvjump[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj0);
        this.tvjump[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj1);
        this.tvjump[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj2);
        this.tvjump[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj3);
        this.tvjump[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj4);
        this.tvjump[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj5);
        this.tvjump[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhj6);
        this.tvhurdle1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhighjump1);
        this.tvhurdle2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhighjump2);
        this.tvhurdle3 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhighjump3);
        this.tvfline5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvhighjump4);

        this.hjs1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hj_shadow01);
        this.hjs2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hj_shadow02);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the setAntiAlias call below sets the same bit again.
        this.paint = new Paint(1);
        this.paint.setTextSize(30.0F);
        // -65536 is 0xFFFF0000, opaque red in ARGB.
        this.paint.setColor(-65536);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // Text drawn with this paint is centred on the x passed to drawText.
        this.paint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception localException) {
            System.out.println("Error in image loading" + localException);
        }
        // These flags are set whether or not the loads above completed.
        this.checkPause = false;
        this.isImage = true;
    }

    /**
     * Timer task that runs once per tick on the Timer's own background thread, not the UI thread,
     * so scroll() and anything it calls run off the UI thread.
     */
    class Animator
            extends TimerTask
    {
        /**
         * When false, ticks still arrive but do nothing; the timer itself is not stopped.
         */
        boolean gemeState = true;

        @Override
        public void run() {
            if (gemeState) {
                scroll();
            }
        }
    }
}
