/*
 * Modal dialog that edits eight part definitions, one PartDef row each, with buttons to show
 * factory or stored values, apply them, and close. Rows are filled from a 16-entry block per part.
 * Apply copies each row's choices and checkboxes into CasmEditor.partPart[8..15] and runs their
 * goChoice/goCheckbox handlers. Closing, by button or window, saves the rows to CASMEditor.csx and
 * reloads Data.defSet.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DefCasm extends Dialog implements ActionListener,ItemListener {

 public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
 /**
  * Static, so the static save() reads the rows of the most recently built dialog.
  */
 public static PartDef[] partDef = new PartDef[8];
 Button factoryB, userB;
 Button applyB,closeB;
 protected static String sep = System.getProperty("file.separator");
 private static File settingsDir = new File(System.getProperty("user.home"),"Application Data" + sep + "jososoft");
 DefCasm() {
  super(new Frame(),Text.getText(CasmEditor.lang,8),true);
	addWindowListener(new WindowAdapter() {
     public void windowClosing(WindowEvent e) { closeWin(); }
     // Pulls the dialog back to the front whenever it loses focus.
     public void windowDeactivated(WindowEvent e) { toFront(); }
    });
  if (!settingsDir.isDirectory()) { settingsDir.mkdir(); }
  setLayout(new BorderLayout()); setBackground(Color.lightGray);
  Panel p = new Panel();
  p.setBackground(Color.lightGray); p.setLayout(new GridLayout(1, 10));
  p.add(new Label("  Part"));
  p.add(new Label("  C.Root"));
  p.add(new Label("  C.Type"));
  p.add(new Label(" L.Limit"));
  p.add(new Label(" H.Limit"));
  p.add(new Label(" H.Key"));
  p.add(new Label("NTR"));
  p.add(new Label("NTT"));
  p.add(new Label("RTR"));
  p.add(new Label("  B    A    E"));
  add("North",p);
  Panel pp = new Panel();
  pp.setBackground(Color.lightGray); pp.setLayout(new GridLayout(8, 1));
  // Row i is copied to CasmEditor.partPart[i+8] on Apply.
  for(int i=0;i<8;i++) { partDef[i]  = new PartDef(i); pp.add(partDef[i]); }
  add("Center",pp);
  Panel pb = new Panel();
  pb.setBackground(Color.lightGray); pb.setLayout(new GridLayout(1, 4, 5, 0));
  factoryB = new Button(Text.getText(CasmEditor.lang,41));
  factoryB.addActionListener(this);
  pb.add(factoryB);
  userB = new Button(Text.getText(CasmEditor.lang,40));
  userB.addActionListener(this);
  pb.add(userB);
  applyB = new Button(Text.getText(CasmEditor.lang,65));
  applyB.addActionListener(this);
  pb.add(applyB);
  closeB = new Button(Text.getText(CasmEditor.lang,29));
  closeB.addActionListener(this);
  pb.add(closeB);
  add("South",pb);
  // Loading before pack() means the rows already show the stored values when the dialog appears.
  load(Data.defSet);
  pack();
  // Centres on screen; for example, a 1920-wide screen and an 800-wide dialog give x = 560.
  setLocation((d.width - this.getWidth())/2,(d.height-this.getHeight())/2);
  setResizable(false);
  setVisible(true);
 }
 /**
  * Part i uses entries i*16 to i*16+10: eight choice indices for choices 1-8, then the B, A and E
  * flags, where nonzero means checked. For example, factory entry 34 (BASS, offset 2) is 28, so
  * row 2's choice 3 selects index 28.
  */
 public void load(int[] dd) {
  for(int i=0;i<8;i++) {
   partDef[i].myChoices[1].select(dd[i*16+0]);
   partDef[i].myChoices[2].select(dd[i*16+1]);
   partDef[i].myChoices[3].select(dd[i*16+2]);
   partDef[i].myChoices[4].select(dd[i*16+3]);
   partDef[i].myChoices[5].select(dd[i*16+4]);
   partDef[i].myChoices[6].select(dd[i*16+5]);
   partDef[i].myChoices[7].select(dd[i*16+6]);
   partDef[i].myChoices[8].select(dd[i*16+7]);
   if(dd[i*16+ 8]==0) partDef[i].myCheckboxes[0].setState(false); //B
                 else partDef[i].myCheckboxes[0].setState(true);
   if(dd[i*16+ 9]==0) partDef[i].myCheckboxes[1].setState(false); //A
                 else partDef[i].myCheckboxes[1].setState(true);
   if(dd[i*16+10]==0) partDef[i].myCheckboxes[2].setState(false); //E
                 else partDef[i].myCheckboxes[2].setState(true);
  }
 }
 public void actionPerformed(ActionEvent ae) {
  if(ae.getSource() == factoryB) load(Data.factoryDefSet);
  else if(ae.getSource() == userB) load(Data.defSet);
  else if(ae.getSource() == applyB) {
   int i,j;
   for(i=0;i<8;i++) {
    for(j=0;j<8;j++) {
     // Each control is enabled and set to the dialog's index, and goChoice(j+1) then runs the main
     // editor's handling for that control.
     CasmEditor.partPart[i+8].myChoices[j+1].setEnabled(true);
     CasmEditor.partPart[i+8].myChoices[j+1].select(partDef[i].myChoices[j+1].getSelectedIndex());
     CasmEditor.partPart[i+8].goChoice(j+1);
    }
    for(j=0;j<3;j++) {
     CasmEditor.partPart[i+8].myCheckboxes[j].setEnabled(true);
     CasmEditor.partPart[i+8].myCheckboxes[j].setState(partDef[i].myCheckboxes[j].getState());
     CasmEditor.partPart[i+8].goCheckbox(j);
    }
   }
  }
  else if(ae.getSource() == closeB) { closeWin(); }
 }
 /**
  * save() runs before dispose(), while the rows still hold the user's values.
  */
 public void closeWin() { save(); dispose(); }
 /**
  * Writes 16 bytes per part, 128 in total, matching what loadDefSet() reads. The layout is eight
  * choice indices, three flags, three zeros, a byte derived from B and choice 7, then 7 when A is
  * checked or 3 when it is not. With B checked, choice-7 index 2 gives 130, index 3 gives 129 and
  * index 5 gives 132; an unchecked B gives 0.
  */
 public static void save() {
  FileOutputStream fos;
  try { fos = new FileOutputStream(new File(settingsDir,"CASMEditor.csx")); int i,j;
   for(i=0;i<8;i++) {
    for(j=1;j<9;j++) fos.write(partDef[i].myChoices[j].getSelectedIndex());
    for(j=0;j<3;j++) {
     if(partDef[i].myCheckboxes[j].getState()==true)  fos.write(1);
     else fos.write(0);
    }
    for(j=0;j<3;j++) fos.write(0);
    if(partDef[i].myCheckboxes[0].getState()==true) {  //B=true
     if(partDef[i].myChoices[7].getSelectedIndex()<3) 
      fos.write(128+partDef[i].myChoices[7].getSelectedIndex());
     else if(partDef[i].myChoices[7].getSelectedIndex()==3)
      fos.write(129);
     else if(partDef[i].myChoices[7].getSelectedIndex()>3) 
      fos.write(128+partDef[i].myChoices[7].getSelectedIndex()-1);
    } else fos.write(0); //B=false   
    if(partDef[i].myCheckboxes[1].getState()==true) fos.write(7);  //A=true
    else fos.write(3); //A=false
   }
   fos.close(); fos = null;
    // Reloads so that Data.defSet, and later "user" loads, match the file just written.
    Data.loadDefSet();
  } catch (IOException e) {}
 }
 public void itemStateChanged(ItemEvent e) { }
}
