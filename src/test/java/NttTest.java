/*
 * Checks that every NTT item, with and without the B box, survives stepping to the next collection
 * and back. It also checks that NTT and B settings survive Save Style File As and reopening.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class NttTest {

	@Test
	public void everyTableShowsAgainAfterNextPreviousAndAfterSaveAsAndOpen() throws Exception {
		CasmEditor ed = Ui.start();
		// Two collections are needed so that Next and Previous have somewhere to go.
		byte[] casm = Ui.chunk("CASM", Ui.cseg("Main A", Ui.ctab(8), Ui.ctab(9)), Ui.cseg("Main B", Ui.ctab(8)));
		Ui.open(ed, Ui.file("ntt.sty", Ui.style(Ui.PARTS, Ui.voices9to16(), casm)));
		PartPart row = CasmEditor.partPart[8];
		// b = 0 runs all 12 items with B off, and b = 1 runs them again with B on.
		for (int b = 0; b < 2; b++) {
			for (int item = 0; item < 12; item++) {
				Ui.tick(row.myCheckboxes[0], b == 1);
				Ui.choose(row.myChoices[7], item);
				Ui.click(Ui.button(ed, "Next >"));
				Ui.click(Ui.button(ed, "< Previous"));
				Ui.idle();
				String what = row.myChoices[7].getItem(item) + (b == 1 ? " with B" : "");
				assertEquals(what, item, row.myChoices[7].getSelectedIndex());
				assertEquals(what, b == 1, row.myCheckboxes[0].getState());
			}
		}

		Ui.choose(row.myChoices[7], 10);
		Ui.tick(CasmEditor.partPart[9].myCheckboxes[0], false);
		Ui.choose(CasmEditor.partPart[9].myChoices[7], 6);
		File copy = new File(Ui.dir, "copy.sty");
		Ui.click(Ui.menu(ed, "Save Style File As"));
		Ui.answer(copy);
		Ui.open(ed, copy);
		// Item 10 reads back as Dorian, and item 6 as H.min.
		assertEquals("Dorian", row.myChoices[7].getSelectedItem());
		assertEquals(true, row.myCheckboxes[0].getState());
		assertEquals("H.min.", CasmEditor.partPart[9].myChoices[7].getSelectedItem());
	}
}
