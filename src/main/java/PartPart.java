/*
 * Builds one AWT row that edits a single channel's settings and writes each change straight into
 * the shared static arrays Data.ctab and Data.cntt, indexed by CasmEditor.activeColl and this
 * row's channel. The first Choice gates the row. While it shows its blank entry, the other
 * controls stay disabled and blank. Picking a real entry strips the blanks, enables everything,
 * loads defaults from Data.defSet when no casm exists, writes the whole row and marks the channel
 * on in IO.ctabon. Later changes to single controls go through itemStateChanged to one small
 * handler each, and goChoice and goCheckbox reach the same handlers by index.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * One row of controls for channel chan: nine Choices, two buttons and three checkboxes. Every
 * change is written into Data.ctab and Data.cntt at CasmEditor.activeColl and chan.
 */
public class PartPart extends Panel implements ActionListener, ItemListener {
	/**
	 * Index k maps to one slot of Data.ctab[coll][chan]: 0 to 17 (stored as index plus 8), 1 to
	 * 26, 2 to 27, 3 to 31, 4 to 32, 5 to 30, 6 to 28, 7 to 29 (together with Data.cntt slot 9)
	 * and 8 to 33. Every list ends in a blank entry " " that marks the unset state.
	 */
	public Choice[] myChoices = new Choice[9];
	/**
	 * Button 0 opens NoteMute and button 1 opens ChordMute; both have no label and start disabled.
	 */
	public Button[] myButtons = new Button[2];
	/**
	 * Checkbox 0 sets the 128 flag in Data.cntt slot 9, checkbox 1 adds or removes 4 in ctab slot
	 * 21, and checkbox 2 sets ctab slot 18 to 0 when checked and 1 when not.
	 */
	public Checkbox[] myCheckboxes = new Checkbox[3];
	/**
	 * Second index into Data.ctab, Data.cntt and IO.ctabon; every event copies it to
	 * CasmEditor.activeChan.
	 */
	public int chan = 0;
 
