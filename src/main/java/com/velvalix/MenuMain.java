/*
 * Runs the game's menu screens inside one Android activity, swapping whole layouts with
 * setContentView instead of starting new activities. Buttons do not change screens themselves:
 * they post a Message, and the handler maps its what code to one of the to... methods, so each
 * screen change runs from the main message queue after the click has returned. onCreate picks one
 * of four game view classes from the screen height, loads the top-score table and the stored name
 * and e-mail from shared preferences, then opens the main menu. A level button creates the
 * matching view on first use, resets it and shows it. The score card merges Cont.score into the
 * sorted table and can lead to a name and e-mail dialog that calls Unt.dosubscore.
 */
package com.velvalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvalix.game.GameView1280_720;
import com.velvalix.game.GameView320_240;
import com.velvalix.game.GameView480_320;
import com.velvalix.game.GameView800_480;

/**
 * Each to... method inflates a fresh layout and rebinds soundStart, btn_back and the button
 * arrays, so these fields always refer to the widgets on the screen currently shown, never to
 * those of an earlier one.
 */
public class MenuMain extends Activity implements MData {
	/**
	 * Assigned this activity by toMenu and toGameMenu; onCreate ends with toMenu, so every
	 * listener and dialog builder that later uses it sees a non-null value.
	 */
	Context context;
	LinearLayout layout;
	/**
	 * Holds six entries on the main menu and four on the in-game menu; the array is replaced each
	 * time either screen is built.
	 */
	Button[] btn_menu;
	Button soundStart;
	/**
	 * 101 to 104 select the GameView320_240, GameView480_320, GameView800_480 or GameView1280_720
	 * field; 0 means the screen height matched none of them in onCreate. It is written only in
	 * onCreate.
	 */
	byte gameview_id = 0;
	Button btn_back;
	Button btn_next, btn_next1;
	/**
	 * Rebuilt with five entries by both the level-select and instruction-select screens, which
	 * share one layout.
	 */
	Button[] btn_gameselect;
	TextView textInstructions;

	Button btn_submit, btn_scoremenu;
	/** Set once the score card on screen has put Cont.score in the table. */
	boolean scoreSaved;

	TextView topview1,topview2,topview3,topview4,topview5 ;
	/**
	 * Level 1 to 5 chosen on the instruction-select screen; toInstructions reads it to pick which
	 * text to show.
	 */
	int levelstr;

	/**
	 * Each view is created lazily by the first start button pressed for its resolution and then
	 * reused. Because every creation site switches on gameview_id, only the one matching this
	 * device is ever built.
	 */
	GameView320_240 gmview320_240;
	GameView480_320 gmview480_320;
	GameView800_480 gmview800_480;
	GameView1280_720 gmview1280_720;

