/*
 * Copies every setting of one earlier collection into the last created one, index createdColls-1,
 * through a modal dialog. The user picks the source from a list. Copy overwrites, for all 16
 * channels, the 35 ctab positions and 10 cntt positions, plus the 16 IO.ctabstart and IO.ctabon
 * entries. It then sets CasmEditor.copyset to true; Cancel sets it to false.
 */
import java.awt.Button;
import java.awt.Choice;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CopySet extends Dialog implements ActionListener {

   public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
   Button cancelB,copyB;
   Choice set;

  CopySet() {
    super(new Frame(), Text.getText(CasmEditor.lang,47),true);

    addWindowListener(new WindowAdapter() {
      // Closing through the window box disposes without touching CasmEditor.copyset.
      public void windowClosing(WindowEvent e) { dispose(); }
      public void windowDeactivated(WindowEvent e){toFront();}});

    setLayout(new GridLayout(4,1));

    add(new Label(Text.getText(CasmEditor.lang,45)));
    set = new Choice();
    // Lists only the collections before the last, so the choice index equals the source collection
    // index. For example, with createdColls 3 it offers entries 1 and 2, which map to indices 0
    // and 1.
    for(int i=0;i<CasmEditor.createdColls-1;i++)
      set.add(Text.getText(CasmEditor.lang,16)+(i+1));
    add(set);

    add(new Label(Text.getText(CasmEditor.lang,46)));

    Panel butt = new Panel();
    butt.setLayout(new GridLayout(1,2));
    cancelB = new Button(Text.getText(CasmEditor.lang,28));
    cancelB.addActionListener(this);
    butt.add(cancelB);

    copyB = new Button(Text.getText(CasmEditor.lang,27));
    copyB.addActionListener(this);
    butt.add(copyB);
    add(butt);
    setSize(240,119);
    setLocation((d.width-getWidth())/2,(d.height-getHeight())/2);
    setBackground(Color.lightGray);
    setResizable(false);
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == cancelB) {
      CasmEditor.copyset = false;
      dispose(); }
    else if (e.getSource() == copyB) {
      for(int chan=0; chan<16; chan++) {
        for(int pos=0; pos<35; pos++)
          Data.ctab[CasmEditor.createdColls-1][chan][pos]=Data.ctab[set.getSelectedIndex()][chan][pos];
        for(int pos=0; pos<10; pos++)
          Data.cntt[CasmEditor.createdColls-1][chan][pos]=Data.cntt[set.getSelectedIndex()][chan][pos];
        for(int pos=0; pos<16; pos++) {
          IO.ctabstart[CasmEditor.createdColls-1][pos] = IO.ctabstart[set.getSelectedIndex()][pos];
          IO.ctabon[CasmEditor.createdColls-1][pos] = IO.ctabon[set.getSelectedIndex()][pos];
        }
      }
      CasmEditor.copyset = true;
      dispose(); }
  }
}