	/**
	 * Entries are added in a fixed order because every handler stores getSelectedIndex values, not
	 * labels, so inserting or reordering an entry shifts the stored codes.
	 */
	PartPart(int chan) {
		this.chan=chan;
		Panel p0 = new Panel();
		p0.setLayout(new GridLayout(1,9));
		for (int i=0; i<9; i++) {
			myChoices[i] = new Choice();
			// When CasmEditor.d is under 900 pixels wide, the lists get a 10-point plain font.
			if (CasmEditor.d.width<900) myChoices[i].setFont(new Font(null,Font.PLAIN,10));
			myChoices[i].addItemListener(this);
			if (i==0) {
				myChoices[i].add("RhSb");
				myChoices[i].add("RhMn");
				myChoices[i].add("Bass");
				myChoices[i].add("Ch.1");
				myChoices[i].add("Ch.2");
				myChoices[i].add("Pad");
				myChoices[i].add("Ph.1");
				myChoices[i].add("Ph.2");
				// The blank is index 8, the value itemStateChanged tests to tell an unused channel
				// from a used one.
				myChoices[i].add(" ");
			}
			else if (i==1) {
				myChoices[i].add("C");
				myChoices[i].add("C#-Db");
				myChoices[i].add("D");
				myChoices[i].add("D#-Eb");
				myChoices[i].add("E");
				myChoices[i].add("F");
				myChoices[i].add("F#-Gb");
				myChoices[i].add("G");
				myChoices[i].add("G#-Ab");
				myChoices[i].add("A");
				myChoices[i].add("A#-Bb");
				myChoices[i].add("B");
				myChoices[i].add(" ");
			}
			else if (i==2) {
				myChoices[i].add("Maj");
				myChoices[i].add("Maj6");
				myChoices[i].add("Maj7");
				myChoices[i].add("M7#11");
				myChoices[i].add("Madd9");
				myChoices[i].add("M7(9)");
				myChoices[i].add("M6(9)");
				myChoices[i].add("aug");
				myChoices[i].add("m");
				myChoices[i].add("m6");
				myChoices[i].add("m7");
				myChoices[i].add("m7b5");
				myChoices[i].add("m(9)");
				myChoices[i].add("m7(9)");
				myChoices[i].add("m7(11)");
				myChoices[i].add("mM7");
				myChoices[i].add("mM7(9");
				myChoices[i].add("dim");
				myChoices[i].add("dim7");
				myChoices[i].add("7");
				myChoices[i].add("7sus");
				myChoices[i].add("7b5");
				myChoices[i].add("7(9)");
				myChoices[i].add("7(#11)");
				myChoices[i].add("7(13)");
				myChoices[i].add("7(b9)");
				myChoices[i].add("7(b13)");
				myChoices[i].add("7(#9)");
				myChoices[i].add("M7aug");
				myChoices[i].add("7aug");
				myChoices[i].add("1+8");
				myChoices[i].add("1+5");
				myChoices[i].add("sus4");
				myChoices[i].add("1+2+5");
				myChoices[i].add(" ");
			}
			else if (i==3 || i==4) {
				// Lists 3 and 4 share a chromatic scale from C-2 with one entry per semitone; list
				// 3 stops at G7 (index 115) while list 4 continues to G8 (index 127).
				myChoices[i].add("C-2");
				myChoices[i].add("C#-2");
				myChoices[i].add("D-2");
				myChoices[i].add("D#-2");
				myChoices[i].add("E-2");
				myChoices[i].add("F-2");
				myChoices[i].add("F#-2");
				myChoices[i].add("G-2");
				myChoices[i].add("G#-2");
				myChoices[i].add("A-2");
				myChoices[i].add("A#-2");
				myChoices[i].add("B-2");
				myChoices[i].add("C-1");
				myChoices[i].add("C#-1");
				myChoices[i].add("D-1");
				myChoices[i].add("D#-1");
				myChoices[i].add("E-1");
				myChoices[i].add("F-1");
				myChoices[i].add("F#-1");
				myChoices[i].add("G-1");
				myChoices[i].add("G#-1");
				myChoices[i].add("A-1");
				myChoices[i].add("A#-1");
				myChoices[i].add("B-1");
				myChoices[i].add("C0");
				myChoices[i].add("C#0");
				myChoices[i].add("D0");
				myChoices[i].add("D#0");
				myChoices[i].add("E0");
				myChoices[i].add("F0");
				myChoices[i].add("F#0");
				myChoices[i].add("G0");
				myChoices[i].add("G#0");
				myChoices[i].add("A0");
				myChoices[i].add("A#0");
				myChoices[i].add("B0");
				myChoices[i].add("C1");
				myChoices[i].add("C#1");
				myChoices[i].add("D1");
				myChoices[i].add("D#1");
				myChoices[i].add("E1");
				myChoices[i].add("F1");
				myChoices[i].add("F#1");
				myChoices[i].add("G1");
				myChoices[i].add("G#1");
				myChoices[i].add("A1");
				myChoices[i].add("A#1");
				myChoices[i].add("B1");
				myChoices[i].add("C2");
				myChoices[i].add("C#2");
				myChoices[i].add("D2");
				myChoices[i].add("D#2");
				myChoices[i].add("E2");
				myChoices[i].add("F2");
				myChoices[i].add("F#2");
				myChoices[i].add("G2");
				myChoices[i].add("G#2");
				myChoices[i].add("A2");
				myChoices[i].add("A#2");
				myChoices[i].add("B2");
				myChoices[i].add("C3");
				myChoices[i].add("C#3");
				myChoices[i].add("D3");
				myChoices[i].add("D#3");
				myChoices[i].add("E3");
				myChoices[i].add("F3");
				myChoices[i].add("F#3");
				myChoices[i].add("G3");
				myChoices[i].add("G#3");
				myChoices[i].add("A3");
				myChoices[i].add("A#3");
				myChoices[i].add("B3");
				myChoices[i].add("C4");
				myChoices[i].add("C#4");
				myChoices[i].add("D4");
				myChoices[i].add("D#4");
				myChoices[i].add("E4");
				myChoices[i].add("F4");
				myChoices[i].add("F#4");
				myChoices[i].add("G4");
				myChoices[i].add("G#4");
				myChoices[i].add("A4");
				myChoices[i].add("A#4");
				myChoices[i].add("B4");
				myChoices[i].add("C5");
				myChoices[i].add("C#5");
				myChoices[i].add("D5");
				myChoices[i].add("D#5");
				myChoices[i].add("E5");
				myChoices[i].add("F5");
				myChoices[i].add("F#5");
				myChoices[i].add("G5");
				myChoices[i].add("G#5");
				myChoices[i].add("A5");
				myChoices[i].add("A#5");
				myChoices[i].add("B5");
				myChoices[i].add("C6");
				myChoices[i].add("C#6");
				myChoices[i].add("D6");
				myChoices[i].add("D#6");
				myChoices[i].add("E6");
				myChoices[i].add("F6");
				myChoices[i].add("F#6");
				myChoices[i].add("G6");
				myChoices[i].add("G#6");
				myChoices[i].add("A6");
				myChoices[i].add("A#6");
				myChoices[i].add("B6");
				myChoices[i].add("C7");
				myChoices[i].add("C#7");
				myChoices[i].add("D7");
				myChoices[i].add("D#7");
				myChoices[i].add("E7");
				myChoices[i].add("F7");
				myChoices[i].add("F#7");
				myChoices[i].add("G7");
				// The twelve extra entries give the highest list exactly one octave more than the
				// lowest, so choice4 can always raise the highest to lowest plus 12: lowest G7 at
				// 115 gives 127, G8.
				if (i==4) {
					myChoices[4].add("G#7");
					myChoices[4].add("A7");
					myChoices[4].add("A#7");
					myChoices[4].add("B7");
					myChoices[4].add("C8");
					myChoices[4].add("C#8");
					myChoices[4].add("D8");
					myChoices[4].add("D#8");
					myChoices[4].add("E8");
					myChoices[4].add("F8");
					myChoices[4].add("F#8");
					myChoices[4].add("G8");
				}
				myChoices[i].add(" ");
			}
			else if (i==5) {
				myChoices[i].add("C");
				myChoices[i].add("C#-Db");
				myChoices[i].add("D");
				myChoices[i].add("D#-Eb");
				myChoices[i].add("E");
				myChoices[i].add("F");
				myChoices[i].add("F#-Gb");
				myChoices[i].add("G");
				myChoices[i].add("G#-Ab");
				myChoices[i].add("A");
				myChoices[i].add("A#-Bb");
				myChoices[i].add("B");
				myChoices[i].add(" ");
			}
			else if (i==6) {
				myChoices[i].add("Trans");
				myChoices[i].add("Fixed");
				myChoices[i].add(" ");
			}
			else if (i==7) {
				myChoices[i].add("Bypass");
				myChoices[i].add("Mel.");
				myChoices[i].add("Chord");
				myChoices[i].add("Bass");
				myChoices[i].add("M.min.");
				myChoices[i].add("M.m.5");
				myChoices[i].add("H.min.");
				myChoices[i].add("H.m.5");
				myChoices[i].add("N.min");
				myChoices[i].add("N.m.5");
				myChoices[i].add("Dorian");
				myChoices[i].add("Dor.5");
				myChoices[i].add(" ");
			}
			else if (i==8) {
				myChoices[i].add("Stop");
				myChoices[i].add("Pit.Sh.");
				myChoices[i].add("PS2Rt.");
				myChoices[i].add("Retrig.");
				myChoices[i].add("Re2Rt.");
				myChoices[i].add("Nt.Gn.");
				myChoices[i].add(" ");
			}
			// All nine lists, choice 0 included, start disabled with the blank selected; within
			// this class only choice 0's handler enables lists 1 to 8.
			myChoices[i].setEnabled(false);
			myChoices[i].select(" ");
			p0.add(myChoices[i]);
		}
		add("Center",p0);
		Panel p9 = new Panel();
		// Five grid cells with a 2-pixel horizontal gap hold the two buttons followed by the three
		// checkboxes.
		p9.setLayout(new GridLayout(1,5,2,0));
		for (int i=0; i<2; i++) {
			myButtons[i] = new Button();
			myButtons[i].setEnabled(false);
			myButtons[i].addActionListener(this);
			p9.add(myButtons[i]);
		}
		for (int i=0; i<3; i++) {
			myCheckboxes[i] = new Checkbox();
			myCheckboxes[i].setEnabled(false);
			myCheckboxes[i].addItemListener(this);
			p9.add(myCheckboxes[i]);
		}
		add("East",p9);
	}
	/**
	 * Both buttons first record this row as the active channel. They then show a pair of texts in
	 * the status field tf and area ta, construct the matching mute editor, and set a second pair
	 * of texts once the constructor returns.
	 */
	public void actionPerformed(ActionEvent evt) {
		CasmEditor.activeChan = chan;
		if (evt.getSource() == myButtons[0]) {
			CasmEditor.tf.setText(Text.getText(CasmEditor.lang,56));
			CasmEditor.ta.setText(Text.getText(CasmEditor.lang,60));
			new NoteMute(); // mute editor
			CasmEditor.tf.setText(Text.getText(CasmEditor.lang,50));
			CasmEditor.ta.setText(Text.getText(CasmEditor.lang,58));
		}
		else if (evt.getSource() == myButtons[1]) {
			CasmEditor.tf.setText(Text.getText(CasmEditor.lang,56));
			CasmEditor.ta.setText(Text.getText(CasmEditor.lang,59));
			new ChordMute(); // mute editor
			CasmEditor.tf.setText(Text.getText(CasmEditor.lang,50));
			CasmEditor.ta.setText(Text.getText(CasmEditor.lang,58));
		}
	}
	/**
	 * Runs the handler for list ch (1 to 8) without an event, writing that list's current
	 * selection. 0 and other values do nothing, so choice 0's enabling logic is reachable only
	 * through itemStateChanged. Unlike the event path, this does not set CasmEditor.activeChan.
	 */
	public void goChoice(int ch) {
		if (ch==1) choice1();
		else if (ch==2) choice2();
		else if (ch==3) choice3();
		else if (ch==4) choice4();
		else if (ch==5) choice5();
		else if (ch==6) choice6();
		else if (ch==7) choice7();
		else if (ch==8) choice8();
	}
	/**
	 * Index 0 maps to choice7 because checkbox 0 is stored together with list 7 in Data.cntt slot
	 * 9; values outside 0 to 2 are ignored.
	 */
	public void goCheckbox(int ch) {
		if (ch==0) choice7();
		else if (ch==1) check1();
		else if (ch==2) check2();
	}
	/**
	 * Dispatches on the event source: choice 0 gets the full enable or disable path inline, and
	 * every other control gets its one-slot handler.
	 */
	public void itemStateChanged(ItemEvent evt) {
		CasmEditor.activeChan = chan;
		if (evt.getSource() == myChoices[0]) {
			// Any entry but the blank at index 8 puts the channel in use.
			if (myChoices[0].getSelectedIndex()!=8) {
				for (int i=1; i<9; i++) {
					// Choice.remove throws when no blank is left, which ends this block early. The
					// blank is the last entry, so removing it shifts no real index. AWT selects
					// the first entry when the removed item was selected, so a fresh row shows
					// index 0 in every list.
					try {
						myChoices[i].remove(" ");
						myChoices[i].remove(" ");
					}
					catch (Exception e) {} // removes second " "
					myChoices[i].setEnabled(true);
				}
				myButtons[0].setEnabled(true);
				myButtons[1].setEnabled(true);
				myCheckboxes[0].setEnabled(true);
				myCheckboxes[1].setEnabled(true);
				myCheckboxes[2].setEnabled(true);
				// Only when no casm is loaded is the row filled from Data.defSet, which holds 16
				// values per choice 0 entry. Offsets 0 to 7 are indexes for lists 1 to 8, and
				// offsets 8 to 10 hold 1 for a checked box. For example, entry 2 reads defSet[32]
				// to defSet[42].
				if (!CasmEditor.casmExists) { // if not editing a casm...
					myChoices[1].select(Data.defSet[myChoices[0].getSelectedIndex()*16+0]);
					myChoices[2].select(Data.defSet[myChoices[0].getSelectedIndex()*16+1]);
					myChoices[3].select(Data.defSet[myChoices[0].getSelectedIndex()*16+2]);
					myChoices[4].select(Data.defSet[myChoices[0].getSelectedIndex()*16+3]);
					myChoices[5].select(Data.defSet[myChoices[0].getSelectedIndex()*16+4]);
					myChoices[6].select(Data.defSet[myChoices[0].getSelectedIndex()*16+5]);
					myChoices[7].select(Data.defSet[myChoices[0].getSelectedIndex()*16+6]);
					myChoices[8].select(Data.defSet[myChoices[0].getSelectedIndex()*16+7]);
					if (Data.defSet[myChoices[0].getSelectedIndex()*16+8]==1) myCheckboxes[0].setState(true);
					else myCheckboxes[0].setState(false);
					if (Data.defSet[myChoices[0].getSelectedIndex()*16+9]==1) myCheckboxes[1].setState(true);
					else myCheckboxes[1].setState(false);
					if (Data.defSet[myChoices[0].getSelectedIndex()*16+10]==1) myCheckboxes[2].setState(true);
					else myCheckboxes[2].setState(false);
				}
				// The whole row is written even when only choice 0 changed, so every stored slot
				// matches what the lists now show.
				Data.ctab[CasmEditor.activeColl][chan][17] = myChoices[0].getSelectedIndex() + 8; // voice of the channel
				Data.ctab[CasmEditor.activeColl][chan][26] = myChoices[1].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][27] = myChoices[2].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][31] = myChoices[3].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][32] = myChoices[4].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][30] = myChoices[5].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][28] = myChoices[6].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][29] = myChoices[7].getSelectedIndex();
				Data.ctab[CasmEditor.activeColl][chan][33] = myChoices[8].getSelectedIndex();
				// The code for slot 9 keeps an index below 3. Bass (3) shares code 1 with Mel.,
				// and higher indexes drop by one, plus 128 when checkbox 0 is checked. For
				// example, H.min. (6) with the box checked gives 133.
				if (myCheckboxes[0].getState()) {
					if (myChoices[7].getSelectedIndex()<3) Data.cntt[CasmEditor.activeColl][chan][9] = 128 + myChoices[7].getSelectedIndex();
					else if (myChoices[7].getSelectedIndex()==3) Data.cntt[CasmEditor.activeColl][chan][9] = 129;
					else if (myChoices[7].getSelectedIndex()>3) Data.cntt[CasmEditor.activeColl][chan][9] = 128 + myChoices[7].getSelectedIndex() - 1;
				}
				else {
					if (myChoices[7].getSelectedIndex()<3) Data.cntt[CasmEditor.activeColl][chan][9] = myChoices[7].getSelectedIndex();
					else if (myChoices[7].getSelectedIndex()==3) Data.cntt[CasmEditor.activeColl][chan][9] = 1;
					else if (myChoices[7].getSelectedIndex()>3) Data.cntt[CasmEditor.activeColl][chan][9] = myChoices[7].getSelectedIndex()-1;
				}
				// Slot 21 carries checkbox 1 as an added 4, so 1 becomes 5 when checked and 5
				// becomes 1 when cleared; the bounds tests stop a double add or subtract.
				if (myCheckboxes[1].getState() && Data.ctab[CasmEditor.activeColl][chan][21]<4) Data.ctab[CasmEditor.activeColl][chan][21] += 4;
				else if (!myCheckboxes[1].getState() && Data.ctab[CasmEditor.activeColl][chan][21]>=4) Data.ctab[CasmEditor.activeColl][chan][21] -= 4;
				// Checkbox 2 is stored inverted: checked writes 0.
				if (myCheckboxes[2].getState()) Data.ctab[CasmEditor.activeColl][chan][18] = 0;
				else Data.ctab[CasmEditor.activeColl][chan][18] = 1;
				// Marks this channel's table as in use for the active collection.
				IO.ctabon[CasmEditor.activeColl][chan] = true;
			}
			else if (myChoices[0].getSelectedIndex()==8) {
				// Back to the blank: each list regains its trailing blank, shows it and is
				// disabled, and the boxes are cleared. The Data.ctab slots other than 17 keep
				// their last values.
				for (int i=1; i<9; i++) {
					myChoices[i].add(" ");
					myChoices[i].select(" ");
					myChoices[i].setEnabled(false);
				}
				myButtons[0].setEnabled(false);
				myButtons[1].setEnabled(false);
				myCheckboxes[0].setState(false);
				myCheckboxes[1].setState(false);
				myCheckboxes[2].setState(false);
				myCheckboxes[0].setEnabled(false);
				myCheckboxes[1].setEnabled(false);
				myCheckboxes[2].setEnabled(false);
				IO.ctabon[CasmEditor.activeColl][chan] = false;
			}
			// Runs after both branches, so slot 17 ends as index plus 8: entries 0 to 7 give 8 to
			// 15 and the blank gives 16.
			Data.ctab[CasmEditor.activeColl][chan][17] = myChoices[0].getSelectedIndex()+8;
		}
		else if (evt.getSource() == myChoices[1]) choice1();
		else if (evt.getSource() == myChoices[2]) choice2();
		else if (evt.getSource() == myChoices[3]) choice3();
		else if (evt.getSource() == myChoices[4]) choice4();
		else if (evt.getSource() == myChoices[5]) choice5();
		else if (evt.getSource() == myChoices[6]) choice6();
		else if (evt.getSource() == myChoices[7]) choice7();
		else if (evt.getSource() == myChoices[8]) choice8();
		else if (evt.getSource() == myCheckboxes[0]) choice7();
		else if (evt.getSource() == myCheckboxes[1]) check1();
		else if (evt.getSource() == myCheckboxes[2]) check2();
	}
	/**
	 * Copies list 1's index into slot 26 with no range check; lists 2, 5, 6 and 8 follow the same
	 * pattern.
	 */
	public void choice1() { // source root
		Data.ctab[CasmEditor.activeColl][chan][26] = myChoices[1].getSelectedIndex();
	}
	public void choice2() { // chords
		Data.ctab[CasmEditor.activeColl][chan][27] = myChoices[2].getSelectedIndex();
	}
	public void choice3() { // lowest
		// Keeps the lowest note at least 12 entries (one octave of the chromatic list) below the
		// highest. For example, highest at index 60 (C3) pulls a higher lowest down to 48 (C2); a
		// highest below index 12 pulls it down to the first entry.
		if (myChoices[3].getSelectedIndex()>myChoices[4].getSelectedIndex()-12) myChoices[3].select(Math.max(0,myChoices[4].getSelectedIndex()-12));
		// Stored after any clamp, so the slot holds the value the list now shows.
		Data.ctab[CasmEditor.activeColl][chan][31] = myChoices[3].getSelectedIndex();
	}
	public void choice4() { // highest
		// Pushes the highest up to at least lowest plus 12; lowest C2 (48) with highest D2 (50)
		// moves the highest to C3 (60).
		if (myChoices[4].getSelectedIndex()<myChoices[3].getSelectedIndex()+12) myChoices[4].select(myChoices[3].getSelectedIndex()+12);
		Data.ctab[CasmEditor.activeColl][chan][32] = myChoices[4].getSelectedIndex();
	}
	/**
	 * Copies list 5's index into slot 30.
	 */
	public void choice5() {
		Data.ctab[CasmEditor.activeColl][chan][30] = myChoices[5].getSelectedIndex();
	}
	public void choice6() { // transposed or fixed
		Data.ctab[CasmEditor.activeColl][chan][28] = myChoices[6].getSelectedIndex();
	}
	/**
	 * Also runs when checkbox 0 changes, since both controls feed Data.cntt slot 9. Slot 29 groups
	 * the modes: bypass, Mel., chord and bass give 0 to 3, the melodic minor and Dorian entries
	 * give 4, and the harmonic minor ones give 5. For example, Dorian (10) with the box checked
	 * writes 4 to slot 29 and 137 to slot 9.
	 */
	public void choice7() { // transposition table and checkbox flag
		if (myChoices[7].getSelectedIndex()==0) { // bypass
			Data.ctab[CasmEditor.activeColl][chan][29] = 0;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 0;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 128;
		}
		if (myChoices[7].getSelectedIndex()==1) { // mel
			Data.ctab[CasmEditor.activeColl][chan][29] = 1;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 1;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 129;
		}
		if (myChoices[7].getSelectedIndex()==2) { // chord
			Data.ctab[CasmEditor.activeColl][chan][29] = 2;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 2;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 130;
		}
		if (myChoices[7].getSelectedIndex()==3) { // bass
			Data.ctab[CasmEditor.activeColl][chan][29] = 3;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 1;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 129;
		}
		if (myChoices[7].getSelectedIndex()==4) { // melodic minor
			Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 3;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 131;
		}
		if (myChoices[7].getSelectedIndex()==5) { // melodic minor 5
			Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 4;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 132;
		}
		if (myChoices[7].getSelectedIndex()==6) { // harmonic minor
			Data.ctab[CasmEditor.activeColl][chan][29] = 5;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 5;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 133;
		}
		if (myChoices[7].getSelectedIndex()==7) { // harmonic minor 5
			Data.ctab[CasmEditor.activeColl][chan][29] = 5;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 6;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 134;
		}
		// Only this entry makes slot 29 follow checkbox 0: 4 when unchecked and 5 when checked.
		if (myChoices[7].getSelectedIndex()==8) { // natural minor
			if (!myCheckboxes[0].getState()) {
				Data.cntt[CasmEditor.activeColl][chan][9] = 7;
				Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			}
			else {
				Data.cntt[CasmEditor.activeColl][chan][9] = 135;
				Data.ctab[CasmEditor.activeColl][chan][29] = 5;
			}
		}
		if (myChoices[7].getSelectedIndex()==9) { // natural minor 5
			Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 8;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 136;
		}
		if (myChoices[7].getSelectedIndex()==10) { // dorian
			Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 9;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 137;
		}
		if (myChoices[7].getSelectedIndex()==11) { // dorian 5
			Data.ctab[CasmEditor.activeColl][chan][29] = 4;
			if (!myCheckboxes[0].getState()) Data.cntt[CasmEditor.activeColl][chan][9] = 10;
			else Data.cntt[CasmEditor.activeColl][chan][9] = 138;
		}
		// Each branch above already sets the 128 flag to match checkbox 0. This adjustment changes
		// the stored code only when no branch matched, such as a selected blank at index 12.
		if (myCheckboxes[0].getState() && Data.cntt[CasmEditor.activeColl][chan][9]<128) Data.cntt[CasmEditor.activeColl][chan][9] += 128;
		else if (!myCheckboxes[0].getState() && Data.cntt[CasmEditor.activeColl][chan][9]>=128) Data.cntt[CasmEditor.activeColl][chan][9] -= 128;
	}
	public void choice8() { // retrigger rule
		// Copies list 8's index into slot 33.
		Data.ctab[CasmEditor.activeColl][chan][33] = myChoices[8].getSelectedIndex();
	}
	/**
	 * Uses the same add-or-remove-4 rule as the enable path in itemStateChanged, so checking and
	 * then clearing restores slot 21.
	 */
	public void check1() {
		if (myCheckboxes[1].getState() && Data.ctab[CasmEditor.activeColl][chan][21]<4) Data.ctab[CasmEditor.activeColl][chan][21] += 4;
		else if (!myCheckboxes[1].getState() && Data.ctab[CasmEditor.activeColl][chan][21]>=4) Data.ctab[CasmEditor.activeColl][chan][21] -= 4;
	}
	/**
	 * Writes only when the stored value disagrees with the box: checked sets 0 from any value of 1
	 * or more, and cleared sets 1 from any value below 1.
	 */
	public void check2() {
		if (myCheckboxes[2].getState() && Data.ctab[CasmEditor.activeColl][chan][18]>=1) Data.ctab[CasmEditor.activeColl][chan][18] = 0;
		else if (!myCheckboxes[2].getState() && Data.ctab[CasmEditor.activeColl][chan][18]<1) Data.ctab[CasmEditor.activeColl][chan][18] = 1;
	}
}
