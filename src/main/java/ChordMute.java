/*
 * Shows the chord-mute setting of the active channel in the active collection as 34 checkboxes,
 * one per chord type. The constructor decodes five bytes, positions 21 to 25 of
 * Data.ctab[activeColl][activeChan], into checkbox states bit by bit and then shows the dialog
 * modally. The group buttons only change checkboxes. Nothing is written back until closeWin packs
 * the states into the same five bytes and disposes the dialog. The close button and the window's
 * close box both go through closeWin, so either way the edits are kept.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ChordMute extends Dialog implements ActionListener {
  
  /**
   * The index fixes the bit each box maps to. Indices 0–7 are bits 1..128 of position 25, 8–15 of
   * position 24, 16–23 of position 23 and 24–31 of position 22. Indices 32 and 33 are bits 1 and 2
   * of position 21.
   */
  private Checkbox[] chordmute = new Checkbox[34];
  private Button clearAll,setAll,clearMaj,setMaj,clearmin,setmin,clear7th,set7th,closeB;
  /**
   * Bytes packed by closeWin, numbered in reverse of the positions: CMvalue1 goes to position 25
   * and CMvalue5 to position 21. They are public, so they stay readable from outside after the
   * dialog is disposed.
   */
  public int CMvalue1,CMvalue2,CMvalue3,CMvalue4,CMvalue5;
  /**
   * Holds the value-4 bit of position 21 (0 or 4). No checkbox covers that bit, so closeWin adds
   * it back and the bit survives an edit unchanged.
   */
  int autorun=0;  
  
  ChordMute() {
   // Modal dialog owned by a fresh hidden frame; the title comes from Text by language and key.
   super(new Frame(), Text.getText(CasmEditor.lang,30),true);

    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {closeWin();}
    });
    
  setLayout(new BorderLayout());

    Panel p5 = new Panel();
    // The 34 checkboxes plus the two blank labels added below make 36 cells, which fill 3 rows of
    // 12.
    p5.setLayout(new GridLayout(3,12));
    p5.setBackground(Color.lightGray);

    chordmute[0] = new Checkbox("Maj");
    chordmute[1] = new Checkbox("Maj6");
    chordmute[2] = new Checkbox("Maj7");
    chordmute[3] = new Checkbox("M7#11");
    chordmute[4] = new Checkbox("Madd9");
    chordmute[5] = new Checkbox("M7(9)");
    chordmute[6] = new Checkbox("M6(9)");
    chordmute[7] = new Checkbox("aug");

    chordmute[8] = new Checkbox("m");
    chordmute[9] = new Checkbox("m6");
    chordmute[10] = new Checkbox("m7");
    chordmute[11] = new Checkbox("m7b5");
    chordmute[12] = new Checkbox("m(9)");
    chordmute[13] = new Checkbox("m7(9)");
    chordmute[14] = new Checkbox("m7(11)");
    chordmute[15] = new Checkbox("mM7");
    chordmute[16] = new Checkbox("mM7(9)");
    chordmute[17] = new Checkbox("dim");
    chordmute[18] = new Checkbox("dim7");

    chordmute[19] = new Checkbox("7");
    chordmute[20] = new Checkbox("7sus4");
    chordmute[21] = new Checkbox("7b5");
    chordmute[22] = new Checkbox("7(9)");
    chordmute[23] = new Checkbox("7(#11)");
    chordmute[24] = new Checkbox("7(13)");
    chordmute[25] = new Checkbox("7(b9)");
    chordmute[26] = new Checkbox("7(b13)");
    chordmute[27] = new Checkbox("7(#9)");
    chordmute[28] = new Checkbox("M7aug");
    chordmute[29] = new Checkbox("7aug");

    chordmute[30] = new Checkbox("1+8");
    chordmute[31] = new Checkbox("1+5");
    chordmute[32] = new Checkbox("sus4");
    chordmute[33] = new Checkbox("1+2+5");

    for(int j=0;j<34;j++)
       p5.add(chordmute[j]);
    int n=0;   

    // Each byte is decoded from its highest bit down, and each bit found is subtracted so later
    // tests see only the remainder. Position 21 first strips the value-4 bit into autorun. For
    // example, 5 gives autorun 4, and the remaining 1 checks sus4 (index 32).
    n = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][21];
        if(n>=4) {autorun=4;n=n-4;}
        if (n>=2)         { chordmute[33].setState(true);n=n-2;}
        if (n>=1)         { chordmute[32].setState(true);} 

    n = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][22];
        // Example: 193 = 128+64+1. 193≥128 checks index 31 and leaves 65; 65≥64 checks 30 and
        // leaves 1; the tests from 32 down to 2 fail; 1 checks 24. Only 1+5, 1+8 and 7(13) end up
        // checked.
        if (n>=128)      { chordmute[31].setState(true);n=n-128;}
        if (n>=64)       { chordmute[30].setState(true);n=n-64;}
        if (n>=32)       { chordmute[29].setState(true);n=n-32; }
        if (n>=16)       { chordmute[28].setState(true);n=n-16; }
        if (n>=8)        { chordmute[27].setState(true);n=n-8; }
        if (n>=4)        { chordmute[26].setState(true);n=n-4; }
        if (n>=2)        { chordmute[25].setState(true);n=n-2; }
        if (n>=1)        { chordmute[24].setState(true); }

    n = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][23];
        // This byte mixes groups. Its low three bits are minor-group chords (indices 16–18) and
        // its upper five are seventh chords (19–23), so the byte boundaries do not match the
        // button groups.
        if (n>=128)      { chordmute[23].setState(true);n=n-128; }
        if (n>=64)       { chordmute[22].setState(true);n=n-64; }
        if (n>=32)       { chordmute[21].setState(true);n=n-32; }
        if (n>=16)       { chordmute[20].setState(true);n=n-16; }
        if (n>=8)        { chordmute[19].setState(true);n=n-8; }
        if (n>=4)        { chordmute[18].setState(true);n=n-4; }
        if (n>=2)        { chordmute[17].setState(true);n=n-2; }
        if (n>=1)        { chordmute[16].setState(true); }

    n = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][24];
        if (n>=128)      { chordmute[15].setState(true);n=n-128; }
        if (n>=64)       { chordmute[14].setState(true);n=n-64; }
        if (n>=32)       { chordmute[13].setState(true);n=n-32; }
        if (n>=16)       { chordmute[12].setState(true);n=n-16; }
        if (n>=8)        { chordmute[11].setState(true);n=n-8; }
        if (n>=4)        { chordmute[10].setState(true);n=n-4; }
        if (n>=2)        { chordmute[9].setState(true);n=n-2; }
        if (n>=1)        { chordmute[8].setState(true); }

    n = Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][25];
        if (n>=128)      { chordmute[7].setState(true);n=n-128; }
        if (n>=64)       { chordmute[6].setState(true);n=n-64; }
        if (n>=32)       { chordmute[5].setState(true);n=n-32; }
        if (n>=16)       { chordmute[4].setState(true);n=n-16; }
        if (n>=8)        { chordmute[3].setState(true);n=n-8; }
        if (n>=4)        { chordmute[2].setState(true);n=n-4; }
        if (n>=2)        { chordmute[1].setState(true);n=n-2; }
        if (n>=1)        { chordmute[0].setState(true); }

     // Padding cells that complete the 3×12 grid after the last checkbox.
     p5.add(new Label(""));
     p5.add(new Label(""));
        add("North",p5);

    Panel p6 = new Panel();
    // One row of five cells: four clear/set pairs and the close cell, with 10 pixels between
    // cells.
    p6.setLayout(new GridLayout(1,5,10,0));
    p6.setBackground(Color.lightGray);

    Panel pp1 = new Panel();
    pp1.setLayout(new GridLayout(1,2));
    clearAll = new Button(Text.getText(CasmEditor.lang,31));
    clearAll.addActionListener(this); pp1.add(clearAll);   
    setAll = new Button(Text.getText(CasmEditor.lang,32));
    setAll.addActionListener(this); pp1.add(setAll);  
    p6.add(pp1);  

    Panel pp2 = new Panel();     
    pp2.setLayout(new GridLayout(1,2));
    clearMaj = new Button(Text.getText(CasmEditor.lang,33));
    clearMaj.addActionListener(this); pp2.add(clearMaj);   
    setMaj = new Button(Text.getText(CasmEditor.lang,34));
    setMaj.addActionListener(this); pp2.add(setMaj); 
    p6.add(pp2);     

    Panel pp3 = new Panel();
    pp3.setLayout(new GridLayout(1,2));
    clearmin = new Button(Text.getText(CasmEditor.lang,35));
    clearmin.addActionListener(this); pp3.add(clearmin);   
    setmin = new Button(Text.getText(CasmEditor.lang,36));
    setmin.addActionListener(this); pp3.add(setmin);
    p6.add(pp3);      

    Panel pp4 = new Panel();
    pp4.setLayout(new GridLayout(1,2));
    clear7th = new Button(Text.getText(CasmEditor.lang,37));
    clear7th.addActionListener(this); pp4.add(clear7th);   
    set7th = new Button(Text.getText(CasmEditor.lang,38));
    set7th.addActionListener(this); pp4.add(set7th); 
    p6.add(pp4);    

    Panel pp6 = new Panel();     
    pp6.setLayout(new GridLayout(1,2));
    // Blank left half, so the close button sits in the right cell like the set buttons of the
    // other pairs.
    pp6.add(new Label(""));
    closeB = new Button(Text.getText(CasmEditor.lang,29));
    closeB.addActionListener(this); pp6.add(closeB);  
    p6.add(pp6);   

    add("South",p6);
    
    setSize(786,119);
    // Centred on the screen size held by CasmEditor.d.
    setLocation((CasmEditor.d.width-getWidth())/2,(CasmEditor.d.height-getHeight())/2);
    setBackground(Color.lightGray);
    setResizable(false);
    // Because the dialog is modal, this call blocks until closeWin disposes the dialog, so the
    // constructor returns only after the bytes are written.
    setVisible(true);
  }
  
  /**
   * Buttons only change checkbox states; Data.ctab is untouched until closeWin. The major group is
   * indices 0–7 plus 30–33, the minor group 8–18 and the seventh group 19–29. Together the three
   * groups cover all 34 boxes exactly once.
   */
  public void actionPerformed(ActionEvent e) { 
   if (e.getSource()==clearAll) {
      for(int i=0;i<34;i++)
          chordmute[i].setState(false);  }
   else if (e.getSource()==setAll) {
      for(int i=0;i<34;i++)
          chordmute[i].setState(true);   }
   else if (e.getSource()==clearMaj) {
      // The major group also takes 1+8, 1+5, sus4 and 1+2+5 (indices 30–33), even though their
      // bits sit in positions 22 and 21.
      chordmute[0].setState(false);
      chordmute[1].setState(false);
      chordmute[2].setState(false);
      chordmute[3].setState(false);
      chordmute[4].setState(false);
      chordmute[5].setState(false);
      chordmute[6].setState(false);
      chordmute[7].setState(false);
      chordmute[30].setState(false);
      chordmute[31].setState(false);
      chordmute[32].setState(false);
      chordmute[33].setState(false);     }
   else if (e.getSource()==setMaj) {
      chordmute[0].setState(true);
      chordmute[1].setState(true);
      chordmute[2].setState(true);
      chordmute[3].setState(true);
      chordmute[4].setState(true);
      chordmute[5].setState(true);
      chordmute[6].setState(true);
      chordmute[7].setState(true);
      chordmute[30].setState(true);
      chordmute[31].setState(true);
      chordmute[32].setState(true);
      chordmute[33].setState(true);      }
   else if (e.getSource()==clearmin) {
      chordmute[8].setState(false);
      chordmute[9].setState(false);
      chordmute[10].setState(false);
      chordmute[11].setState(false);
      chordmute[12].setState(false);
      chordmute[13].setState(false);
      chordmute[14].setState(false);
      chordmute[15].setState(false);
      chordmute[16].setState(false);
      chordmute[17].setState(false);
      chordmute[18].setState(false);   }
   else if (e.getSource()==setmin) {
      chordmute[8].setState(true);
      chordmute[9].setState(true);
      chordmute[10].setState(true);
      chordmute[11].setState(true);
      chordmute[12].setState(true);
      chordmute[13].setState(true);
      chordmute[14].setState(true);
      chordmute[15].setState(true);
      chordmute[16].setState(true);
      chordmute[17].setState(true);
      chordmute[18].setState(true);      }
   else if (e.getSource()==clear7th) {
      chordmute[19].setState(false);
      chordmute[20].setState(false);
      chordmute[21].setState(false);
      chordmute[22].setState(false);
      chordmute[23].setState(false);
      chordmute[24].setState(false);
      chordmute[25].setState(false);
      chordmute[26].setState(false);
      chordmute[27].setState(false);
      chordmute[28].setState(false);
      chordmute[29].setState(false);  }
   else if (e.getSource()==set7th) {
      chordmute[19].setState(true);
      chordmute[20].setState(true);
      chordmute[21].setState(true);
      chordmute[22].setState(true);
      chordmute[23].setState(true);
      chordmute[24].setState(true);
      chordmute[25].setState(true);
      chordmute[26].setState(true);
      chordmute[27].setState(true);
      chordmute[28].setState(true);
      chordmute[29].setState(true);      }
   else if (e.getSource()==closeB) {closeWin();  }}
      
    /**
     * Rebuilds all five bytes from zero, adding 2^k for each checked box, so unchecked boxes clear
     * their bits. For example, checking only Maj (0) and Maj7 (2) gives CMvalue1 = 1+4 = 5,
     * written to position 25, with the other four values at 0.
     */
    public void closeWin() {
      CMvalue1=0;CMvalue2=0;CMvalue3=0;CMvalue4=0;CMvalue5=0;
        if (chordmute[0].getState())         {              CMvalue1++; }
        if (chordmute[1].getState())         {              CMvalue1=CMvalue1+2; }
        if (chordmute[2].getState())         {              CMvalue1=CMvalue1+4; }
        if (chordmute[3].getState())         {              CMvalue1=CMvalue1+8; }
        if (chordmute[4].getState())         {              CMvalue1=CMvalue1+16; }
        if (chordmute[5].getState())         {              CMvalue1=CMvalue1+32; }
        if (chordmute[6].getState())         {              CMvalue1=CMvalue1+64; }
        if (chordmute[7].getState())         {              CMvalue1=CMvalue1+128; }
        if (chordmute[8].getState())         {              CMvalue2++; }
        if (chordmute[9].getState())         {              CMvalue2=CMvalue2+2; }
        if (chordmute[10].getState())        {              CMvalue2=CMvalue2+4; }
        if (chordmute[11].getState())        {              CMvalue2=CMvalue2+8; }
        if (chordmute[12].getState())        {              CMvalue2=CMvalue2+16; }
        if (chordmute[13].getState())        {              CMvalue2=CMvalue2+32; }
        if (chordmute[14].getState())        {              CMvalue2=CMvalue2+64; }
        if (chordmute[15].getState())        {              CMvalue2=CMvalue2+128; }
        if (chordmute[16].getState())        {              CMvalue3++; }
        if (chordmute[17].getState())        {              CMvalue3=CMvalue3+2; }
        if (chordmute[18].getState())        {              CMvalue3=CMvalue3+4; }
        if (chordmute[19].getState())        {              CMvalue3=CMvalue3+8; }
        if (chordmute[20].getState())        {              CMvalue3=CMvalue3+16; }
        if (chordmute[21].getState())        {              CMvalue3=CMvalue3+32; }
        if (chordmute[22].getState())        {              CMvalue3=CMvalue3+64; }
        if (chordmute[23].getState())        {              CMvalue3=CMvalue3+128; }
        if (chordmute[24].getState())        {              CMvalue4++; }
        if (chordmute[25].getState())        {              CMvalue4=CMvalue4+2; }
        if (chordmute[26].getState())        {              CMvalue4=CMvalue4+4; }
        if (chordmute[27].getState())        {              CMvalue4=CMvalue4+8; }
        if (chordmute[28].getState())        {              CMvalue4=CMvalue4+16; }
        if (chordmute[29].getState())        {              CMvalue4=CMvalue4+32; }
        if (chordmute[30].getState())        {              CMvalue4=CMvalue4+64; }
        if (chordmute[31].getState())        {              CMvalue4=CMvalue4+128; }
        // Only two boxes feed CMvalue5, so it ranges 0–3 and leaves the value-4 bit free for
        // autorun.
        if (chordmute[32].getState())        {              CMvalue5++; }
        if (chordmute[33].getState())        {              CMvalue5=CMvalue5+2; }
        
 
       // Adding autorun restores the bit read in the constructor, so position 21 ends between 0
       // and 7. For example, a read of 5 with sus4 left checked writes 1+4 = 5 again.
       Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][21]=CMvalue5 + autorun;
       Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][22]=CMvalue4;
       Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][23]=CMvalue3;
       Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][24]=CMvalue2;
       Data.ctab[CasmEditor.activeColl][CasmEditor.activeChan][25]=CMvalue1;
       // Disposing ends the modal wait, so the constructor call that opened the dialog returns.
       dispose(); }
}
