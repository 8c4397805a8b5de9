package com.velvalix.game;
import android.graphics.Bitmap;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;

import java.util.Random;
import java.util.TimerTask;

/**
 * Timer-driven game view. Each tick, scroll() advances one state machine for five levels
 * (levelgame 1..5). Each level has three attempts, indexed by iattempt 0..2. A result is stored
 * per attempt in dl/dr, where -1 marks a failed attempt.
 */
public class GameView800_480 extends View implements MData {
    int apd;
    int bgx1;
    public int d1time;
    int dangle, dangle1, dangle2, dangle3;
    int das;
    public int ddist;
    public int dist;
    int distance;
    int dtt;
    public int dttime;
    int ft;
    int ftt;
    int fttt;
    public int gamemode;
    public int gametime;
    public int gc;
    public int go;
    boolean ht;
    int hx, hy;
    int iattempt;
    public int levelchange;
    int lightt;
    int pa;
    int pass;
    int pdistance;
    int phj;
    int pst;
    int px;
    int rjtime;
    Bitmap[] run1;
    Bitmap[] run4;
    int running;
    int runtime;
    int showtv;
    int speed;
    int stime;
    public int time;
    int tpspeed;
    int tpx;
    Bitmap tvbg;
    int tvhx;
    int tvhy;
    int tvpst;
    int tvpx;
    Bitmap[] tvrun1;
    Bitmap[] tvrun4;
    int tvruntime;
    Random mRandom = new Random();
    int[] hurdlest = new int[10];
    int[] dl = new int[3];
    int[] dr = new int[3];
    public int w;
    public int levelgame;
    public int score;

    /**
     * Runs on the Timer's thread rather than the UI thread. Clearing gemeState skips ticks without
     * cancelling the task.
     */
    class Animator extends TimerTask {
        boolean gemeState = true;
        public void run() {
            if(gemeState){
            scroll();
            }
        }
    }

