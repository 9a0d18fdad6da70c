import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;

/**
 * Splash window shown while the main editor window is being built, then closed once it is ready.
 */
public class CErun extends Frame {

   private Dimension d;
   private Image icon;   
   
   public CErun() {

      super("CASM Editor");
      
      d = Toolkit.getDefaultToolkit().getScreenSize();
      icon = Toolkit.getDefaultToolkit().getImage("icon.gif");

      Panel iconB = new Panel();
      iconB.setBackground(Color.lightGray);
      Label icona = new Label();
      icona.setFont(new Font(null ,Font.BOLD,32));
      icona.setBackground(Color.lightGray);
      icona.setText("CASM Editor");
      iconB.add(icona);
      
      add("North", iconB);

      Panel infoB = new Panel();
      infoB.setLayout(new GridLayout(2,1));
      infoB.setBackground(Color.lightGray);
      infoB.add(new Label("   - the program for editing CASM sections in style files   ", Label.CENTER));
      infoB.add(new Label("© 2004-2024 Anders Lund", Label.CENTER));
      add("Center", infoB);

      Panel infoC = new Panel();
      infoC.setLayout(new GridLayout(1,1,1,1));
      infoC.setBackground(new Color(224,224,0));
      infoC.add(new Label("Loading the main program. Please wait..."));
      add("South", infoC);
    
      setBackground(Color.lightGray);
      setResizable(false);
      setIconImage(icon);
      pack();     // lays out the components
      // pack() must run first, since centring uses the packed size; e.g. a 400x120 window on a
      // 1920x1080 screen lands at (760,480).
      setLocation((d.width - getWidth())/2,(d.height - getHeight())/2);
      setVisible(true);
   }
   
   /**
    * The splash stays visible for as long as the CasmEditor constructor runs and is closed only
    * after it returns.
    */
   public static void main(String args[]) {
      CErun runner = new CErun();
      new CasmEditor();
      runner.dispose();
     }  
}