	/**
	 * Created as a field, so it binds to the looper of the thread constructing the activity, the
	 * main thread. sendMessage from a click only queues the message, and the switch runs on a
	 * later loop turn. Codes: 3 main menu, 4 game view, 10 pre-game, 11 instruction list, 110
	 * instruction text, 12 top scores, 13 global card, 14 about, 15 exit prompt, 18 level select,
	 * 19 in-game menu, 20 score card, 21 user dialog. Any other code does nothing.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				toMenu();
				break;
			case 4:
				System.out.println("toGame()");
				toGame();
				break;
			case 10:
				toGamestart();

				break;
			case 110:
				toInstructions();
				break;

			case 11:
				toInstructionsSelect();
				break;
			case 12:
				toTop();
				break;
			case 13:
				toGlobalscorecard();
				break;
			case 14:
				toAbout();
				break;
			case 15:
				toexitdialog();
				break;
			case 18:
				toGameSelect();
				break;
			case 19:
				toGameMenu();
				break;
			case 20:
				toScoreCard();
				break;
			case 21:
				// Goes through the activity's managed dialogs, so onCreateDialog builds the dialog
				// only on first use.
				showDialog(DIALOG_USERINFO);
				break;
			}
		}

	};

	/**
	 * Reuses the level-select layout, but here the five buttons only record a level in levelstr
	 * and open its instruction text through message 110. No game view is created or touched.
	 */
	public void toInstructionsSelect() {
		setContentView(R.layout.drawgameselect);
		soundStart = (Button) findViewById(R.id.sound_btn_gameselect);
		btn_back = (Button) findViewById(R.id.btn_gameselect_menu);
		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);
			}
		});

		// Only the "on" image is set; when sound is off, the button keeps whatever background the
		// layout gives it.
		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		// Cont.isSound 1 means on. A click flips it, starts or stops MyService and swaps the
		// image. The same listener is rebuilt on every screen, so the setting carries from screen
		// to screen only through Cont.isSound.
		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});
		btn_gameselect = new Button[5];

		btn_gameselect[0] = (Button) findViewById(R.id.gameselect1);
		btn_gameselect[1] = (Button) findViewById(R.id.gameselect2);
		btn_gameselect[2] = (Button) findViewById(R.id.gameselect3);
		btn_gameselect[3] = (Button) findViewById(R.id.gameselect4);
		btn_gameselect[4] = (Button) findViewById(R.id.gameselect5);

		btn_gameselect[0].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				// levelstr must be set before the message is queued, because toInstructions reads
				// it when the message is handled.
				levelstr = 1;
				Message msg = new Message();
				msg.what = 110;

				handler.sendMessage(msg);

			}
		});

		btn_gameselect[1].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				levelstr = 2;
				Message msg = new Message();
				msg.what = 110;

				handler.sendMessage(msg);

			}
		});

		btn_gameselect[2].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				levelstr = 3;
				Message msg = new Message();
				msg.what = 110;

				handler.sendMessage(msg);

			}
		});

		btn_gameselect[3].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				levelstr = 4;
				Message msg = new Message();
				msg.what = 110;

				handler.sendMessage(msg);

			}
		});

		btn_gameselect[4].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				levelstr = 5;
				Message msg = new Message();
				msg.what = 110;

				handler.sendMessage(msg);

			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before any screen exists; gameview_id must be set before a level button can build a
		// game view.
		super.onCreate(savedInstanceState);
		// The width is stored in Cont but only the height chooses a view below. For example, a
		// screen 800 wide and 480 high gives Cont.h 480 and gameview_id 103; a height of 600
		// matches no case.
		Cont.w = getResources().getDisplayMetrics().widthPixels;
		Cont.h = getResources().getDisplayMetrics().heightPixels;

		// pick the game view matching the screen height
		switch (Cont.h) {
		case 240:
			gameview_id = 101;

			break;
		case 320:
			gameview_id = 102;

			break;
		case 480:
			gameview_id = 103;

			break;
		case 720:
			gameview_id = 104;

			break;
		// An unlisted height keeps gameview_id at 0; see toGame.
		default:
			break;
		}
		// read back what saveTopScore and saveUserInfo stored
		SharedPreferences prefs = getSharedPreferences(Unt.Gamename, MODE_PRIVATE);
		// Missing keys read as 0, so a first run starts with an all-zero table. Only the first
		// Topscorename.length slots are loaded, and the same count is written back by
		// saveTopScore.
		for (int i = 0; i < Topscorename.length; i++) {
			Cont.Topscore[i] = prefs.getInt(Topscorename[i], 0);
		}
		// An empty string means nothing was stored yet; buildUserInfoDialog then leaves the
		// matching field blank.
		Unt.strname = prefs.getString("strname", "");
		Unt.stremail = prefs.getString("stremail", "");
		// The first screen shown; it also assigns context, which later listeners and dialogs
		// depend on.
		toMenu();

	}

	/**
	 * Shows the view for this resolution as it currently stands, without resetting it. A view must
	 * already have been created by a level button, and gameview_id 0 changes nothing.
	 */
	public void toGame() {
		switch (gameview_id) {
		case 101:
			// The view object itself keeps its state between shows, so the in-game menu's first
			// button, which also sends message 4, returns to the game as it was left.
			setContentView(gmview320_240);

			break;
		case 102:
			setContentView(gmview480_320);

			break;
		case 103:
			setContentView(gmview800_480);

			break;
		case 104:
			setContentView(gmview1280_720);

			break;

		default:
			break;
		}

	}

	/**
	 * Main menu. Buttons one to five post 10, 11, 12, 13 and 14; the sixth opens the exit prompt
	 * directly instead of going through the handler.
	 */
	public void toMenu() {
		setContentView(R.layout.drawmenu);

		// Must be set before any listener or dialog built from this screen uses context.
		context = this;
		btn_menu = new Button[6];
		soundStart = (Button) findViewById(R.id.sound_btn);
		if (Cont.isSound == 1) {
			soundStart.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

		btn_menu[0] = (Button) findViewById(R.id.menu1);
		btn_menu[0].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 10;

				handler.sendMessage(msg);

			}
		});

		btn_menu[1] = (Button) findViewById(R.id.menu2);
		btn_menu[1].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 11;

				handler.sendMessage(msg);

			}
		});

		btn_menu[2] = (Button) findViewById(R.id.menu3);
		btn_menu[2].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 12;

				handler.sendMessage(msg);

			}
		});

		btn_menu[3] = (Button) findViewById(R.id.menu4);
		btn_menu[3].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 13;

				handler.sendMessage(msg);

			}
		});

		btn_menu[4] = (Button) findViewById(R.id.menu5);
		btn_menu[4].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 14;

				handler.sendMessage(msg);

			}
		});

		btn_menu[5] = (Button) findViewById(R.id.menu6);
		btn_menu[5].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				// Called directly from the click, so the prompt appears at once rather than on a
				// later loop turn.
				toexitdialog();

			}
		});

	}

	/**
	 * Pre-game screen: the first text button leads to level selection, the second starts the
	 * five levels in a row (gamemode 1) from level 1.
	 */
	public void toGamestart() {

		setContentView(R.layout.drawgamestart);
		soundStart = (Button) findViewById(R.id.sound_btn_gamestart);
		btn_back = (Button) findViewById(R.id.btn_gamestart_menu);
		btn_next = (Button) findViewById(R.id.gamestarttext1);
		btn_next1 = (Button) findViewById(R.id.gamestarttext2);
		btn_next.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 18;

				handler.sendMessage(msg);

			}
		});
		btn_next1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				switch (gameview_id) {
				case 101:

					// A second start reuses the same object, which is why the fields and calls
					// below reset it fully each time.
					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					// Same reset as the level buttons on the game-select screen, with levelgame 1
					// and gamemode 1: the five events in a row.
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 1;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 1;

					// This call order is the same in every level button.
					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {
						System.out.println("new gmview480_320");
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 1;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 1;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();
					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 1;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 1;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 1;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 1;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}

				// Blocks the UI thread for 20 ms after setstart and before message 4 is queued.
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The game view is shown only when this message is handled, after all the reset
				// calls above have finished.
				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});

		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

	}

	/**
	 * Shows the text for level levelstr; a value outside 1 to 5 matches no case and leaves the
	 * layout's own text in place.
	 */
	public void toInstructions() {
		setContentView(R.layout.drawinstruction);
		textInstructions = (TextView) findViewById(R.id.instructionText);

		switch (levelstr) {
		case 1:
			textInstructions.setText(R.string.InstructionsInfo1);
			break;
		case 2:
			textInstructions.setText(R.string.InstructionsInfo2);
			break;
		case 3:
			textInstructions.setText(R.string.InstructionsInfo3);
			break;
		case 4:
			textInstructions.setText(R.string.InstructionsInfo4);
			break;
		case 5:
			textInstructions.setText(R.string.InstructionsInfo5);
			break;

		default:
			break;
		}
		// Returns to the instruction level list through message 11, while btn_instr_menu below
		// goes to the main menu.
		btn_next = (Button) findViewById(R.id.instructionback1);
		btn_next.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 11;

				handler.sendMessage(msg);

			}
		});
		soundStart = (Button) findViewById(R.id.sound_btn_instr);
		btn_back = (Button) findViewById(R.id.btn_instr_menu);

		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});
	}

	/**
	 * Top-score screen. After any saveTopScore the table is in descending order, so toptext1 shows
	 * the best score and toptext5 the fifth.
	 */
	public void toTop() {
		setContentView(R.layout.drawtop);

		soundStart = (Button) findViewById(R.id.sound_btn_top);
		btn_back = (Button) findViewById(R.id.btn_top_menu);

		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});
		
		topview1 = (TextView) findViewById(R.id.toptext1);
		// Concatenating with "" turns the int into its decimal text; setText(int) would instead be
		// read as a resource id.
		topview1.setText(""+Cont.Topscore[0]);
		topview2 = (TextView) findViewById(R.id.toptext2);
		topview2.setText(""+Cont.Topscore[1]);
		topview3 = (TextView) findViewById(R.id.toptext3);
		topview3.setText(""+Cont.Topscore[2]);
		topview4 = (TextView) findViewById(R.id.toptext4);
		topview4.setText(""+Cont.Topscore[3]);
		topview5 = (TextView) findViewById(R.id.toptext5);
		topview5.setText(""+Cont.Topscore[4]);
		
	}

	/**
	 * Wires only the menu and sound buttons; no score values are filled in from code on this
	 * screen.
	 */
	public void toGlobalscorecard() {
		setContentView(R.layout.drawglobalscorecard);
		soundStart = (Button) findViewById(R.id.sound_btn_global);
		btn_back = (Button) findViewById(R.id.btn_global_menu);
		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});
		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

	}

	/**
	 * About screen, with the same menu and sound wiring as the other static screens.
	 */
	public void toAbout() {
		setContentView(R.layout.drawabout);
		soundStart = (Button) findViewById(R.id.sound_btn_about);
		btn_back = (Button) findViewById(R.id.btn_about_menu);

		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

	}

	/**
	 * Level selection. Button index i starts level i + 1 on the view for gameview_id, then
	 * switches to it through message 4.
	 */
	public void toGameSelect() {
		setContentView(R.layout.drawgameselect);
		soundStart = (Button) findViewById(R.id.sound_btn_gameselect);
		btn_back = (Button) findViewById(R.id.btn_gameselect_menu);

		btn_back.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

		btn_gameselect = new Button[5];

		btn_gameselect[0] = (Button) findViewById(R.id.gameselect1);
		btn_gameselect[1] = (Button) findViewById(R.id.gameselect2);
		btn_gameselect[2] = (Button) findViewById(R.id.gameselect3);
		btn_gameselect[3] = (Button) findViewById(R.id.gameselect4);
		btn_gameselect[4] = (Button) findViewById(R.id.gameselect5);

		btn_gameselect[0].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				// Starts level 1 in gamemode 0, unlike the pre-game screen, which uses gamemode 1
				// for its run of levels.
				switch (gameview_id) {
				case 101:

					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 1;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 0;

					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {
						System.out.println("new gmview480_320");
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 1;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 0;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();
					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 1;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 0;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 1;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 0;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}
// The same 20 ms pause and message 4 as the pre-game start button.
try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});

		// Identical to the first button except that levelgame is 2; the five listeners differ only
		// in that number.
		btn_gameselect[1].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				switch (gameview_id) {
				case 101:

					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 2;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 0;

					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {
						System.out.println("new gmview480_320");
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 2;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 0;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();
					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 2;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 0;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 2;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 0;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}
				
try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);
			}
		});
		// Level 3 start, otherwise the same reset, pause and message as the others.
		btn_gameselect[2].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				switch (gameview_id) {
				case 101:

					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 3;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 0;

					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {
						System.out.println("new gmview480_320");
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 3;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 0;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();
					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 3;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 0;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 3;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 0;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}
try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});
		// Level 4 start, otherwise the same reset, pause and message as the others.
		btn_gameselect[3].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				switch (gameview_id) {
				case 101:

					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 4;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 0;

					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {
						System.out.println("new gmview480_320");
						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 4;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 0;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();
					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 4;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 0;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 4;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 0;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}
try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});
		// Level 5 start; unlike its siblings, the 480x320 branch here prints nothing when it
		// creates the view.
		btn_gameselect[4].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				switch (gameview_id) {
				case 101:

					if (gmview320_240 == null) {
						gmview320_240 = new GameView320_240(context);
					}
					gmview320_240.levelchange = 22;
					gmview320_240.levelgame = 5;
					gmview320_240.score = 0;
					gmview320_240.gamemode = 0;

					gmview320_240.playagain();
					gmview320_240.imgcreate();
					gmview320_240.newgame();
					gmview320_240.setstart();
					break;
				case 102:

					if (gmview480_320 == null) {

						gmview480_320 = new GameView480_320(context);
					}
					gmview480_320.levelchange = 22;
					gmview480_320.levelgame = 5;
					gmview480_320.score = 0;
					gmview480_320.gamemode = 0;

					gmview480_320.playagain();
					gmview480_320.imgcreate();
					gmview480_320.newgame();
					gmview480_320.setstart();

					break;
				case 103:

					if (gmview800_480 == null) {
						gmview800_480 = new GameView800_480(context);
					}
					gmview800_480.levelchange = 22;
					gmview800_480.levelgame = 5;
					gmview800_480.score = 0;
					gmview800_480.gamemode = 0;

					gmview800_480.playagain();
					gmview800_480.imgcreate();
					gmview800_480.newgame();
					gmview800_480.setstart();
					break;
				case 104:

					if (gmview1280_720 == null) {
						gmview1280_720 = new GameView1280_720(context);
					}
					gmview1280_720.levelchange = 22;
					gmview1280_720.levelgame = 5;
					gmview1280_720.score = 0;
					gmview1280_720.gamemode = 0;

					gmview1280_720.playagain();
					gmview1280_720.imgcreate();
					gmview1280_720.newgame();
					gmview1280_720.setstart();
					break;

				default:
					break;
				}

