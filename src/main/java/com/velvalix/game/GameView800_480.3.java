package com.velvalix.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import com.velvalix.MData;
import com.velvalix.Unt;

/**
 * Draws one frame of the current event onto a caller-supplied Canvas, using only the state held in
 * these fields. paint(Canvas) overrides no View method, so it runs only when a caller passes it a
 * canvas. Layers are painted back to front, so each call covers what came before it.
 */
public class GameView800_480 extends View implements MData {
    int a;
    int b;
    Bitmap bdst;
    Bitmap bg1;
    Bitmap bg2;
    Bitmap bg3;
    int bgx1;
    Bitmap bpanel1;
    Bitmap bpanel4;
    Bitmap bpanel5;
    int c;
    public boolean checkPause;
    int co;
    int das;
    Bitmap[] dg;
    Bitmap fline1;
    Bitmap fline4;
    Bitmap fline5;
    int ft;
    int fttt;
    public int gamemode;
    public int gc;
    public int go;
    Bitmap hjs1;
    Bitmap hjs2;
    Bitmap hurdle2_1;
    Bitmap hurdle2_2;
    Bitmap hurdle5_1;
    Bitmap hurdle5_2;
    Bitmap hurdle5_3;
    int hx;
    int hy;
    int iattempt;
    Bitmap img_bg;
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
    int showtv;
    int speed;
    Bitmap tpanel;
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
    /**
     * One state per level-2 hurdle. Index i is the hurdle on track line i + 1.
     */
    int[] hurdlest = new int[10];
    /**
     * dl and dr hold one entry per attempt and are read with iattempt, which must stay within
     * 0..2.
     */
    int[] dl = new int[3];
    int[] dr = new int[3];
    public int w;
    public int h;
    public int levelgame;
    public int score;

    public void paint(Canvas g) {
        // levelchange 0 is the event scene and 101 the score card. Any other value draws only the
        // pause banner, so the canvas keeps whatever was already on it.
        switch (levelchange) {
            case 0:
                int i;
                // 155 steps of two one-pixel lines, at y = 2i - 1 and y = 2i, cover rows -1 to
                // 308. The sky has to run before the scenery because everything after it is
                // painted over it.
                for (i = 0; i < 155; i++) {
                    // Worked example for co = 0: row 0 gets (100, 170, 225) and row 149 gets (249,
                    // 219, 254). Rows 150 to 154 give c = 255, so they repeat row 149's colour.
                    // Each 6 of co lowers red by 1, each 3 lowers green by 1 and each 2 lowers
                    // blue by 1.
                    a = i + 100 - co / 6;
                    b = i / 3 + 170 - co / 3;
                    c = i / 5 + 225 - co / 2;
                    // the previous colour stays once a channel leaves the 1..254 range
                    if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255) {
                        // paint is shared by the whole frame and carries over between frames. If
                        // even row 0 is out of range, the rows keep the colour last set, which is
                        // the white or black used by the intro box, the score card or the pause
                        // banner, until a row comes back in range.
                        Unt.doSetColorRgb(paint, a, b, c);
                    }
                    g.drawLine(0, (i * 2) - 1, w, (i * 2) - 1, paint);
                    g.drawLine(0, (i * 2), w, (i * 2), paint);
                }
                switch (levelgame) {
                    case 1:
                        // running has only a default branch, so its value never changes which
                        // scene is drawn here.
                        switch (running) {
                            default:
                                for (i = 0; i < 14; i++) {
                                    // Scenery tiles are w wide and sit at world x = w * i. A tile
                                    // is drawn only when its left edge lies within [-w, w] on
                                    // screen. With w = 800 and bgx1 = 1000, tile 1 at -200 and
                                    // tile 2 at 600 are drawn, and tile 0 at -1000 is skipped.
                                    // With 14 tiles, once bgx1 passes 13 * w the right part of the
                                    // screen has no tile.
                                    if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                        // bg3 is laid over bg1 only when gc is even, so it appears
                                        // on alternate gc values.
                                        if (gc % 2 == 0) {
                                            Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                        }
                                        Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                                    }
                                }
                                // lightt 1 and 2 draw the same 18 spots with light1 and light2
                                // swapped, so toggling between them alternates the image at each
                                // spot. Any other value draws no lights. The group is drawn twice,
                                // the second copy 176 px right of the first, both measured from 52
                                // + 6360, the x of the last track line.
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
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6360 - bgx1 - 176 + 60, 199, 3);
                                        break;
                                }

