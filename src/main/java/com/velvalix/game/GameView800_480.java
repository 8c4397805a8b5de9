/*
 * Runs a five-level running and jumping game on one custom View, giving each level three attempts
 * and adding each attempt's result to a running score. A java.util.Timer calls Animator.run every
 * 80 ms on its own thread. That calls scroll(), which advances the game state kept in the int
 * fields and always ends by posting an invalidate. onDraw then renders that state through paint()
 * and paintBtn(). Touches arrive on the UI thread and either set button flags or call key_left,
 * key_right and key_Ok, which change the same fields the timer thread reads and writes.
 * levelchange orders each attempt: 22 sets it up, 0 plays it, 100 scores it, 101 shows the
 * scorecard, and 222 resets through playagain() before moving on to the next attempt or level, or
 * handing the score to the MenuMain handler.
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

/**
 * Most positions are fixed pixel coordinates such as 734 or 444, mixed with w and h copied from
 * Cont. MData.level supplies the text drawn as each level's name on the start box and on the
 * scorecard, indexed by levelgame - 1.
 */
public class GameView800_480 extends View implements MData{
    int a;
    /**
     * Set to 1 by an OK press in levels 3 to 5 once das is 1. In levels 3 and 4 the angle climbs
     * only while it is 1; in level 5 the angle climbs only while it is 0, so there the press stops
     * the climb. playagain clears it, and so does level 3's release. In level 4 it stays 1 through
     * the first jump phase so the second angle can climb, is cleared by a release in phase 1 or 2,
     * and is set again when phase 1 ends.
     */
    int apd;
    int b;
    Bitmap bdst;
    Bitmap bg1;
    Bitmap bg2;
    Bitmap bg3;
    int bgx;
    /**
     * Scroll offset of the world. Something at world x X is drawn at screen x X - bgx1, so level
     * 1's lane line at world 636 * i appears at 636 * i - bgx1 + 52. It grows by 3 * speed per
     * tick while running and by the jump amounts during jumps, and playagain sets it back to 0.
     */
    int bgx1;
    int bgx2;
    Bitmap[] bn;
    Bitmap bpanel1;
    Bitmap bpanel4;
    Bitmap bpanel5;
    int c;
    /**
     * True while the game is paused. The pause button flips it together with isKEY_PLAY and
     * animator.gameState, so those three change together there; setstart sets all three back to
     * the running state.
     */
    public boolean checkPause;
    int co;
    /**
     * Whole-unit counter of the clock in levels 1 and 2, shown by drawtime and copied into dl at
     * the finish. When it already stands at 99 and the next step falls due, the attempt fails
     * instead.
     */
    public int d1time;
    /**
     * Angle shown in the angle panel by drawangle1, changed in steps of 2 per tick. Levels 3 and 4
     * stop it at 72 and level 5 at 80. imgcreate starts it at 20 in levels 3 and 5, and playagain
     * sets it to 0.
     */
    int dangle;
    /**
     * In level 4 these keep the angle reached in each of the three jump phases, drawn side by side
     * by drawangle31, drawangle32 and drawangle33. dangle itself is set back to 0 between phases.
     */
    int dangle1;
    int dangle2;
    int dangle3;
    /**
     * 0 until the runner's right edge reaches world x 1743 in levels 3 to 5, then 1. At 1 the
     * arrow keys stop adding speed and the automatic slowdown stops, so speed is frozen for the
     * take-off. The angle panel is drawn and OK presses start to count.
     */
    int das;
    /**
     * Planned jump length in world pixels for levels 3 and 4. It is built from the angle and the
     * speed when OK is released, and raised to at least 100 before the flight phase moves the
     * world by ddist / 9 per tick.
     */
    public int ddist;
    Bitmap degree;
    Bitmap[] dg; // 0 = 3 Bitmap, 1 = 2 Bitmap, 2 = 1 Bitmap, 3 = GO Bitmap, 4= 犯规Bitmap
    /**
     * Absolute difference between ddist and tpx, computed on landing. Its quotient and remainder
     * by 23 become the two parts of the result.
     */
    public int dist;
    /**
     * dist / 23, plus 9 in level 4; stored as the whole part of the result in dl.
     */
    int distance;
    Bitmap dot;
    /**
     * Steps through 0 to 6 and wraps on each tick in levels 1 and 2 until a result exists.
     * drawtime uses it to pick the two digits drawn after the dot.
     */
    int dtt;
    /**
     * Second part of the result in levels 1 and 2, 0 to 99. It is fixed at the tick the finish is
     * crossed and stored in dr.
     */
    public int dttime;
    Bitmap fline1;
    Bitmap fline4;
    Bitmap fline5;
    int ft;
    int ftt;
    int fttt;
    public int gamePaint;
    /**
     * Read when the third attempt ends. 0 submits the score after that one level. 1 moves on
     * through the levels up to 5 and then submits. Any other value leaves levelchange at 222.
     */
    public int gamemode;
    /**
     * Counts ticks from 0 to 1000 and then wraps to 0. Each tick on which it is a multiple of 10
     * adds one to Cont.gametime.
     */
    public int gametime;
    /**
     * Tick counter while levelchange is 0, wrapping to 0 after 100000. Its multiples of 4, 10 and
     * 32 pace the clocks and the speed decay, and paint draws bg3 only on its even values.
     */
    public int gc;
    public int go;
    int heightlv;
    Bitmap hjs1;
    Bitmap hjs2;
    /**
     * Holds hit()'s answer only between the test and the hurdle update in level 2.
     */
    boolean ht;
    Bitmap hurdle2_1;
    Bitmap hurdle2_2;
    Bitmap hurdle2_3;
    Bitmap hurdle5_1;
    Bitmap hurdle5_2;
    Bitmap hurdle5_3;
    int hx;
    int hy;
    /**
     * Indexes dl and dr. The 222 step advances it and newgame sets it back to 0.
     */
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
    /**
     * Each isKEY_ flag records a pressed button. While a flag is set, the bitmap whose field ends
     * in 1 is drawn instead of the one ending in 2. ACTION_UP clears the menu, sound and pause
     * flags wherever the finger ends.
     */
    boolean isKEY_MENU;
    boolean isKEY_OK;
    boolean isKEY_PAUSE;
    /**
     * True while paused, which makes drawBtnPlay show the play image instead of the pause image.
     */
    boolean isKEY_PLAY;
    boolean isKEY_RIGHT;
    boolean isKEY_SOUND;
    Bitmap[] jump2;
    Bitmap[] jump5;
    /**
     * Phase of the current attempt, read by scroll, paint and the touch code: 22 setup, 0 play,
     * 100 scoring, 101 scorecard, 222 next attempt. On 101 the top buttons move up to y 0 and the
     * pause button is hidden.
     */
    public int levelchange;
    Bitmap light1;
    Bitmap light2;
    /**
     * 0 keeps the finish lights off. Once set to 1 it cycles 1, 2, 3 on every tick. paint draws a
     * different lamp pattern for 1 and for 2 and none for 3, so the lights blink on a three-tick
     * cycle.
     */
    int lightt;

    Bitmap line;
    Bitmap[] man;
    int pa;
    Paint paint;
    Bitmap pangle;
    /**
     * Level 5 only. It is set to 1 when the take-off meets the attempt's speed and angle limits.
     * While it is 0, the pieces at (hx, hy) and (tvhx, tvhy) move during the jump and the attempt
     * is marked -1.
     */
    int pass;
    int pd;
    /**
     * Second part of the result in levels 3 and 4: dist modulo 23 plus a random 0 to 9, stored in
     * dr.
     */
    int pdistance;
    /**
     * Level 5 count of cleared attempts, raised when an attempt passes and reset by newgame.
     * imgcreate uses it to choose the next attempt's preset result.
     */
    int phj;
    /**
     * Phase within an attempt; 0 is running on the ground in every level. Level 2 uses 1 for a
     * jump. Level 3 uses 1 for flight, 2 for landing and 4 for a foul. Level 4 uses 1 to 3 for its
     * three jumps, 4 for landing and 44 for a foul. Level 5 uses 1 for the jump.
     */
    int pst;
    int px;
    int py;
    /**
     * Ticks spent in the current jump phase. paint picks a frame and a y from it, and scroll ends
     * the phase at a count that depends on the level and the phase.
     */
    int rjtime;
    Bitmap[] run1;
    Bitmap[] run4;
    /**
     * 0 while running. In levels 1 and 2 it becomes 1 once the finish is crossed and the runner
     * coasts off screen. In levels 3 and 4 it becomes 2 when the take-off line is overrun, which
     * is recorded as a failure.
     */
    int running;
    /**
     * Run animation frame, 0 to 5, wrapping each tick. During level 5's jump it instead counts 0
     * to 12 and stops there, indexing the jump frames and the movement of the piece at (hx, hy).
     */
    int runtime;
    Bitmap sbar;
    Bitmap[] sdst;
    Bitmap sfoul; //犯规
    /**
     * 0 shows nothing on the screen board and 1 plays the replay on it. 4 marks a failure: the
     * foul image is drawn, the control buttons are hidden and onTouchKEYDown refuses input.
     */
    int showtv;
    Bitmap[] sn;
    /**
     * Run speed, 0 to 15; the runner or the world moves 3 * speed pixels per tick. Each accepted
     * arrow press adds 1, up to 15, and while running it is held at 2 or more. The speed bar shows
     * speed / 15 of its image's width.
     */
    int speed;
    Bitmap[] ssn;
    /**
     * Ticks since the last accepted arrow or jump press. Once it reaches 12 without a press, speed
     * starts to fall.
     */
    int stime;
    /**
     * Sub-step counter of the clock. In levels 1 and 2 it counts up to 13 or 14 between d1time
     * steps and feeds dttime. In levels 3 to 5 it counts up to 25, one count every tenth tick.
     */
    public int time;
    Bitmap tpanel;
    /**
     * Pixels per tick at which the runner keeps moving right after the finish in levels 1 and 2.
     * It is set once to 3 * speed.
     */
    int tpspeed;
    /**
     * At take-off in levels 3 and 4, the absolute screen distance between the runner's centre and
     * the line at world x 2850. It is subtracted from ddist to give dist.
     */
    int tpx;
    Bitmap tvbg;
    Bitmap tvfline1;
    Bitmap tvfline4;
    Bitmap tvfline5;
    Bitmap tvhurdle1;
    Bitmap tvhurdle2;
    Bitmap tvhurdle3;
    /**
     * Offsets of the piece drawn in level 5's screen replay. They move only when the attempt
     * failed.
     */
    int tvhx;
    int tvhy;
    Bitmap[] tvjump;
    Bitmap tvline;
    /**
     * Phase of level 3's replay: 0 while the small runner moves right, 1 while its jump frames
     * play.
     */
    int tvpst;
    /**
     * How far the runner in the screen replay has moved, 2 pixels per tick.
     */
    int tvpx;
    Bitmap[] tvrun1;
    Bitmap[] tvrun4;
    /**
     * Frame index for the screen replay. Its range depends on the level and the phase: 0 to 5
     * wrapping while running, and up to 9 or 12 for jumps.
     */
    int tvruntime;
    Bitmap tvscreen;

    /**
     * Source of the random 0 to 9 added to each result's second part, so equal runs can give
     * different results.
     */
    Random mRandom = new Random();
    /**
     * State of the ten hurdles in level 2, hurdle i standing at world x 636 * (i + 1) + 52: 0 is
     * upright, 1 is knocked over. playagain sets all of them back to 0.
     */
    int[] hurdlest = new int[10];
    /**
     * One slot per attempt, indexed by iattempt: the whole part and the second part of that
     * attempt's result, or -1 and -1 for a failure. drawattempt shows all three rows, and
     * levelchange 100 scores the current slot.
     */
    int[] dl = new int[3];
    int[] dr = new int[3];

    boolean isKEY_LEFT;
    Context context;
    public int h;
    /**
     * Current level, 1 to 5. It picks the branch in scroll, paint, the key handlers and the
     * scoring, and levelgame - 1 indexes MData.level.
     */
    public int levelgame;
    public int w;
    /**
     * Total over all attempts and levels until tosubmit copies it to Cont.score. playagain and
     * newgame leave it unchanged.
     */
    public int score;
    Timer timer;
    /**
     * Shared with the pause button, setstart and tosubmit, which switch its gameState to stop or
     * resume scroll().
     */
    public Animator animator;

    /**
     * Copies the screen size from Cont and starts at level 1 with score 0. It then schedules the
     * Animator and loads the game and button bitmaps.
     */
    public GameView800_480(Context context) {
        super(context);
        this.isKEY_LEFT = false;
        this.context = context;
        this.w = Cont.w;
        this.h = Cont.h;
        this.levelgame = 1;
        this.score = 0;

        // scroll() runs on this Timer's thread, not on the UI thread that delivers touches and
        // draws.
        timer = new Timer();
        animator = new Animator();
        // Timer.schedule with a period runs the first tick at once, then each later tick 80 ms
        // after the previous one started.
        timer.schedule(animator, 0, 80);
        inset();
        imgbtncreate();
    }

