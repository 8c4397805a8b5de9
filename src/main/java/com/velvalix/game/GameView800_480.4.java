package com.velvalix.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.MenuMain;
import com.velvalix.Unt;

/**
 * bn and sn are indexed by a single digit, so each needs at least 10 images. ssn is indexed up to
 * 6.
 */
public class GameView800_480 extends View implements MData {
    int apd;
    int bgx;
    int bgx1;
    int bgx2;
    Bitmap[] bn;
    int co;
    public int d1time;
    int dangle;
    int dangle1;
    int dangle2;
    int dangle3;
    int das;
    public int ddist;
    Bitmap degree;
    public int dist;
    int distance;
    Bitmap dot;
    int dtt;
    public int dttime;
    int ft;
    int ftt;
    int fttt;
    public int gc;
    public int go;
    int heightlv;
    int hx;
    int hy;
    int iattempt;
    int lightt;
    int pa;
    Paint paint;
    int pass;
    int pd;
    int pdistance;
    int phj;
    int pst;
    int px;
    int py;
    int rjtime;
    int running;
    int runtime;
    Bitmap sfoul;
    int showtv;
    Bitmap[] sn;
    int speed;
    Bitmap[] ssn;
    int stime;
    public int time;
    int tpspeed;
    int tvhx;
    int tvhy;
    int tvpst;
    int tvpx;
    int tvruntime;
    /**
     * The hurdlest slots are all zeroed by playagain.
     */
    int[] hurdlest = new int[10];
    /**
     * One slot per attempt in dl and dr, drawn as the three rows in drawattempt.
     */
    int[] dl = new int[3];
    int[] dr = new int[3];
    Context context;
    public int w;
    public int levelgame;
    public int score;
    public Animator animator;

    /**
     * Draws dangle as two digits with a leading zero, so 7 shows "07". Outside 0..99 only the
     * degree image is drawn.
     */
    public void drawangle1(Canvas canvas) {
        Unt.drawBitmap(canvas, paint, degree, 445, 36, 20);
        if (dangle >= 0 && dangle <= 9) {
            Unt.drawBitmap(canvas, paint, bn[0], 417, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle], 431, 45, 20);
        } else if (dangle >= 10 && dangle <= 99) {
            Unt.drawBitmap(canvas, paint, bn[dangle / 10], 417, 45, 20);
            Unt.drawBitmap(canvas, paint, bn[dangle - dangle / 10
                    * 10], 431, 45, 20);
        }
    }

    /**
     * Same layout as drawangle1, shifted 90 px left. drawangle33 is shifted 90 px right.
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
     * Uses the same coordinates as drawangle1, so the two draw over each other.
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
     * Draws dodgeDistance.dist, each as two digits, so 12 and 5 show as "12.05". The dot only
     * appears when dodgeDistance is in 0..99. Values outside 0..99 draw nothing for that part.
     */
    public void drawresult(Canvas canvas, int dodgeDistance, int dist) {
        if (dodgeDistance >= 0 && dodgeDistance <= 9) {
            Unt.drawBitmap(canvas, paint, dot, 660, 444, 20);
            Unt.drawBitmap(canvas, paint, sn[0], 640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[dodgeDistance], 650,
                    446, 20);
        } else if (dodgeDistance >= 10 && dodgeDistance <= 99) {
            Unt.drawBitmap(canvas, paint, dot, 660, 444, 20);
            Unt.drawBitmap(canvas, paint, sn[dodgeDistance / 10],
                    640, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[dodgeDistance - dodgeDistance
                    / 10 * 10], 650, 446, 20);
        }
        if (dist >= 0 && dist <= 9) {
            Unt.drawBitmap(canvas, paint, sn[0], 670, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[dist], 680, 446, 20);
        } else if (dist >= 10 && dist <= 99) {
            Unt.drawBitmap(canvas, paint, sn[dist / 10], 670, 446, 20);
            Unt.drawBitmap(canvas, paint, sn[dist - dist / 10 * 10],
                    680, 446, 20);
        }
    }

    /**
     * Draws d1time as two digits, with a leading zero below 10, then a dot at x 660 that is drawn
     * even when d1time is outside 0..99.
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
        // The two fractional digits always sum to 6, from "06" at dtt 0 to "60" at dtt 6. A dtt
        // outside 0..6 leaves the fraction blank, and ft of 1 or less shows "00".
        if (ft > 1) {
            // fractional part counts down with dtt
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
     * Draws one row per attempt at y = 9 + 17 * i, so rows land at 9, 26 and 43. dl and dr are
     * shown as two digits each, split by a dot.
     */
    public void drawattempt(Canvas canvas) {

        for (int i = 0; i < dl.length; i++) {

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
            // A negative dr draws nothing, even when dl on the same row shows the foul image.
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
     * Draws score right-aligned digit images, one per decimal place, 20 px apart, centred on x =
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
            // x - x / 10 * 10 is x % 10 for non-negative ints, so this is the ones digit of the
            // four-digit score.
            Unt.drawBitmap(canvas, paint, bn[score - score / (1000)
                            * 1000 - (score - score / (1000) * 1000) / 100 * 100
                            - (score - score / (1000) * 1000 - (score - score / (1000) * 1000)
                            / 100 * 100)
                            / 10 * 10], 154, 30, 20);
        } else if (score >= 10000 && score <= 99999) {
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
     * Cont.score is set before the message is sent, so the score is in place before the handler
     * sees what = 20. The cast throws ClassCastException if context is not a MenuMain.
     */
    void tosubmit() {
        Cont.score = score;
        animator.gemeState = false;

        Message msg = new Message();
        msg.what = 20;
        ((MenuMain) context).handler.sendMessage(msg);
    }

    /**
     * Resets per-attempt state. It leaves dl, dr, iattempt, phj and score untouched. levelgame and
     * w must be set before the call.
     */
    public void playagain() {
        time = 0;
        gc = 0;
        // co, py, hy and tvhy start from non-zero values. Every other counter starts from 0.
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
        // Levels 1 and 2 start at x 0. Levels 3 to 5 start a quarter of the width in, so w = 800
        // gives px = 200. Any other level keeps the previous px.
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
     * Clears the three attempt slots and the attempt counters. It does not touch per-attempt state
     * or score.
     */
    public void newgame() {
        for (int k = 0; k < dl.length; k++) {
            dl[k] = 0;
            dr[k] = 0;
        }
        iattempt = 0;
        phj = 0;
    }

}
