/*
 * Checks that the Check for new Version menu entry hands the version page address to the browser,
 * which the test environment records in the file named by STUB_BROWSER_LOG.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class BrowseTest {

	@Test
	public void checkForNewVersionOpensTheVersionPageInTheBrowser() throws Exception {
		File log = new File(System.getenv("STUB_BROWSER_LOG"));
		// Deleted first so that the file's appearance proves this click started the browser.
		log.delete();
		CasmEditor ed = Ui.start();
		Ui.click(Ui.menu(ed, "Check for new Version"));
		Ui.waitFor(log::exists, "the browser was not started");
		Thread.sleep(500);
		assertEquals("http://www.examplesoft.example/yamaha/software/casmedit/index.htm#1.47\n",
			new String(Files.readAllBytes(log.toPath())));
	}
}
