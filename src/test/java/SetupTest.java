/*
 * Checks that Setup choices survive a restart and that turning off "Save with OTS" leaves OTS out
 * of the saved style. The first start runs in a child JVM that shares a fresh home folder. It
 * picks the second language, unticks the OTS box and exits. This JVM then starts the program,
 * finds German menus and the box still unticked, and saves a style that has OTS and music database
 * chunks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dialog;
import java.io.File;

import org.junit.Test;

public class SetupTest {

	/** The first start, in a JVM of its own: Setup, choose Deutsch, uncheck "Save with OTS", close. */
	public static void main(String[] args) throws Exception {
		// The parent passes user.home on the command line, so settings land in the parent's fresh
		// folder.
		Ui.home = new File(System.getProperty("user.home"));
		CasmEditor ed = Ui.start();
		Ui.click(Ui.menu(ed, "Setup"));
		Dialog setup = Ui.dialog("Setup");
		// In the Setup dialog the second component holds the language choice at index 1 and the
		// OTS checkbox at index 2.
		Choice lang = (Choice) ((java.awt.Container) setup.getComponent(1)).getComponent(1);
		Ui.choose(lang, 1);
		Checkbox ots = (Checkbox) ((java.awt.Container) setup.getComponent(1)).getComponent(2);
		Ui.tick(ots, false);
		Ui.click(Ui.button(setup, "Close"));
		Ui.waitFor(() -> !setup.isShowing(), "setup closed");
		// AWT threads would keep the child alive, so it ends itself once the dialog is gone.
		System.exit(0);
	}

	@Test
	public void settingsLastToTheNextStartAndDecideWhatIsSaved() throws Exception {
		Ui.freshHome();
		String java = System.getProperty("java.home") + "/bin/java";
		// The classpath is the built classes, the test classes and the JUnit jar, found from where
		// its Assert class was loaded.
		String cp = "target/classes" + File.pathSeparator + "target/test-classes" + File.pathSeparator
			+ org.junit.Assert.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		Process first = new ProcessBuilder(java, "-Duser.home=" + Ui.home, "-cp", cp, "SetupTest").inheritIO().start();
		// Exit code 0 means the child reached System.exit after closing Setup.
		assertEquals(0, first.waitFor());

		CasmEditor ed = Ui.start();
		assertEquals("Datei", ed.getMenuBar().getMenu(0).getLabel());
		Ui.click(Ui.menu(ed, "Setup"));
		Dialog setup = (Dialog) Ui.window(w -> w instanceof Setup);
		Checkbox ots = (Checkbox) ((java.awt.Container) setup.getComponent(1)).getComponent(2);
		assertFalse(ots.getState());
		// Labels are now German, so the button text is looked up in the German texts.
		Ui.click(Ui.button(setup, Text.getText("Deutsch", 29)));
		Ui.waitFor(() -> !setup.isShowing(), "setup closed");

		byte[] ots1 = Ui.chunk("OTSc", "one touch".getBytes());
		byte[] mdb = Ui.chunk("FNRc", "music database".getBytes());
		File sty = Ui.file("ots.sty", Ui.style(Ui.PARTS, Ui.voices9to16(), ots1, mdb));
		Ui.open(ed, sty);
		// Text index 5 is the item that saves the open file, as the checks below show.
		Ui.click(Ui.menu(ed, Text.getText("Deutsch", 5)));
		Ui.idle();
		byte[] saved = Ui.read(sty);
		int casm = Ui.indexOf(saved, "CASM", 0);
		assertTrue(casm > 0);
		assertEquals(-1, Ui.indexOf(saved, "OTSc", 0));
		// The database chunk comes right after CASM, with OTS dropped from between them.
		assertEquals(casm + 8 + Ui.length(saved, casm), Ui.indexOf(saved, "FNRc", 0));
		assertEquals(saved.length, Ui.indexOf(saved, "FNRc", 0) + mdb.length);
	}
}