                                // The TV screen sits at world x 6360 + 143 - 80. tvbg is offset 3
                                // px right and 3 px down from it (x + 3, y 143 against 140).
                                Unt.drawBitmap(g, paint, tvscreen, 143 + 6360 - bgx1 - 80, 140, 20);
                                switch (showtv) {
                                    case 1:

                                        Unt.drawBitmap(g, paint, tvbg, 3 + 143 + 6360 - bgx1 - 80, 143, 20);
                                        Unt.drawBitmap(g, paint, tvline, 62 + 143 + 6360 - bgx1 - 80, 214, 20);

                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 5, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 10, 214, 20);
                                        Unt.drawBitmap(g, paint, tvfline1, 62 + 143 + 6360 - bgx1 - 80 - 15, 214, 20);

                                        // Every TV running frame is offset by tvrun1[0]'s width,
                                        // so all six share one reference x. A tvruntime outside
                                        // 0..5 draws no runner on the TV.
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


                                // Track lines repeat every 636 world px from x 52. i runs 0..10,
                                // so the last line falls at 636 * 10 + 52 = 6412, the point the
                                // lights, the TV and the fline1 marks are placed from. The
                                // visibility test uses 636 * i - bgx1 without the +52 applied when
                                // drawing.
                                for (i = 0; i < 11; i++) {
                                    if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, line, 0 + 636 * i - bgx1 + 52, 358, 20);
                                    }
                                }

                                // Three fline1 copies 20 px apart sit just before the last line,
                                // at world x 6392, 6372 and 6352.
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 20, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 40, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 52 - 60, 358, 20);

                                //man
                                switch (ft) {
                                    // ft picks the figures drawn at world x 300 and beyond. 0
                                    // draws man[0] alone, 1 adds man[1] and 2 adds man[2] beside
                                    // it. 3 draws man[0] only while bgx1 > -w / 2. Any other ft
                                    // draws none.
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
                                // go 0 and 1 show the standing frame run1[6] at screen x 0; only
                                // go 2 animates. Running frames are placed at px plus half of
                                // run1[6]'s width for every frame, so switching frames never
                                // shifts the runner sideways.
                                switch (go) {
                                    case 0:
                                    case 1:
                                        Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
                                        break;
                                    case 2:
                                        // The per-frame y offsets (-10, -2, 0, -7, 0, 0) give the
                                        // stride its bob. An runtime outside 0..5 leaves the
                                        // runner undrawn for that frame.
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

                                // Distance boards stand at every line except the first and the
                                // last (i = 1..9). Each board is bdst 34 px left of the line, then
                                // sdst[i], then sdst[0] 10 px to its right. For i = 3 and bgx1 =
                                // 1500 the board lands at 1908 - 1500 + 52 - 34 = 426.
                                for (i = 1; i < 10; i++) {
                                    if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 52 - 34, 396, 20);
                                        Unt.drawBitmap(g, paint, sdst[i], 0 + 636 * i - bgx1 + 52 - 34 + 24, 405, 20);
                                        Unt.drawBitmap(g, paint, sdst[0], (0 + 636 * i - bgx1 + 52 - 34 + 24) + 10, 405, 20);


                                    }

                                }
                                // The centred overlays need go > 0. With ft 0 the image follows
                                // fttt: 1..3 give dg[0..2] and other values give none. ft 1 and 2
                                // both give dg[3]. The showtv == 4 overlay after this block is
                                // drawn whatever go is.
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
                                // The panels go on after the scene and overlays so they cover
                                // anything that scrolls under them. bpanel1 is positioned at y = h
                                // with anchor value 36, the same value used for bpanel4 and
                                // bpanel5.
                                Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                                Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);

                                // The clip width maps speed 0..15 onto the bar. With sbar 150 px
                                // wide, speed 6 shows 6 * 150 / 15 = 60 px. Multiplying before
                                // dividing keeps integer precision, and speed 0 gives a zero-width
                                // clip. Each setClip here is followed by restoreSetClip before
                                // anything else is drawn.
                                Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                                Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                                Unt.restoreSetClip(g);

                                break;
                        }
                        break;
                    case 2:
                        switch (running) {
                            default:
                                // This tiling matches level 1 but uses 15 tiles, one more to cover
                                // a course whose last line is at 636 * 11 + 52.
                                for (i = 0; i < 15; i++) {
                                    if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
                                        Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 115, 20);
                                        if (gc % 2 == 0) {
                                            Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 115, 20);
                                        }
                                        Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 255, 20);
                                    }
                                }
                                // Lights, the TV and the fline1 marks are measured from 6996 = 636
                                // * 11 here, one segment further than in level 1.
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
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 133, 152, 3);
                                        Unt.drawBitmap(g, paint, light2, 52 + 6996 - bgx1 - 176 + 60, 199, 3);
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

                                // Only the start line (world x 52) and the last line (6996 + 52)
                                // are drawn as lines here. The segments between them are marked by
                                // the hurdles and boards.
                                Unt.drawBitmap(g, paint, line, 0 - bgx1 + 52, 358, 20);
                                Unt.drawBitmap(g, paint, line, 6996 - bgx1 + 52, 358, 20);

                                // The three fline1 copies here are 40 px apart, twice level 1's
                                // spacing.
                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 40, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 80, 358, 20);
                                Unt.drawBitmap(g, paint, fline1, 6996 - bgx1 + 52 - 120, 358, 20);

                                switch (go) {
                                    case 0:
                                    case 1:
                                        Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
                                        break;
                                    case 2:
                                        // pst 0 runs with the same bob table as level 1, and pst 1
                                        // is the jump. Jump frames use the fixed y values 235 and
                                        // 270 with anchor value 17 instead of following py.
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
                                                // rjtime 0..4 holds jump2[0] and rjtime 5 shows
                                                // jump2[1]. Outside 0..5 the runner is not drawn.
                                                // Any pst other than 0 or 1 also draws no runner.
                                                if (rjtime >= 0 && rjtime <= 4) {
                                                    Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth() / 2, 235, 17);
                                                } else if (rjtime == 5) {
                                                    Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth() / 2, 270, 17);
                                                }
                                                break;
                                        }
                                        break;
                                }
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
                    case 3:
                        // Seven tiles cover this course. The lights are measured from 28 + 2544
                        // (636 * 4), and the TV sits at 2890 + 160.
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
                                Unt.drawBitmap(g, paint, light1, 28 + 2544 - bgx1 + 26, 105, 3);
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
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 60, 199, 3);
                                break;
                        }
                        Unt.drawBitmap(g, paint, tvscreen, 160 + 2890 - bgx1, 140, 20);
                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 160 + 2890 - bgx1, 143, 20);
                                Unt.drawBitmap(g, paint, tvline, 25 + 160 + 2890 - bgx1, 214, 20);
                                Unt.drawBitmap(g, paint, tvfline4, 30 + 160 + 2890 - bgx1, 214, 20);
                                // tvpst 0 shows the TV run cycle and tvpst 1 the jump over
                                // tvruntime 0..9. There, x creeps 2 px per step from tvruntime 2
                                // and y rises to 178 at tvruntime 4 before dropping to 206 with
                                // tvrun4[7]. Any other tvpst, or a tvruntime outside the listed
                                // cases, draws no TV runner.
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
                        // The foreground marks are lines at world x 1743 and 2850 and fline4 at
                        // 2890. fline4's screen x, 2890 - bgx1, is also the threshold tested in
                        // the landing frames below.
                        Unt.drawBitmap(g, paint, line, 1743 - bgx1, 355, 20);
                        Unt.drawBitmap(g, paint, line, 2850 - bgx1, 355, 20);
                        Unt.drawBitmap(g, paint, fline4, 2890 - bgx1, 358, 20);
                        switch (go) {
                            case 0:
                            case 1:
                                // Before the start (go 0 or 1) the athlete is run4[5] placed at px
                                // plus half of run4[6]'s width, at py.
                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                break;
                            case 2:
                                // running has only a default branch here too, so its value does
                                // not affect the athlete. running 2 matters only for the dg[4]
                                // overlay after the top panel.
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
                                            case 1: //Jumping
                                                // The jump arc over rjtime 0..8 uses y 265, 260,
                                                // 255, 249, 249, 254, 259, 264, 269 and the frames
                                                // run4[2], run4[3], run4[6]. At rjtime 9 the figure
                                                // is tested against fline4. If px minus half of
                                                // run4[6]'s width is at or past 2890 - bgx1, run4[7]
                                                // is drawn at y 310; otherwise run4[6] stays at y
                                                // 288. An rjtime above 9 draws no athlete.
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
                                                        if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
                                                            Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                                        } else
                                                            Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                                        break;
                                                }
                                                break;
                                            // pst 2 holds the end pose with the same fline4 test
                                            // as rjtime 9. When the athlete is short of the line,
                                            // dg[4] is also shown centred. pst 4 shows run4[5] at
                                            // py, and pst 3 or any other value draws no athlete.
                                            case 2:
                                                if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
                                                    Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                                } else {
                                                    Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                                    Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                                }
                                                break;
                                            case 4:
                                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                                break;
                                        }

                                        break;
                                }
                                break;
                        }
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        // das 1 shows one pangle panel at x 394, then drawangle1 over it.
                        if( das == 1) {
                            Unt.drawBitmap(g, paint, pangle, 394, 0, 20);
                            drawangle1(g);
                        }if (running == 2)Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                        Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);

                        Unt.setClip(g, 143, 444, (speed * sbar.getWidth()) / 15, 20);
                        Unt.drawBitmap(g, paint, sbar, 143, 444, 20);
                        Unt.restoreSetClip(g);

                        break;
                    case 4:

                        // Eight tiles cover this course. The lights are measured from 28 + 3123,
                        // and the TV and fline4 sit at 3000.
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
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 3123 - bgx1 - 176 + 60, 199, 3);
                                break;
                        }
                        Unt.drawBitmap(g, paint, tvscreen, 160 + 3000 - bgx1, 140, 20);

                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 160 + 3000 - bgx1, 143, 20);
                                Unt.drawBitmap(g, paint, tvline, 25 + 160 + 3000 - bgx1, 214, 20);
                                Unt.drawBitmap(g, paint, tvfline4, 30 + 160 + 3000 - bgx1, 214, 20);
                                // Only tvpst 0 is drawn here, and it already plays the jump.
                                // Compared with level 3 the TV runner sits 15 px further right (3
                                // + 15). Its x creeps by 3 px per step from tvruntime 2 to 4 and
                                // by 2 px after that, and tvruntime 9 uses tvrun4[7] at y 206.
                                switch (tvpst) {
                                    case 0:
                                        switch (tvruntime) {
                                            case 0:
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

                        // Before the start (go 0 or 1) run4[5] stands at the fixed y 263 with
                        // anchor value 17, while level 3 uses py with anchor value 33.
                        switch (go) {
                            case 0:
                            case 1:
                                Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 263, 17);
                                break;
                            case 2:
                                // pst selects the phase: 0 is the run, 1 to 3 are three jump arcs,
                                // 4 is the end pose tested against fline4, and 44 is a standing
                                // run4[5] at py. Any other pst, or an rjtime outside a table's
                                // range, draws no athlete.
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
                                    case 1:
                                        // The first arc spans rjtime 0..36. It starts at y 265,
                                        // reaches 270 at rjtime 2 and ends at 268 on rjtime 36. It
                                        // uses run4[3] up to rjtime 17, then run4[4], run4[5],
                                        // run4[0] and run4[1] in turn.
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
                                                Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 170, 17);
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
                                    case 2:
                                        // The second arc spans rjtime 0..19. After the first frame
                                        // it goes up from y 270 by 3 px per step, then 2 px, to
                                        // 244 at rjtime 11. It comes back down to 270 at rjtime
                                        // 19, all with run4[3].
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
                                    case 3:
                                        // The third arc matches level 3's jump except for y 259
                                        // and 254 at rjtime 1 and 2, and its threshold of 3000 -
                                        // bgx1.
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
                                    case 4:
                                        // This test uses > where the rjtime 9 test above uses >=.
                                        // When px minus half of run4[6]'s width equals 3000 - bgx1
                                        // exactly, this branch draws run4[6] at y 288 with the
                                        // dg[4] overlay, not run4[7].
                                        if (px - run4[6].getWidth() / 2 > 3000 - bgx1) {
                                            Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 310, 17);
                                        } else {
                                            Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 288, 17);
                                            Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
                                        }
                                        break;
                                    case 44:
                                        Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
                                        break;
                                }
                                break;
                        }
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        // The three pangle panels are 90 px apart, at x 304, 394 and 484.
                        // drawangle31..33 are added cumulatively by pst: pst 0 shows one, pst 1
                        // shows two, and pst 2 or more (44 included) shows all three. A negative
                        // pst shows none. Each panel is drawn before the calls so their output
                        // lies on top of it.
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
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 133, 152, 3);
                                Unt.drawBitmap(g, paint, light2, 28 + 2544 - bgx1 - 176 + 60, 199, 3);
                                break;
                        }
                        // The TV for this event sits at 2890 + 100. tvhurdle3 moves with tvhx and
                        // tvhy, while tvhurdle1 and tvhurdle2 stay fixed. tvhurdle2 is drawn after
                        // the TV jumper so it covers it.
                        Unt.drawBitmap(g, paint, tvscreen, 100 + 2890 - bgx1, 140, 20);
                        switch (showtv) {
                            case 1:
                                Unt.drawBitmap(g, paint, tvbg, 3 + 100 + 2890 - bgx1, 143, 20);
                                Unt.drawBitmap(g, paint, tvfline5, 3 + 36 + 100 + 2890 - bgx1, 208, 20);
                                Unt.drawBitmap(g, paint, tvhurdle3, tvhx + 2890 - bgx1 + 100 + 31 + 3, tvhy, 20);
                                Unt.drawBitmap(g, paint, tvhurdle1, 3 + 31 + 100 + 2890 - bgx1, 163, 20);
                                // tvruntime 0..12 steps the TV jumper. The x offsets run 15, 24,
                                // 24, 28, 36, 45 and 53, and y rises to 151 at tvruntime 4 before
                                // falling back to 202. From 9 to 11 the anchor value switches to
                                // 17 and x adds half of tvjump[6]'s width. Other values draw no
                                // jumper.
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
                        // Layer order for this event: fline5, hurdle5_3 (moved by hx and hy) and
                        // hurdle5_1 are drawn before the athlete, and hurdle5_2 is drawn after it.
                        // That makes hurdle5_2 the only piece that covers the athlete.
                        Unt.drawBitmap(g, paint, fline5, 2910 - bgx1, 348, 20);

                        Unt.drawBitmap(g, paint, hurdle5_3, hx + 2900 - bgx1, hy, 20);
                        Unt.drawBitmap(g, paint, hurdle5_1, 2888 - bgx1, 230, 20);
                        switch (go) {
                            case 0:
                            case 1:
                                // Before the start the athlete is run1[5] at the fixed y 265 with
                                // anchor value 17.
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
                                    case 1:
                                        // These jump frames are drawn with anchor value 20 instead
                                        // of the run frames' 33. The x therefore subtracts half of
                                        // run1[2]'s width from the run frames' reference point, px
                                        // + run1[6].getWidth() / 2. From runtime 5 the figure
                                        // moves 25 px per step, up to +75 at runtime 7. From
                                        // runtime 8 it switches to anchor value 17 at +75 plus
                                        // half of run1[5]'s width. An runtime above 12 draws no
                                        // athlete.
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
                                                // hjs1 and hjs2 are drawn before the jump5 frame in
                                                // each of these steps so the figure lies over them.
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
                        // This must stay after the athlete switch. Moving it earlier would put the
                        // athlete in front of hurdle5_2.
                        Unt.drawBitmap(g, paint, hurdle5_2, 2952 - bgx1, 261, 20);
                        Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
                        // das 1 shows one pangle panel at x 394 with drawangle1 over it, as in
                        // level 3. This event has no running == 2 overlay.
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
                // Attempt and score are drawn after every event scene, so they lie over the
                // panels.
                drawattempt(g);
                drawscore(g);

                // With pa 1, drawresult shows the current attempt. iattempt indexes dl and dr,
                // which hold 3 entries each, so it must stay within 0..2. Otherwise levels 1 and 2
                // show drawtime and the other levels show drawresult(0, 0).
                if (pa == 1) {
                    drawresult(g, dl[iattempt], dr[iattempt]);
                } else if (levelgame <= 2) drawtime(g);
                else drawresult(g, 0, 0);

                // The intro card shows before the start (go 0). It is a white box 300 px wide and
                // two text heights tall, centred on the screen, with a black box inset 3 px on
                // each side and the event name in white. With text size 30 the white box spans y
                // h/2 - 30 to h/2 + 30, the black box is 294 x 54 and the baseline is h/2 + 15.
                if (go == 0) {
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    Unt.fillRect(g, paint, w / 2 - 150, h / 2 - (int)paint.getTextSize(), 300, (int)paint.getTextSize() * 2);
                    Unt.doSetColorRgb(paint, 0, 0, 0);
                    Unt.fillRect(g, paint, w / 2 - 147, h / 2 - (int)paint.getTextSize() + 3, 294, (int)paint.getTextSize() * 2 - 6);
                    Unt.doSetColorRgb(paint, 255, 255, 255);
                    // MData.level is indexed by levelgame - 1, so levelgame must be at least 1 and
                    // no larger than the array length.
                    g.drawText(MData.level[levelgame - 1], w / 2, h / 2 + paint.getTextSize() / 2, paint);
                }
                break;
            case 101:
                Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
                // The Game Over card appears only for attempt index 2 of event 5 in gamemode 1.
                // Every other case shows the per-event scorecard.
                if(gamemode==1 && iattempt==2 && levelgame ==5) {
                    Unt.doSetColorRgb(paint, 254, 1, 1);
                    // Three bands, each one text size tall, run red, blue, red from y 200. Each
                    // line of text sits 1 px above its band's bottom edge. The bands span x w/3 -
                    // 180 to w/3 + 180; for w = 800 that is 86 to 446.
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
                    // Four bands from y 180 alternate blue and red, one per line of text, with the
                    // same 1 px baseline rule.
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
        // The pause banner is drawn last, over either screen or over whatever an unhandled
        // levelchange left. The band's top is (h - size) / 2, its height is size + 2 and the
        // baseline is (h + size) / 2. For h = 480 and size 30 the band covers y 225 to 257 with
        // the baseline at 255.
        if (checkPause) {
            Unt.doSetColorRgb(paint, 255, 255, 255);
                Unt.fillRect(g, paint, 0, (int)(h - paint.getTextSize()) / 2, w, (int)paint.getTextSize() + 2);
                Unt.doSetColorRgb(paint, 0, 0, 0);
                g.drawText("PAUSED", w / 2, (h + paint.getTextSize()) / 2, paint);
        }
    }

}
