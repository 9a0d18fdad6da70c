/*
 * Checks the first start in a fresh home. It records which windows open, with the splash first and
 * then the main window. It then checks that the splash is hidden, the menus are in English, the
 * default settings are set and a 128-byte settings file matching the factory table is written.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest {

	@Test
	public void firstStartShowsSplashThenMainWindowWithDefaults() throws Exception {
		Ui.freshHome();
		// The listener adds names on the event thread while the test reads them, so a concurrent
		// list is used.
		List<String> opened = new CopyOnWriteArrayList<>();
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED) opened.add(e.getSource().getClass().getName());
		}, AWTEvent.WINDOW_EVENT_MASK);
		CasmEditor ed = Ui.start();
		// Lets pending window events reach the listener before the list is read.
		Ui.idle();
		assertEquals("CErun", opened.get(0));
		assertTrue(opened.contains("CasmEditor"));
		assertEquals("CASM Editor", ed.getTitle());
		for (java.awt.Frame f : java.awt.Frame.getFrames()) if (f instanceof CErun) assertFalse(f.isVisible());
		assertEquals("File", ed.getMenuBar().getMenu(0).getLabel());
		assertEquals("Options", ed.getMenuBar().getMenu(1).getLabel());
		assertEquals("Help", ed.getMenuBar().getMenu(2).getLabel());

		assertEquals("Tyros", CasmEditor.ini[1]);
		assertEquals("English", CasmEditor.ini[3]);
		assertEquals("Yes", CasmEditor.ini[5]);
		assertEquals("Yes", CasmEditor.ini[7]);
		byte[] csx = Ui.read(new File(Ui.home, "Application Data/jososoft/CASMEditor.csx"));
		byte[] factory = new byte[128];
		// Each factory value is cast to a byte, which keeps its low 8 bits, to compare it with the
		// file.
		for (int i = 0; i < 128; i++) factory[i] = (byte) Data.factoryDefSet[i];
		assertArrayEquals(factory, csx);
	}
}