try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});

	}

	/**
	 * In-game menu. Button one shows the current game view unchanged (message 4), button two the
	 * pre-game screen (10), button three the main menu (3), and button four the exit prompt.
	 */
	public void toGameMenu() {
		setContentView(R.layout.drawgamemenu);
		context = this;
		btn_menu = new Button[4];

		soundStart = (Button) findViewById(R.id.sound_btn_gamemenu);
		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

		btn_menu[0] = (Button) findViewById(R.id.gamemenu1);
		btn_menu[0].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 4;

				handler.sendMessage(msg);

			}
		});

		btn_menu[1] = (Button) findViewById(R.id.gamemenu2);
		btn_menu[1].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 10;

				handler.sendMessage(msg);

			}
		});

		btn_menu[2] = (Button) findViewById(R.id.gamemenu3);
		btn_menu[2].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 3;

				handler.sendMessage(msg);

			}
		});

		btn_menu[3] = (Button) findViewById(R.id.gamemenu4);
		btn_menu[3].setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				toexitdialog();

			}
		});

	}

	/**
	 * Score screen. Both buttons record Cont.score in the table before they navigate, the first
	 * one pressed only.
	 */
	public void toScoreCard() {
		setContentView(R.layout.drawscorecard);
		// Cleared each time a card is shown, so each new card can add exactly one score to the
		// table.
		scoreSaved = false;
		btn_scoremenu = (Button) findViewById(R.id.scardmenu);
		btn_scoremenu.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				// Inserts Cont.score only if submit has not, e.g. before a dialog left with back.
				saveTopScore();
				Message msg = new Message();
				msg.what = 3;
				handler.sendMessage(msg);
			}
		});

		btn_submit = (Button) findViewById(R.id.scardsumbit);
		btn_submit.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				// Records the score before the dialog opens, so the table keeps it even if the
				// dialog is then cancelled.
				saveTopScore();
				Message msg = new Message();
				// Queues the request for the name and e-mail dialog, which is shown after this
				// click has returned.
				msg.what = 21;

				handler.sendMessage(msg);
			}
		});

		soundStart = (Button) findViewById(R.id.sound_btn_scard);
		if (Cont.isSound == 1) {
			soundStart

			.setBackgroundResource(R.drawable.btnsound_yes1);
		}

		soundStart.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (Cont.isSound == 1) {
					Cont.isSound = 0;
					stopService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_no1);

				} else {
					Cont.isSound = 1;
					startService(new Intent(context, MyService.class));
					soundStart

					.setBackgroundResource(R.drawable.btnsound_yes1);

				}

			}
		});

	}

	/**
	 * Merges Cont.score into Cont.Topscore and persists the result. The score overwrites slot 5,
	 * the whole array is sorted highest first, and the first Topscorename.length entries are
	 * written to preferences. The scoreSaved flag makes any later call on the same card return at
	 * once.
	 */
	void saveTopScore() {
		if (scoreSaved) {
			return;
		}
		scoreSaved = true;
		// Overwrites slot 5, so whatever it held before is lost; the sort below then treats that
		// slot like any other entry.
		Cont.Topscore[5] = Cont.score;
		// Each pass moves a larger value only one place toward the front. For example,
		// {90,70,50,30,10,0} with score 60 becomes {90,70,50,30,10,60}. Pass one swaps at j 4,
		// giving {90,70,50,30,60,10}; pass two swaps at j 3; pass three swaps at j 2, giving
		// {90,70,60,50,30,10}. Pass four makes no swap and stops the loop.
		int tmp;

		// bubble sort, highest score first
		for (int i = 0; i < Cont.Topscore.length; i++) {
			int cnt = 0;
			// The last i slots already hold the i smallest values after i passes, so each pass
			// scans one pair fewer.
			for (int j = 0; j < Cont.Topscore.length - i - 1; j++) {

				// The comparison is strict, so equal scores are never swapped, and a new score
				// that ties an existing entry stays below it.
				if (Cont.Topscore[j] < Cont.Topscore[j + 1]) {

					tmp = Cont.Topscore[j];
					Cont.Topscore[j] = Cont.Topscore[j + 1];
					Cont.Topscore[j + 1] = tmp;
					cnt++;
				}
			}
			// A pass with no swaps proves the array is already ordered, so the remaining passes
			// are skipped.
			if (cnt == 0) {
				break;
			}
		}

		SharedPreferences.Editor editor = getSharedPreferences(Unt.Gamename,
				MODE_PRIVATE).edit();

		for (int i = 0; i < Topscorename.length; i++) {
			editor.putInt(Topscorename[i], Cont.Topscore[i]);
		}
		// commit writes synchronously on this thread and returns only after the values are stored,
		// before the click goes on to navigate.
		editor.commit();

	}

	/**
	 * Stores Unt.strname and Unt.stremail under the same keys that onCreate reads back at
	 * start-up.
	 */
	void saveUserInfo() {
		SharedPreferences.Editor editor = getSharedPreferences(Unt.Gamename,
				MODE_PRIVATE).edit();

		editor.putString("strname", Unt.strname);
		editor.putString("stremail", Unt.stremail);
		editor.commit();
	}

	/**
	 * Dialog id for showDialog. It shares the value 3 with the main-menu message code, but dialog
	 * ids and message codes are separate and never compared with each other.
	 */
	final int DIALOG_USERINFO = 3;

	/**
	 * The framework calls this through showDialog only the first time an id is shown, then keeps
	 * the returned dialog and shows it again on later calls. An id other than DIALOG_USERINFO
	 * returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		switch (id) {

		case DIALOG_USERINFO:
			// Passes the context field assigned by toMenu or toGameMenu, which is this activity.
			dialog = buildUserInfoDialog(context);

			break;
		}

		return dialog;
	}

	/**
	 * Name and e-mail entry shown after submitting a score. Ok with both filled in stores them
	 * and calls Unt.dosubscore; Cancel returns to the menu.
	 */
	private Dialog buildUserInfoDialog(Context context) {

		// Inflated with no parent; the builder attaches the view through setView below.
		View textEntryView = LayoutInflater.from(this).inflate(
				R.layout.alert_dialog_text_entry, null);
		final EditText ename = (EditText) textEntryView
				.findViewById(R.id.username_edit);
		final EditText eemail = (EditText) textEntryView
				.findViewById(R.id.password_edit);
		// Because the dialog object is reused, this prefill runs only when it is first built;
		// later shows keep whatever text the fields currently hold.
		if (!Unt.strname.equals("")) {
			ename.setText(Unt.strname);
		}
		if (!Unt.stremail.equals("")) {
			eemail.setText(Unt.stremail);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Please Enter");
		builder.setView(textEntryView);

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				// Both values are copied into Unt even when the check below fails, but they reach
				// preferences only when both are non-empty.
				Unt.strname = ename.getText().toString();
				Unt.stremail = eemail.getText().toString();
				if (Unt.strname.length() > 0
						&& Unt.stremail.length() > 0) {
					saveUserInfo();
					// Runs after the values are saved, so Unt.dosubscore sees the name and e-mail
					// just entered.
					Unt.dosubscore();

					Message msg = new Message();
					msg.what = 3;
					handler.sendMessage(msg);
				} else {
					// If a field is empty, a second alert appears; its Ok shows the user dialog
					// again with the typed text still in place.
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							context);
					alertBuilder.setTitle("Please fill the fields");
					alertBuilder.setNegativeButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									showDialog(DIALOG_USERINFO);
								}
							});
					alertBuilder.show();

				}
			}
		});

		// Cancel returns to the main menu without storing the name or e-mail; the score was
		// already recorded when submit was pressed.
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
						Message msg = new Message();
						msg.what = 3;
						handler.sendMessage(msg);
					}

				});

		return builder.create();

	}

	/**
	 * Intercepts the back key on every screen this activity shows. It opens the exit prompt and
	 * returns true, so the default back handling does not finish the activity; any other key goes
	 * to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			toexitdialog();

			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * No dismisses the prompt with no further action. Yes calls onDestroy directly, and its
	 * System.exit(0) ends the whole process.
	 */
	protected void toexitdialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setMessage("Do you want to exit?");

		builder.setTitle("Warning");

		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				MenuMain.this.onDestroy();
			}
		});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.create().show();
	}

	/**
	 * Runs both on a normal destroy by the system and when called from the exit prompt;
	 * System.exit(0) stops the process, taking the game views and every Cont and Unt value with
	 * it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
		System.exit(0);
		finish();
	}

}
