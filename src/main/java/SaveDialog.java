/*
 * Asks a yes-or-no question in a modal dialog and stores the answer in CasmEditor.callSave.
 * Because the dialog is modal, the setVisible(true) call at the end of the constructor returns
 * only after a button disposes the dialog, so the caller can read callSave right after creating
 * one.
 */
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

/*** class SaveDialog ****************************************************************/
public class SaveDialog extends Dialog implements ActionListener{
	Button yesB, noB;

    public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    
    /*** SaveDialog ***/
    SaveDialog(){
    	// The owner is a new hidden Frame. The title and message come from Text entries 62 and 61
    	// in the current CasmEditor.lang.
    	super(new Frame(), Text.getText(CasmEditor.lang,62),true);

    	Panel p0 = new Panel();
    		p0.setLayout(new GridLayout(1,1,10,0));
    		p0.setBackground(Color.lightGray);
    	p0.add(new Label(Text.getText(CasmEditor.lang,61)));
    	add("Center",p0);
    	Panel p1 = new Panel();
    		p1.setLayout(new GridLayout(1,2,10,0));
    		p1.setBackground(Color.lightGray);
	    yesB = new Button(Text.getText(CasmEditor.lang,27));
	        yesB.addActionListener(this);
	    p1.add(yesB);
	    noB = new Button(Text.getText(CasmEditor.lang,28));
	        noB.addActionListener(this);
	    p1.add(noB);
	    add("South", p1);

	    pack();
	    // Centres the packed dialog on the screen size stored in d when the class loads.
	    setLocation((d.width-getWidth())/2,(d.height-getHeight())/2);
	    setBackground(Color.lightGray);
	    setResizable(false);
	    setVisible(true);
    }
    
    /*** actionPerformed ***/
    public void actionPerformed(ActionEvent e){
		// Yes sets callSave to true and No sets it to false. In both cases dispose then releases
		// the waiting constructor.
		if (e.getSource()==yesB) CasmEditor.callSave = true;
		else if (e.getSource()==noB) CasmEditor.callSave = false;
		dispose();
	}
 
}
