/*
 * Checks the three ways the program ends. With nothing open it exits at once. After a style is
 * opened, No to the save question exits without touching the file, and Yes asks for a file, saves
 * it with a CASM chunk and then exits.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExitTest {

	/**
	 * Volatile because the exit check runs on the event thread while the test thread polls the
	 * count.
	 */
	static volatile int exits;

	/** System.exit is counted and refused in this test class only. */
	@BeforeClass
	public static void blockExit() {
		System.setSecurityManager(new SecurityManager() {
			// Left empty so every other permission is granted and only exit is caught.
			public void checkPermission(Permission p) {}
			public void checkExit(int status) {
				exits++;
				// Throwing keeps the JVM running, so the test goes on after each exit attempt.
				throw new SecurityException("exit blocked by the test");
			}
		});
	}

	@AfterClass
	public static void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void exitAsksToSaveUnsavedDataThenEnds() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.click(Ui.menu(ed, "Exit"));
		Ui.waitFor(() -> exits == 1, "nothing unsaved: ends at once");

		File sty = Ui.file("exit.sty", Ui.style(Ui.PARTS, Ui.voices9to16()));
		byte[] before = Ui.read(sty);
		Ui.open(ed, sty);
		Ui.click(Ui.button(ed, "Close"));
		Ui.click(Ui.button(Ui.dialog("Style Not Saved"), "No"));
		Ui.waitFor(() -> exits == 2, "No ends the program");
		assertArrayEquals(before, Ui.read(sty));

		Ui.open(ed, sty);
		Ui.later(() -> ed.dispatchEvent(new WindowEvent(ed, WindowEvent.WINDOW_CLOSING)));
		Ui.click(Ui.button(Ui.dialog("Style Not Saved"), "Yes"));
		File saved = new File(Ui.dir, "saved.sty");
		Ui.answer(saved);
		Ui.waitFor(() -> exits == 3, "Yes saves, then ends the program");
		assertTrue(Ui.indexOf(Ui.read(saved), "CASM", 0) > 0);
		assertEquals(3, exits);
	}
}
