/*
 * Modal dialog that edits the twelve-note mute mask of the active part and channel, stored in ctab
 * bytes 19 and 20. The constructor decodes the two bytes into checkboxes from C to B. Clear and
 * Set only change the checkboxes. closeWin() encodes the boxes back into the two bytes and
 * disposes the dialog, and both the window close and the Close button go through it.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class NoteMute extends Dialog implements ActionListener {
 private Checkbox[] notemute = new Checkbox[12];
 private Button closeB;
 private Button setAll, clearAll;
 /**
  * After closeWin(), NMvalue1 holds the bits for C through G and NMvalue2 the bits for G#-Ab
  * through B.
  */
 public int NMvalue1, NMvalue2;
 NoteMute() {
  super(new Frame(),Text.getText(CasmEditor.lang,39),true);
	addWindowListener(new WindowAdapter() {
   public void windowClosing(WindowEvent e) { closeWin(); }
   });
  // Row one holds the twelve notes; row two holds Clear, Set, nine blank labels and Close, also
  // twelve cells.
  setLayout(new GridLayout(2, 12));
  setBackground(Color.lightGray);
  notemute[0] = new Checkbox("C");
  notemute[1] = new Checkbox("C#-Db");
  notemute[2] = new Checkbox("D");
  notemute[3] = new Checkbox("D#-Eb");
  notemute[4] = new Checkbox("E");
  notemute[5] = new Checkbox("F");
  notemute[6] = new Checkbox("F#-Gb");
  notemute[7] = new Checkbox("G");
  notemute[8] = new Checkbox("G#-Ab");
  notemute[9] = new Checkbox("A");
  notemute[10] = new Checkbox("A#-Bb");
  notemute[11] = new Checkbox("B");
  for(int i=0;i<12;i++) add(notemute[i]);
  int nmv=0;
  // Byte 19 is decoded by subtracting bit values from highest to lowest; for example, 5 checks
  // A#-Bb (4) and then G#-Ab (1).
  nmv = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][19];
  if(nmv>=8) { notemute[11].setState(true); nmv -= 8; }
  if(nmv>=4) { notemute[10].setState(true); nmv -= 4; }
  if(nmv>=2) {  notemute[9].setState(true); nmv -= 2; }
  if(nmv>=1) {   notemute[8].setState(true); nmv -= 1; }
  // Byte 20 maps bit 128 to G down to bit 1 to C; 255 checks all eight.
  nmv = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][20];
  if(nmv>=128) {    notemute[7].setState(true); nmv -= 128; }
  if(nmv>=64) {     notemute[6].setState(true); nmv -= 64; }
  if(nmv>=32) {     notemute[5].setState(true); nmv -= 32; }
  if(nmv>=16) {    notemute[4].setState(true); nmv -= 16; }
  if(nmv>=8) {    notemute[3].setState(true); nmv -= 8; }
  if(nmv>=4) {    notemute[2].setState(true); nmv -= 4; }
  if(nmv>=2) {    notemute[1].setState(true); nmv -= 2; }
  if(nmv>=1) {    notemute[0].setState(true); nmv -= 1; }
  clearAll = new Button(Text.getText(CasmEditor.lang,31));
  clearAll.addActionListener(this);
  add(clearAll);
  setAll = new Button(Text.getText(CasmEditor.lang,32));
  setAll.addActionListener(this);
  add(setAll);
  for(int i=0;i<9;i++) add(new Label(""));
  closeB = new Button(Text.getText(CasmEditor.lang,29));
  closeB.addActionListener(this);
  add(closeB);
  setSize(750,73);
  setLocation((CasmEditor.d.width - this.getWidth())/2,(CasmEditor.d.height-this.getHeight())/2);
  setBackground(Color.lightGray);
  setResizable(false);
  setVisible(true);
 }
 public void actionPerformed(ActionEvent ae) {
  // Nothing is written to ctab until the dialog closes.
  if(ae.getSource() == clearAll) for(int i=0;i<12;i++) notemute[i].setState(false);
  else if(ae.getSource() == setAll) for(int i=0;i<12;i++) notemute[i].setState(true);
  else if(ae.getSource() == closeB) { closeWin(); }
 }
 /**
  * For example, with C, E and B checked, NMvalue1 = 1 + 16 = 17 and NMvalue2 = 8.
  */
 public void  closeWin() {  
  NMvalue1=0;  NMvalue2=0;

  if(notemute[0].getState()==true) { NMvalue1++; }
  if(notemute[1].getState()==true) { NMvalue1 += 2; }
  if(notemute[2].getState()==true) {  NMvalue1 += 4; }
  if(notemute[3].getState()==true) {   NMvalue1 += 8; }
  if(notemute[4].getState()==true) {  NMvalue1 += 16; }
  if(notemute[5].getState()==true) {     NMvalue1 += 32; }
  if(notemute[6].getState()==true) {     NMvalue1 += 64; }
  if(notemute[7].getState()==true) {   NMvalue1 += 128; }

  if(notemute[8].getState()==true) {   NMvalue2 ++;  }
  if(notemute[9].getState()==true) {  NMvalue2 += 2; }
  if(notemute[10].getState()==true) {   NMvalue2 += 4; }
  if(notemute[11].getState()==true) {    NMvalue2 += 8; }

  // activeColl and activeChan are read again here, so they must still name the part and channel
  // that were decoded on opening.
  Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][19] = NMvalue2;
  Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][20] = NMvalue1;
  dispose();
 }
}
