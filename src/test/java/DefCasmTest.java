/*
 * Checks the Default CASM Settings dialog. Factory values replace edited ones, and Apply to Style
 * copies each default part into channel rows 9 to 16. Closing saves the defaults to the .csx file,
 * and a row later given a destination takes that destination's defaults.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;

import org.junit.Test;

public class DefCasmTest {

	/**
	 * Sets a default part's root and RTR item indexes and its bass box on the event thread.
	 */
	static void set(int part, int root, int rtr, boolean bass) throws Exception {
		Ui.later(() -> {
			DefCasm.partDef[part].myChoices[1].select(root);
			DefCasm.partDef[part].myChoices[8].select(rtr);
			DefCasm.partDef[part].myCheckboxes[0].setState(bass);
		});
		Ui.idle();
	}

	@Test
	public void defaultsLoadFactoryApplyToRowsAndServeTheNextDestination() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.open(ed, Ui.file("def.sty", Ui.style(Ui.PARTS, Ui.voices9to16())));
		Ui.click(Ui.menu(ed, "Default CASM Settings"));
		Dialog d = Ui.dialog("Default CASM Settings");
		PartDef first = DefCasm.partDef[0];
		// The last checkbox panel must reach the row's right edge.
		assertEquals(first.getWidth(), first.myCheckboxes[2].getParent().getX() + first.myCheckboxes[2].getParent().getWidth());
		set(2, 7, 5, true);
		Ui.click(Ui.button(d, "Choose Factory Settings"));
		Ui.idle();
		assertEquals(0, DefCasm.partDef[2].myChoices[1].getSelectedIndex());
		assertEquals(2, DefCasm.partDef[2].myChoices[8].getSelectedIndex());

		set(2, 7, 5, true);
		Ui.click(Ui.button(d, "Apply to Style"));
		Ui.idle();
		for (int part = 0; part < 8; part++)
			for (int j = 1; j < 9; j++)
				assertEquals("row " + (part + 9) + " choice " + j, DefCasm.partDef[part].myChoices[j].getSelectedIndex(),
					CasmEditor.partPart[part + 8].myChoices[j].getSelectedIndex());
		// Part 2 maps to row 10 (part + 8), where root 7 lands in byte 26 and RTR 5 in byte 33.
		// The bass tick adds 128 in cntt, so 129 is 1 plus 128.
		assertEquals(5, Data.ctab[0][10][33]);
		assertEquals(7, Data.ctab[0][10][26]);
		assertEquals(129, Data.cntt[0][10][9]);

		Ui.click(Ui.button(d, "Close"));
		Ui.waitFor(() -> !d.isShowing(), "closed");
		byte[] csx = Ui.read(new File(Ui.home, "Application Data/jososoft/CASMEditor.csx"));
		assertEquals(7, csx[32]);
		assertEquals(5, csx[39]);
		assertEquals(1, csx[40]);
		assertEquals((byte) 129, csx[46]);

		PartPart row = CasmEditor.partPart[12];
		// Destination item 2 pulls default part 2, which was set above to G, Nt.Gn. and bass.
		Ui.choose(row.myChoices[0], 2);
		assertEquals("G", row.myChoices[1].getSelectedItem());
		assertEquals("Nt.Gn.", row.myChoices[8].getSelectedItem());
		assertTrue(row.myCheckboxes[0].getState());
	}
}
