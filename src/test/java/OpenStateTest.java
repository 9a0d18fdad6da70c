/*
 * Checks that opening a second style clears every trace of the first: voices, enabled rows, part
 * lists and the collection number. It also checks that a refused format-1 MIDI file leaves no save
 * question for the next open.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;

import org.junit.Test;

public class OpenStateTest {

	/**
	 * Answers the Style Not Saved question; other tests reuse it before opening over unsaved work.
	 */
	static void answerNotSaved(String button) throws Exception {
		Dialog d = Ui.dialog("Style Not Saved");
		Ui.click(Ui.button(d, button));
	}

	@Test
	public void openingAFileKeepsNothingOfTheFileBeforeOrOfAFailedOpen() throws Exception {
		CasmEditor ed = Ui.start();
		int[][] many = Ui.voices9to16();
		many[0] = new int[] {8, 104, 0, 5};
		byte[] casm = Ui.chunk("CASM", Ui.cseg("Main A", Ui.ctab(8), Ui.ctab(9)), Ui.cseg("Main B", Ui.ctab(8), Ui.ctab(15)));
		Ui.open(ed, Ui.file("two.sty", Ui.style(new String[] {"SFF1", "SInt", "Main A", "Main B", "Fill In AA"}, many, casm)));
		// XG.getVoice writes a bank other than 0, 126 and 127 as MSB/LSB/program + 1, so bank 104,
		// LSB 0 and program 5 show as 104/0/6.
		assertEquals("104/0/6", CasmEditor.voice[8].getText());
		Ui.click(Ui.button(ed, "Next >"));
		Ui.idle();
		assertTrue(Ui.labels(ed).contains("Part Collection 2\n"));

		File plain = Ui.file("plain.sty", Ui.style(new String[] {"SFF1", "SInt", "Intro A", "Ending A"},
			new int[][] {{8, -1, 0, 33}, {9, 0, 0, 0}}));
		Ui.click(Ui.menu(ed, "Open Style File"));
		answerNotSaved("No");
		Ui.answer(plain);
		// The new file names voices only for indexes 8 and 9. Every other voice label is emptied,
		// and only those two rows can be given a destination.
		assertEquals("Electric Bass (finger)", CasmEditor.voice[8].getText());
		assertEquals("Acoustic Grand Piano", CasmEditor.voice[9].getText());
		for (int ch = 0; ch < 16; ch++) {
			if (ch > 9) assertEquals("", CasmEditor.voice[ch].getText());
			assertEquals("row " + ch, ch == 8 || ch == 9, CasmEditor.partPart[ch].myChoices[0].isEnabled());
			// Root choices stay off everywhere, since no row has a destination yet.
			assertFalse(CasmEditor.partPart[ch].myChoices[1].isEnabled());
		}
		assertEquals(2, CasmEditor.partsF.getItemCount());
		assertEquals("Intro A", CasmEditor.partsF.getItem(0));
		// Intro A and Ending A both start free, and collection 1 is empty.
		assertEquals(0, CasmEditor.partsC.getItemCount());
		assertTrue(Ui.labels(ed).contains("Part Collection 1\n"));

		// A format-1 file is refused and leaves nothing to save.
		Sequence seq = new Sequence(Sequence.PPQ, 480);
		for (String m : new String[] {"SFF1", "SInt"}) seq.createTrack().add(new MidiEvent(new MetaMessage(6, m.getBytes(), 4), 0));
		seq.getTracks()[0].add(new MidiEvent(new MetaMessage(6, "SInt".getBytes(), 4), 10));
		seq.getTracks()[0].add(new MidiEvent(new MetaMessage(6, "Main A".getBytes(), 6), 20));
		File format1 = new File(Ui.dir, "format1.sty");
		// Written as MIDI type 1, with SFF1 and SInt in separate tracks, which the editor refuses
		// with text 24.
		MidiSystem.write(seq, 1, format1);
		Ui.click(Ui.menu(ed, "Open Style File"));
		answerNotSaved("No");
		Ui.answer(format1);
		assertEquals(Text.getText("English", 24), CasmEditor.tf.getText());
		Ui.click(Ui.menu(ed, "Open Style File"));
		// Cancelling the next open must not bring up a save dialog, since the refused file left
		// nothing unsaved.
		Ui.answer(null);
		for (java.awt.Window w : java.awt.Window.getWindows()) assertFalse(w instanceof SaveDialog && w.isShowing());
	}
}