    /**
     * Loads two images for each on-screen button. The field ending in 1 is drawn while that
     * button's isKEY_ flag is set, and the one ending in 2 otherwise.
     */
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
     * Runs at the start of each attempt, on the levelchange 22 tick that follows playagain. Values
     * set here therefore survive playagain's reset.
     */
    public void imgcreate() {
        if (this.levelgame == 3) {
            // Level 3 starts the angle at 20 instead of the 0 that playagain left.
            this.dangle = 20;
        }
        else if (this.levelgame == 5) {
            // Level 5 also starts the angle at 20. It then fills this attempt's result slot with a
            // preset value, shown before the jump; a failed jump later overwrites it with -1.
            this.dangle = 20;
            // Attempt 0 always gets 2 and 15. Later attempts add 15 to the second part for each
            // clear counted in phj. With phj 1 on attempt 1 the slot is 2 and 30, which
            // drawattempt shows as 02.30 and scoring adds as 230.
            switch (this.iattempt)
            {
                case 0:
                    this.dl[0] = 2;
                    this.dr[0] = 15;
                    break;
                case 1:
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
     * Decodes every bitmap the game draws and sets up the shared Paint. An exception part-way
     * through is printed and the rest of the block is skipped, so the fields after the failing one
     * stay null.
     */
    public void inset()
    {
        // The scorecard background is decoded before the try block.
        this.img_bg = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.menubg);
        try
        {
        // Small digit images indexed by digit value. drawresult, drawtime and drawattempt build
        // numbers from them.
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
        // Large digit images indexed by digit value, used for the score and the angle readouts.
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
        // Seven images for the two digits after the dot in drawtime, chosen in pairs by dtt.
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
        // Frames 0 to 5 cycle with runtime. Frame 6's width is the reference width for placing the
        // runner in levels 1, 2 and 5.
        this.run1 = new Bitmap[7];
        this.run1[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r0);
        this.run1[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r1);
        this.run1[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r2);
        this.run1[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r3);
        this.run1[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r4);
        this.run1[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r5);
        this.run1[6] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_r6);
        // Figures drawn near the start during the countdown; ft picks which of them appear.
        this.man = new Bitmap[3];
        this.man[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man1);
        this.man[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man2);
        this.man[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.man3);
        this.fline1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fline1);
        this.bpanel1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel1);
        // Small runner frames for the screen replay in levels 1 and 2; level 5's replay also uses
        // frame 2.
        this.tvrun1 = new Bitmap[6];
        this.tvrun1[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr0);
        this.tvrun1[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr1);
        this.tvrun1[2] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr2);
        this.tvrun1[3] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr3);
        this.tvrun1[4] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr4);
        this.tvrun1[5] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvr5);
        this.tvfline1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvfline1);
        this.bdst = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bdst);
        // Digit images for the distance markers. sdst[i] followed by sdst[0] labels marker i.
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
        // Level 2 hurdle images: upright, and knocked over.
        this.hurdle2_1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hurdle1);
        this.hurdle2_2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hurdle2);

        // The two frames of the level 2 jump.
        this.jump2 = new Bitmap[2];
        this.jump2[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_rj0);
        this.jump2[1] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.main_rj1);

        // Frames 0 to 5 reuse the run1 and tvrun1 images; frames 6 and 7 are the extra poses drawn
        // during and after the jumps in levels 3 and 4.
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

        // Images for levels 3 and 4: track markings, the bottom panel, and the angle panel drawn
        // once das is 1.
        this.fline4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fline2);
        this.bpanel4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel2);
        this.tvfline4 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tvfline2);
        this.pangle = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.pangle);

        // Level 5 images: the piece drawn at (hx, hy), the two pieces around it, and seven jump
        // frames each for the runner and for the screen replay.
        this.fline5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump1);
        this.bpanel5 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bpanel3);
        this.hurdle5_1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump2);
        this.hurdle5_2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump3);
        this.hurdle5_3 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.highjump4);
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

        // Shadows drawn under the level 5 runner in the last jump frames.
        this.hjs1 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hj_shadow01);
        this.hjs2 = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.hj_shadow02);

        // The setAntiAlias call below sets the same flag again.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text is centred on the x given to drawText, so callers pass w / 2 or w / 3 as the
        // centre. The 30 px text size also sets the height of the banners in paint.
        this.paint.setTextSize(30.0F);
        this.paint.setColor(Color.RED);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            System.out.println("Error in image loading" + e);
        }
        // Reached whether or not loading threw.
        this.checkPause = false;
        this.isImage = true;
    }

    /**
     * TimerTask whose run executes on the Timer's thread. While gameState is false it skips
     * scroll() entirely, so the game state stops changing and the timer posts no redraw.
     */
    class Animator
            extends TimerTask
    {
        /**
         * Cleared by tosubmit and flipped by the pause button; setstart sets it back to true.
         */
        boolean gameState = true;

        @Override
        public void run() {
            if (gameState) {
                scroll();
            }
        }
    }

	/**
	 * True when x1 lies between x2 and x2 + 31: the first test reduces to x1 >= x2 and the second
	 * to x1 <= x2 + 31. With x2 = 90, x1 = 100 hits. x1 = 125 misses, because cx = 115 is more
	 * than cx1 + 6 = 111.
	 */
	public boolean hit(int x1,int x2){
		int cx = x1 - 10;
		int cx1 = x2 + 15;
		return cx + 25 >= cx1 && cx <= cx1 + 6;
	}


	/**
	 * Draws the scene first and the buttons after it, so the buttons sit on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Skips drawing when there is no canvas or no Paint.
		if(canvas==null||paint==null)return;
		paint(canvas);
		paintBtn(canvas);
	}



	/**
	 * Draws the top-left sound, menu and pause buttons on every frame. The arrow and OK buttons
	 * are drawn only while play input is accepted.
	 */
	public void paintBtn(Canvas g){

		// Outside the scorecard the top buttons sit just below tpanel. On the scorecard (101) they
		// move up to y 0 and the pause button is left out, matching the touch rectangles in
		// onTouchEvent.
		if(levelchange!=101){
			drawBtnSound(g,paint,tpanel.getHeight());
			drawBtnMenu(g,paint,tpanel.getHeight());
			drawBtnPlay(g,paint,tpanel.getHeight());
		}else{
			drawBtnSound(g, paint, 0);
			drawBtnMenu(g, paint, 0);
		}
		// The control buttons are hidden while paused, after a failure (showtv 4) and outside
		// play. Levels 1 and 2 show them only once the countdown reaches ft 3, as the touch code
		// also requires, and levels 3 and 4 hide them in phase 2.
		if(!checkPause&&showtv!=4&&levelchange==0)
		switch (levelgame) {
		case 1:
		case 2:
			if(ft>2)drawBtnscreen(g,paint);
			break;
		case 3:
		case 4:
			if (pst != 2)drawBtnscreen(g,paint);
			break;
		case 5:
			// Level 5 hides them once its jump frames pass 9, unless running is 2.
			if(pst==1&&runtime>9&&running!=2)break;
			drawBtnscreen(g,paint);
			break;
		}
	}

	/**
	 * Level 1 draws only the two arrows. Levels 2 to 5 add OK, anchored at h / 2 - 10 so it sits
	 * just above the right arrow, whose top is at h / 2 + 10.
	 */
	private void drawBtnscreen(Canvas g,Paint p){
		// Nothing is drawn outside play or before the start tap has made go positive.
		if(levelchange!=0)return;
		if (go <= 0) return;
		// anchors: 20 = left|top, 24 = right|top, 40 = right|bottom
		switch (levelgame) {
		case 1:
			// The left arrow is anchored at x 0 and the right arrow at x w, both with their tops
			// at h / 2 + 10. onTouchKEYDown and onTouchKEYUp test the same rectangles.
			if (isKEY_LEFT) {
				Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h/2+10, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h/2+10, 20);
			}
			if (isKEY_RIGHT) {
				Unt.drawBitmap(g, p, imgbtn_keyright1, (w), h/2+10, 24);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyright2, (w), h/2+10, 24);
			}
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			if (isKEY_LEFT) {
				Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h/2+10, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h/2+10, 20);
			}
			if (isKEY_RIGHT) {
				Unt.drawBitmap(g, p, imgbtn_keyright1, (w), h/2+10, 24);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyright2, (w), h/2+10, 24);
			}
			// OK's pressed look comes from isKEY_OK, which onTouchKEYDown sets, onTouchKEYUp
			// clears, and finger moves update.
			if (isKEY_OK) {
				Unt.drawBitmap(g, p, imgbtn_keyok1, w, h /2-10, 40);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyok2, w, h /2-10, 40);
			}
			break;
		}
	}


	/**
	 * Cont.isSound equal to 1 shows the sound-on image and any other value the muted one. The
	 * pressed variant appears while isKEY_SOUND is set.
	 */
	public void drawBtnSound(Canvas g,Paint p,int y){
		if(Cont.isSound==1){
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, y, 20);
			}
		}else{
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, y, 20);
			}
		}
	}

	/**
	 * Placed directly right of the sound button, using the sound image's width as its x.
	 */
	public void drawBtnMenu(Canvas g,Paint p,int y){
		if(isKEY_MENU){
			Unt.drawBitmap(g, p, imgbtn_menu1,imgbtn_sound_open1.getWidth(),y, 20);
		}else{
			Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(),y, 20);
		}
	}

	/**
	 * Placed right of the menu button. While paused (isKEY_PLAY) it shows the play image,
	 * otherwise the pause image; isKEY_PAUSE picks the pressed variant.
	 */
	public void drawBtnPlay(Canvas g,Paint p,int y){
		if(isKEY_PLAY){
			if(isKEY_PAUSE){
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(),y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(),y, 20);
			}
		}else{
			if(isKEY_PAUSE){
				Unt.drawBitmap(g, p, imgbtn_pause1,imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(),y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_pause2,imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(),y, 20);
			}
		}
	}

	/**
	 * Handles a finger lifted over a control button: it clears that button's pressed flag and, for
	 * OK, passes the release to key_Ok(1). The rectangles are tried in the order left, right, OK,
	 * and only the first match acts. Returns true when one matched, so onTouchEvent stops there.
	 */
	public boolean onTouchKEYUp(int tx,int ty){
		// Same rectangle as the left arrow in drawBtnscreen: x 0, top h / 2 + 10, the size of
		// imgbtn_keyleft1.
		if (Unt.CheckTouch(tx,ty, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = false;
			return true;
		} else if (Unt.CheckTouch(tx,ty, (w)-imgbtn_keyright1.getWidth(), 
				h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = false;
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyok1.getWidth(), 
				h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
			// OK's rectangle ends 10 px above h / 2, matching its anchor in drawBtnscreen; the
			// release is what jumps in levels 3 and 4.
			isKEY_OK = false;
			key_Ok(1);
			return true;
		}
		return false;
	}

	/**
	 * Handles a finger put down on a control button: it sets that button's pressed flag and calls
	 * its key handler once, so speed rises once per tap and not while the finger is held. All
	 * input is refused outside play, before the start tap and after a failure.
	 */
	public boolean onTouchKEYDown(int tx,int ty){
		if (levelchange!=0)return false;
		if (go<=0||showtv==4)return false;
		// Rectangles are tested in the order left, right, OK; the first hit returns true.
		if (Unt.CheckTouch(tx,ty, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = true;
			key_left();
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyright1.getWidth(), 
				h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = true;
			key_right();
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyok1.getWidth(), 
				h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
			// A press only arms OK through key_Ok(0); in levels 3 and 4 the jump happens on the
			// release.
			isKEY_OK = true;
			key_Ok(0);
			return true;
		}
		return false;
	}


	/**
	 * Reads one touch. The top buttons show their pressed look on down and act on up, and the
	 * control buttons act on both. A tap that misses every button moves the attempt on: it starts
	 * the countdown, sends a finished attempt to scoring, or leaves the scorecard.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Coordinates are truncated to whole pixels for the rectangle tests.
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();

		// The down branch returns as soon as a button claims the touch, so one tap triggers at
		// most one action.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The top buttons sit below tpanel except on the scorecard, where they are at y 0;
			// paintBtn places them by the same rule.
			int panelHeight=levelchange==101?0:tpanel.getHeight();
			// The rectangle at x 0 is the sound button's, sized by imgbtn_menu1. Down only sets
			// the pressed flag; the toggle happens on up.
			if (Unt.CheckTouch(touchX,touchY, 0,panelHeight,imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())) {
				isKEY_SOUND = true;
				return true;
			}
			// The next rectangle to the right is the menu button's.
			if (Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth(),panelHeight, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				isKEY_MENU = true;
				return true;
			}
			// The third rectangle is the pause button's, which does not exist on the scorecard.
			if(levelchange!=101&&Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), 
					tpanel.getHeight(), imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
				isKEY_PAUSE=true;
				return true;
			}
			// While paused none of this runs, so a paused game can only be resumed or left through
			// the top buttons.
			if(!checkPause){
				// Control buttons are tried first, and a hit returns at once, so a tap on an arrow
				// never also counts as an advancing tap below. Levels 1 and 2 ignore them until ft
				// reaches 3, and level 5 late in its jump.
				if(levelchange==0)
				switch (levelgame) {
				case 1:
				case 2:
					if(ft<=2)break;
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				case 3:
				case 4:
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				case 5:
					if(pst==1&&runtime>9)break;
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				}
				// go 0 becomes 1. In levels 1 and 2 that starts the countdown; in levels 3 to 5 it
				// lets the first arrow tap start the run.
				switch(levelchange){
				case 0:
					switch(go){
					case 0:
						go = 1;
						break;
					case 2:
						// Once a result exists (pa 1) a tap sends the attempt to scoring at
						// levelchange 100. In levels 3 to 5 no other path sets 100.
						if(pa==1){
							levelchange=100;
						}
						break;
					}
					break;

				// A tap on the scorecard makes the next tick reset and start the next attempt or
				// level.
				case 101:
					levelchange=222;
					break;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			// Every release clears the pressed look of the three top buttons, wherever the finger
			// ends.
			isKEY_SOUND=false;
			isKEY_MENU=false;
			isKEY_PAUSE=false;
			int panelHeight=levelchange==101?0:tpanel.getHeight();
			// Releasing over the sound button flips Cont.isSound and stops or starts MyService to
			// match.
			if (Unt.CheckTouch(touchX,touchY, 0, panelHeight, 
                    imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				if(Cont.isSound==1){
					Cont.isSound=0;
					context.stopService(new Intent(context, MyService.class));
				}else{
					Cont.isSound=1;
					context.startService(new Intent(context, MyService.class));
				}
				return true;
			}else if(Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth(),panelHeight, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
				Message message = new Message();
				message.what = 19;
				((MenuMain)context).handler.sendMessage(message);
				return true;
			}
			else if(levelchange != 101 && Unt.CheckTouch(touchX,touchY,
                    imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), panelHeight,
                    imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
				// Pause and resume flip the paused flags and animator.gameState together, so while
				// paused scroll() does not run and the game state stays fixed.
				isKEY_PLAY=!isKEY_PLAY;
				checkPause = !checkPause;
				animator.gameState = !animator.gameState;
				// While paused no tick posts a redraw, so the view requests one itself to show or
				// remove the PAUSED banner.
				postInvalidate();
				return true;
			}
			// Releases over control buttons are handled only under the same conditions as presses.
			if(levelchange==0&&go>0&&showtv!=4&&!checkPause)
			switch (levelgame) {
			case 1:
			case 2:
				if(ft<=2)break;
				if(onTouchKEYUp(touchX,touchY))return true;
				break;
			case 3:
			case 4:
				if(onTouchKEYUp(touchX,touchY))return true;
				break;
			case 5:
				if(pst==1&&runtime>9)break;
				if(onTouchKEYUp(touchX,touchY)){return true;}
				break;
			}
		}else if(event.getAction() == MotionEvent.ACTION_MOVE && levelchange==0){
			if (Unt.CheckTouch(touchX,touchY, 0, h / 2
                    +10, imgbtn_keyleft1.getWidth(), 
                    imgbtn_keyleft1.getHeight())) {
				isKEY_LEFT = true;
			}else{
				isKEY_LEFT = false;
			}
			if (Unt.CheckTouch(touchX,touchY, (w)-imgbtn_keyright1.getWidth(), 
                    h / 2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
				isKEY_RIGHT = true;
			}else{
				isKEY_RIGHT = false;
			}

			if (Unt.CheckTouch(touchX,touchY, w-imgbtn_keyok1.getWidth(),  
                    h / 2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
				isKEY_OK = true;
			}else{
				isKEY_OK = false;
			}
		}

		// Touches not consumed above go to View's own handling.
		return super.onTouchEvent(event);
	}

	/**
	 * kind 0 is the press of OK and 1 its release. In levels 3 to 5 a press with das 1 only arms
	 * apd; in levels 3 and 4 the release does the jump. In level 2 either one starts pst 1.
	 */
	public void key_Ok(int kind) {
		// Logs running, pd and runtime to standard output before and after handling.
		System.out.println("key_OK=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
		// A press (kind 0) acts only while playing and after the run has started (go 2).
		if(kind==0){
			if(levelchange==0&&go==2)
			switch (levelgame) {
			// Level 2: a press while running on the ground starts a jump. rjtime and stime start
			// from 0, and pst 1 lets scroll play the jump frames.
			case 2:
				switch (pst) {
				case 0:
					if (running == 0) {
						rjtime=0;
						pst=1;
						stime = 0;
					}
					break;
				}
				break;
			case 3:
				// Level 3 arms only after das is 1, and only once until the release uses it. While
				// armed, scroll raises dangle by 2 per tick.
				if ( running == 0 && das == 1 && apd == 0) {
					apd = 1;
				}
				break;
			case 4:
			case 5:
				// Levels 4 and 5 arm only during the run-up phase. In level 4 this lets the first
				// angle climb; in level 5 it stops dangle, which scroll raises only while apd is
				// 0.
				if ( running == 0 && pst == 0 && das == 1 && apd == 0) { 
					apd  = 1;  
				} 
				break;
			}
		}else if(!checkPause){
			// The release (kind 1) is ignored while paused and, like the press, acts only after
			// the run has started.
			if(levelchange==0&&go==2)
			okSwitch:
			switch (levelgame) {
			case 2:
				switch (pst) {
				case 0:
					if (running == 0) {
						rjtime=0;
						pst=1;
						stime = 0;
					}
					break;
				}
				break;
			case 3:
				// Level 3 take-off needs an armed OK. It fixes tpx and ddist, starts the flight
				// with pst 1 and disarms OK.
				if ( running == 0 && pst == 0&& das == 1 && apd == 1) {
					// Example: with the runner's centre at screen x 250 and bgx1 at 2620, the line
					// at world 2850 is at screen 230, so tpx = |250 - 230| = 20.
					tpx = Math.abs(px + run4[6].getWidth()/2-(2850-bgx1));
					// |36 - |36 - dangle|| peaks at 36 when dangle is 36 and falls to 0 at 0 and
					// at 72. With dangle 36 and speed 10 this gives 36 * 3 + 60 = 168. With dangle
					// 60 and speed 10 it gives 12 * 3 + 60 = 96, which the next line raises to
					// 100.
					ddist=(Math.abs(36-Math.abs(36-dangle))*3+speed*6);
					if(ddist<100)ddist=100;
					
					rjtime=0;
					pst=1;
					apd=0;
				}
				break;
			case 4:
				// Level 4 has three take-offs, one per phase, each adding a share of the same
				// angle-and-speed formula to ddist.
				if ( running == 0 && das == 1 && apd == 1) {
					switch (pst) {
					case 0:
						tpx = Math.abs(px + run4[6].getWidth()/2-(2850-bgx1));
						rjtime=0;
						// The first take-off gives half the formula: with dangle 36 and speed 10
						// that is 168 / 2 = 84. dangle starts again from 0 for the next phase, and
						// apd stays 1 so scroll can raise the second angle.
						ddist=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/2;
						dangle=0;
						pst=1;
						// Leaves the labelled switch, skipping the shared lines after the inner
						// switch.
						break okSwitch;
					case 1:
						// During phase 1 a release counts here only after tick 16, when scroll has
						// begun raising the second angle. It adds a quarter of the formula and
						// sets dangle and apd to 0.
						if(rjtime>16){
							ddist+=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/4;
							dangle=0;
							apd=0;
						}
						break;
					case 2:
						break;
					default:
						break okSwitch;
					}
					// Cases 1 and 2 reach these lines. OK is disarmed and a further quarter of the
					// formula is added, using the dangle in effect at this point.
					apd=0;
					ddist+=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/4;
				}
				break;
			}			
		}
		
		System.out.println("key_OK=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	/**
	 * Left arrow handler, called once per tap. It starts the run from go 1, and during the run-up
	 * adds speed when it alternates with the right arrow through pd.
	 */
	public void key_left() {
		// Ignored while paused.
		if(checkPause)return;
		System.out.println("key_left=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");

		if (levelchange==0)
		switch (go) {
		case 1:
			if(levelgame<=2){
				if(ft>0){
					speed=2;
					go=2;
				}
			}else{
				speed=2;
				go=2;
			}
			break;
		case 2:
			switch (levelgame) {
			case 1:
				// Accepted only when the last accepted arrow was right (pd 0). It restarts the
				// slowdown delay and adds 1 to speed, up to 15.
				if ( running == 0&&pd == 0) {
					stime=0;
					// pd flips to 1 only when the run frame is not 0 or 3. On those two frames it
					// stays 0, so a second left tap is accepted without a right tap in between.
					if (runtime!= 0&&runtime!= 3) pd = 1;
					if(speed<15)speed++;
				}
				break;
			case 2:
				switch (pst) {
				case 0:
					if ( running == 0&&pd == 0) {
						stime=0;
						if (runtime!= 0&&runtime!= 3) pd = 1;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			case 3:
			case 4:
			case 5:
				switch (pst) {
				case 0:
					// In levels 3 to 5 the arrows also stop counting once das is 1, which freezes
					// speed for the take-off.
					if ( running == 0&&das==0&&pd == 0) {
						stime=0;
						if (runtime!= 0&&runtime!= 3) pd = 1;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			}
			break;
		}
		System.out.println("key_left=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	/**
	 * Right arrow handler, the partner of key_left: a tap is accepted only when pd is 1, and it
	 * always sets pd back to 0.
	 */
	public void key_right() {
		if(checkPause)return;
		System.out.println("key_right=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");

		if (levelchange==0)
		switch (go) {
		case 1:
			if(levelgame<=2){
				if(ft>0){
					speed=2;
					go=2;
				}
			}else{
				speed=2;
				go=2;
			}
			break;
		case 2:
			switch (levelgame) {
			case 1:
				// Right counts only after a left has set pd to 1. Starting at speed 2, left,
				// right, left, right gives speed 6, while left, left gives 3 unless the first tap
				// landed on frame 0 or 3.
				if ( running == 0&&pd == 1) {
					stime=0;
					pd = 0;
					if(speed<15)speed++;
				}
				break;
			case 2:
				switch (pst) {
				case 0:
					if ( running == 0&&pd == 1) {
						stime=0;
						pd = 0;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			case 3:
			case 4:
			case 5:
				switch (pst) {
				case 0:
					if ( running == 0&&das==0&&pd == 1) {
						stime=0;
						pd = 0;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			}
			break;
		}
		System.out.println("key_right=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	/**
	 * Clears every pause flag and lets the Animator tick again.
	 */
	public void setstart(){
		isKEY_PLAY = false;
		checkPause = false;
		animator.gameState = true;
	}

    /**
     * Draws one frame for the phase in levelchange. During play it draws, back to front, the sky,
     * background, finish lights and screen board, track items, runner, overlays and panels, then
     * the shared readouts. The scorecard draws its card instead. Other phases draw nothing here
     * except the PAUSED banner.
     */
    public void paint(Canvas g) {
        switch (levelchange) {
            case 0:
                int i;
                // Sky gradient: 155 pairs of horizontal lines cover y -1 to 309, with the colour
                // computed per pair from i and co. With co 50, pair 0 gets 92, 154, 200 and pair
                // 154 gets 246, 205, 230.
                for (i = 0; i < 155; i++) {
                    a = i + 100 - co / 6;
                    b = i / 3 + 170 - co / 3;
                    c = i / 5 + 225 - co / 2;
                    // the previous colour stays once a channel leaves the 1..254 range
                    if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255) {
                        Unt.doSetColorRgb(paint, a, b, c);
                    }
                    g.drawLine(0, (i * 2) - 1, w, (i * 2) - 1, paint);
                    g.drawLine(0, (i * 2), w, (i * 2), paint);
                }
                // Each level's block draws its own track, and the shared readouts follow after
                // this switch.
                switch (levelgame) {
                    case 1:
                        switch (running) {
                            default:
                                // Background tiles are one screen width wide at world x w * i, and
                                // only those within one width of the screen are drawn. bg3 goes
                                // over bg1 only on even values of gc, so it appears on every other
                                // tick.
                                for (i = 0; i < 14; i++) {
                                    if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                        if (gc % 2 == 0) {
                                            Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                        }
                                        Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                                    }
                                }
                                // Finish lights: two groups of nine lamps, 176 px apart, placed
                                // from the level's finish. Pattern 1 and pattern 2 swap the two
                                // lamp images, and pattern 3 draws none.
                                switch (lightt) {
                                    case 1:
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 60, 199, 3);

                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 60, 199, 3);
                                        break;
                                    case 2:
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 - 176 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 60, 199, 3);

                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6360 - bgx1 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 + 60, 199, 3);
                                        break;
                                }

                                // The screen board stands near the finish. With showtv 1 it shows
                                // a small replay of the runner moving right by tvpx.
                                Unt.drawBitmap(g, paint, tvscreen, 143 + 6360 - bgx1 - 80, 140, 20);
                                switch (showtv) {
                                    case 1:

                                        Unt.drawBitmap(g, paint, tvbg, 3 + 143 + 6360 - bgx1 - 80, 143, 20);
                                        Unt.drawBitmap(g, paint, tvline, 62 + 143 + 6360 - bgx1 - 80, 214, 20);

                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 5, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 10, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 15, 214, 20);

                                        // tvruntime 0 to 5 picks the replay frame. The x adds half
                                        // of frame 0's width, so every frame shares one anchor
                                        // point.
                                        switch (tvruntime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6360 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                        }

                                }


                                // Lane lines every 636 px of world x, shifted by 52 px. As with
                                // the tiles, only those near the screen are drawn.
                                for (i = 0; i < 11; i++) {
                                    if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, line, 0 + 636 * i - bgx1 + 52, 358, 20);
                                    }
                                }

                                // Three finish markings 20 px apart, just before world x 6412,
                                // where the run ends.
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 20, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 40, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 60, 358, 20);

                                //man
                                switch (ft) {
                                    // ft 0 shows man[0]; ft 1 adds man[1] and ft 2 adds man[2]
                                    // beside it; ft 3 keeps man[0] alone. The figures scroll with
                                    // the world because their x subtracts bgx1.
                                    case 0:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        break;
                                    case 1:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        Unt.drawBitmap(g, paint, man[1], 383 - bgx1, 204, 20);
                                        break;
                                    case 2:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        Unt.drawBitmap(g, paint, man[2], 382 - bgx1, 199, 20);
                                        break;
                                    case 3:
                                        if (bgx1 > -w / 2)
                                            Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        break;
                                }
                                // Before the run starts the runner is drawn standing at x 0.
                                // During the run, frame runtime is drawn at px plus half of
                                // run1[6]'s width, and each frame has its own y offset from py,
                                // which gives the stride its bob.
                                switch (go) {
                                    case 0:
                                    case 1:
                                        Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
                                        break;
                                    case 2:
                                        switch (runtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 10, 33);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                        }
                                        break;
                                }

                                // Distance markers at world 636 * i for i 1 to 9, labelled with
                                // digit i followed by 0, so the fifth marker reads 50.
                                for (i = 1; i < 10; i++) {
                                    if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 52 - 34, 396, 20);
                                        Unt.drawBitmap(g, paint, sdst[i], 0 + 636 * i - bgx1 + 52 - 34 + 24, 405, 20);
                                        Unt.drawBitmap(g, paint, sdst[0], (0 + 636 * i - bgx1 + 52 - 34 + 24) + 10, 405, 20);


                                    }

                                }
                                // Countdown overlay at the screen centre. While ft is 0, fttt 1 to
                                // 3 show dg[0] to dg[2]; dg[3] shows while ft is 1 or 2, which
                                // lasts two ticks.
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
                                        case 2:
                                            Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
                                            break;
                                    }
                                }if (showtv == 4)Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                // After a failure (showtv 4) the foul image has just been drawn.
                                // The top and bottom panels are drawn last, so the scene never
                                // covers them.
                                Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                                Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);

                                // Clips the speed bar to speed / 15 of its width: at speed 6 with
                                // a 300 px bar, 120 px are shown.
                                Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                                Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                                Unt.restoreSetClip(g);

                                break;
                        }
                        break;
                    // Level 2 repeats level 1's drawing with the finish at world 6996. It adds the
                    // ten hurdles and draws the jump frames while pst is 1.
                    case 2:
                        switch (running) {
                            default:
                                for (i = 0; i < 15; i++) {
                                    if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                        if (gc % 2 == 0) {
                                            Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                        }
                                        Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                                    }
                                }
                                switch (lightt) {
                                    case 1:
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 60, 199, 3);

                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 60, 199, 3);
                                        break;
                                    case 2:
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 - 176 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 60, 199, 3);

                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 5, 182, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 26, 165, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 36, 188, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 112, 167, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 72, 171, 3);
                                        Unt.drawBitmap(g, paint, light1, 52 + 6996 - bgx1 + 150, 171, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 98, 198, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 + 60, 199, 3);
                                        break;
                                }
                                Unt.drawBitmap(g, paint, tvscreen, 143 + 6996 - bgx1 - 80, 140, 20);

                                switch (showtv) {
                                    case 1:
                                        Unt.drawBitmap(g, paint, tvbg, 3 + 143 + 6996 - bgx1 - 80, 143, 20);
                                        Unt.drawBitmap(g, paint, tvline, 62 + 143 + 6996 - bgx1 - 80, 214, 20);

                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6996 - bgx1 - 80 - 5, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6996 - bgx1 - 80 - 10, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6996 - bgx1 - 80 - 15, 214, 20);

                                        switch (tvruntime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth() / 2 + 3 + 6996 - bgx1 + 143 - 80, 191, 17);
                                                break;
                                        }

                                }
                                switch (ft) {
                                    case 0:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        break;
                                    case 1:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        Unt.drawBitmap(g, paint, man[1], 383 - bgx1, 204, 20);
                                        break;
                                    case 2:
                                        Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        Unt.drawBitmap(g, paint, man[2], 382 - bgx1, 199, 20);
                                        break;
                                    case 3:
                                        if (bgx1 > -w / 2)
                                            Unt.drawBitmap(g, paint, man[0], 300 - bgx1, 215, 20);
                                        break;
                                }
                                // Hurdle i sits at world 636 * (i + 1) + 52. hurdlest picks the
                                // upright image at y 324 or the knocked-over one at y 355.
                                for (i = 0; i < hurdlest.length; i++) {
                                    if (636 * i + 636 - bgx1 >= -w && 636 * i + 636 - bgx1 <= w)
                                        switch (hurdlest[i]) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, hurdle2_1, 636 * i + 636 - bgx1 + 52, 324, 20);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, hurdle2_2, 636 * i + 636 - bgx1 + 52, 355, 20);
                                                break;
                                        }
                                }

                                // Start and finish lines at world 0 and 6996, plus three finish
                                // markings 40 px apart before the finish.
                                Unt.drawBitmap(g, paint, line, 0 - bgx1 + 52, 358, 20);
                                Unt.drawBitmap(g, paint, line, 6996 - bgx1 + 52, 358, 20);

                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 40, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 80, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 120, 358, 20);

                                switch (go) {
                                    case 0:
                                    case 1:
                                        Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
                                        break;
                                    case 2:
                                        switch (pst) {
                                            case 0://running
                                                switch (runtime) {
                                                    case 0:
                                                        Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 10, 33);
                                                        break;
                                                    case 1:
                                                        Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
                                                        break;
                                                    case 2:
                                                        Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
                                                        break;
                                                    case 3:
                                                        Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
                                                        break;
                                                    case 4:
                                                        Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
                                                        break;
                                                    case 5:
                                                        Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
                                                        break;
                                                }
                                                break;
                                            case 1://jumping
                                                // The rising image shows for rjtime 0 to 4 at y 235
                                                // and the landing image at rjtime 5 at y 270. The
                                                // rjtime 5 tick is the one on which scroll tests a
                                                // jumping runner against the hurdles.
                                                if (rjtime >= 0 && rjtime <= 4) {
                                                    Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth() / 2, 235, 17);
                                                } else if (rjtime == 5) {
                                                    Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth() / 2, 270, 17);
                                                }
                                                break;
                                        }
                                        break;
                                }
                                // Markers at world 636 * i for i 1 to 10. The tenth reads 100
                                // using three digit images, and the others read digit i followed
                                // by 0.
                                for (i = 1; i < 11; i++) {
                                    if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 52, 396, 20);
                                        if (i < 10) {
                                            Unt.drawBitmap(g, paint, sdst[i], 0 + 636 * i - bgx1 + 52 + 24, 405, 20);
                                            Unt.drawBitmap(g, paint, sdst[0], (0 + 636 * i - bgx1 + 52 + 24) + 10, 405, 20);
                                        } else {
                                            Unt.drawBitmap(g, paint, sdst[1], 0 + 636 * i - bgx1 + 52 + 19, 405, 20);
                                            Unt.drawBitmap(g, paint, sdst[0], (0 + 636 * i - bgx1 + 52 + 19) + 10, 405, 20);
                                            Unt.drawBitmap(g, paint, sdst[0], ((0 + 636 * i - bgx1 + 52 + 19) + 10) + 10, 405, 20);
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
                                        case 2:
                                            Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
                                            break;
                                    }
                                }
                                if (showtv == 4)Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                                Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
                                Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                                Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                                Unt.restoreSetClip(g);

                                break;
                        }
                        break;
                    // Level 3 has a run-up past the line at world 1743, which sets das; a take-off
                    // line at world 2850; and a landing area that starts at world 2890. Seven
                    // background tiles cover the track.
                    case 3:
                        for (i = 0; i < 7; i++) {
                            if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                if (gc % 2 == 0) {
                                    Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                }
                                Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                            }
                        }
                        switch (lightt) {
                            case 1:
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 60, 199, 3);
                                break;
                            case 2:
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 60, 199, 3);
                                break;
                        }
                        // The screen board's replay: the small runner moves right through tvpx
                        // while tvpst is 0, then tvpst 1 plays jump frames that step right by 2 px
                        // and arc up and down.
                        Unt.drawBitmap(g, paint, tvscreen, 160 + 2890 - bgx1, 140, 20);
                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 160 + 2890 - bgx1, 143, 20);
                                Unt.drawBitmap(g, paint, tvline, 25 + 160 + 2890 - bgx1, 214, 20);
                                Unt.drawBitmap(g, paint, tvfline4, 30 + 160 + 2890 - bgx1, 214, 20);
                                switch (tvpst) {
                                    case 0:
                                        switch (tvruntime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, tvrun4[0], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, tvrun4[1], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, tvrun4[2], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, tvrun4[3], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, tvrun4[4], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, tvrun4[5], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                        }
                                        break;
                                    case 1:
                                        switch (tvruntime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, tvrun4[2], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 191, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, tvrun4[3], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2890 - bgx1 + 160, 187, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, tvrun4[3], tvpx + tvrun4[0].getWidth() / 2 + 3 + 2 + 2890 - bgx1 + 160, 183, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 4 + 2890 - bgx1 + 160, 179, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 6 + 2890 - bgx1 + 160, 178, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 8 + 2890 - bgx1 + 160, 179, 17);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 10 + 2890 - bgx1 + 160, 183, 17);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 12 + 2890 - bgx1 + 160, 187, 17);
                                                break;
                                            case 8:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3 + 14 + 2890 - bgx1 + 160, 193, 17);
                                                break;
                                            case 9:
                                                Unt.drawBitmap(g, paint, tvrun4[7], tvpx + tvrun4[0].getWidth() / 2 + 3 + 16 + 2890 - bgx1 + 160, 206, 17);
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        // The line at world 1743 marks where das becomes 1, and the line at world
                        // 2850 is the take-off limit.
                        Unt.drawBitmap(g, paint, line, 1743 - bgx1, 355, 20);
                        Unt.drawBitmap(g, paint, line, 2850 - bgx1, 355, 20);
                        // Landing area image from world 2890; a landing counts when the runner's
                        // left side is past it.
                        Unt.drawBitmap(g, paint, fline4, 2890 - bgx1, 358, 20);
                        switch (go) {
                            case 0:
                            case 1:
                                // Before the start the runner stands at px using frame 5.
                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                break;
                            case 2:
                                switch (running) {
                                    default:
                                        switch (pst) {
                                            case 0: //Running
                                                switch (runtime) {
                                                    case 0:
                                                        Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 10, 33);
                                                        break;
                                                    case 1:
                                                        Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
                                                        break;
                                                    case 2:
                                                        Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
                                                        break;
                                                    case 3:
                                                        Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
                                                        break;
                                                    case 4:
                                                        Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
                                                        break;
                                                    case 5:
                                                        Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                                        break;
                                                }
                                                break;
                                            // Flight frames for rjtime 0 to 9 follow an arc in y,
                                            // from 265 up to 249 and down to 269, and then the
                                            // last frame.
                                            case 1: //Jumping
                                                switch (rjtime) {
                                                    case 0:
                                                        Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 265, 17);
                                                        break;
                                                    case 1:
                                                        Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 260, 17);
                                                        break;
                                                    case 2:
                                                        Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 255, 17);
                                                        break;
                                                    case 3:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 249, 17);
                                                        break;
                                                    case 4:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 249, 17);
                                                        break;
                                                    case 5:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 254, 17);
                                                        break;
                                                    case 6:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 259, 17);
                                                        break;
                                                    case 7:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 264, 17);
                                                        break;
                                                    case 8:
                                                        Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 269, 17);
                                                        break;
                                                    case 9:
                                                        // On the last flight frame the landed pose at y 310
                                                        // is drawn when the runner's left side is past world
                                                        // 2890; otherwise the falling pose at y 288 is
                                                        // drawn.
                                                        if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
                                                            Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                                        } else
                                                            Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                                        break;
                                                }
                                                break;
                                            // Phase 2 uses the same landing test scroll applies.
                                            // Short of the area, the foul image is laid over the
                                            // falling pose.
                                            case 2:
                                                if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
                                                    Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                                } else {
                                                    Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                                    Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                                }
                                                break;
                                            // pst 4 is set together with running 2 when the runner
                                            // overruns the take-off line; the runner stands at py.
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                                break;
                                        }

                                        break;
                                }
                                break;
                        }
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        // Once das is 1 the angle panel and dangle's two digits appear. Right
                        // after this, running 2 (the take-off line overrun) lays the foul image
                        // over the scene.
                        if( das == 1) {
                            Unt.drawBitmap(g, paint, pangle, 394, 0, 20);
                            drawangle1(g);
                        }if (running == 2)Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                        Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);

                        Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                        Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                        Unt.restoreSetClip(g);

                        break;
                    // Level 4 uses 8 background tiles, a take-off line at world 2850 and a landing
                    // area from world 3000. It draws one frame table per jump phase.
                    case 4:

                        for (i = 0; i < 8; i++) {
                            if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                if (gc % 2 == 0) {
                                    Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                }
                                Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                            }
                        }
                        switch (lightt) {
                            case 1:
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 60, 199, 3);
                                break;
                            case 2:
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 3123 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 + 60, 199, 3);
                                break;
                        }
                        Unt.drawBitmap(g, paint, tvscreen, 160 + 3000 - bgx1, 140, 20);

                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 160 + 3000 - bgx1, 143, 20);
                                Unt.drawBitmap(g, paint, tvline, 25 + 160 + 3000 - bgx1, 214, 20);
                                Unt.drawBitmap(g, paint, tvfline4, 30 + 160 + 3000 - bgx1, 214, 20);
                                switch (tvpst) {
                                    case 0:
                                        switch (tvruntime) {
                                            case 0:
                                                // Level 4's replay has no run phase: tvruntime 0 to
                                                // 9 steps straight through jump frames, placed with
                                                // an extra 15 px offset to the right.
                                                Unt.drawBitmap(g, paint, tvrun4[2], tvpx + tvrun4[0].getWidth() / 2 +3+15+ 3000 - bgx1 + 160, 191, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, tvrun4[3], tvpx + tvrun4[0].getWidth() / 2 +3+15+ 3000 - bgx1 + 160, 187, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, tvrun4[3], tvpx + tvrun4[0].getWidth() / 2 + 3+15 + 3 + 3000 - bgx1 + 160, 183, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 +3+15+ 6 + 3000 - bgx1 + 160, 179, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 +3+15+ 9 + 3000 - bgx1 + 160, 177, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3+15+11 + 3000 - bgx1 + 160, 179, 17);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 + 3+15+13 + 3000 - bgx1 + 160, 183, 17);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 +3+15+15+ 3000 - bgx1 + 160, 187, 17);
                                                break;
                                            case 8:
                                                Unt.drawBitmap(g, paint, tvrun4[6], tvpx + tvrun4[0].getWidth() / 2 +3+15+17+ 3000 - bgx1 + 160, 193, 17);
                                                break;
                                            case 9:
                                                Unt.drawBitmap(g, paint, tvrun4[7], tvpx + tvrun4[0].getWidth() / 2 + 3 +15+19+ 3000 - bgx1 + 160, 206, 17);
                                                break;
                                        }
                                        break;
                                }

                                break;
                        }
                        Unt.drawBitmap(g, paint, line, 2850 - bgx1, 358, 20);
                        Unt.drawBitmap(g, paint, fline4, 3000 - bgx1, 358, 20);

                        switch (go) {
                            case 0:
                            case 1:
                                // Before the start the runner stands at the fixed y 263, with the
                                // same anchor as the jump frames.
                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 263, 17);
                                break;
                            case 2:
                                switch (pst) {
                                    case 0:
                                        switch (runtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 10, 33);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                                break;
                                        }
                                        break;
                                    // Phase 1 lasts rjtime 0 to 36: the runner rises from y 270 to
                                    // 246 and comes back down to 268, changing stride frames on
                                    // the way.
                                    case 1:
                                        switch (rjtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 265, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 265, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 270, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 268, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 266, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 264, 17);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 262, 17);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 260, 17);
                                                break;
                                            case 8:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 258, 17);
                                                break;
                                            case 9:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 256, 17);
                                                break;
                                            case 10:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 255, 17);
                                                break;
                                            case 11:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 254, 17);
                                                break;
                                            case 12:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 253, 17);
                                                break;
                                            case 13:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 252, 17);
                                                break;
                                            case 14:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 251, 17);
                                                break;
                                            case 15:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 250, 17);
                                                break;
                                            case 16:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 249, 17);
                                                break;
                                            case 17:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 248, 17);
                                                break;
                                            case 18:
                                                Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 248, 17);
                                                break;
                                            case 19:
                                                Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 247, 17);
                                                break;
                                            case 20:
                                                Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 246, 17);
                                                break;
                                            case 21:
                                                Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 247, 17);
                                                break;
                                            case 22:
                                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 248, 17);
                                                break;
                                            case 23:
                                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 249, 17);
                                                break;
                                            case 24:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 250, 17);
                                                break;
                                            case 25:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 251, 17);
                                                break;
                                            case 26:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 250, 17);
                                                break;
                                            case 27:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 253, 17);
                                                break;
                                            case 28:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 254, 17);
                                                break;

                                            case 29:
                                                Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 255, 17);
                                                break;
                                            case 30:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 256, 17);
                                                break;
                                            case 31:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 258, 17);
                                                break;
                                            case 32:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 260, 17);
                                                break;
                                            case 33:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 262, 17);
                                                break;
                                            case 34:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 264, 17);
                                                break;
                                            case 35:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 266, 17);
                                                break;

                                            case 36:
                                                Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 268, 17);
                                                break;
                                        }
                                        break;
                                    // Phase 2 lasts rjtime 0 to 19, climbing from y 270 to 244 and
                                    // back to 270.
                                    case 2:
                                        switch (rjtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 265, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 270, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 267, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 264, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 261, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 258, 17);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 255, 17);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 252, 17);
                                                break;
                                            case 8:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 250, 17);
                                                break;
                                            case 9:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 248, 17);
                                                break;
                                            case 10:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 246, 17);
                                                break;
                                            case 11:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 244, 17);
                                                break;
                                            case 12:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 246, 17);
                                                break;
                                            case 13:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 248, 17);
                                                break;
                                            case 14:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 251, 17);
                                                break;
                                            case 15:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 254, 17);
                                                break;
                                            case 16:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 258, 17);
                                                break;
                                            case 17:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 262, 17);
                                                break;
                                            case 18:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 266, 17);
                                                break;
                                            case 19:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 270, 17);
                                                break;
                                        }
                                        break;
                                    // Phase 3 reuses level 3's flight frames. Its last frame tests
                                    // the landing against world 3000.
                                    case 3:
                                        switch (rjtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 265, 17);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 259, 17);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 254, 17);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 249, 17);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 249, 17);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 254, 17);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 259, 17);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 264, 17);
                                                break;
                                            case 8:
                                                Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 269, 17);
                                                break;
                                            case 9:
                                                if (px - run4[6].getWidth() / 2 >= 3000 - bgx1) {
                                                    Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                                } else
                                                    Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                                break;
                                        }
                                        break;
                                    // A landing counts when the runner's left side is strictly
                                    // past world 3000, the same test scroll uses in phase 4.
                                    case 4:
                                        if (px - run4[6].getWidth() / 2 > 3000 - bgx1) {
                                            Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                        } else {
                                            Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                            Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                        }
                                        break;
                                    // pst 44 marks a take-off line overrun; the runner stands at
                                    // py.
                                    case 44:
                                        Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                        break;
                                }
                                break;
                        }
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        // Three angle panels, one per jump phase. Each phase's digits appear once
                        // that phase is reached, and pst 44 shows all three.
                        if( das == 1) {
                            Unt.drawBitmap(g, paint, pangle, 304, 0, 20);
                            Unt.drawBitmap(g, paint, pangle, 394, 0, 20);
                            Unt.drawBitmap(g, paint, pangle, 484, 0, 20);
                            if(pst>=0)drawangle31(g);
                            if(pst>=1)drawangle32(g);
                            if(pst>=2)drawangle33(g);
                        }
                        if (running == 2)Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                        Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
                        Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                        Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                        Unt.restoreSetClip(g);

                        break;
                    // Level 5 has a run-up past world 1743 and takes off automatically near world
                    // 2900. Three images stand around world 2900: the one at (hx, hy) moves on a
                    // failed jump, and hurdle5_2 is drawn after the runner.
                    case 5:
                        for (i = 0; i < 7; i++) {
                            if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                if (gc % 2 == 0) {
                                    Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                }
                                Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                            }
                        }
                        switch (lightt) {
                            case 1:
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 60, 199, 3);
                                break;
                            case 2:
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 - 176 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 60, 199, 3);

                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 5, 182, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 26, 165, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 36, 188, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 112, 167, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 72, 171, 3);
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 150, 171, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 98, 198, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 + 60, 199, 3);
                                break;
                        }
                        Unt.drawBitmap(g, paint, tvscreen, 100 + 2890 - bgx1, 140, 20);
                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 100 + 2890 - bgx1, 143, 20);
                                // Replay on the screen board: the piece at (tvhx, tvhy) moves only
                                // on a failed attempt, and tvhurdle2 is drawn after the small
                                // runner so it lies over it.
                                Unt.drawBitmap(g, paint, tvfline5, 3 + 36 + 100 + 2890 - bgx1, 208, 20);
                                Unt.drawBitmap(g, paint, tvhurdle3, tvhx + 2890 - bgx1 + 100 + 31 + 3, tvhy, 20);
                                Unt.drawBitmap(g, paint, tvhurdle1, 3 + 31 + 100 + 2890 - bgx1, 163, 20);
                                switch (tvruntime) {
                                    case 0:
                                        Unt.drawBitmap(g, paint, tvrun1[2], 3 + 15 + 100 + 2890 - bgx1, 188, 20);
                                        break;
                                    case 1:
                                        Unt.drawBitmap(g, paint, tvjump[0], 3 + 24 + 100 + 2890 - bgx1, 179, 20);
                                        break;
                                    case 2:
                                        Unt.drawBitmap(g, paint, tvjump[1], 3 + 24 + 100 + 2890 - bgx1, 170, 20);
                                        break;
                                    case 3:
                                        Unt.drawBitmap(g, paint, tvjump[2], 3 + 28 + 100 + 2890 - bgx1, 160, 20);
                                        break;
                                    case 4:
                                        Unt.drawBitmap(g, paint, tvjump[3], 3 + 36 + 100 + 2890 - bgx1, 151, 20);
                                        break;
                                    case 5:
                                        Unt.drawBitmap(g, paint, tvjump[4], 3 + 45 + 100 + 2890 - bgx1, 164, 20);
                                        break;
                                    case 6:
                                        Unt.drawBitmap(g, paint, tvjump[5], 3 + 53 + 100 + 2890 - bgx1, 173, 20);
                                        break;
                                    case 7:
                                        Unt.drawBitmap(g, paint, tvjump[5], 3 + 53 + 100 + 2890 - bgx1, 178, 20);
                                        break;
                                    case 8:
                                        Unt.drawBitmap(g, paint, tvjump[6], 3 + 52 + 100 + 2890 - bgx1, 202, 20);
                                        break;
                                    case 9:
                                        Unt.drawBitmap(g, paint, tvjump[3], 3 + 53 + 100 + 2890 - bgx1 + tvjump[6].getWidth() / 2, 176, 17);
                                        break;
                                    case 10:
                                        Unt.drawBitmap(g, paint, tvjump[3], 3 + 53 + 100 + 2890 - bgx1 + tvjump[6].getWidth() / 2, 178, 17);
                                        break;
                                    case 11:
                                        Unt.drawBitmap(g, paint, tvjump[5], 3 + 60 + 100 + 2890 - bgx1 + tvjump[6].getWidth() / 2, 183, 17);
                                        break;
                                    case 12:
                                        Unt.drawBitmap(g, paint, tvjump[6], 3 + 52 + 100 + 2890 - bgx1, 202, 20);
                                        break;
                                }
                                Unt.drawBitmap(g, paint, tvhurdle2, 3 + 48 + 100 + 2890 - bgx1, 170, 20);
                                break;
                        }
                        Unt.drawBitmap(g, paint, line, 1743 - bgx1, 358, 20);
                        Unt.drawBitmap(g, paint, fline5, 2910 - bgx1, 348, 20);

                        Unt.drawBitmap(g, paint, hurdle5_3, hx + 2900 - bgx1, hy, 20);
                        Unt.drawBitmap(g, paint, hurdle5_1, 2888 - bgx1, 230, 20);
                        switch (go) {
                            case 0:
                            case 1:
                                Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, 265, 17);
                                break;
                            case 2:
                                switch (pst) {
                                    case 0:
                                        switch (runtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 10, 33);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
                                                break;
                                        }
                                        break;
                                    // Jump frames by runtime 0 to 12. The x steps 25 px right per
                                    // frame from 5 to 7, and shadow images are drawn under frames
                                    // 8 to 12.
                                    case 1:
                                        switch (runtime) {
                                            case 0:
                                                Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2, 265, 20);
                                                break;
                                            case 1:
                                                Unt.drawBitmap(g, paint, jump5[0], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2, 170, 20);
                                                break;
                                            case 2:
                                                Unt.drawBitmap(g, paint, jump5[1], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2, 228, 20);
                                                break;
                                            case 3:
                                                Unt.drawBitmap(g, paint, jump5[2], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2, 213, 20);
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2, 213, 20);
                                                break;
                                            case 5:
                                                Unt.drawBitmap(g, paint, jump5[4], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 25, 233, 20);
                                                break;
                                            case 6:
                                                Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 50, 253, 20);
                                                break;
                                            case 7:
                                                Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75, 278, 20);
                                                break;
                                            case 8:
                                                // From frame 8 the frames are anchored 75 px plus
                                                // half of run1[5]'s width to the right, with a
                                                // shadow drawn on the ground under each.
                                                Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 360, 17);
                                                Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 331, 17);
                                                break;
                                            case 9:
                                                Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 362, 17);
                                                Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 273, 17);
                                                break;
                                            case 10:
                                                Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 362, 17);
                                                Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 258, 17);
                                                break;
                                            case 11:
                                                Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 362, 17);
                                                Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 273, 17);
                                                break;
                                            case 12:
                                                Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 360, 17);
                                                Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 + 75 + run1[5].getWidth() / 2, 331, 17);
                                                break;
                                        }
                                        break;
                                    case 44:
                                        Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
                                        break;
                                }
                                break;
                        }
                        // Drawn after the runner, so this part of the scene lies in front of it.
                        Unt.drawBitmap(g, paint, hurdle5_2, 2952 - bgx1, 261, 20);
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        if( das == 1) {
                            Unt.drawBitmap(g, paint, pangle, 394, 0, 20);
                            drawangle1(g);
                        }
                        Unt.drawBitmap(g, paint, bpanel5, 0, h, 36);
                        Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                        Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                        Unt.restoreSetClip(g);
                        break;
                }
                // Readouts shared by every level: the three attempt rows at the top right and the
                // score.
                drawattempt(g);
                drawscore(g);

                // With a result (pa 1) the current attempt's two parts are shown at the bottom.
                // Without one, levels 1 and 2 show the live clock and levels 3 to 5 show 00.00.
                if (pa == 1) {
                    drawresult(g, dl[iattempt], dr[iattempt]);
                } else if (levelgame <= 2) drawtime(g);
                else drawresult(g, 0, 0);

                // Before the start tap the level name is shown in a white-edged black box, 300 px
                // wide and two text heights tall, centred on screen; with 30 px text it is 60 px
                // tall.
                if (go == 0) {
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    Unt.fillRect(g, paint, w / 2 - 150, h / 2 - (int)paint.getTextSize(), 300, (int)paint.getTextSize() * 2);
                    Unt.doSetColorRgb(paint, 0, 0, 0);
                    Unt.fillRect(g, paint, w / 2 - 147, h / 2 - (int)paint.getTextSize() + 3, 294, (int)paint.getTextSize() * 2 - 6);
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    // levelgame must be 1 to 5 here, since levelgame - 1 indexes MData.level.
                    g.drawText(MData.level[levelgame - 1], w / 2, h / 2 + paint.getTextSize() / 2, paint);
                }
                break;
            // Scorecard after each attempt: the background image, then stacked bands one text
            // height tall with centred white text whose baselines sit 1 px above each band's
            // bottom.
            case 101:
                Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
                // After the last attempt of level 5 in gamemode 1 the card reads Game Over with
                // the final score. Otherwise it shows the level name and the score so far.
                if(gamemode==1 && iattempt==2 && levelgame ==5) {
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(g, paint, w / 3 - 180, 200, 360, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 1, 0, 111);
                    Unt.fillRect(g, paint, w / 3 - 180, (int)paint.getTextSize() + 200, 360, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(g, paint, w / 3 - 180, (int)paint.getTextSize() * 2 + 200, 360, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    g.drawText("Game Over", w / 3, (int)paint.getTextSize() + 200 - 1, paint);
                    g.drawText("Final Score:", w / 3, (int)paint.getTextSize() * 2 + 200 - 1, paint);
                    g.drawText("" + score, w / 3, (int)paint.getTextSize() * 3 + 200 - 1, paint);
                }else {
                    Unt.doSetColorRgb(paint, 1, 0, 111);
                    Unt.fillRect(g, paint, w / 3 - 180, 180, 360, (int)paint.getTextSize());

                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(g, paint, w / 3 - 180, (int)paint.getTextSize() + 180, 360, (int)paint.getTextSize());

                    Unt.doSetColorRgb(paint, 1, 0, 111);
                    Unt.fillRect(g, paint, w / 3 - 180, (int)paint.getTextSize() * 2 + 180, 360, (int)paint.getTextSize());

                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    Unt.fillRect(g, paint, w / 3 - 180, (int)paint.getTextSize() * 3 + 180, 360, (int)paint.getTextSize());
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    g.drawText("SCORECARD", w / 3, (int)paint.getTextSize() + 180 - 1, paint);
                    g.drawText(MData.level[levelgame - 1], w / 3, (int)paint.getTextSize() * 2 + 180 - 1, paint);
                    g.drawText("Total Score:", w / 3, (int)paint.getTextSize() * 3 + 180 - 1, paint);
                    g.drawText("" + score, w / 3, (int)paint.getTextSize() * 4 + 180 - 1, paint);
                }
                break;
        }
        // Drawn over any phase while paused: a white band one text height plus 2 px tall across
        // the middle, with PAUSED in black.
        if (checkPause) {
            Unt.doSetColorRgb(paint, 255, 255, 255);
                Unt.fillRect(g, paint, 0, (int)(h - paint.getTextSize()) / 2, w, (int)paint.getTextSize() + 2);
                Unt.doSetColorRgb(paint, 0, 0, 0);
                g.drawText("PAUSED", w / 2, (h + paint.getTextSize()) / 2, paint);
        }
    }

    /**
     * Draws dangle as two large digits at x 417 and 431, with the degree image after them and a
     * leading 0 below 10. Values outside 0 to 99 show only the degree image.
     */
    public void drawangle1(Canvas canvas) {
        Unt.drawBitmap(canvas, paint, degree, 445, 36, 20);
        if (dangle >= 0 && dangle <= 9) {
            Unt.drawBitmap(canvas, paint, bn[0], 417, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle], 431, 45, 20);
        } else if (dangle >= 10 && dangle <= 99) {
            Unt.drawBitmap(canvas, paint, bn[dangle / 10], 417, 45, 20);
            // dangle - dangle / 10 * 10 is the units digit: for 56 it is 56 - 50 = 6.
            Unt.drawBitmap(canvas, paint, bn[dangle - dangle / 10
                    * 10], 431, 45, 20);
        }
    }

    /**
     * drawangle1's layout for dangle1, in the left angle panel at x 304.
     */
    public void drawangle31(Canvas canvas) {
        Unt.drawBitmap(canvas, paint, degree, 355, 36, 20);
        if (dangle1 >= 0 && dangle1 <= 9) {
            Unt.drawBitmap(canvas, paint, bn[0], 327, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle1], 341, 45, 20);
        } else if (dangle1 >= 10 && dangle1 <= 99) {
            Unt.drawBitmap(canvas, paint, bn[dangle1 / 10], 327, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle1 - dangle1
                    / 10 * 10], 341, 45, 20);

        }
    }

    /**
     * drawangle1's layout for dangle2, in the middle panel at x 394.
     */
    public void drawangle32(Canvas canvas) {
        Unt.drawBitmap(canvas, paint, degree, 445, 36, 20);
        if (dangle2 >= 0 && dangle2 <= 9) {
            Unt.drawBitmap(canvas, paint, bn[0], 417, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle2], 431, 45, 20);
        } else if (dangle2 >= 10 && dangle2 <= 99) {
            Unt.drawBitmap(canvas, paint, bn[dangle2 / 10], 417, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle2 - dangle2
                    / 10 * 10], 431, 45, 20);

        }
    }

    /**
     * drawangle1's layout for dangle3, in the right panel at x 484.
     */
    public void drawangle33(Canvas canvas) {
        Unt.drawBitmap(canvas, paint, degree, 535, 36, 20);
        if (dangle3 >= 0 && dangle3 <= 9) {
            Unt.drawBitmap(canvas, paint, bn[0], 507, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle3], 521, 45, 20);
        } else if (dangle3 >= 10 && dangle3 <= 99) {
            Unt.drawBitmap(canvas, paint, bn[dangle3 / 10], 507, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle3 - dangle3
                    / 10 * 10], 521, 45, 20);

        }
    }

    /**
     * Draws whole.fraction, each as two digits, so 12 and 5 show as "12.05". The dot only
     * appears when whole is in 0..99. Values outside 0..99 draw nothing for that part.
     */
    public void drawresult(Canvas canvas, int whole, int fraction) {
        // The dot at x 660 and the digit slots at 640, 650, 670 and 680 are the same ones drawtime
        // uses, so the result replaces the clock in place.
        if (whole >= 0 && whole <= 9) {
            Unt.drawBitmap(canvas, paint, dot, 660, 444, 20);
            Unt.drawBitmap(canvas, paint, sn[0], 640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[whole], 650,
                    446, 20);
        } else if (whole >= 10 && whole <= 99) {
            Unt.drawBitmap(canvas, paint, dot, 660, 444, 20);
            Unt.drawBitmap(canvas, paint, sn[whole / 10],
                    640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[whole - whole
                    / 10 * 10], 650, 446, 20);
        }
        if (fraction >= 0 && fraction <= 9) {
            Unt.drawBitmap(canvas, paint, sn[0], 670, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[fraction], 680, 446, 20);
        } else if (fraction >= 10 && fraction <= 99) {
            Unt.drawBitmap(canvas, paint, sn[fraction / 10], 670, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[fraction - fraction / 10 * 10],
                    680, 446, 20);
        }
    }

    /**
     * Draws the clock for levels 1 and 2: d1time as two digits, a dot, then two more digits. Until
     * ft passes 1 those two read 00. After that they come from ssn in pairs chosen by dtt, which
     * changes on every tick.
     */
    public void drawtime(Canvas canvas) {
        if (d1time >= 0 && d1time <= 9) {
            Unt.drawBitmap(canvas, paint, sn[0], 640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[d1time], 650,
                    446, 20);
        } else if (d1time >= 10 && d1time <= 99) {
            Unt.drawBitmap(canvas, paint, sn[d1time / 10],
                    640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[d1time - d1time
                    / 10 * 10], 650, 446, 20);
        }
        Unt.drawBitmap(canvas, paint, dot, 660, 444, 20);
        if (ft > 1) {
            // Each pair is ssn[dtt] followed by ssn[6 - dtt].
            switch (dtt) {
                case 0:
                    Unt.drawBitmap(canvas, paint, ssn[0], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[6], 680, 446,
                            20);
                    break;
                case 1:
                    Unt.drawBitmap(canvas, paint, ssn[1], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[5], 680, 446,
                            20);
                    break;
                case 2:
                    Unt.drawBitmap(canvas, paint, ssn[2], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[4], 680, 446,
                            20);
                    break;
                case 3:
                    Unt.drawBitmap(canvas, paint, ssn[3], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[3], 680, 446,
                            20);
                    break;
                case 4:
                    Unt.drawBitmap(canvas, paint, ssn[4], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[2], 680, 446,
                            20);
                    break;
                case 5:
                    Unt.drawBitmap(canvas, paint, ssn[5], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[1], 680, 446,
                            20);
                    break;
                case 6:
                    Unt.drawBitmap(canvas, paint, ssn[6], 670, 446,
                            20);
                    Unt.drawBitmap(canvas, paint, ssn[0], 680, 446,
                            20);
                    break;
            }
        } else {
            Unt.drawBitmap(canvas, paint, sn[0], 670, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[0], 680, 446, 20);
        }
    }

    /**
     * Draws one row per attempt, at y 9, 26 and 43: the whole part with a leading zero, a dot, and
     * the second part. A negative whole part draws the foul image instead and no dot. Values above
     * 99 draw nothing.
     */
    public void drawattempt(Canvas canvas) {

        for (int i = 0; i < dl.length; i++) {

            // Whole values 0 to 9 get a leading 0, so 6 reads 06.
            if (dl[i] >= 0 && dl[i] <= 9) {
                Unt.drawBitmap(canvas, paint, dot, 734, 9 + 17 * i, 20);
                Unt.drawBitmap(canvas, paint, sn[0], 714, 9 + 17 * i,
                        20);
                Unt.drawBitmap(canvas, paint, sn[dl[i]], 724,
                        9 + 17 * i, 20);
            } else if (dl[i] >= 10 && dl[i] <= 99) {
                Unt.drawBitmap(canvas, paint, dot, 734, 9 + 17 * i, 20);
                Unt.drawBitmap(canvas, paint, sn[dl[i] / 10], 714,
                        9 + 17 * i, 20);
                Unt.drawBitmap(canvas, paint, sn[dl[i]
                        - dl[i] / 10 * 10], 724, 9 + 17 * i, 20);
            } else if (dl[i] < 0) {
                // a negative attempt is a foul
                Unt.drawBitmap(canvas, paint, sfoul, 714, 9 + 17 * i, 20);
            }
            if (dr[i] >= 0 && dr[i] <= 9) {
                Unt.drawBitmap(canvas, paint, sn[0], 744, 9 + 17 * i,
                        20);
                Unt.drawBitmap(canvas, paint, sn[dr[i]], 754,
                        9 + 17 * i, 20);
            } else if (dr[i] >= 10 && dr[i] <= 99) {
                Unt.drawBitmap(canvas, paint, sn[dr[i] / 10],
                        744, 9 + 17 * i, 20);
                Unt.drawBitmap(canvas, paint, sn[dr[i]
                        - dr[i] / 10 * 10], 754, 9 + 17 * i, 20);
            }
        }

    }

    /**
     * Draws score as digit images, one per decimal place, 20 px apart, centred on x =
     * 124 at every width. For example, 4721 gives 4, 7, 2 and 1 at x 94, 114, 134 and 154.
     * Negative scores and scores above 99999 draw nothing.
     */
    public void drawscore(Canvas canvas) {
        if (score >= 0 && score <= 9) {
            Unt.drawBitmap(canvas, paint, bn[score], 124, 30, 20);
        } else if (score >= 10 && score <= 99) {
            Unt.drawBitmap(canvas, paint, bn[score / 10], 114, 30, 20);
            Unt.drawBitmap(canvas, paint, bn[score - score / 10
                    * 10], 134, 30, 20);

        } else if (score >= 100 && score <= 999) {
            Unt.drawBitmap(canvas, paint, bn[score / 100], 104, 30,
                    20);
            // (score - score / 100 * 100) / 10 is the tens digit: for 347 it is 47 / 10 = 4. The
            // next image takes the units, 47 - 40 = 7.
            Unt.drawBitmap(canvas, paint, bn[(score - score / 100
                    * 100) / 10], 124, 30, 20);
            Unt.drawBitmap(canvas, paint, bn[score - score / 100
                            * 100 - (score - score / 100 * 100) / 10 * 10], 144, 30, 20);
        } else if (score >= 1000 && score <= 9999) {
            Unt.drawBitmap(canvas, paint, bn[score / (1000)], 94, 30,
                    20);
            Unt.drawBitmap(canvas, paint,
                    bn[(score - score / (1000) * 1000) / 100], 114, 30, 20);
            Unt
                    .drawBitmap(
                            canvas,
                            paint,
                            bn[(score - score / (1000) * 1000 - (score - score
                                    / (1000) * 1000) / 100 * 100) / 10], 134, 30, 20);
            Unt.drawBitmap(canvas, paint, bn[score - score / (1000)
                            * 1000 - (score - score / (1000) * 1000) / 100 * 100
                            - (score - score / (1000) * 1000 - (score - score / (1000) * 1000)
                            / 100 * 100)
                            / 10 * 10], 154, 30, 20);
        } else if (score >= 10000 && score <= 99999) {
            // Each expression strips the higher places by subtracting the quotient times the power
            // of ten. With 52816 the digits come out as 5, 2, 8, 1 and 6.
            Unt.drawBitmap(canvas, paint, bn[score / (10000)], 84, 30,
                    20);
            Unt.drawBitmap(canvas, paint,
                    bn[(score - score / (10000) * 10000) / (1000)], 104, 30,
                    20);
            Unt.drawBitmap(
                    canvas,
                    paint,
                    bn[(score - score / (10000) * 10000
                            - (score - score / (10000) * 10000) / (1000) * (1000)) / 100],
                    124, 30, 20);
            Unt.drawBitmap(
                    canvas,
                    paint,
                    bn[(score - score / (10000) * 10000
                                    - (score - score / (10000) * 10000) / (1000) * (1000) - (score
                                    - score / (10000) * 10000 - (score - score / (10000) * 10000)
                                    / (1000) * (1000)) / 100 * 100) / 10], 144, 30, 20);
            Unt
                    .drawBitmap(
                            canvas,
                            paint,
                            bn[score - score / (10000) * 10000 - (score - score
                                    / (10000) * 10000)
                                    / (1000) * (1000)
                                    - (score - score / (10000) * 10000 - (score - score
                                    / (10000) * 10000)
                                    / (1000) * (1000)) / 100 * 100
                                    - (score - score / (10000) * 10000
                                    - (score - score / (10000) * 10000) / (1000) * (1000) - (score
                                    - score / (10000) * 10000 - (score - score / (10000) * 10000)
                                    / (1000) * (1000)) / 100 * 100) / 10 * 10], 164, 30, 20);
        }

    }

    /**
     * Copies the total into Cont.score, stops further ticks and posts message 20 to MenuMain's
     * handler; the view's context must be a MenuMain for the cast.
     */
    void tosubmit() {
        Cont.score = score;
        animator.gameState = false;

        Message msg = new Message();
        msg.what = 20;
        ((MenuMain) context).handler.sendMessage(msg);
    }

    /**
     * Resets everything a single attempt uses: positions, speed, phases, clocks, angles, replay
     * state and hurdles. Score, level, iattempt, phj and the dl and dr rows are left alone, so
     * results build up across attempts.
     */
    public void playagain() {
        time = 0;
        gc = 0;
        // co 50 sets the colours of the sky gradient in paint.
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
        // Levels 1 and 2 start the runner at the left edge and let it walk in to w / 4 before the
        // world scrolls. Levels 3 to 5 start it at w / 4, so scrolling begins at once.
        switch (levelgame) {
            case 1:
            case 2:
                px = 0;
                break;
            case 3:
            case 4:
            case 5:
                px = w / 4;
                break;
        }
        // py 382 is the ground line for the running frames. hy 225 and tvhy 167 are the starting
        // heights of the level 5 pieces that move on a failed jump.
        py = 382;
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
        hy = 225;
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
        tvhy = 167;
        for (int i = 0; i < hurdlest.length; i++) {
            hurdlest[i] = 0;
        }
    }

    /**
     * Clears the three result rows and the attempt and clear counters for a new level. playagain
     * is still needed for the per-attempt state.
     */
    public void newgame() {
        for (int k = 0; k < dl.length; k++) {
            dl[k] = 0;
            dr[k] = 0;
        }
        iattempt = 0;
        phj = 0;
    }

    /**
     * One game tick. levelchange picks the phase: 22 runs the level's setup (imgcreate), 0
     * plays, 100 scores the attempt and moves to 101, 222 starts the next attempt or level. Any
     * other value only redraws.
     */
    public void scroll() {
        // Counts every tick whatever the phase, including setup and the scorecard.
        if(gametime<1000){
            gametime++;
        }
        else{
            gametime=0;
        }
        // Cont.gametime rises once for each multiple of 10 that gametime passes through.
        if(gametime%10==0){
            Cont.gametime++;
        }
        switch (levelchange) {
            // The level's setup takes exactly one tick and then hands over to play (levelchange 0).
            case 22:
                // imgcreate must run after playagain's reset, which is why 222 passes through this
                // state instead of calling it directly.
                imgcreate();
                levelchange = 0;
                break;
            case 0:
                // gc advances only during play; its multiples of 4, 10 and 32 pace the speed decay
                // and the clocks below.
                if (gc < 100000) {
                    gc++;
                } else {
                    gc = 0;
                }
                switch (levelgame) {
                    case 1: {
                        
                        // Clock for level 1: it runs from GO (ft 2 or 3) until the replay starts.
                        // time counts up to 13, then d1time steps on the next multiple of 10 of
                        // gc. In steady state d1time therefore rises once every 20 ticks, 1.6 s.
                        if(ft>1 && showtv != 1)
                        {
                            if (time < 13) {

                                time++;

                            } else {

                                // If d1time is already 99 when a step falls due, the attempt
                                // fails: showtv 4, both parts -1 and a result flagged. go is set
                                // to 2 because the advancing tap needs go 2 and pa 1.
                                if (d1time < 99) {
                                    if (gc % 10 == 0) {

                                        d1time++;
                                        time = 0;
                                    }

                                } else {//fail
                                    
                                    showtv = 4;
                                    dl[iattempt] = -1;
                                    dr[iattempt] = -1;
                                    pa = 1;
                                    go = 2;
                                }
                            }
                        }
                        // Movement by running: 0 runs to the finish and 1 coasts past it. A
                        // failure (showtv 4) freezes the runner.
                        switch (running) {
                            case 0://run to end line
                                if (showtv == 4) {
                                    break;
                                }
                                // Until the runner reaches w / 4 the runner itself moves 3 * speed
                                // per tick; after that the world scrolls instead.
                                if (px < w / 4) {
                                    px += 3 * speed;
                                    break;
                                }
                                // While the runner's right edge is short of the finish at world
                                // 6412 the world scrolls. speed is held at 2 or more here, so the
                                // scrolling cannot stall.
                                if (px + run1[6].getWidth() < (6360 - bgx1) + 52) {
                                    if (speed < 2) {
                                        speed = 2;
                                    }
                                    bgx1 += 3 * speed;

                                    // The lights switch on once the finish is less than one screen
                                    // width ahead.
                                    if (px + run1[6].getWidth() > (6360 - bgx1) + 52 - w) {
                                        if (lightt == 0) {
                                            lightt = 1;
                                        }

                                    }
                                    break;
                                }

                                // Crossing the finish fixes the second part. With time 7, 7 * 10 /
                                // 26 = 2, so dttime is 20 plus a random 0 to 9. time is 0 to 13
                                // here, so dttime stays within 0 to 59.
                                dttime = (time * 10 / 26) * 10+Math.abs(mRandom.nextInt()%10);
                                // The runner then keeps moving at its finishing speed. tpspeed is
                                // set only while it is still 0.
                                if (tpspeed == 0) {
                                    tpspeed = 3 * speed;
                                }
                                // running 1 makes the go 2 block below store the result on this
                                // same tick.
                                running = 1;
                                break;
                            case 1://move to look board
                                // Coasting: the runner moves right until its left half is past the
                                // screen edge.
                                if (px - run1[6].getWidth() / 2 <= w) {
                                    px += tpspeed;
                                    break;
                                }
                                break;
                            default:
                                break;
                        }
                        // Blink cycle for the finish lights, once lightt has left 0.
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
                            default:
                                break;
                        }
                        switch(showtv)
                        {
                            // Replay: the small runner moves 2 px per tick until its right edge
                            // reaches the board's width, then the attempt goes to scoring. The
                            // finish x appears on both sides and cancels out: with a 200 px board
                            // and a 30 px runner it takes 85 ticks.
                            case 1:
                                if(tvpx+tvrun1[0].getWidth()+(6360-bgx1+52-40+3)<(6360-bgx1+52-40+3)+tvbg.getWidth())
                                {
                                    tvpx+=2;
                                }
                                else {
                                    levelchange=100;
                                }
                                if(tvruntime<5)
                                {
                                    tvruntime++;
                                }
                                else
                                {
                                    tvruntime=0;
                                }
                                break;
                             default:
                                break;
                        }
                        // ft advances from 1 to 3 over two ticks; GO shows while it is 1 or 2.
                        switch (ft) {
                            case 1:
                                ft = 2;
                                break;
                            case 2:
                                ft = 3;
                                break;
                            default:
                                break;
                        }

                        // Speed, result and animation updates apply only once the run has started
                        // (go 2).
                        switch (go) {

                            case 2:
                                if(showtv==4)
                                {
                                    break;
                                }
                                // Slowdown: for 12 ticks after an accepted key speed holds; after
                                // that it drops by 1 on every fourth tick. Separately it drops by
                                // 1 every 32 ticks while above 2. Both stop at 2.
                                if (running == 0) {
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

                                    if (gc % 32 == 0 && speed > 2) {
                                        speed--;
                                        if (speed < 2) {
                                            speed = 2;
                                        }
                                    }
                                } else {
                                    // After the finish, the clock parts are stored as this
                                    // attempt's result and the replay starts. This repeats every
                                    // tick with the same values.
                                    dl[iattempt] = d1time;
                                    dr[iattempt] = dttime;
                                    showtv = 1;
                                    pa = 1;
                                }
                                // Advances the run frame through 0 to 5.
                                if (runtime < 5) {
                                    runtime++;
                                } else {
                                    runtime = 0;
                                }
                                break;
                            default:
                                break;

                        }
                        // Countdown after the start tap: each step takes 11 ticks of ftt, fttt
                        // shows 3, 2 and 1, and on the fourth step ft becomes 1 (GO). The whole
                        // countdown takes 44 ticks, about 3.5 s.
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
                                default:
                                    break;
                            }

                        }
                        break;

                    }
                    // Level 2 follows level 1, with the finish at world 6996, a clock whose time
                    // counts up to 14, hurdles, and jumps.
                    case 2:
                        if(ft>1 && showtv != 1)
                        {
                            if (time < 14) {

                                time++;

                            } else {

                                if (d1time < 99) {
                                    if (gc % 10 == 0) {

                                        d1time++;
                                        time = 0;
                                    }

                                } else {
                                    //fail
                                    showtv = 4;
                                    dl[iattempt] = -1;
                                    dr[iattempt] = -1;
                                    pa = 1;
                                    go = 2;
                                }
                            }
                        }
                        switch (running) {
                            case 0://run to end line
                                if (showtv == 4) {
                                    break;
                                }
                                if (px < w / 4) {
                                    px += 3 * speed;
                                    break;
                                }
                                if (px + run1[6].getWidth() < (6996 - bgx1) + 52) {
                                    System.out.println("px===>"+px);
                                    if (speed < 2) {
                                        speed = 2;
                                    }
                                    bgx1 += 3 * speed;


                                    if (px + run1[6].getWidth() > (6996 - bgx1) + 52 - w) {
                                        if (lightt == 0) {
                                            lightt = 1;
                                        }

                                    }
                                    break;
                                }
                                // time is at most 14 here, and 14 * 10 / 15 = 9, so dttime is at
                                // most 90 plus 0 to 9.
                                dttime = (time * 10 / 15) * 10+Math.abs(mRandom.nextInt()%10);

                                if (tpspeed == 0) {
                                    tpspeed = 3 * speed;
                                }
                                running = 1;
                                break;
                            case 1://move to look board
                                if(showtv==4)
                                {
                                    break;
                                }
                                if (px - run1[6].getWidth() / 2 <= w) {
                                    px += tpspeed;
                                    break;
                                }
                                break;
                            default:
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
                            default:
                                break;
                        }
                        switch(showtv) {
                            case 1:
                                if (tvpx + tvrun1[0].getWidth() + (6996 - bgx1 + 52 - 40 + 3) < (6996 - bgx1 + 52 - 40 + 3) + tvbg.getWidth ()) {
                                    tvpx += 2;
                                } else {
                                    levelchange = 100;
                                }
                                if (tvruntime < 5) {
                                    tvruntime++;
                                } else {
                                    tvruntime = 0;
                                }
                                break;
                            default:
                                break;
                        }
                        switch (ft) {
                            case 1:
                                ft = 2;
                                break;
                            case 2:
                                ft = 3;
                                break;
                            default:
                                break;
                        }
                        // Hurdle test, only for hurdles within one screen width of the view.
                        for(int i=0;i<hurdlest.length;i++) {
                            if(i*636+636-bgx1<-w||i*636+636-bgx1>w)
                            {
                                continue;
                                
                            }
                            switch (hurdlest[i]) {
                                case 0:
                                    switch (pst) {

                                        case 0:

                                            // Compares the runner's px plus half of run1[6]'s
                                            // width with the hurdle's screen x; hit accepts a
                                            // window of 0 to 31 px.
                                            ht = hit(px + run1[6].getWidth() / 2, i * 636 + 636 - bgx1 + 52);//crash the hurdle
                                            if (ht) {
                                                // A hit cuts speed to two thirds, rounded down and
                                                // at least 2: 12 becomes 8, 4 becomes 2. The hurdle
                                                // is marked down so it cannot be hit again.
                                                speed = 2 * speed / 3;
                                                if (speed < 2) {
                                                    speed = 2;
                                                }
                                                hurdlest[i] = 1;
                                                ht = false;
                                            }
                                            break;
                                        case 1:
                                            // A jumping runner can hit a hurdle only on the
                                            // landing frame, rjtime 5; the earlier jump frames
                                            // pass over it.
                                            if (rjtime == 5) {
                                                ht = hit(px + run1[6].getWidth() / 2, i * 636 + 636 - bgx1 + 52);//crash the hurdle
                                                if (ht) {
                                                    speed = 2 * speed / 3;
                                                    if (speed < 2) {
                                                        speed = 2;
                                                    }
                                                    hurdlest[i] = 1;

                                                    ht = false;
                                                }

                                            }

                                        default:
                                            break;

                                    }
                                default:
                                    break;

                            }
                        }
                        // With go 2: speed decay while running on the ground, result capture after
                        // the finish, then the run frame or the jump frame.
                        switch (go) {

                            case 2:
                                if (running == 0) {
                                    switch (pst) {
                                        case 0:
                                            if (showtv == 4) {
                                                break;
                                            }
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

                                            if (gc % 32 == 0 && speed > 2) {
                                                speed--;
                                                if (speed < 2) {
                                                    speed = 2;
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }

                                } else {

                                    dl[iattempt] = d1time;
                                    dr[iattempt] = dttime;
                                    pa = 1;
                                    showtv = 1;
                                }
                                switch (pst) {
                                    case 0:
                                        if (showtv == 4) {
                                            break;
                                        }
                                        if (runtime < 5) {
                                            runtime++;
                                        } else {
                                            runtime = 0;
                                        }

                                        break;
                                    case 1:

                                        // go is 2 throughout this case, so the jump advances one
                                        // frame per tick. On frame 5 the runner returns to
                                        // running, on stride frame 5.
                                        if (go % 2 == 0) {
                                            if (rjtime >= 0 && rjtime <= 4) {
                                                rjtime++;
                                            } else if (rjtime == 5) {

                                                runtime = 5;
                                                pst = 0;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;

                            default:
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
                                default:
                                    break;
                            }

                        }
                        break;
                    // Level 3: run-up, an OK hold that raises the angle, take-off before the line,
                    // a flight of about 10 ticks, and a landing check.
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
                            default:
                                break;
                        }
                        switch (showtv) {
                            case 1:
                                switch (tvpst) {
                                    case 0:
                                        if (tvruntime < 5) {
                                            tvruntime++;
                                        } else {
                                            tvruntime = 0;
                                        }
                                        // Replay: while tvpst is 0 the small runner moves right
                                        // until tvpx plus half its width plus 3 reaches 25. tvpst
                                        // 1 then plays jump frames 0 to 9 and holds on the last.
                                        if (tvpx + tvrun4[0].getWidth() / 2 + (2890 - bgx1 + 60 + 3) < (2890 - bgx1 + 60 + 25)) {
                                            tvpx += 2;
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
                                    default:
                                        break;
                                }
                                break;
                             default:
                                break;
                        } switch (go) {

                            case 2:
                                switch (running) {
                                    case 0:
                                        switch (pst) {
                                            case 0:

                                                // The slowdown and the das check run only before das
                                                // is set; after that speed stays frozen.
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

                                                    if (gc % 32 == 0 && speed > 2) {
                                                        // In level 3 the 32-tick decay drops speed by 2
                                                        // instead of 1.
                                                        speed -= 2;
                                                        if (speed < 2) {
                                                            speed = 2;
                                                        }
                                                    }
                                                    // das becomes 1 once the runner's right edge reaches
                                                    // the line at world 1743.
                                                    if (px + run4[6].getWidth() >= (1743 - bgx1) && das == 0) {
                                                        das = 1;
                                                    }
                                                }
                                                // Overrunning the take-off line at world 2850 with
                                                // the runner's centre is a foul: running 2 and pst
                                                // 4. The running 2 check further down records the
                                                // failure.
                                                if (px + run4[6].getWidth() / 2 > (2850 - bgx1)) {
                                                    running = 2;
                                                    pst = 4;
                                                    break;
                                                } else {

                                                    if (px + run4[6].getWidth() > (2850 - bgx1 + 28) - w) {
                                                        if (lightt == 0) {
                                                            lightt = 1;
                                                        }
                                                    }
                                                    if (speed < 2) {
                                                        speed = 2;
                                                    }
                                                    // Otherwise the world keeps scrolling at 3 * speed.
                                                    bgx1 += 3 * speed;
                                                    break;
                                                }
                                            case 1:

                                                // Flight: on the ticks where rjtime is 1 to 9 the
                                                // world moves ddist / 9, nine moves in all. ddist
                                                // 168 therefore moves it 9 * 18 = 162 px.
                                                if (rjtime > 0 && rjtime <= 9) {

                                                    bgx1 += ddist / 9;
                                                }
                                                break;
                                        }
                                        // Clock for levels 3 to 5, which is not drawn: time counts
                                        // every tenth tick, and d1time steps after 26 counts.
                                        if (gc % 10 == 0) {
                                            if (time < 25) {
                                                time++;
                                            } else {
                                                d1time++;
                                                time = 0;
                                            }
                                        }

                                    default:
                                        break;


                                }
                                // Frame and phase timers, run every tick while go is 2, even after
                                // a foul.
                                switch (pst) {
                                    case 0:
                                        if (runtime < 5) {
                                            runtime++;
                                        } else {
                                            runtime = 0;
                                        }
                                        break;
                                    case 1:

                                        // The flight lasts until rjtime reaches 10; then phase 2
                                        // checks the landing.
                                        if (rjtime < 10) {
                                            rjtime++;
                                        } else {
                                            pst = 2;
                                        }
                                        break;
                                    case 2:

                                        // Landed when the runner's left side has passed world
                                        // 2890. dist, distance and pdistance are set on the first
                                        // such tick and kept afterwards while nonzero.
                                        if (px - run4[6].getWidth() / 2 >= (2890 - bgx1)) {
                                            if (dist == 0) {
                                                dist = Math.abs(ddist - tpx);
                                            }

                                            if (distance == 0) {
                                                // Example: ddist 168 and tpx 30 give dist 138, so
                                                // distance is 6 and the remainder 0. The row then
                                                // reads 06 and the random part, and scoring adds 600
                                                // plus that part.
                                                distance = dist / 23;
                                            }

                                            if (pdistance == 0) {

                                                // dist - (dist / 23) * 23 is dist modulo 23.
                                                pdistance = dist - (dist / 23) * 23 + Math.abs(mRandom.nextInt()%10);

                                            }
                                            showtv = 1;
                                            dl[iattempt] = distance;
                                            dr[iattempt] = pdistance;
                                            pa = 1;
                                        } else {
                                            // Falling short of the area fails the attempt.
                                            showtv = 4;
                                            dl[iattempt] = -1;
                                            dr[iattempt] = -1;
                                            pa = 1;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                        }

                        // While OK is armed during the run-up, dangle rises 2 per tick to at most
                        // 72.
                        if (das == 1) {

                            if (pst == 0 && apd == 1) {
                                if (dangle < 72) {
                                    dangle += 2;
                                }
                            }

                        }
                        // An overrun is recorded as a failure on every tick from then on.
                        if (running == 2) {
                            showtv = 4;
                            dl[iattempt] = -1;
                            dr[iattempt] = -1;
                            pa = 1;

                        }
                        break;
                    // Level 4: run-up, then three jump phases each with its own angle, followed by
                    // a landing check against world 3000.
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
                            default:
                                break;
                        }
                        switch (showtv) {
                            case 1:
                                // Level 4's replay counts tvruntime up to 9 and holds it there.
                                switch (tvpst) {
                                    case 0:
                                        if (tvruntime < 9) {
                                            tvruntime++;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        switch (go) {

                            case 2:
                                switch (running) {
                                    case 0:
                                        switch (pst) {
                                            case 0:

                                                // The run-up slowdown and the das check match level
                                                // 3's, except that the 32-tick decay drops speed by
                                                // 1.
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

                                                    if (gc % 32 == 0 && speed > 2) {
                                                        speed--;
                                                        if (speed < 2) {
                                                            speed = 2;
                                                        }
                                                    }
                                                    if (px + run4[6].getWidth() >= (1743 - bgx1) && das == 0) {
                                                        das = 1;
                                                    }
                                                }
                                                // The runner's centre reaching world 2850 during the
                                                // run-up is a foul: running 2, pst 44.
                                                if (px + run4[6].getWidth() / 2 >= (2850 - bgx1)) {
                                                    running = 2;
                                                    pst = 44;
                                                    break;
                                                } else {
                                                    if (speed < 2) {
                                                        speed = 2;
                                                    }
                                                    bgx1 += 3 * speed;
                                                }
                                                break;
                                            // Phase 1 moves the world 2 px per tick for 37 ticks,
                                            // 74 px.
                                            case 1:
                                                bgx1 += 2;
                                                break;
                                            // Phase 2 moves it 4 px per tick for 20 ticks, 80 px.
                                            case 2:
                                                bgx1 += 4;
                                                break;
                                            // Phase 3 moves it ddist / 9 on the ticks where rjtime
                                            // is 1 to 9.
                                            case 3:
                                                if (rjtime > 0 && rjtime <= 9) {

                                                    bgx1 += ddist / 9;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        if (gc % 10 == 0) {
                                            if (time < 25) {
                                                time++;
                                            } else {
                                                d1time++;
                                                time = 0;
                                            }
                                        }
                                    default:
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
                                        // At the end of phase 1, dangle starts again from 0 with
                                        // OK armed, ready for the phase 2 release.
                                        if (rjtime < 36) {
                                            rjtime++;
                                        } else {
                                            apd = 1;
                                            pst = 2;
                                            dangle=0;
                                            rjtime = 0;
                                        }
                                        break;
                                    case 2:
                                        // At the end of phase 2, ddist is raised to at least 100
                                        // and the finish lights start before the final flight.
                                        if (rjtime < 19) {
                                            rjtime++;
                                            break;
                                        } else {
                                            if (ddist < 100) {
                                                ddist = 100;
                                            }
                                            if (lightt == 0)
                                            {
                                                lightt = 1;
                                            }
                                            pst = 3;
                                            rjtime = 0;
                                        }
                                        break;
                                    case 3:
                                        // Final flight of about 10 ticks; then phase 4 checks the
                                        // landing.
                                        if (rjtime < 10) {
                                            rjtime++;
                                        } else {
                                            pst = 4;
                                        }
                                        break;
                                    case 4:
                                        // Landing past world 3000. dist is found as in level 3,
                                        // but distance adds 9, so dist 230 gives 10 + 9 = 19 with
                                        // a remainder of 0.
                                        if (px - run4[6].getWidth() / 2 > (3000 - bgx1)) {
                                            if (dist == 0) {
                                                dist = Math.abs(ddist - tpx);
                                            }

                                            if (distance == 0) {
                                                distance = dist / 23 + 9;
                                            }

                                            if (pdistance == 0) {

                                                pdistance = dist-(dist / 23) * 23 + Math.abs(mRandom.nextInt()%10);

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
                                    default:
                                        break;
                                }

                        }

                        // Angle growth while OK is armed: phase 0 raises dangle1, phase 1 after
                        // tick 16 raises dangle2, and phase 2 after its first tick raises dangle3.
                        // Each rises together with dangle and stops when dangle reaches 72.
                        if (das == 1 && apd == 1) {
                            switch (pst) {
                                case 0:
                                    if (dangle < 72) {
                                        dangle1 += 2;
                                        dangle += 2;
                                    }
                                    break;
                                case 1:
                                    if (rjtime > 16 && dangle < 72) {
                                        dangle2 += 2;
                                        dangle += 2;
                                    }
                                    break;
                                case 2:
                                    if (rjtime > 0 && dangle < 72) {
                                        dangle3 += 2;
                                        dangle += 2;
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                        // An overrun records a failure and starts the replay (showtv 1) on every
                        // later tick.
                        if (running == 2) {
                            showtv = 1;
                            dl[iattempt] = -1;
                            dr[iattempt] = -1;
                            pa = 1;

                        }
                        break;
                    // Level 5: run-up, an angle that climbs by itself once das is 1 until an OK
                    // press freezes it, and a pass test at take-off against speed and angle limits
                    // that tighten with each attempt.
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
                            default:
                                break;
                        }
                        switch (showtv) {
                            case 1:
                                // The replay piece moves only when pass is 0: tvhx ends 4 px right
                                // and tvhy ends 12 px lower, going from 167 to 179.
                                switch (tvruntime) {
                                    case 5:
                                        if (pass == 0) {
                                            tvhx++;
                                            tvhy += 3;
                                        }
                                        break;
                                    case 6:
                                        if (pass == 0) {
                                            tvhx++;
                                            tvhy += 3;
                                        }
                                        break;
                                    case 7:
                                        if (pass == 0) {
                                            tvhx++;
                                            tvhy += 3;
                                        }
                                        break;
                                    case 8:
                                        if (pass == 0) {
                                            tvhx++;
                                            tvhy += 3;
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
                                            tvhy += 4;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // The replay's frame counter runs 0 to 12 and holds.
                                if (tvruntime < 12) {
                                    tvruntime++;
                                }
                                break;
                            default:
                                break;
                        }

                        // Animation: stride frames in phase 0, the jump and the moving piece in
                        // phase 1.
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
                                        // On a failed jump the piece at (hx, hy) moves on frames 5
                                        // to 11. It ends 14 px right and 82 px lower than its
                                        // start at y 225, after moving down 80, up 20 and down 22.
                                        switch (runtime) {
                                            case 5:
                                                if (pass == 0) {
                                                    hx += 4;
                                                    hy += 20;
                                                }
                                                break;
                                            case 6:
                                                if (pass == 0) {
                                                    hx += 4;
                                                    hy += 20;
                                                }
                                                break;
                                            case 7:
                                                if (pass == 0) {
                                                    hx += 4;
                                                    hy += 20;
                                                }
                                                break;
                                            case 8:
                                                if (pass == 0) {
                                                    hx += 2;
                                                    hy += 20;
                                                }
                                                break;
                                            case 9:
                                                if (pass == 0) {
                                                    hy -= 10;
                                                }
                                                break;
                                            case 10:
                                                if (pass == 0) {
                                                    hy -= 10;
                                                }
                                                break;
                                            case 11:
                                                if (pass == 0) {
                                                    hy += 22;
                                                }
                                                break;
                                            case 12:
                                                // Frame 12 ends the jump and starts the replay. A
                                                // failure replaces the preset result with -1, and a
                                                // pass keeps the preset result from imgcreate.
                                                showtv = 1;
                                                if(pass==0) {
                                                    dl[iattempt] = -1;
                                                    dr[iattempt] = -1;
                                                }
                                                else
                                                {
                                                    // A pass raises phj, which picks the next attempt's
                                                    // preset. runtime holds at 12, so this case runs
                                                    // again on each later tick, and phj keeps stepping
                                                    // while the current attempt's case allows, up to
                                                    // iattempt + 1.
                                                    switch(iattempt)
                                                    {
                                                        case 0:
                                                            switch(phj) {
                                                                case 0:
                                                                    phj = 1;
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        case 1:
                                                            switch(phj) {
                                                                case 0:
                                                                    phj = 1;
                                                                    break;
                                                                case 1:
                                                                    phj = 2;
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        case 2:
                                                            switch(phj) {
                                                                case 0:
                                                                    phj = 1;
                                                                    break;
                                                                case 1:
                                                                    phj = 2;
                                                                    break;
                                                                case 2:
                                                                    phj = 3;
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                                pa = 1;
                                                break;
                                            default:
                                                break;
                                        }
                                        // runtime counts the jump frames up to 12 and holds.
                                        if (runtime < 12) {
                                            runtime++;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        // Run-up movement, the das check, take-off and the clock for level 5.
                        if(go==2)
                        {

                            switch (running) {
                                case 0:
                                    switch (pst) {
                                        case 0:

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

                                                if (gc % 32 == 0 && speed > 2) {
                                                    speed--;
                                                    if (speed < 2) {
                                                        speed = 2;
                                                    }
                                                }
                                                if (px + run1[6].getWidth() >= (1743 - bgx1) && das == 0) {
                                                    das = 1;
                                                }
                                            }
                                            // Take-off happens when the runner's x, shifted by
                                            // half a jump frame's width, reaches world 2900. The
                                            // pass test runs once, here.
                                            if (px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 >= (2900 - bgx1)) {
                                                runtime = 0;
                                                // Limits tighten with each attempt: speed 8 and
                                                // angle within 15 of 60, then 10 and 10, then 12 and
                                                // 5. For example, speed 9 with dangle 50 passes
                                                // attempt 0 but fails attempt 1 on speed.
                                                switch(iattempt) {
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
                                                    default:
                                                        break;
                                                }

                                                // The lights start when world 2890 is within a
                                                // screen width of the runner's right edge.
                                                if(px + run1[6].getWidth()>(2890-bgx1)-w)
                                                {
                                                    if(lightt==0)
                                                    {
                                                        lightt=1;
                                                    }

                                                }
                                                // pst 1 plays the jump frames from runtime 0 on the
                                                // following ticks.
                                                pst = 1;
                                                break;
                                            } else {
                                                if (speed < 2) {
                                                    speed = 2;
                                                }
                                                bgx1 += 3 * speed;
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    if (gc % 10 == 0) {
                                        if (time < 25) {
                                            time++;
                                        } else {
                                            d1time++;
                                            time = 0;
                                        }
                                    }
                                default:
                                    break;
                            }
                        }
                        // Until OK is pressed the angle climbs 2 per tick to at most 80, from the
                        // 20 that imgcreate set; reaching 60 takes 20 ticks after das is set.
                        if (das == 1) {

                            if (apd == 0) {
                                if (dangle < 80) {
                                    dangle += 2;
                                }
                            }

                        }
                        break;
                    default:
                        break;
                }


                // dtt advances only in levels 1 and 2, after GO and until a result exists.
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

            // Scoring lasts one tick per attempt, then the scorecard (101) is shown.
            case 100://calculate every games' achievements
            {
                switch (levelgame) {
                    case 1:
                        // Levels 1 and 2 reward a low time: 1500, or 2000 in level 2, minus the
                        // result read as a number. dl 11 and dr 45 give 1145, adding 355. A result
                        // of 15.00 or more in level 1 adds nothing.
                        if(dl[iattempt]>0)
                        {
                            if (1500 - (dl[iattempt] * 100 + dr[iattempt]) > 0) {
                                score += 1500 - (dl[iattempt] * 100 + dr[iattempt]);
                            }
                        }
                        else
                        {
                            score+=0;
                        }
                        break;
                    case 2:
                        if(dl[iattempt]>0)
                        {
                            if (2000 - (dl[iattempt] * 100 + dr[iattempt]) > 0) {
                                score += 2000 - (dl[iattempt] * 100 + dr[iattempt]);
                            }
                        }
                        else
                        {
                            score+=0;
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // Levels 3 to 5 add the result read as a number, dl * 100 + dr: 6 and 12
                        // add 612. Failures (-1) and results of 0 add nothing.
                        if(dl[iattempt]>0)
                        {
                            score += dl[iattempt] * 100 + dr[iattempt];
                        }
                        else
                        {
                            score+=0;
                        }
                        break;

                }
                levelchange = 101;
                break;
            }
            // Leaves the scorecard: the attempt's state is reset first, then the next step is
            // chosen.
            case 222://switch to new game
            {
                playagain();
                // Three attempts (0..2) per level. Each next attempt goes through the level's setup
                // again.
                if (iattempt < 2) {
                    // Next attempt of the same level.
                    iattempt++;
                    levelchange = 22;
                } else {
                    // After the third attempt, mode 0 submits right away.
                    switch (gamemode) {
                        case 0:{

                            // tosubmit stops the Animator, so this is the last tick.
                            tosubmit();
                            
                            postInvalidate();
                            return;
                        }

                        case 1:{
                            // Mode 1 moves to the next level with fresh result rows, or submits
                            // after level 5.
                            if (levelgame < 5) {
                                levelgame++;
                                newgame();
                                levelchange = 22;
                            } else {

                                tosubmit();
                                
                                postInvalidate();
                                return;
                            }
                        }
                        break;

                        // Any other mode posts a redraw and returns with levelchange still 222, so
                        // every later tick comes back here.
                        default:
                            postInvalidate();
                            return;

                    }
                }
                break;
            }

            default:
                break;
                        }

                            // Every other path ends here, asking the UI thread to redraw with the
                            // new state.
                            postInvalidate();

                    }
}
