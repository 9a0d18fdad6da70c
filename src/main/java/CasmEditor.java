/*
 * Builds and runs the main editor window: it loads a ten-line settings file, builds the menus, a
 * 16-row grid of channel numbers, voice labels and PartPart rows, two part lists, a help area and
 * a status field. All menu and button actions go through actionPerformed, which calls IO to open,
 * save or convert files and opens dialogs or browser pages. Loaded data is shared through static
 * arrays in Data and IO indexed by activeColl, and the static methods partSetLoad, blank and
 * loadcasm redraw the lists and the grid from them. Opening must run Data.initialize, IO.open,
 * IO.readmidi, IO.readcasm when casmExists is set, then blank and initialize, in that order.
 * callSave marks unsaved data, so opening a file or quitting first goes through notSaved.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class CasmEditor extends Frame implements ActionListener, MouseListener {
	
	private String app_name = "CASM Editor";
	private String copyright = " "+(char)169+"2004-2024 Jane Doe";
	private String email = "info@examplesoft.example";
	private String www = "http://www.examplesoft.example/yamaha/software/casmedit";
	private String ver = "1.47";
	
	static String lang;
	/**
	 * Settings lines as read from the file: even slots hold section headers and odd slots hold
	 * values, with slot 1 the model, slot 3 the language and slots 5 and 7 yes/no answers.
	 */
	static String[] ini = new String[10];

	private Menu filerMenu, optionsMenu,helpMenu;
	/**
	 * Indexed by fixed numbers rather than in order: only slots 1, 2, 5 to 10 and 14 to 18 get
	 * items, and the other slots stay null.
	 */
	private MenuItem[] menus = new MenuItem[19];

	/**
	 * callSave is true from a successful read of a file until a save succeeds; copyset is reset by
	 * initialize and, when set, lets loadcasm fill rows that have no notes.
	 */
	protected static boolean casmExists, otsExists, mdbExists, copyset, callSave;

	/**
	 * One editing row per channel, created in the constructor with its channel index 0 to 15.
	 */
	protected static PartPart[] partPart = new PartPart[16];

	private Button addB,removeB,forwB,newB,backB,closeB;

	private Label L00,L01,L02,L03,L04,L05,L06,L07,L08,N,C,B,A,E,ViF,PA,MP,collLabel,SC,IN;

	protected static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	private Image icon = Toolkit.getDefaultToolkit().getImage("icon.gif");

	/**
	 * createdColls counts the collections in use, at most 16; activeColl is the zero-based index
	 * of the collection shown and selects the row of Data.partSet, Data.ctab, Data.cntt and
	 * IO.ctabon.
	 */
	protected static int createdColls, activeColl, activeChan;

	/**
	 * partsF lists the parts not yet placed in any collection, and partsC lists the parts of the
	 * active collection.
	 */
	static List partsF,partsC;

	/**
	 * Holds the result of the last split done by partSetLoad.
	 */
	protected static String[] parts;

	static Label[] voice = new Label[16];

	static TextArea ta = new TextArea("",3,10,TextArea.SCROLLBARS_VERTICAL_ONLY);
	static TextField tf = new TextField();

	/**
	 * Text index that mouseExited puts back into ta once the mouse leaves a hint label.
	 */
	static int topic;

	protected static String sep = System.getProperty("file.separator");

	private static File appDataDir = new File(System.getProperty("user.home"),"Application Data");
	private static File settingsDir = new File(System.getProperty("user.home"),"Application Data"+sep+"examplesoft");
	
	public CasmEditor() {
		super("CASM Editor");
		addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){nowClosing();}});
		
		// The parent folder is created first, because mkdir does not create missing parents and
		// settingsDir lies inside appDataDir.
		if(!appDataDir.exists()){
			appDataDir.mkdir();
		} 

		if(!settingsDir.exists()){
			settingsDir.mkdir();
		} 

		// move an ini file from the old location into the new folder
		File file = new File(appDataDir,"CASMEditor.ini");
		File file1 = new File(settingsDir,"CASMEditor.ini");
		if(file.exists()) 
		{file.renameTo(file1);file.delete();}
	
		// Called before the first Text.getText lookup that follows.
		Text.setText();

		for(int g=0;g<10;g++) ini[g]="";
		// Reads one line per slot. A missing file throws and leads to the default values; a file
		// with more than ten lines also throws once z reaches 10, so the defaults overwrite slots
		// 1, 3, 5 and 7 while the other slots keep what was read.
		try {
			BufferedReader br = new BufferedReader(new FileReader(file1.getAbsolutePath()));
			String line;
			int z = 0;
			while ((line=br.readLine())!=null) {
				ini[z]=line;z++;
			}
			br.close();br = null;
		} catch(Exception e) {
			ini[1]="Tyros";ini[3]="English";
			ini[5]="Yes";ini[7]="Yes";
		}

		// Headers are set again after every read, so whatever the file holds in the even slots is
		// replaced.
		ini[0]="[Model]";
		ini[2]="[Language]";
		ini[4]="[Save with OTS]";
		ini[6]="[Save with MDB]";

		lang = ini[3];

		boolean OK=false;

		// An ini[3] that matches none of Text.languages is replaced with English.
		for (int c = 0; c < Text.languages.length; c++){
			if (ini[3].equals(Text.languages[c])) OK = true;
		}

		if(!OK) ini[3] = "English";

		Data.initialize();
		
		MenuBar menubar = new MenuBar();
		setMenuBar(menubar);
		// Menu labels come from Text by index in the chosen language; the two save items stay
		// disabled until nowOpen has read a file.
		filerMenu = new Menu(Text.getText(lang, 2));
		menus[1] = new MenuItem(Text.getText(lang, 4), new MenuShortcut(KeyEvent.VK_O));
		menus[1].addActionListener(this);
		filerMenu.add(menus[1]);
		menus[2] = new MenuItem(Text.getText(lang, 5), new MenuShortcut(KeyEvent.VK_S));
		menus[2].addActionListener(this);
		menus[2].setEnabled(false);
		filerMenu.add(menus[2]);
		menus[16] = new MenuItem(Text.getText(lang, 57), new MenuShortcut(KeyEvent.VK_B));
		menus[16].addActionListener(this);
		menus[16].setEnabled(false);
		filerMenu.add(menus[16]);
		filerMenu.addSeparator();
		menus[9]= new MenuItem(Text.getText(lang, 6), new MenuShortcut(KeyEvent.VK_X));
		menus[9].addActionListener(this);
		filerMenu.add(menus[9]);
		menubar.add(filerMenu);
		optionsMenu = new Menu(Text.getText(lang, 7));
		menus[17] = new MenuItem(Text.getText(lang, 66), new MenuShortcut(KeyEvent.VK_M));
		menus[17].addActionListener(this);
		optionsMenu.add(menus[17]);
		optionsMenu.addSeparator();
		menus[5] = new MenuItem(Text.getText(lang, 8), new MenuShortcut(KeyEvent.VK_C));
		menus[5].addActionListener(this);
		optionsMenu.add(menus[5]);
		menus[6] = new MenuItem(Text.getText(lang, 9), new MenuShortcut(KeyEvent.VK_Z));
		menus[6].addActionListener(this);
		optionsMenu.add(menus[6]);
		menubar.add(optionsMenu);
		helpMenu = new Menu(Text.getText(lang, 10));
		menus[14] = new MenuItem(Text.getText(lang, 68), new MenuShortcut(KeyEvent.VK_W));
		menus[14].addActionListener(this);
		helpMenu.add(menus[14]);
		menus[10] = new MenuItem(Text.getText(lang, 10), new MenuShortcut(KeyEvent.VK_H));
		menus[10].addActionListener(this);
		helpMenu.add(menus[10]);
		menus[18] = new MenuItem("Technical Help", new MenuShortcut(KeyEvent.VK_T));
		menus[18].addActionListener(this);
		helpMenu.add(menus[18]);
		helpMenu.addSeparator();
		menus[7] = new MenuItem(Text.getText(lang, 11), new MenuShortcut(KeyEvent.VK_A));
		menus[7].addActionListener(this);
		helpMenu.add(menus[7]);
		helpMenu.addSeparator();
		menus[15] = new MenuItem(Text.getText(lang, 67));
		menus[15].addActionListener(this);
		helpMenu.add(menus[15]);
		menus[8] = new MenuItem(Text.getText(lang, 12), new MenuShortcut(KeyEvent.VK_R));
		menus[8].addActionListener(this);
		helpMenu.add(menus[8]);
		menubar.add(helpMenu);
		
		this.setBackground(Color.lightGray);
		this.setLayout(new BorderLayout());
		
		Panel p0 = new Panel();
		p0.setLayout(new BorderLayout());
		
		Panel p1 = new Panel();
		// Seventeen rows give a header row plus one row per channel, and p2 and p3 use the same
		// count so their rows line up.
		p1.setLayout(new GridLayout(17,1));
		p1.setBackground(Color.lightGray);

		p1.add(new Label(""));

		for(int t = 0; t < 16; t++){
			Label tal = new Label();
			// Pads channel numbers to two digits: t = 8 gives "09" and t = 9 gives "10".
			if(t < 9){tal.setText("0" + (t + 1));}
			else {tal.setText("" + (t + 1));}
			p1.add(tal);
		}
		
		Panel p2 = new Panel();
		p2.setLayout(new GridLayout(17,1));
		p2.setBackground(Color.lightGray);
		
		ViF = new Label(Text.getText(lang, 13));
		ViF.addMouseListener(this);
		p2.add(ViF);

		for(int v = 0; v < 16; v++){
			voice[v] = new Label();
			p2.add(voice[v]);
		}
		
		p0.add("West",p1);
		p0.add("Center",p2);
		this.add("West",p0);
		
		Panel p = new Panel();
		p.setBackground(Color.lightGray);
		this.add("Center",p);
		
		Panel p3 = new Panel();
		p3.setLayout(new GridLayout(17,1));
		p3.setBackground(Color.lightGray);
		
		Panel p4 = new Panel();
		p4.setLayout(new BorderLayout());
		
		Panel p5 = new Panel();
		// The negative gap of -2 pulls the nine header labels slightly together.
		p5.setLayout(new GridLayout(1,9,-2,0));
		
	    L00 = new Label("Dest.Ch.");
	    L01 = new Label("C.Root");
	    L02 = new Label("C.Type");
	    L03 = new Label("L.Limit");
	    L04 = new Label("H.Limit");
	    L05 = new Label("H.Key");
	    L06 = new Label("NTR");
	    L07 = new Label("NTT");
	    L08 = new Label("RTR");
	    
	    L00.addMouseListener(this);
	    L01.addMouseListener(this);
	    L02.addMouseListener(this);
	    L03.addMouseListener(this);
	    L04.addMouseListener(this);
	    L05.addMouseListener(this);
	    L06.addMouseListener(this);
	    L07.addMouseListener(this);
	    L08.addMouseListener(this);				

		p5.add(L00);
		p5.add(L01);
		p5.add(L02);
		p5.add(L03);
		p5.add(L04);
		p5.add(L05);
		p5.add(L06);
		p5.add(L07);
		p5.add(L08);
		
		p4.add("Center",p5);
		
		Panel p6 = new Panel();
		p6.setLayout(new GridLayout(1,5,-2,0));
		
		N = new Label("N");
		C = new Label("C");
		B = new Label("B");
		A = new Label("A");
		E = new Label("E");

		N.addMouseListener(this);
		C.addMouseListener(this);
		B.addMouseListener(this);
		A.addMouseListener(this);
		E.addMouseListener(this);

		p6.add(N);
		p6.add(C);
		p6.add(B);
		p6.add(A);
		p6.add(E);
		
		p4.add("East",p6);
		
		p3.add(p4);

		for(int s = 0; s < 16; s++){
			partPart[s] = new PartPart(s);
			p3.add(partPart[s]);
		}
		
		this.add("East",p3);
		
		Panel p7 = new Panel();
		p7.setLayout(new BorderLayout());
		
		Panel p8 = new Panel();
		p8.setLayout(new GridLayout(1,8,5,0));
		p8.setBackground(Color.lightGray);
	
		PA = new Label(Text.getText(lang, 14));
		PA.addMouseListener(this);
		p8.add(PA);
		MP = new Label(Text.getText(lang, 15));
		MP.addMouseListener(this);
		p8.add(MP);
		// Shows the collection number one-based: activeColl 0 reads as collection 1.
		collLabel = new Label(Text.getText(lang, 16) + (activeColl + 1));
		collLabel.addMouseListener(this);
		p8.add(collLabel);
		SC = new Label(Text.getText(lang, 17));
		SC.addMouseListener(this);
		p8.add(SC);
		IN = new Label(Text.getText(lang, 18));
		p8.add(IN);
		
		// Three blank labels fill the remaining cells of the eight-column row after the five
		// labels above.
		for(int z = 0; z < 3; z++){
			Label lab = new Label(" ");
			p8.add(lab);
		}
		
		p7.add("North",p8);
		
		Panel p9 = new Panel();
		p9.setBackground(Color.lightGray);
		p9.setLayout(new GridLayout(1,2,5,0));
	
		Panel p10 = new Panel();
		p10.setBackground(Color.lightGray);
		p10.setLayout(new GridLayout(1,4,5,0));
	
		partsF = new List(3);
		partsF.setBackground(SystemColor.menu);
		p10.add(partsF);
	
		Panel p11 = new Panel();
		p11.setLayout(new GridLayout(3,1));
		p11.setBackground(Color.lightGray);
		addB = new Button(Text.getText(lang, 19));
		addB.addActionListener(this);
		p11.add(addB);
		removeB = new Button(Text.getText(lang, 20));
		removeB.addActionListener(this);
		p11.add(removeB);
		p11.add(new Label(""));
		p10.add(p11);
		
		partsC = new List(3);
		partsC.setBackground(SystemColor.menu);
		p10.add(partsC);
		
		Panel p12 = new Panel();
		p12.setLayout(new GridLayout(3,1));
		p12.setBackground(Color.lightGray);
		forwB = new Button(Text.getText(lang, 48));
		forwB.addActionListener(this);
		p12.add(forwB);
		newB = new Button(Text.getText(lang, 21));
		// Stays disabled until initialize decides whether a new collection can be made.
		newB.setEnabled(false);
		newB.addActionListener(this);
		p12.add(newB);
		backB = new Button(Text.getText(lang, 49));
		backB.addActionListener(this);
		p12.add(backB);
		p10.add(p12);

		p9.add(p10);
		
		ta.setEditable(false);
		p9.add(ta);
		
		p7.add("Center",p9);
		
		Panel p13 = new Panel();
		p13.setLayout(new BorderLayout());
		p13.setBackground(Color.lightGray);

		tf.setEditable(false);

		p13.add("Center",tf);
		
		closeB = new Button("          " + Text.getText(lang, 29) + "          ");
		closeB.addActionListener(this);
		p13.add("East",closeB);
		
		p7.add("South",p13);
		
		this.add("South",p7);

		setSize(1000,750);
		// Centres the window: on a 1280 by 1024 screen it is placed at (140, 137).
		setLocation((d.width - getWidth())/2,(d.height - getHeight())/2);

		callSave = false;
		setIconImage(icon);
		setVisible(true);
		setResizable(false);
		
		createdColls = 1;
	}

	/**
	 * Only the first matching branch of the chain runs, and the collection label at the end is
	 * refreshed after every action.
	 */
	public void actionPerformed(ActionEvent e){

		tf.setBackground(SystemColor.menu);
		tf.setText("");
		
		// The branch is taken only when the save returns true; after a failed save no other branch
		// matches the source, so only the cleared status remains.
		if(e.getSource() == menus[2] && IO.save(false)){
			callSave = false;
			tf.setBackground(SystemColor.menu);
			tf.setText(Text.getText(lang, 55));
			topic = 55;
		}

		else if(e.getSource() == menus[16] && IO.save(true)){
			callSave = false;
			tf.setBackground(SystemColor.menu);
			tf.setText(Text.getText(lang, 55));
			topic = 55;
		}

		else if(e.getSource() == menus[5]){
			new DefCasm();
		}

		else if(e.getSource() == menus[6]){
			new Setup();
		}

		else if(e.getSource() == menus[8]){
			new Regis();
		}

		else if(e.getSource() == menus[7]){
			new About(copyright, email,www, ver, app_name);
		}

		else if(e.getSource() == menus[18]){
			new Browse("http://www.examplesoft.example/yamaha/articles/software_5.htm");
		}

		else if(e.getSource() == menus[14]){
			new Browse(www + "/help.htm");
		}

		else if(e.getSource() == menus[15]){
			new Browse(www + "/index.htm#" + ver);
		}
		
		else if (e.getSource() == menus[10]) {
			if (!Help.aktiv) {
				new Help("readme.txt", www + "/help.htm");
			}
		}
		
		else if(e.getSource() == menus[9] || e.getSource() == closeB){
			nowClosing();
		}

		else if(e.getSource() == menus[1]){
			// Opens straight away when nothing is unsaved; otherwise notSaved(1) asks first and
			// then opens.
			if(!callSave){
				tf.setBackground(SystemColor.menu);
				menus[2].setEnabled(false);
				menus[16].setEnabled(false);
				Data.initialize();
				if(IO.open()) nowOpen();
			}
			else {notSaved(1);}
		}
		
		else if (e.getSource() == menus[17]) {
			// midi2style returns a Text index for the status line; only 91 keeps the normal
			// background and every other value turns it pink.
			int tf_idx = IO.midi2style();
			if (tf_idx == 91)tf.setBackground(SystemColor.menu);
			else tf.setBackground(SystemColor.pink);
			tf.setText(Text.getText(lang, tf_idx));
			topic = tf_idx;
		}
			
		else if(e.getSource() == addB){
			if(partsF.getSelectedItem() != null && !partsF.getSelectedItem().equals("")){
				// Appends the selected free part to the comma list of the active collection, with
				// no comma before the first name: "" becomes "X", then "X,Y".
				if("".equals(Data.partSet[activeColl])) Data.partSet[activeColl] += partsF.getSelectedItem();
				else Data.partSet[activeColl] += "," + partsF.getSelectedItem();
				partsF.remove(partsF.getSelectedItem());
				partSetLoad();
				// Once the last free part is placed, no further collection can be made.
				if(partsF.getItemCount() == 0) newB.setEnabled(false);
			}
		}
		
		else if(e.getSource() == removeB){
			if(partsC.getSelectedItem() != null && !partsC.getSelectedItem().equals("")){
				// Removes every match of the selected name, read as a regular expression, then
				// trims a leading or trailing comma and collapses a double comma: removing Y from
				// "X,Y,Z" gives "X,,Z" and then "X,Z", and removing X gives ",Y,Z" and then "Y,Z".
				Data.partSet[activeColl] = Data.partSet[activeColl].replaceAll(partsC.getSelectedItem(),"");
				if(Data.partSet[activeColl].startsWith(",")) Data.partSet[activeColl] = Data.partSet[activeColl].substring(1);
				if(Data.partSet[activeColl].endsWith(",")) Data.partSet[activeColl] = Data.partSet[activeColl].substring(0,Data.partSet[activeColl].length() - 1);
				Data.partSet[activeColl] = Data.partSet[activeColl].replaceAll(",,",",");
				partsF.add(partsC.getSelectedItem());
				partSetLoad();
				// A new collection is allowed again once a part is free and fewer than 16
				// collections exist.
				if(partsF.getItemCount() != 0 && createdColls < 16) newB.setEnabled(true);
			}
		}

		else if (e.getSource() == backB) {
			activeColl--;
			// Wraps to the last collection: with three created, going back from 0 gives 2.
			if (activeColl < 0) activeColl = createdColls - 1;
			partSetLoad();
			// blank resets every row before loadcasm fills those of the new active collection, so
			// nothing from the previous collection remains.
			blank();
			loadcasm();
		}
		
		else if (e.getSource() == forwB){
			activeColl++;
			// Wraps to the first collection: with three created, going forward from 2 gives 0.
			if (activeColl >= createdColls) activeColl = 0;
			partSetLoad();
			blank();
			loadcasm();
		}
				
		else if(e.getSource() == newB){
			// The new collection takes the next free index and becomes the active one; reaching 16
			// disables the button.
			activeColl = createdColls;
			createdColls++;
			if(createdColls == 16) newB.setEnabled(false);
			if(createdColls > 1){
				forwB.setEnabled(true);
				backB.setEnabled(true);
			}
			blank();
			partsC.removeAll();
			for(int i=0;i<16;i++){
				if(IO.notes[i]) partPart[i].myChoices[0].setEnabled(true);
				// Without CASM data the voice names come from the MIDI data of each channel that
				// has notes.
				if(!casmExists) if(IO.notes[i]) voice[i].setText(XG.getVoice(ini[1],IO.midiData[i][1],IO.midiData[i][0],IO.midiData[i][2]));
			}
			new CopySet();
			loadcasm();
		}
		
		collLabel.setText(Text.getText(lang, 16) + (activeColl + 1));
	}
	
	public void notSaved(int which){
		new SaveDialog();
		// callSave is checked right after the dialog is created; a save runs only if it is still
		// true then. which 1 continues with opening a file, which 2 with exiting, unless that save
		// is cancelled or fails.
		if(callSave){
			if(!IO.save(true)) return;
			callSave = false;
		}
		// Runs after the dialog either way, unless a requested save failed.
		if(which == 1){
			tf.setBackground(SystemColor.menu);
			menus[2].setEnabled(false);
			menus[16].setEnabled(false);
			Data.initialize();
			if(IO.open()) nowOpen();
		}
		if(which == 2) closing();
	}
	
	private void nowOpen(){
		// Set only once the file has been read, so a failed open leaves nothing to save.
		if(IO.readmidi()){
			callSave = true;
			// readcasm runs before initialize because initialize reads Data.partSet when
			// casmExists is set.
			if(casmExists) IO.readcasm();
			blank();
			initialize();
			menus[2].setEnabled(true);
			menus[16].setEnabled(true);
		}
	}
	
	private void closing(){
		// Exits without any check; nowClosing is the route that asks about unsaved data first.
		System.exit(0);
	}
	
	private void nowClosing(){
		if(!callSave) closing();
		else notSaved(2);
	}

	/**
	 * Rebuilds the part lists and collection state after a file has been read, then draws
	 * collection 0.
	 */
	public void initialize(){
		copyset = false;
		partsF.removeAll();
		for (int x = 0; x < 16; x++){
			// Only non-empty part names from Data.partsF become free parts.
			if(!Data.partsF[x].equals("")) partsF.add(Data.partsF[x]);
		}
		partsC.removeAll();
		activeColl = 0;
		createdColls = 1;
		if(casmExists){
			for(int x=0;x<16;x++){
				String[] parts=Data.partSet[x].split(",");
				for(int y=0;y<parts.length;y++){
					// Takes every part already used by any collection off the free list;
					// List.remove throws for a name that is not listed, such as the "" split from
					// an empty set, and that is ignored.
					try{partsF.remove(parts[y]);}catch(Exception e){}
				}
			}
			String[] parts=Data.partSet[0].split(",");
			for (int xx = 0; xx < parts.length; xx++){
			partsC.add(parts[xx]);
			}
			int filledColls=0;
			// The collection count is the number of non-empty part sets among the 16 slots.
			for(int xxx=0;xxx<16;xxx++){
				if(Data.partSet[xxx].length() > 0) filledColls++;
			}
			createdColls=filledColls;
			forwB.setEnabled(createdColls > 1);
			backB.setEnabled(createdColls > 1);
			tf.setText(Text.getText(lang, 53));
		}
		else tf.setText(Text.getText(lang, 52));
		ta.setText(Text.getText(lang, 58));
		topic = 58;
		collLabel.setText(Text.getText(lang, 16) + (activeColl + 1));
		// Disabled first and enabled again only without CASM data or while free parts remain, and
		// never at 16 collections.
		newB.setEnabled(false);
		loadcasm();
		// Example: with CASM data, two free parts and three collections the button is enabled;
		// with no free part left it stays disabled.
		if((!casmExists || partsF.getItemCount() >= 1) && createdColls < 16) newB.setEnabled(true);
	}
	
	/**
	 * Reloads partsC from the active set; an empty set splits into one "" entry, so the list shows
	 * one blank item.
	 */
	public static void partSetLoad(){
		partsC.removeAll();
		parts = Data.partSet[activeColl].split(",");
		for(int t = 0; t < parts.length; t++){
			partsC.add(parts[t]);
		}
	}
	
	/**
	 * Resets all 16 rows to an empty state; only choice 0 stays usable, and only for channels that
	 * have notes.
	 */
	public static void blank(){
		for(int a = 0; a < 16; a++){
			voice[a].setText("");
			partPart[a].myButtons[0].setEnabled(false);
			partPart[a].myButtons[1].setEnabled(false);
			partPart[a].myCheckboxes[0].setEnabled(false);
			partPart[a].myCheckboxes[1].setEnabled(false);
			partPart[a].myCheckboxes[2].setEnabled(false);
			partPart[a].myCheckboxes[0].setState(false);
			partPart[a].myCheckboxes[1].setState(false);
			partPart[a].myCheckboxes[2].setState(false);
			partPart[a].myChoices[0].select(" ");
			partPart[a].myChoices[0].setEnabled(IO.notes[a]);
			for(int b = 1; b < 9; b++){
				// Removing first keeps exactly one blank item, however often blank runs;
				// Choice.remove throws when the item is missing, which is ignored.
				try {partPart[a].myChoices[b].remove(" ");} catch(Exception e) {}
				partPart[a].myChoices[b].add(" ");
				partPart[a].myChoices[b].select(" ");
				partPart[a].myChoices[b].setEnabled(false);
			}
		}
	}
	
	/**
	 * Fills the grid for the active collection from Data.ctab and Data.cntt and shows the voice
	 * name of each channel involved.
	 */
	public static void loadcasm(){
		for(int a = 0; a < 16; a++){
			if(IO.notes[a] && !casmExists) {
				voice[a].setText(XG.getVoice(ini[1],IO.midiData[a][1],IO.midiData[a][0],IO.midiData[a][2]));
				partPart[a].myChoices[0].setEnabled(true);
			}
			// && binds tighter than ||, so a row is filled when the channel is in the active
			// collection's table and either has notes or copyset is set.
			if(IO.notes[a] && IO.ctabon[activeColl][a] || copyset && IO.ctabon[activeColl][a]){
				voice[a].setText(XG.getVoice(ini[1],IO.midiData[a][1],IO.midiData[a][0],IO.midiData[a][2]));
				partPart[a].myChoices[0].setEnabled(true);
				// Item index is the stored value minus 8, so a value of 8 selects the first item.
				partPart[a].myChoices[0].select(Data.ctab[activeColl][a][17]-8);
				for(int b = 1; b < 9; b++){
					// Drops the blank placeholder added by blank so that the numeric selects below
					// point at data items.
					try {partPart[a].myChoices[b].remove(" ");} catch(Exception e) {}
					partPart[a].myChoices[b].setEnabled(true);
				}
				partPart[a].myButtons[0].setEnabled(true);
				partPart[a].myButtons[1].setEnabled(true);
				partPart[a].myCheckboxes[0].setEnabled(true);
				partPart[a].myCheckboxes[1].setEnabled(true);
				partPart[a].myCheckboxes[2].setEnabled(true);
				// Choices 1 to 6 select the items numbered by table bytes 26, 27, 31, 32, 30 and
				// 28.
				partPart[a].myChoices[1].select(Data.ctab[activeColl][a][26]);
				partPart[a].myChoices[2].select(Data.ctab[activeColl][a][27]);
				partPart[a].myChoices[3].select(Data.ctab[activeColl][a][31]);
				partPart[a].myChoices[4].select(Data.ctab[activeColl][a][32]);
				partPart[a].myChoices[5].select(Data.ctab[activeColl][a][30]);
				partPart[a].myChoices[6].select(Data.ctab[activeColl][a][28]);
				// Choice 7 is the item that PartPart.choice7 wrote. A cntt[9] of 0 leaves it to
				// ctab[29], where 5 is H.min. (item 6). Otherwise cntt[9] % 128 is the table code:
				// 1 with ctab[29] 3 is Bass, codes 1 and 2 are items 1 and 2, and codes 3 to 10 are
				// items 4 to 11 (9 selects Dorian). Codes 11 to 127 leave the choice unchanged.
				if(Data.cntt[activeColl][a][9] == 0) {partPart[a].myChoices[7].select(Data.ctab[activeColl][a][29] == 5 ? 6 : Data.ctab[activeColl][a][29] % 128);}
				else if(Data.cntt[activeColl][a][9] % 128 == 1 && Data.ctab[activeColl][a][29] == 3) {partPart[a].myChoices[7].select(3);}
				else if(Data.cntt[activeColl][a][9] % 128 <= 10) {partPart[a].myChoices[7].select(Data.cntt[activeColl][a][9] % 128 < 3 ? Data.cntt[activeColl][a][9] % 128 : Data.cntt[activeColl][a][9] % 128 + 1);}
				partPart[a].myChoices[8].select(Data.ctab[activeColl][a][33]);
				// The checkbox follows the high bit of cntt[9]: 130 checks it and 2 leaves it
				// clear.
				if(Data.cntt[activeColl][a][9] >= 128) partPart[a].myCheckboxes[0].setState(true);
				else partPart[a].myCheckboxes[0].setState(false);
				// Checked when table byte 21 is 4 or more.
				if(Data.ctab[activeColl][a][21] >= 4) partPart[a].myCheckboxes[1].setState(true);
				else partPart[a].myCheckboxes[1].setState(false);
				// Checked only when table byte 18 is 0 or below.
				if(Data.ctab[activeColl][a][18] < 1) partPart[a].myCheckboxes[2].setState(true);
				else partPart[a].myCheckboxes[2].setState(false);
			}
		}
	}

	/**
	 * Hover hints: each header or title label shows its own text, indexes 70 to 88 in the order
	 * tested; IN has no listener, so it shows none.
	 */
	public void mouseEntered(MouseEvent e) {
		if(e.getSource() == L00) ta.setText(Text.getText(lang, 70));
		if(e.getSource() == L01) ta.setText(Text.getText(lang, 71));
		if(e.getSource() == L02) ta.setText(Text.getText(lang, 72));
		if(e.getSource() == L03) ta.setText(Text.getText(lang, 73));
		if(e.getSource() == L04) ta.setText(Text.getText(lang, 74));
		if(e.getSource() == L05) ta.setText(Text.getText(lang, 75));
		if(e.getSource() == L06) ta.setText(Text.getText(lang, 76));
		if(e.getSource() == L07) ta.setText(Text.getText(lang, 77));
		if(e.getSource() == L08) ta.setText(Text.getText(lang, 78));
		if(e.getSource() == N) ta.setText(Text.getText(lang, 79));
		if(e.getSource() == C) ta.setText(Text.getText(lang, 80));
		if(e.getSource() == B) ta.setText(Text.getText(lang, 81));
		if(e.getSource() == A) ta.setText(Text.getText(lang, 82));
		if(e.getSource() == E) ta.setText(Text.getText(lang, 83));
		if(e.getSource() == ViF) ta.setText(Text.getText(lang, 84));
		if(e.getSource() == PA) ta.setText(Text.getText(lang, 85));
		if(e.getSource() == MP) ta.setText(Text.getText(lang, 86));
		if(e.getSource() == collLabel) ta.setText(Text.getText(lang, 87));
		if(e.getSource() == SC) ta.setText(Text.getText(lang, 88));
	}

   	public void mouseExited(MouseEvent e) {
		// Puts back the text of the last topic, so any hint vanishes once the mouse leaves its
		// label.
		ta.setText(Text.getText(lang, topic));
	}
	
	/**
	 * Empty, because only entering and leaving a label changes the help text.
	 */
	public void mousePressed(MouseEvent e) {}
	public void mouseClicked(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
}
