/*
 * Exercises the part lists and collection controls: moving parts between the free list and the
 * current collection, making new collections with and without copied channel settings, stepping
 * through them, and the limit of 16 collections. The helpers act on the event thread and wait for
 * it to go idle before the test reads Data and the widgets.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;

import org.junit.Test;

public class CollectionsTest {

	CasmEditor ed;

	/**
	 * Looks the item up by its text so the test does not depend on list order.
	 */
	void select(java.awt.List list, String item) throws Exception {
		Ui.later(() -> list.select(java.util.Arrays.asList(list.getItems()).indexOf(item)));
		Ui.idle();
	}

	void newCollection(boolean copy) throws Exception {
		Ui.click(Ui.button(ed, "New Collection"));
		Dialog d = Ui.dialog("Copy Settings");
		Ui.click(Ui.button(d, copy ? "Yes" : "No"));
		Ui.idle();
	}

	boolean shows(int coll) {
		return Ui.labels(ed).contains("Part Collection " + coll + "\n");
	}

	@Test
	public void partsMoveBetweenListsAndCollectionsAreMadeCopiedAndStepped() throws Exception {
		ed = Ui.start();
		byte[] casm = Ui.chunk("CASM", Ui.cseg("Main A", Ui.ctab(8, 17, 10, 33, 4)));
		Ui.open(ed, Ui.file("coll.sty", Ui.style(new String[] {"SFF1", "SInt", "Main A", "Main B", "Main C", "Intro A"},
			Ui.voices9to16(), casm)));
		// Main A is already in the CASM segment, so only the other three parts start in the free
		// list; SFF1 and SInt are not listed as parts.
		assertArrayEquals(new String[] {"Main B", "Main C", "Intro A"}, CasmEditor.partsF.getItems());

		select(CasmEditor.partsF, "Main B");
		Ui.click(Ui.button(ed, "Add >"));
		Ui.idle();
		assertEquals("Main A,Main B", Data.partSet[0]);
		assertArrayEquals(new String[] {"Main A", "Main B"}, CasmEditor.partsC.getItems());
		select(CasmEditor.partsC, "Main A");
		Ui.click(Ui.button(ed, "< Remove"));
		Ui.idle();
		assertEquals("Main B", Data.partSet[0]);
		select(CasmEditor.partsF, "Main A");
		Ui.click(Ui.button(ed, "Add >"));
		Ui.idle();
		// Added parts are appended, so after Main A is removed and added back the order is Main B,
		// then Main A.
		assertEquals("Main B,Main A", Data.partSet[0]);
		select(CasmEditor.partsC, "Main B");
		Ui.click(Ui.button(ed, "< Remove"));
		Ui.idle();
		assertEquals("Main A", Data.partSet[0]);
		// A removed part goes to the end of the free list, not back to its old place.
		assertArrayEquals(new String[] {"Main C", "Intro A", "Main B"}, CasmEditor.partsF.getItems());

		// Copy Settings No: collection 2 starts with no channel set.
		Choice[] row = CasmEditor.partPart[8].myChoices;
		newCollection(false);
		assertTrue(shows(2));
		assertEquals(" ", row[0].getSelectedItem());
		assertFalse(row[8].isEnabled());
		assertFalse(IO.ctabon[1][8]);
		assertEquals(0, CasmEditor.partsC.getItemCount());
		select(CasmEditor.partsF, "Main B");
		Ui.click(Ui.button(ed, "Add >"));

		// Copy Settings Yes: collection 3 gets collection 1's channels.
		newCollection(true);
		assertTrue(shows(3));
		assertEquals("Bass", row[0].getSelectedItem());
		assertEquals("Re2Rt.", row[8].getSelectedItem());
		assertArrayEquals(Data.ctab[0][8], Data.ctab[2][8]);

		// From collection 3, Next wraps to collection 1, and Previous from 1 wraps back to 3.
		Ui.click(Ui.button(ed, "Next >"));
		Ui.idle();
		assertTrue(shows(1));
		assertArrayEquals(new String[] {"Main A"}, CasmEditor.partsC.getItems());
		Ui.click(Ui.button(ed, "< Previous"));
		Ui.idle();
		assertTrue(shows(3));
		Ui.click(Ui.button(ed, "< Previous"));
		Ui.idle();
		assertTrue(shows(2));
		assertArrayEquals(new String[] {"Main B"}, CasmEditor.partsC.getItems());

		// A style with 16 collections opens, and no 17th can be made.
		String[] names = new String[18];
		byte[][] segments = new byte[16][];
		names[0] = "SFF1";
		names[1] = "SInt";
		for (int i = 0; i < 16; i++) names[i + 2] = "Part " + (i + 1);
		// min(i, 14) caps the name index, so segments 15 and 16 both name Part 15 (i = 15 gives
		// names[16]). Part 16 is therefore in no collection and is the only free part.
		for (int i = 0; i < 16; i++) segments[i] = Ui.cseg(names[Math.min(i, 14) + 2], Ui.ctab(8));
		Ui.click(Ui.menu(ed, "Open Style File"));
		OpenStateTest.answerNotSaved("No");
		Ui.answer(Ui.file("sixteen.sty", Ui.style(names, Ui.voices9to16(), Ui.chunk("CASM", segments))));
		assertArrayEquals(new String[] {"Part 16"}, CasmEditor.partsF.getItems());
		Button newB = Ui.button(ed, "New Collection");
		assertFalse(newB.isEnabled());
		select(CasmEditor.partsC, "Part 1");
		Ui.click(Ui.button(ed, "< Remove"));
		Ui.idle();
		// Removing a part frees it but leaves all 16 collections in place, so New Collection stays
		// off.
		assertFalse(newB.isEnabled());
	}
}
