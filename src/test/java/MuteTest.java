/*
 * Checks the Note Mute and Chord Mute dialogs of row 10. Ticks and the Set and Clear buttons
 * change bits in that channel's ctab bytes, and reopening a dialog shows the stored bits again.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Dialog;

import org.junit.Test;

public class MuteTest {

	CasmEditor ed;

	Dialog openMute(int button, String title) throws Exception {
		Ui.click(CasmEditor.partPart[9].myButtons[button]);
		return Ui.dialog(title);
	}

	Checkbox box(Container d, String label) {
		return Ui.find(d, Checkbox.class, c -> c.getLabel().equals(label));
	}

	void close(Dialog d) throws Exception {
		Ui.click(Ui.button(d, "Close"));
		Ui.waitFor(() -> !d.isShowing(), "closed");
		Ui.idle();
	}

	@Test
	public void noteAndChordMuteTicksSetTheirBits() throws Exception {
		ed = Ui.start();
		Ui.open(ed, Ui.file("mute.sty", Ui.style(Ui.PARTS, Ui.voices9to16())));
		// The row is given a destination before the mute dialogs are used.
		Ui.choose(CasmEditor.partPart[9].myChoices[0], 3);
		// The array is read after each close, so the dialogs must change it in place.
		int[] ctab = Data.ctab[0][9];

		// Note Mute: C to G are bits 0-7 of ctab[20], G#-Ab to B bits 0-3 of ctab[19].
		Dialog notes = openMute(0, "Note Mute Settings");
		Ui.click(Ui.button(notes, "Clear All"));
		Ui.tick(box(notes, "D"), true);
		Ui.tick(box(notes, "A#-Bb"), true);
		close(notes);
		// D is bit 2 of ctab[20] and A#-Bb is bit 2 of ctab[19], so each byte is 4.
		assertArrayEquals(new int[] {4, 4}, new int[] {ctab[19], ctab[20]});
		notes = openMute(0, "Note Mute Settings");
		assertEquals(true, box(notes, "D").getState());
		Ui.click(Ui.button(notes, "Set All"));
		close(notes);
		// Set All fills all four bits of ctab[19] and all eight of ctab[20], giving 15 and 255.
		assertArrayEquals(new int[] {15, 255}, new int[] {ctab[19], ctab[20]});

		// Chord Mute: bits of ctab[21] to ctab[25]; the value 4 of ctab[21] (A) stays.
		Ui.tick(CasmEditor.partPart[9].myCheckboxes[1], true);
		Dialog chords = openMute(1, "Chord Mute Settings");
		Ui.click(Ui.button(chords, "Clear All"));
		Ui.tick(box(chords, "Maj"), true);
		Ui.tick(box(chords, "m7"), true);
		Ui.tick(box(chords, "dim7"), true);
		Ui.tick(box(chords, "7(b9)"), true);
		Ui.tick(box(chords, "1+2+5"), true);
		close(chords);
		// ctab[21] is 6: the kept 4 plus 2 from one of the ticked chords.
		assertArrayEquals(new int[] {6, 2, 4, 4, 1}, java.util.Arrays.copyOfRange(ctab, 21, 26));
		chords = openMute(1, "Chord Mute Settings");
		Ui.click(Ui.button(chords, "Set Maj"));
		Ui.click(Ui.button(chords, "Set min"));
		Ui.click(Ui.button(chords, "Set 7th"));
		Ui.click(Ui.button(chords, "Clear min"));
		close(chords);
		assertArrayEquals(new int[] {7, 255, 248, 0, 255}, java.util.Arrays.copyOfRange(ctab, 21, 26));
		chords = openMute(1, "Chord Mute Settings");
		Ui.click(Ui.button(chords, "Clear Maj"));
		Ui.click(Ui.button(chords, "Clear 7th"));
		Ui.click(Ui.button(chords, "Set All"));
		Ui.click(Ui.button(chords, "Clear 7th"));
		close(chords);
		assertArrayEquals(new int[] {7, 192, 7, 255, 255}, java.util.Arrays.copyOfRange(ctab, 21, 26));
	}
}
