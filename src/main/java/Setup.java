/*
 * Shows a modal settings dialog that edits entries 1, 3, 5 and 7 of the shared CasmEditor.ini
 * array. When the dialog closes, it writes ini[0] to ini[9] to CASMEditor.ini in a folder under
 * the user's home. Each change to a control updates ini at once; a language change also switches
 * CasmEditor.lang and refreshes CasmEditor.tf. The constructor waits in setVisible until closeWin
 * disposes the dialog, which happens from either the close button or the window's close box.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/*** class Setup ****************************************************************/

public class Setup extends Dialog implements ActionListener, ItemListener{
 
	protected static String sep = System.getProperty("file.separator");	
	/**
	 * This folder holds the settings file. The constructor creates it with mkdir when it is not
	 * already a directory, and mkdir makes only the last folder level.
	 */
	private static File settingsDir = new File(System.getProperty("user.home"), "Application Data" + sep + "examplesoft");

    // UI
    public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * models lists XG.models and lang lists Text.languages. Both selections are stored in ini as
     * item text, not as an index.
     */
    Choice models, lang;
    Checkbox withots, withmdb;	
    Button closeB;

    /*** Setup ***/
    Setup(){
        super(new Frame(), Text.getText(CasmEditor.lang,9),true);
        addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){closeWin();}});            

	   	if (!settingsDir.isDirectory()) settingsDir.mkdir();

		setLayout(new BorderLayout());
		Panel p0 = new Panel();
			p0.setLayout(new GridLayout(1,3));
		p0.add(new Label(Text.getText(CasmEditor.lang,43)));
		//************************************************ Languages list
		p0.add(new Label("International"));
		withmdb = new Checkbox(Text.getText(CasmEditor.lang,42),true);		
		withmdb.addItemListener(this);
		// withmdb starts checked and is cleared only when ini[7] is exactly "No", so any other
		// text shows as checked.
		if (CasmEditor.ini[7].equals("No")) withmdb.setState(false);
		p0.add(withmdb);
		add("North",p0);
		Panel p1 = new Panel();
			p1.setLayout(new GridLayout(1,3));
		//************************************************ XG model list
		models = new Choice();
			models.addItemListener(this);
			for (int i=0; i<XG.models.length; i++) models.add(XG.models[i]);
		p1.add(models);		
		lang = new Choice();
			lang.addItemListener(this);
			for (int i=0; i<Text.languages.length; i++){lang.add(Text.languages[i]);}
		p1.add(lang);
		withots = new Checkbox(Text.getText(CasmEditor.lang,44),true);		
		withots.addItemListener(this);
		if (CasmEditor.ini[5].equals("No")) withots.setState(false);
		p1.add(withots);
		add("Center",p1);	
	    closeB = new Button(Text.getText(CasmEditor.lang,29));
	    	closeB.addActionListener(this);
        add("South", closeB);
        
        //.... Initial selections from the ini settings
		models.select(CasmEditor.ini[1]);
		lang.select(CasmEditor.ini[3]);
		// Unlike withmdb, withots ends up checked only when ini[5] is exactly "Yes"; any other
		// value clears it. This overrides the earlier "No" test.
		if (CasmEditor.ini[5].equals("Yes")) withots.setState(true);
		else withots.setState(false);

        setSize(360,96);
        setLocation((d.width-getWidth())/2,(d.height-getHeight())/2);
        setBackground(Color.lightGray);
        setResizable(false);
        setVisible(true);
	}

	/*** itemStateChanged ***/
	public void itemStateChanged(ItemEvent e){
		if (e.getSource()==models) {			
			CasmEditor.ini[1] = models.getSelectedItem();
		}
		else if (e.getSource()==lang){			
			// Text lookups made after this point use the new language. Labels already built in
			// this dialog keep the old language, and only tf is refreshed, with a pink background.
			CasmEditor.lang = lang.getSelectedItem();
			CasmEditor.ini[3] = lang.getSelectedItem();
			CasmEditor.tf.setBackground(Color.pink);
			CasmEditor.tf.setText(Text.getText(CasmEditor.lang, 1));
		}
		else if (e.getSource()==withots){		
			// Checkbox states are stored as the strings "Yes" and "No", the same forms the
			// constructor reads back.
			if (withots.getState()) CasmEditor.ini[5] = "Yes";
			else CasmEditor.ini[5] = "No";
		}
		else if (e.getSource()==withmdb){		
			if (withmdb.getState()) CasmEditor.ini[7] = "Yes";
			else CasmEditor.ini[7] = "No";
		}		
	}

	/*** actionPerformed ***/
	public void actionPerformed(ActionEvent e){
		if (e.getSource()==closeB) closeWin();
	}
	
    // ===== EXIT BY CLOSE BUTTON OR WINDOW CLOSE ======================
	public void closeWin(){
		//******************************************************** file CASMEditor.ini Write
		try{
			File f = new File(settingsDir, "CASMEditor.ini");
			String path = f.getAbsolutePath();
			// The false flag means overwrite: the file is replaced with ten lines, ini[0] to
			// ini[9] in order. ini must hold at least ten entries, and none may be null.
			BufferedWriter rbw = new BufferedWriter(new FileWriter(path, false));
			for (int i=0; i<10; i++){
			    rbw.write(CasmEditor.ini[i]);
			    rbw.newLine();
	    	}
			rbw.close();
			rbw = null;
		} catch (IOException IOe){}	
		dispose();
	}
}
