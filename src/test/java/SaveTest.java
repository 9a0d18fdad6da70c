/*
 * Checks that saving a style writes a rebuilt CASM chunk, with the OTS and music database chunks
 * after it, and that a reopened file shows the edits made before saving. The style is written to a
 * temp file and a choice is changed before saving. The saved bytes are then walked chunk by chunk.
 * Save As is tried twice: once onto a folder, which fails, and once onto a new file, which must
 * get the same bytes as Save. A style without CASM then shows its OTS chunk still lands at the end
 * of the saved file.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class SaveTest {

	@Test
	public void saveWritesTheStyleBackAndSaveAsToTheChosenFile() throws Exception {
		CasmEditor ed = Ui.start();
		assertFalse(Ui.menu(ed, "Save Style File").isEnabled());
		assertFalse(Ui.menu(ed, "Save Style File As").isEnabled());
		byte[] ots = Ui.chunk("OTSc", "one touch settings".getBytes());
		byte[] mdb = Ui.chunk("FNRc", "music database".getBytes());
		File sty = Ui.file("save.sty", Ui.style(new String[] {"SFF1", "SInt", "Main A", "Main B", "Fill In AA"},
			Ui.voices9to16(), OpenTest.casm(), ots, mdb));
		Ui.open(ed, sty);
		// Index 5 of this choice is read back as "Nt.Gn." after reopening.
		Ui.choose(CasmEditor.partPart[8].myChoices[8], 5);
		Ui.click(Ui.menu(ed, "Save Style File"));
		// Click only posts the action, so this wait lets the save run before the file is read.
		Ui.idle();

		byte[] saved = Ui.read(sty);
		assertEquals("MThd", new String(saved, 0, 4));
		int casm = Ui.indexOf(saved, "CASM", 0);
		// A chunk header is 4 name bytes plus a 4-byte big-endian length, so a CASM at 200 with
		// length 100 ends at 308.
		int end = casm + 8 + Ui.length(saved, casm);
		int segments = 0, p = casm + 8;
		// Each step jumps over one whole CSEG, header plus body, and counts it.
		for (; p < end; p += 8 + Ui.length(saved, p), segments++) {
			assertEquals("CSEG", new String(saved, p, 4));
			assertEquals("Sdec", new String(saved, p + 8, 4));
			// Sdec text starts 16 bytes into the CSEG, after the CSEG header and its own header.
			String parts = new String(saved, p + 16, Ui.length(saved, p + 8));
			assertEquals(Data.partSet[segments], parts);
			assertEquals("Ctab", new String(saved, p + 16 + parts.length(), 4));
		}
		// The CSEG lengths must add up exactly to the CASM length, with no overrun.
		assertEquals(end, p);
		assertEquals(2, segments);
		assertArrayEquals(ots, Arrays.copyOfRange(saved, end, end + ots.length));
		// The music database runs from just after OTS to the end of the file.
		assertArrayEquals(mdb, Arrays.copyOfRange(saved, end + ots.length, saved.length));

		// Reopening the saved file means the checks below test what was written, not what is on
		// screen.
		Ui.open(ed, sty);
		Choice[] row = CasmEditor.partPart[9].myChoices;
		assertEquals("Dorian", row[7].getSelectedItem());
		assertEquals("E6", row[4].getSelectedItem());
		assertTrue(CasmEditor.partPart[9].myCheckboxes[0].getState());
		assertEquals("Nt.Gn.", CasmEditor.partPart[8].myChoices[8].getSelectedItem());
		assertArrayEquals(new String[] {"Main A", "Main B"}, CasmEditor.partsC.getItems());

		// A file that can't be written is reported and stays unsaved.
		Ui.click(Ui.menu(ed, "Save Style File As"));
		// A folder can't be written as a file, so the save fails.
		Ui.answer(Ui.dir);
		assertEquals("Error while writing to file.", CasmEditor.tf.getText());
		assertTrue(CasmEditor.callSave);

		File copy = new File(Ui.dir, "copy.sty");
		Ui.click(Ui.menu(ed, "Save Style File As"));
		Ui.answer(copy);
		// Save As to a new file gives the same bytes as the earlier Save.
		assertArrayEquals(saved, Ui.read(copy));

		// OTS after the MIDI part of a style without CASM is found after a style with CASM.
		File plain = Ui.file("plain.sty", Ui.style(Ui.PARTS, Ui.voices9to16(), ots));
		Ui.open(ed, plain);
		Ui.click(Ui.menu(ed, "Save Style File"));
		Ui.idle();
		saved = Ui.read(plain);
		assertArrayEquals(ots, Arrays.copyOfRange(saved, saved.length - ots.length, saved.length));
	}
}
