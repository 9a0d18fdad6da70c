import java.awt.Desktop;
import java.net.URI;

/*** class Browse ****************************************************************/
/**
 * Shows a web page in the user's default web browser.
 */
public class Browse {

    Browse(String url){
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (Exception ignore) {}
    }
}
