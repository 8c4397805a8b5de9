/*
 * Checks score submission from the score card against a real HTTP server on a free local port.
 * serve starts the server before each test and points Unt.scoreurl at it. Its handler queues each
 * request as its method plus its body, so tests read what was sent with a timed poll. submit fakes
 * a finished game with message 20 and opens the name and e-mail dialog from the card's submit
 * button. A null poll after one second means nothing was sent.
 */
package com.velvalix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Message;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreSubmitTest {
	HttpServer server;
	/**
	 * The server's thread fills this queue and the test drains it; the blocking poll waits for the
	 * submission made off the UI thread.
	 */
	BlockingQueue<String> received = new LinkedBlockingQueue<>();
	Driver d;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			received.add(exchange.getRequestMethod() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends the 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		Unt.scoreurl = "http://localhost:" + server.getAddress().getPort() + "/submit";
		d = new Driver(Driver.S800);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** The game's message 20 shows the score card; its submit button opens the dialog. */
	AlertDialog submit(int score) {
		Cont.score = score;
		d.activity.handler.sendMessage(Message.obtain(null, 20));
		d.idle();
		d.click(R.id.scardsumbit);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	EditText field(AlertDialog dialog, int id) {
		return (EditText) dialog.findViewById(id);
	}

	void fill(AlertDialog dialog, String name, String email) {
		field(dialog, R.id.username_edit).setText(name);
		field(dialog, R.id.password_edit).setText(email);
	}

	void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		d.idle();
	}

	@Test
	public void okSendsNameEmailAndScoreAndTheDialogRemembersThem() throws Exception {
		AlertDialog dialog = submit(450);
		fill(dialog, "Ann Lee", "ann@example.com");
		press(dialog, AlertDialog.BUTTON_POSITIVE);

		// The form is URL-encoded, so the space becomes + and @ becomes %40; the ten-second wait
		// allows for the submission's own thread.
		assertEquals("POST name=Ann+Lee&email=ann%40example.com&score=450", received.poll(10, TimeUnit.SECONDS));
		assertNotNull(d.activity.findViewById(R.id.menu1));
		// The table was empty, so 450 takes first place.
		assertEquals(450, Cont.Topscore[0]);

		// A new Driver clears the player statics, so filled fields show that the details were
		// saved and read back at start.
		d = new Driver(Driver.S800);
		dialog = submit(300);
		assertEquals("Ann Lee", field(dialog, R.id.username_edit).getText().toString());
		assertEquals("ann@example.com", field(dialog, R.id.password_edit).getText().toString());
	}

	@Test
	public void anEmptyFieldSendsNothingAndReopensTheDialogWithTheText() throws Exception {
		AlertDialog dialog = submit(450);
		fill(dialog, "Ann", "");
		press(dialog, AlertDialog.BUTTON_POSITIVE);

		// The warning is now the latest dialog; its negative button returns to the submit dialog,
		// which is still open.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please fill the fields", shadowOf(alert).getTitle());
		press(alert, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(dialog.isShowing());
		assertEquals("Ann", field(dialog, R.id.username_edit).getText().toString());
		assertNull(received.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void cancelGoesToTheMenuAndSendsNothing() throws Exception {
		AlertDialog dialog = submit(450);
		fill(dialog, "Ann", "ann@example.com");
		press(dialog, AlertDialog.BUTTON_NEGATIVE);

		assertNotNull(d.activity.findViewById(R.id.menu1));
		assertNull(received.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void aDialogLeftWithBackPutsTheScoreInTheTableOnce() throws Exception {
		// Backing out of the dialog and then leaving by the card's menu button must add 450 once;
		// a second entry would give 500, 450, 450, 400, 300.
		Cont.Topscore = new int[] {500, 400, 300, 200, 100, 0};
		AlertDialog dialog = submit(450);
		dialog.onBackPressed();
		d.idle();
		d.click(R.id.scardmenu);

		assertArrayEquals(new int[] {500, 450, 400, 300, 200}, Arrays.copyOf(Cont.Topscore, 5));
	}
}
