/*
 * Builds one AWT row of controls for a single part, chosen by the constructor's index p: a name
 * label, eight drop-down lists and three checkboxes with no label text. The lists and checkboxes
 * sit in public arrays so the owning code can read and set their selections by position after
 * construction. Every list gets its items in a fixed order, so a list's selected index maps to a
 * fixed entry. CasmEditor.d must be set before the constructor runs, because its width decides the
 * list font.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/*** class PartDef ****************************************************************/

public class PartDef extends Panel {
	/**
	 * Slots 1 to 8 hold the lists from left to right. Slot 0 is never filled and stays null, so
	 * loops over this array must start at 1.
	 */
	public Choice[] myChoices = new Choice[9];
	/**
	 * The three checkboxes, from left to right in the east strip.
	 */
	public Checkbox[] myCheckboxes = new Checkbox[3];
	
	/*** PartDef ***/
	PartDef(int p){
		// The lists take the Center area and the checkboxes the East area, so extra width goes to
		// the lists while the checkboxes keep their preferred width.
		setLayout(new BorderLayout());
		Panel choicePanel = new Panel();
		  // One row of nine equal cells holds the label and the eight lists, so the label gets as
		  // much width as any list.
		  choicePanel.setLayout(new GridLayout(1,9));
		  // p picks the label text for parts 0 to 7. Any other value adds no label, and with one
		  // fixed row the eight lists then share the row among themselves.
		  if (p==0) choicePanel.add(new Label("RhSb"));
		  else if (p==1) choicePanel.add(new Label("RhMn"));
		  else if (p==2) choicePanel.add(new Label("Bass"));
		  else if (p==3) choicePanel.add(new Label("Ch.1"));
		  else if (p==4) choicePanel.add(new Label("Ch.2"));
		  else if (p==5) choicePanel.add(new Label("Pad"));
		  else if (p==6) choicePanel.add(new Label("Ph.1"));
		  else if (p==7) choicePanel.add(new Label("Ph.2"));
		  // Starting at 1 puts list i in column i when the label occupies column 0, which is why
		  // slot 0 of the array stays empty.
		  for (int i=1; i<9; i++) {
		    myChoices[i] = new Choice();
		    	// When CasmEditor.d.width is below 900, each list uses a plain 10-point font with
		    	// no family named, so nine cells fit a narrower row. Otherwise the default font is
		    	// kept.
		    	if (CasmEditor.d.width<900) myChoices[i].setFont(new Font(null,Font.PLAIN,10));
		    if (i==1) {
		      // List 1 holds the twelve semitones from C up to B, so index 0 is C and index 11 is
		      // B. Each enharmonic pair shares one entry; for example, index 3 is "D#-Eb".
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
		    }else if (i==2) {
		      // List 2 holds 34 chord types in a fixed order: index 0 is "Maj", 8 is "m", 19 is
		      // "7" and 33 is "1+2+5". Inserting or moving an entry shifts every later index.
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
		    }else if (i==3) {
		      // List 3 runs by semitone from C-2 at index 0 to G7 at index 115, 116 entries in
		      // all. A note's index is 12 × (octave + 2) + semitone. For example, C3 is 12 × 5 + 0
		      // = 60, and G7 is 12 × 9 + 7 = 115.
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
		    }else if (i==4) {
		      // List 4 uses the same names and indexing as list 3 but continues to G8 at 12 × 10 +
		      // 7 = 127, giving 128 entries (0 to 127). Because the two lists share their start, a
		      // note has the same index in both; for example, C3 is 60 in each.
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
		      myChoices[i].add("G#7");
		      myChoices[i].add("A7");
		      myChoices[i].add("A#7");
		      myChoices[i].add("B7");
		      myChoices[i].add("C8");
		      myChoices[i].add("C#8");
		      myChoices[i].add("D8");
		      myChoices[i].add("D#8");
		      myChoices[i].add("E8");
		      myChoices[i].add("F8");
		      myChoices[i].add("F#8");
		      myChoices[i].add("G8");
		    }else if (i==5) {
		      // List 5 repeats list 1's twelve semitones, so index 0 is again C and 11 is B.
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
		    }else if (i==6) {
		      // List 6 has two entries: index 0 "Trans" and index 1 "Fixed".
		      myChoices[i].add("Trans");
		      myChoices[i].add("Fixed");
		    }else if (i==7) {
		      // List 7 has twelve entries, from index 0 "Bypass" to index 11 "Dor.5". Entries 4 to
		      // 11 come in pairs, and the second of each pair ends in "5".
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
		    }else if (i==8) {
		      // List 8 has six entries, from index 0 "Stop" to index 5 "Nt.Gn.".
		      myChoices[i].add("Stop");
		      myChoices[i].add("Pit.Sh.");
		      myChoices[i].add("PS2Rt.");
		      myChoices[i].add("Retrig.");
		      myChoices[i].add("Re2Rt.");
		      myChoices[i].add("Nt.Gn.");
		    }
		    // Each list goes into the next grid cell as soon as it is filled, so the on-screen
		    // order matches the array order.
		    choicePanel.add(myChoices[i]);
		  }
		// The string "Center" is the BorderLayout constraint for the middle area.
		add("Center",choicePanel);
		Panel checkPanel = new Panel();
		  // One row of three equal cells, one per checkbox.
		  checkPanel.setLayout(new GridLayout(1,3));
		  for (int i=0; i<3; i++){
		      // Each checkbox starts unchecked, so any starting state has to be set after
		      // construction.
		      myCheckboxes[i] = new Checkbox();
		      checkPanel.add(myCheckboxes[i]);
		  }
		// The checkbox strip sits at the right edge of the row at its preferred width.
		add("East",checkPanel);
	}
}
