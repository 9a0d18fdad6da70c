/*
 * Drives the About and Registration menu entries through the UI and checks that each dialog shows
 * its text and goes away by its Close button. The registration dialog is also closed by a
 * window-closing event.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class AboutTest {

	@Test
	public void aboutAndRegistrationDialogsShowTheirTextAndClose() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.click(Ui.menu(ed, "About"));
		Dialog about = Ui.dialog("About");
		assertTrue(about.isModal());
		String text = Ui.labels(about);
		// The trailing line breaks expect each label's text to end a line of the joined text.
		assertTrue(text, text.contains("CASM Editor 1.47\n"));
		assertTrue(text, text.contains(" " + (char) 169 + "2004-2024 Jane Doe\n"));
		assertTrue(text, text.contains("info@examplesoft.example\n"));
		assertTrue(text, text.contains("http://www.examplesoft.example/yamaha/software/casmedit\n"));
		Ui.click(Ui.button(about, "Close"));
		Ui.waitFor(() -> !about.isShowing(), "about closed");

		Ui.click(Ui.menu(ed, "Registration"));
		Dialog regis = Ui.dialog("Registration");
		assertTrue(Ui.labels(regis).contains("This copy is not registered."));
		Ui.click(Ui.button(regis, "Close"));
		Ui.waitFor(() -> !regis.isShowing(), "registration closed");

		// The close box closes it too.
		Ui.click(Ui.menu(ed, "Registration"));
		Dialog again = Ui.dialog("Registration");
		// The closing event is sent on the event thread, as a real close box would send it, so it
		// reaches the window listener.
		Ui.later(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)));
		Ui.waitFor(() -> !again.isShowing(), "registration closed by its close box");
	}
}
