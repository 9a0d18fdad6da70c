import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*** class Regis ****************************************************************/
/**
 * Stand-in for the registration service behind Help > Registration, which can't be had here. It
 * only says that this copy is not registered: it asks for no key and grants nothing.
 */
public class Regis extends Dialog implements ActionListener{
	Button closeB;

    public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

    /*** Regis ***/
    Regis(){
    	super(new Frame(), Text.getText(CasmEditor.lang,12),true);
    	addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){dispose();}});

    	add("Center", new Label("This copy is not registered.", Label.CENTER));
	    closeB = new Button(Text.getText(CasmEditor.lang,29));
	        closeB.addActionListener(this);
	    add("South", closeB);

	    pack();
	    setLocation((d.width-getWidth())/2,(d.height-getHeight())/2);
	    setBackground(Color.lightGray);
	    setResizable(false);
	    setVisible(true);
    }

    /*** actionPerformed ***/
    public void actionPerformed(ActionEvent e){
		if (e.getSource()==closeB) dispose();
	}
}
