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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*** class About ****************************************************************/
public class About extends Dialog implements ActionListener{
	Button closeB;

    /**
     * Screen size, read once when the class loads and used here only to center the dialog.
     */
    public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

    /*** About ***/
    About(String copyright, String email, String www, String ver, String app_name){
    	super(new Frame(), Text.getText(CasmEditor.lang,11),true);
    	addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){dispose();}});

    	Panel p0 = new Panel();
    		p0.setLayout(new GridLayout(4,1));
    		p0.setBackground(Color.lightGray);
    	p0.add(new Label(app_name + " " + ver, Label.CENTER));
    	p0.add(new Label(copyright, Label.CENTER));
    	p0.add(new Label(email, Label.CENTER));
    	p0.add(new Label(www, Label.CENTER));
    	add("Center",p0);
	    closeB = new Button(Text.getText(CasmEditor.lang,29));
	        closeB.addActionListener(this);
	    add("South", closeB);

	    pack();
	    // Centers on the screen: a 1920 by 1080 screen and a 300 by 150 dialog put the corner at
	    // 810, 465.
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
