/*
 * Checks how voices read from a style are named on each channel. It also checks that the Open
 * dialog's filter takes .sty files but not .txt, and that Setup offers only the Tyros model.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Dialog;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class VoiceTest {

	@Test
	public void voicesModelsAndStyleEndings() throws Exception {
		CasmEditor ed = Ui.start();
		// Each row is {channel index, bank MSB, bank LSB, program}.
		File sty = Ui.file("voices.sty", Ui.style(Ui.PARTS, new int[][] {
			{8, 127, 0, 0}, {9, 0, 0, 33}, {10, 104, 0, 1}, {11, 126, 0, 1}, {12, 127, 0, 25}}));

		Ui.click(Ui.menu(ed, "Open Style File"));
		JFileChooser fc = Ui.chooser();
		boolean[] accepts = new boolean[2];
		// The filter is queried on the Swing thread, and the results come back through an array.
		SwingUtilities.invokeAndWait(() -> {
			accepts[0] = fc.getFileFilter().accept(new File(Ui.dir, "a.sty"));
			accepts[1] = fc.getFileFilter().accept(new File(Ui.dir, "a.txt"));
		});
		assertTrue(accepts[0]);
		assertFalse(accepts[1]);
		Ui.answer(sty);

		assertEquals("Standard Kit", CasmEditor.voice[8].getText());
		assertEquals("Electric Bass (finger)", CasmEditor.voice[9].getText());
		// This voice is shown by number: MSB 104, LSB 0 and program 1 give "104/0/2".
		assertEquals("104/0/2", CasmEditor.voice[10].getText());
		assertEquals("SFX Kit 2", CasmEditor.voice[11].getText());
		assertEquals("Analog Kit", CasmEditor.voice[12].getText());
		// Channel 1 has no voice in the file, so its label stays empty.
		assertEquals("", CasmEditor.voice[0].getText());

		Ui.click(Ui.menu(ed, "Setup"));
		Dialog setup = Ui.dialog("Setup");
		// The first Choice in the Setup dialog is the model list.
		Choice models = Ui.find(setup, Choice.class);
		assertEquals(1, models.getItemCount());
		assertEquals("Tyros", models.getSelectedItem());
		Ui.click(Ui.button(setup, "Close"));
	}
}
