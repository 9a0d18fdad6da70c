/*
 * Checks the Help menu entry. It shows the readme text read-only, and a second click opens no
 * second window. The window opens again after either way of closing, and an unreadable file shows
 * a message and the address instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HelpTest {

	/**
	 * Counts only showing Help windows, because Window.getWindows can still list disposed ones.
	 */
	static int helpWindows() {
		int n = 0;
		for (Window w : Window.getWindows()) if (w instanceof Help && w.isShowing()) n++;
		return n;
	}

	@Test
	public void helpOpensOneWindowWithTheReadmeAndAgainAfterClosing() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.click(Ui.menu(ed, "Help"));
		Frame help = (Frame) Ui.window(w -> w instanceof Help);
		assertEquals("Help", help.getTitle());
		String readme = new String(Files.readAllBytes(new File("readme.txt").toPath()));
		assertEquals(readme, Ui.find(help, TextArea.class).getText());
		assertFalse(Ui.find(help, TextArea.class).isEditable());

		Ui.click(Ui.menu(ed, "Help"));
		Ui.idle();
		// The short wait gives a wrongly opened second window time to appear before the count.
		Thread.sleep(300);
		assertEquals(1, helpWindows());

		Ui.click(Ui.button(help, "Close"));
		Ui.waitFor(() -> helpWindows() == 0, "help closed");
		Ui.click(Ui.menu(ed, "Help"));
		Frame again = (Frame) Ui.window(w -> w instanceof Help);
		// The close box closes it as well.
		Ui.later(() -> again.dispatchEvent(new java.awt.event.WindowEvent(again, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Ui.waitFor(() -> helpWindows() == 0, "help closed by its close box");
		Ui.click(Ui.menu(ed, "Help"));
		Frame third = (Frame) Ui.window(w -> w instanceof Help);
		Ui.click(Ui.button(third, "Close"));
		Ui.waitFor(() -> helpWindows() == 0, "help closed");

		// A file that can't be read shows where the help is instead.
		Ui.later(() -> new Help("no-such-readme.txt", "http://help.example/help.htm"));
		Frame missing = (Frame) Ui.window(w -> w instanceof Help);
		String text = Ui.find(missing, TextArea.class).getText();
		assertTrue(text, text.startsWith(Text.getText("English", 69)));
		// The trim and the leading line break expect Text.sep to end in a line break before the
		// address.
		assertTrue(text, text.trim().endsWith("\nhttp://help.example/help.htm"));
	}
}
