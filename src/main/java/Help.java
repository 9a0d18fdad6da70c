/*
 * Opens a window that reads a text file whole into a read-only text area, with a Close button
 * below it. If the file cannot be read for any reason, the area shows a localized message and the
 * given web address instead. The constructor sets the static aktiv flag, and closeWin clears it.
 * Both the button and the close box call closeWin, so callers can check the flag before opening
 * another window.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

/*** class Help ****************************************************************/
public class Help extends Frame implements ActionListener {

    public static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * True while a help window is open, so the menu opens at most one.
     */
    static boolean aktiv = false;
    Button closeB;

    /*** Help ***/
    Help(String file, String url) {
        super(Text.getText(CasmEditor.lang,10));
        aktiv = true;
        // Going through closeWin rather than dispose alone keeps aktiv in step when the window is
        // closed by its frame.
        addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){closeWin();}});

        TextArea text = new TextArea("",30,80,TextArea.SCROLLBARS_VERTICAL_ONLY);
        text.setEditable(false);
        // An unreadable file shows where the help can be found instead.
        try {
            text.setText(new String(Files.readAllBytes(new File(file).toPath())));
        } catch (Exception e) {
            text.setText(Text.getText(CasmEditor.lang,69) + Text.sep + url);
        }
        add("Center", text);
        Panel p0 = new Panel();
            p0.setBackground(Color.lightGray);
        closeB = new Button(Text.getText(CasmEditor.lang,29));
            closeB.addActionListener(this);
        p0.add(closeB);
        add("South", p0);

        // Fixed size is set before centering, because the centering reads getWidth and getHeight.
        setSize(640,520);
        setLocation((d.width-getWidth())/2,(d.height-getHeight())/2);
        setBackground(Color.lightGray);
        setVisible(true);
    }

    /*** actionPerformed ***/
    public void actionPerformed(ActionEvent e){
        if (e.getSource()==closeB) closeWin();
    }

    public void closeWin(){
        aktiv = false;
        dispose();
    }
}
