/*
 * Checks the Add default CASM to MIDI File entry. A valid SFF1 MIDI file is written to the chosen
 * style file with the default CASM appended. Bad input is refused with a message on a pink status
 * field, and nothing is written. The convert helper answers the open dialog and, when given a
 * target, the save dialog, then returns the status text.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.SystemColor;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;

public class MidiToStyleTest {

	CasmEditor ed;

	String convert(File midi, File out) throws Exception {
		Ui.click(Ui.menu(ed, "Add default CASM to MIDI File"));
		Ui.answer(midi);
		if (out != null) Ui.answer(out);
		return CasmEditor.tf.getText();
	}

	@Test
	public void midiFileBecomesAStyleThatOpensWithTheDefaultCasm() throws Exception {
		ed = Ui.start();
		byte[] midi = Ui.style(new String[] {"SFF1", "SInt", "Main A"}, Ui.voices9to16());
		// The target starts 2000 bytes longer than the result, so any leftover old bytes would
		// show in the comparison.
		File out = Ui.file("NewStyle.sty", new byte[midi.length + 2000]);
		assertEquals(Text.getText("English", 91), convert(Ui.file("song.mid", midi), out));
		assertEquals(SystemColor.menu, CasmEditor.tf.getBackground());

		// Overwritten, none of the longer old file's bytes left.
		ByteArrayOutputStream whole = new ByteArrayOutputStream();
		whole.write(midi);
		whole.write(IO.casm1data);
		// The saved file must be exactly the MIDI bytes followed by IO.casm1data.
		assertArrayEquals(whole.toByteArray(), Ui.read(out));

		Ui.open(ed, out);
		assertEquals(Text.getText("English", 53), CasmEditor.tf.getText());
		// The default CASM puts 18 parts in the first collection, from Main A to Ending D.
		assertEquals(18, CasmEditor.partsC.getItemCount());
		assertEquals("Main A", CasmEditor.partsC.getItem(0));
		assertEquals("Ending D", CasmEditor.partsC.getItem(17));
		PartPart[] row = CasmEditor.partPart;
		assertEquals("RhSb", row[8].myChoices[0].getSelectedItem());
		assertEquals("Fixed", row[8].myChoices[6].getSelectedItem());
		assertEquals("Pit.Sh.", row[8].myChoices[8].getSelectedItem());
		assertEquals("Bass", row[10].myChoices[0].getSelectedItem());
		assertEquals("E0", row[10].myChoices[3].getSelectedItem());
		assertEquals("Mel.", row[10].myChoices[7].getSelectedItem());
		assertEquals("Re2Rt.", row[10].myChoices[8].getSelectedItem());
		assertEquals("Maj7", row[11].myChoices[2].getSelectedItem());
		assertEquals("Chord", row[11].myChoices[7].getSelectedItem());
		assertEquals("Ph.2", row[15].myChoices[0].getSelectedItem());
	}

	@Test
	public void filesThatCannotBeConvertedAreRefused() throws Exception {
		ed = Ui.start();
		File out = new File(Ui.dir, "out.sty");
		int[][] v = Ui.voices9to16();
		// Each bad input has its own message. Text that is not MIDI gives text 89, SFF2 gives 51,
		// a missing SInt gives 25 and no Main part gives 90. An empty file or no file chosen gives
		// 26.
		assertEquals(Text.getText("English", 89), convert(Ui.file("text.mid", "just some text, not MIDI".getBytes()), null));
		assertEquals(Text.getText("English", 51), convert(Ui.file("sff2.mid", Ui.style(new String[] {"SFF2", "SInt", "Main A"}, v)), null));
		assertEquals(Text.getText("English", 25), convert(Ui.file("nosint.mid", Ui.style(new String[] {"SFF1", "Main A"}, v)), null));
		assertEquals(Text.getText("English", 90), convert(Ui.file("nomain.mid", Ui.style(new String[] {"SFF1", "SInt", "Intro A"}, v)), null));
		assertEquals(Text.getText("English", 26), convert(Ui.file("empty.mid", new byte[0]), null));
		assertEquals(Text.getText("English", 26), convert(null, null));
		assertEquals(Color.pink, CasmEditor.tf.getBackground());
		assertEquals(false, out.exists());
	}
}