    /**
     * One game tick. levelchange picks the phase: 22 rebuilds images, 0 plays, 100 scores the
     * attempt and moves to 101, 222 starts the next attempt or level. Any other value only
     * redraws.
     */
    public void scroll() {
        // gametime counts 0..1000 and then wraps to 0. The tick that reaches 1000 and the
        // following reset to 0 are both multiples of 10.
        if(gametime<1000){
            gametime++;
        }
        else{
            gametime=0;
        }
        // Cont.gametime advances once per ten gametime steps, plus the extra step at the wrap
        // described above.
        if(gametime%10==0){
            Cont.gametime++;
        }
        switch (levelchange) {
            // Image setup takes exactly one tick and then hands over to play (levelchange 0).
            case 22:
                imgcreate();
                levelchange = 0;
                break;
            case 0:
                // gc wraps at 100000. It only drives the modulo-paced events below (every 4th,
                // 10th or 32nd tick), so the wrap just shifts their phase.
                if (gc < 100000) {
                    gc++;
                } else {
                    gc = 0;
                }
                switch (levelgame) {
                    case 1: {
                        
                        // The clock runs only after the start sequence has taken ft past 1, and
                        // stops once the result board (showtv 1) is up.
                        if(ft>1 && showtv != 1)
                        {
                            // time counts ticks 0..13. Once it reaches 13, d1time advances only on
                            // a tick where gc is a multiple of 10, so one d1time step takes at
                            // least 14 ticks.
                            if (time < 13) {

                                time++;

                            } else {

                                if (d1time < 99) {
                                    if (gc % 10 == 0) {

                                        d1time++;
                                        time = 0;
                                    }

                                } else {//fail
                                    
                                    // The clock has hit 99. The attempt fails: -1 in dl/dr, pa=1
                                    // stops the dtt counter, and go=2 keeps the go branch active.
                                    showtv = 4;
                                    dl[iattempt] = -1;
                                    dr[iattempt] = -1;
                                    pa = 1;
                                    go = 2;
                                }
                            }
                        }
                        // running 0 means racing toward the finish line, 1 means coasting after
                        // crossing it.
                        switch (running) {
                            case 0://run to end line
                                if (showtv == 4) {
                                    break;
                                }
                                // Until the runner reaches a quarter of the screen width, the
                                // sprite moves and the background stays still.
                                if (px < w / 4) {
                                    px += 3 * speed;
                                    break;
                                }
                                // The finish line is at world x 6360, drawn 52 px further right,
                                // and shifts left as bgx1 grows. The runner's right edge is
                                // compared against it.
                                if (px + run1[6].getWidth() < (6360 - bgx1) + 52) {
                                    // Speed never drops below 2 while scrolling, so the background
                                    // always moves at least 6 px per tick.
                                    if (speed < 2) {
                                        speed = 2;
                                    }
                                    bgx1 += 3 * speed;

                                    // The lights start once the finish line is within one screen
                                    // width of the runner's right edge. They are armed only from
                                    // lightt 0, so a running cycle is not restarted.
                                    if (px + run1[6].getWidth() > (6360 - bgx1) + 52 - w) {
                                        if (lightt == 0) {
                                            lightt = 1;
                                        }

                                    }
                                    break;
                                }

                                // Hundredths of the result. time is 0..13 here, so time*10/26 is
                                // 0..5 and dttime is 0..59. For example, time 13 gives 130/26=5,
                                // i.e. 50 plus a random 0..9. The abs of nextInt()%10 is always
                                // 0..9.
                                dttime = (time * 10 / 26) * 10+Math.abs(mRandom.nextInt()%10);
                                // The coast speed is frozen at 3*speed on the first crossing only,
                                // so later speed decay does not slow the coast.
                                if (tpspeed == 0) {
                                    tpspeed = 3 * speed;
                                }
                                running = 1;
                                break;
                            case 1://move to look board
                                // Keeps coasting until the sprite's left half has passed the right
                                // edge of the screen (px minus half the width greater than w).
                                if (px - run1[6].getWidth() / 2 <= w) {
                                    px += tpspeed;
                                    break;
                                }
                                break;
                            default:
                                break;
                        }
                        // Once started, lightt cycles 1→2→3→1 every tick. 0 means idle.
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
                            case 1:
                                // The board offset appears on both sides and cancels, so this
                                // reduces to tvpx + tvrun1[0] width < tvbg width. The mini runner
                                // slides 2 px per tick until it fills the board.
                                if(tvpx+tvrun1[0].getWidth()+(6360-bgx1+52-40+3)<(6360-bgx1+52-40+3)+tvbg.getWidth())
                                {
                                    tvpx+=2;
                                }
                                else {
                                    // The board animation has finished, so the next tick scores
                                    // this attempt.
                                    levelchange=100;
                                }
                                // tvruntime cycles 0..5 as a six-frame run animation.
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
                        // The start sequence takes one tick each for 1→2 and 2→3. The clock and
                        // the dtt counter need ft > 1, so they start the tick after ft is set to
                        // 1.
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

                        // go 2 is the active race state. This whole block is skipped while the
                        // fail board (showtv 4) is shown.
                        switch (go) {

                            case 2:
                                if(showtv==4)
                                {
                                    break;
                                }
                                if (running == 0) {
                                    // The first 12 ticks keep the start speed. After that, speed
                                    // loses 1 on every 4th gc tick, with a floor of 2.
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

                                    // Extra decay of 1 on every 32nd gc tick, applied only above
                                    // the floor.
                                    if (gc % 32 == 0 && speed > 2) {
                                        speed--;
                                        if (speed < 2) {
                                            speed = 2;
                                        }
                                    }
                                } else {
                                    // The runner has crossed the line. The stored result is d1time
                                    // with dttime as hundredths. This repeats every tick with the
                                    // same values until the board finishes.
                                    dl[iattempt] = d1time;
                                    dr[iattempt] = dttime;
                                    showtv = 1;
                                    pa = 1;
                                }
                                // Runner animation frame, cycling 0..5.
                                if (runtime < 5) {
                                    runtime++;
                                } else {
                                    runtime = 0;
                                }
                                break;
                            default:
                                break;

                        }
                        // Start countdown, only once go > 0. ftt counts 0..10 (11 ticks per cycle)
                        // and fttt counts the cycles. ft becomes 1 after the fourth cycle, 44
                        // ticks in.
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
                                // Level 2 has the same run-to-line flow as level 1, with the
                                // finish line at world x 6996.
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
                                // The clock here counts time 0..14, so time*10/15 is 0..9. For
                                // example, time 14 gives 140/15=9, so dttime is 90 plus 0..9.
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
                        // Ten hurdles at world x 636, 1272, … 6360, i.e. (i+1)*636. A hurdle
                        // already knocked (hurdlest 1) is never tested again.
                        for(int i=0;i<hurdlest.length;i++) {
                            // Only hurdles within one screen width either side of the origin are
                            // tested.
                            if(i*636+636-bgx1<-w||i*636+636-bgx1>w)
                            {
                                continue;
                                
                            }
                            switch (hurdlest[i]) {
                                case 0:
                                    switch (pst) {

                                        case 0:

                                            // Tests the runner's centre against the hurdle's drawn
                                            // x, which is offset 52 like the finish line.
                                            ht = hit(px + run1[6].getWidth() / 2, i * 636 + 636 - bgx1 + 52);//crash the hurdle
                                            if (ht) {
                                                // Hitting a hurdle costs a third of the speed,
                                                // floored at 2. For example, 9→6, 4→2 (8/3=2), 3→2.
                                                speed = 2 * speed / 3;
                                                if (speed < 2) {
                                                    speed = 2;
                                                }
                                                hurdlest[i] = 1;
                                                ht = false;
                                            }
                                            break;
                                        case 1:
                                            // While jumping (pst 1), a hurdle is tested only on
                                            // jump frame 5. Every other jump frame clears it.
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
                                // pst 0 is running, 1 is jumping. Neither animation advances while
                                // the fail board is shown.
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

                                        if (go % 2 == 0) {
                                            // A jump lasts while rjtime climbs 0..5. At 5 the
                                            // runner returns to running and resumes from frame 5.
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
                    // Level 3: approach run from das, takeoff near world x 2850, flight, then a
                    // landing check at 2890.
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
                                        // The bgx1 terms cancel, so the mini runner advances 2 px
                                        // per tick while tvpx plus half its frame width is below
                                        // 22. It then switches to tvpst 1 and restarts its frames.
                                        if (tvpx + tvrun4[0].getWidth() / 2 + (2890 - bgx1 + 60 + 3) < (2890 - bgx1 + 60 + 25)) {
                                            tvpx += 2;
                                        } else {
                                            tvpst = 1;
                                            tvruntime = 0;
                                        }
                                        break;
                                    case 1:
                                        // The second mini animation runs frames 0..9 and then
                                        // holds on 9.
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

                                                // das 0 is the approach before the marker. Speed
                                                // decays only during the approach.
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
                                                        // This level's 32-tick decay removes 2 instead of 1.
                                                        speed -= 2;
                                                        if (speed < 2) {
                                                            speed = 2;
                                                        }
                                                    }
                                                    // Passing world x 1743 sets das for good. This ends
                                                    // the approach decay and starts dangle rising.
                                                    if (px + run4[6].getWidth() >= (1743 - bgx1) && das == 0) {
                                                        das = 1;
                                                    }
                                                }
                                                // If the runner's centre passes 2850 while still
                                                // running, running becomes 2. That is recorded as a
                                                // failed attempt below.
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
                                                    bgx1 += 3 * speed;
                                                    break;
                                                }
                                            case 1:

                                                // During flight frames 1..9, the background moves
                                                // ddist/9 per tick, so the flight covers about
                                                // ddist. For example, ddist 450 gives 50 px per
                                                // tick. Integer division drops the remainder.
                                                if (rjtime > 0 && rjtime <= 9) {

                                                    bgx1 += ddist / 9;
                                                }
                                                break;
                                        }
                                        // Level clock: one d1time step per 26 time steps, with
                                        // time advancing only on gc multiples of 10. That is one
                                        // step every 260 ticks, and only while running is 0.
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

                                        // The flight lasts rjtime 0..10. After that, pst 2
                                        // evaluates the landing.
                                        if (rjtime < 10) {
                                            rjtime++;
                                        } else {
                                            pst = 2;
                                        }
                                        break;
                                    case 2:

                                        // The landing counts only if the runner's left half is at
                                        // or past world x 2890. Otherwise the attempt fails.
                                        if (px - run4[6].getWidth() / 2 >= (2890 - bgx1)) {
                                            if (dist == 0) {
                                                // dist, distance and pdistance are computed once,
                                                // because each is guarded by ==0. A later landing
                                                // tick cannot change them.
                                                dist = Math.abs(ddist - tpx);
                                            }

                                            if (distance == 0) {
                                                // The whole part is dist/23 and the fraction is the
                                                // remainder plus 0..9. For example, dist 500 gives
                                                // 21 and 17..26.
                                                distance = dist / 23;
                                            }

                                            if (pdistance == 0) {

                                                pdistance = dist - (dist / 23) * 23 + Math.abs(mRandom.nextInt()%10);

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

                        // After the marker, dangle climbs 2 per tick while running and apd is set,
                        // stopping once it reaches 72.
                        if (das == 1) {

                            if (pst == 0 && apd == 1) {
                                if (dangle < 72) {
                                    dangle += 2;
                                }
                            }

                        }
                        // An overrun is a failed attempt. This is re-recorded on every tick after
                        // it happens.
                        if (running == 2) {
                            showtv = 4;
                            dl[iattempt] = -1;
                            dr[iattempt] = -1;
                            pa = 1;

                        }
                        break;
                    // Level 4: approach, three timed phases (pst 1..3) with slow scrolls, then a
                    // distance check at world x 3000.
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
                                                // An overrun sets pst 44. No pst case below handles
                                                // it, so every phase counter stops.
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
                                            case 1:
                                                // pst 1 and 2 scroll slowly, at a fixed 2 and 4 px
                                                // per tick.
                                                bgx1 += 2;
                                                break;
                                            case 2:
                                                bgx1 += 4;
                                                break;
                                            case 3:
                                                if (rjtime > 0 && rjtime <= 9) {

                                                    // Phase 3 covers about ddist across frames 1..9, as
                                                    // in level 3.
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
                                        // Phase 1 lasts 37 ticks. It then arms apd and restarts
                                        // dangle and rjtime for phase 2.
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
                                        // Phase 2 lasts 20 ticks. ddist is raised to at least 100
                                        // before phase 3, which always moves the background by at
                                        // least 11 px per tick (100/9).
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
                                        if (rjtime < 10) {
                                            rjtime++;
                                        } else {
                                            pst = 4;
                                        }
                                        break;
                                    case 4:
                                        // The check needs the runner's left half beyond world x
                                        // 3000, strictly.
                                        if (px - run4[6].getWidth() / 2 > (3000 - bgx1)) {
                                            if (dist == 0) {
                                                dist = Math.abs(ddist - tpx);
                                            }

                                            if (distance == 0) {
                                                // This level adds 9 to the whole part. For example,
                                                // dist 500 gives 21+9=30.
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

                        // dangle1..3 record the angle gained in each phase separately. dangle is
                        // their running total, and it stops once it reaches 72.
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
                        // An overrun here also stores -1, but opens the result board (showtv 1)
                        // rather than the fail board.
                        if (running == 2) {
                            showtv = 1;
                            dl[iattempt] = -1;
                            dr[iattempt] = -1;
                            pa = 1;

                        }
                        break;
                    // Level 5: approach, takeoff check at world x 2900, then a fall animation for
                    // a failed pass (pass 0).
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
                                // TV replay offsets for a failed pass: frames 5..8 move +1,+3
                                // each, 9..10 move y -2 each, 11 moves y +4. The net shift is
                                // (4,+12).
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
                                // The TV frame stops at 12.
                                if (tvruntime < 12) {
                                    tvruntime++;
                                }
                                break;
                            default:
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
                                        // Fall offsets for a failed pass: frames 5..7 add x 4 and
                                        // 8 adds x 2, with y +20 each. Frames 9..10 move y -10
                                        // each and 11 moves y +22. The net shift is (+14,+82).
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
                                                // Frame 12 records the attempt: -1 for a failed
                                                // pass. Otherwise phj advances without going above
                                                // iattempt+1.
                                                showtv = 1;
                                                if(pass==0) {
                                                    dl[iattempt] = -1;
                                                    dr[iattempt] = -1;
                                                }
                                                else
                                                {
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
                                        // runtime counts up to 12 and holds there. It was reset to
                                        // 0 at takeoff, so the fall starts 5 ticks after takeoff.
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
                                            // Takeoff happens when the frame-6 centre, less half
                                            // of frame 2's width, reaches world x 2900. Speed and
                                            // dangle are judged at that tick only.
                                            if (px + run1[6].getWidth() / 2 - run1[2].getWidth() / 2 >= (2900 - bgx1)) {
                                                runtime = 0;
                                                // The pass rule tightens per attempt. Attempt 0
                                                // needs speed ≥8 and dangle 45..75, attempt 1 needs
                                                // ≥10 and 50..70, attempt 2 needs ≥12 and 55..65.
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

                                                // Lights start only if the takeoff point is within
                                                // one screen width of the runner's right edge.
                                                if(px + run1[6].getWidth()>(2890-bgx1)-w)
                                                {
                                                    if(lightt==0)
                                                    {
                                                        lightt=1;
                                                    }

                                                }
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
                        // Before apd is set, dangle keeps climbing by 2 per tick after the marker,
                        // up to 80. Takeoff timing therefore decides the angle.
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


                // dtt cycles 0..6 only in levels 1 and 2, after the start sequence and before a
                // result is recorded (pa 1).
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

            // Levels 1 and 2 score what is left of a 1500 or 2000 budget after subtracting the
            // time. Levels 3..5 score the distance itself. A dl of 0 or -1 adds nothing.
            case 100://calculate every games' achievements
            {
                switch (levelgame) {
                    case 1:
                        if(dl[iattempt]>0)
                        {
                            // For example, a time of 10 plus 50 hundredths is 1050, which scores
                            // 1500-1050=450. A time of 15.00 or more adds nothing.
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
                        if(dl[iattempt]>0)
                        {
                            // For example, distance 21 with remainder 17 scores 2117.
                            score += dl[iattempt] * 100 + dr[iattempt];
                        }
                        else
                        {
                            score+=0;
                        }
                        break;

                }
                // 101 is not handled here, so play stays idle until something outside scroll()
                // sets 222.
                levelchange = 101;
                break;
            }
            case 222://switch to new game
            {
                // playagain() runs before iattempt advances.
                playagain();
                // Three attempts (0..2) per level. Each next attempt goes through image setup
                // again.
                if (iattempt < 2) {
                    iattempt++;
                    levelchange = 22;
                } else {
                    // After the third attempt, mode 0 submits. Mode 1 continues to the next level
                    // up to 5 and submits after level 5. Any other mode only redraws.
                    switch (gamemode) {
                        case 0:{

                            tosubmit();
                            
                            // Each branch that returns early still redraws, because it skips the
                            // redraw at the end of the method.
                            postInvalidate();
                            return;
                        }

                        case 1:{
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

                            // scroll() runs on the timer thread, so the redraw is posted to the UI
                            // thread instead of calling invalidate().
                            postInvalidate();

                    }
}
