/*
 * Checks one channel row against its ctab bytes. Choosing a destination loads that destination's
 * defaults, and each choice and checkbox writes its byte. The low and high limits are kept an
 * octave apart, and destination item 8 turns the channel off.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RowTest {

	@Test
	public void channelRowLoadsDefaultsAndWritesEveryChoice() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.open(ed, Ui.file("row.sty", Ui.style(Ui.PARTS, Ui.voices9to16())));
		PartPart row = CasmEditor.partPart[10];
		int[] ctab = Data.ctab[0][10];
		Ui.choose(row.myChoices[0], 2);
		String[] shown = new String[9];
		for (int i = 0; i < 9; i++) shown[i] = row.myChoices[i].getSelectedItem();
		assertArrayEquals(new String[] {"Bass", "C", "Maj7", "E0", "G8", "G#-Ab", "Trans", "Bass", "PS2Rt."}, shown);
		assertFalse(row.myCheckboxes[0].getState());
		assertFalse(row.myCheckboxes[1].getState());
		assertTrue(row.myCheckboxes[2].getState());
		assertTrue(IO.ctabon[0][10]);
		// These are bytes 17 to 33 after loading. ctab[31] 28 and ctab[32] 127 are the E0 and G8
		// limits as note numbers.
		assertArrayEquals(new int[] {10, 0, 15, 255, 3, 255, 255, 255, 255, 0, 2, 0, 3, 8, 28, 127, 2},
			java.util.Arrays.copyOfRange(ctab, 17, 34));

		// Each choice writes its own byte: C.Root 26, C.Type 27, H.Key 30, NTR 28, RTR 33.
		int[][] writes = {{1, 26, 7}, {2, 27, 30}, {5, 30, 11}, {6, 28, 1}, {8, 33, 5}};
		for (int[] w : writes) {
			Ui.choose(row.myChoices[w[0]], w[2]);
			assertEquals("choice " + w[0], w[2], ctab[w[1]]);
		}
		Ui.choose(row.myChoices[7], 6);
		assertEquals(5, ctab[29]);
		assertEquals(5, Data.cntt[0][10][9]);
		Ui.tick(row.myCheckboxes[0], true);
		// The B box adds 128 to the NTT value in cntt: 5 + 128 = 133.
		assertEquals(133, Data.cntt[0][10][9]);
		Ui.tick(row.myCheckboxes[1], true);
		assertEquals(7, ctab[21]);
		Ui.tick(row.myCheckboxes[2], false);
		assertEquals(1, ctab[18]);

		// Low and High Limit stay an octave apart.
		Ui.choose(row.myChoices[4], 50);
		Ui.choose(row.myChoices[3], 45);
		// 45 is above 50 − 12, so the low limit is pulled down to 38 (D1).
		assertEquals(38, ctab[31]);
		assertEquals("D1", row.myChoices[3].getSelectedItem());
		Ui.choose(row.myChoices[4], 40);
		// A high limit of 40 would sit below 38 + 12, so it is raised to 50.
		assertEquals(50, ctab[32]);

		Ui.choose(row.myChoices[0], 8);
		assertFalse(IO.ctabon[0][10]);
		assertFalse(row.myChoices[1].isEnabled());

		// A channel turned on in an opened CASM starts with both limits at C-2.
		Ui.click(Ui.menu(ed, "Open Style File"));
		OpenStateTest.answerNotSaved("No");
		Ui.answer(Ui.file("casm.sty", Ui.style(Ui.PARTS, Ui.voices9to16(), OpenTest.casm())));
		row = CasmEditor.partPart[11];
		Ui.choose(row.myChoices[0], 3);
		Ui.choose(row.myChoices[3], 5);
		assertEquals("C-2", row.myChoices[3].getSelectedItem());
		// With the high limit at 0, a low limit above it is pulled back down, so choosing 5 still
		// leaves 0.
		assertEquals(0, Data.ctab[0][11][31]);
	}
}
