import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a user does (see ../shared/TESTING.md) and makes the style files that the
 * tests open.
 */
public class Ui {

	static File home, dir;

	/** A fresh home and work folder under target/; call before any class of the program loads. */
	static void freshHome() throws Exception {
		File target = new File("target");
		target.mkdirs();
		home = Files.createTempDirectory(target.toPath(), "home").toFile().getAbsoluteFile();
		dir = Files.createTempDirectory(target.toPath(), "files").toFile().getAbsoluteFile();
		System.setProperty("user.home", home.getPath());
	}

	static CasmEditor editor;

	/** Starts the program the way its jar does, once a JVM, and returns the main window. */
	static CasmEditor start() throws Exception {
		if (editor != null) return editor;
		if (home == null) freshHome();
		CErun.main(new String[0]);
		for (Frame f : Frame.getFrames()) if (f instanceof CasmEditor && f.isVisible()) editor = (CasmEditor) f;
		return editor;
	}

	static void idle() throws Exception {
		EventQueue.invokeAndWait(() -> {});
	}

	static void later(Runnable r) {
		EventQueue.invokeLater(r);
	}

	/** Clicks an enabled button or menu item; a dialog that it opens is answered afterwards. */
	static void click(Object c) throws Exception {
		idle();
		boolean enabled = c instanceof MenuItem ? ((MenuItem) c).isEnabled() : ((Component) c).isEnabled();
		assertTrue("enabled: " + c, enabled);
		later(() -> {
			ActionEvent e = new ActionEvent(c, ActionEvent.ACTION_PERFORMED, "");
			if (c instanceof MenuItem) ((MenuItem) c).dispatchEvent(e);
			else ((Component) c).dispatchEvent(e);
		});
	}

	static void choose(Choice c, int index) throws Exception {
		idle();
		assertTrue("enabled choice", c.isEnabled());
		later(() -> {
			c.select(index);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
		});
		idle();
	}

	static void tick(Checkbox c, boolean state) throws Exception {
		idle();
		later(() -> {
			c.setState(state);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		});
		idle();
	}

	static MenuItem menu(Frame f, String label) {
		MenuBar bar = f.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			for (int j = 0; j < m.getItemCount(); j++) if (label.equals(m.getItem(j).getLabel())) return m.getItem(j);
		}
		throw new AssertionError("no menu item " + label);
	}

	/** Waits for a visible window that the test accepts. */
	static Window window(java.util.function.Predicate<Window> p) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) if (w.isShowing() && p.test(w)) return w;
			Thread.sleep(50);
		}
		throw new AssertionError("window did not show");
	}

	static Dialog dialog(String title) throws Exception {
		return (Dialog) window(w -> w instanceof Dialog && title.equals(((Dialog) w).getTitle()));
	}

	static JFileChooser chooser() throws Exception {
		Window w = window(x -> find(x, JFileChooser.class) != null);
		return find(w, JFileChooser.class);
	}

	/** Answers the open file dialog with a file, or cancels it when file is null. */
	static void answer(File file) throws Exception {
		JFileChooser fc = chooser();
		SwingUtilities.invokeAndWait(() -> {
			if (file == null) fc.cancelSelection();
			else {fc.setSelectedFile(file); fc.approveSelection();}
		});
		idle();
	}

	static <T> T find(Container c, Class<T> type) {
		return find(c, type, t -> true);
	}

	static <T> T find(Container c, Class<T> type, java.util.function.Predicate<T> p) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && p.test(type.cast(k))) return type.cast(k);
			if (k instanceof Container) {T t = find((Container) k, type, p); if (t != null) return t;}
		}
		return null;
	}

	static Button button(Container c, String label) {
		return find(c, Button.class, b -> b.getLabel().trim().equals(label));
	}

	/** The texts of all labels in a window, one a line. */
	static String labels(Container c) {
		StringBuilder s = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof Label) s.append(((Label) k).getText()).append('\n');
			if (k instanceof Container) s.append(labels((Container) k));
		}
		return s.toString();
	}

	/** Opens a style file through File > Open. */
	static void open(CasmEditor ed, File f) throws Exception {
		click(menu(ed, Text.getText(CasmEditor.lang, 4)));
		answer(f);
	}

	static File file(String name, byte[] bytes) throws Exception {
		File f = new File(dir, name);
		Files.write(f.toPath(), bytes);
		return f;
	}

	static byte[] read(File f) throws Exception {
		return Files.readAllBytes(f.toPath());
	}

	/**
	 * A format 0 MIDI file with these marker texts, then for each {channel, MSB, LSB, program} a
	 * bank select (none for MSB -1), program change and one note; chunks are appended after it.
	 */
	static byte[] style(String[] markers, int[][] voices, byte[]... chunks) throws Exception {
		Sequence seq = new Sequence(Sequence.PPQ, 480);
		Track t = seq.createTrack();
		long tick = 0;
		for (String m : markers) t.add(new MidiEvent(new MetaMessage(6, m.getBytes(), m.length()), tick += 10));
		for (int[] v : voices) {
			if (v[1] >= 0) t.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, v[0], 0, v[1]), tick));
			if (v[1] >= 0) t.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, v[0], 32, v[2]), tick));
			t.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, v[0], v[3], 0), tick));
			t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, v[0], 60, 100), tick + 5));
			t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, v[0], 60, 0), tick + 50));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		MidiSystem.write(seq, 0, out);
		for (byte[] c : chunks) out.write(c);
		return out.toByteArray();
	}

	static final String[] PARTS = {"SFF1", "SInt", "Main A", "Main B", "Fill In AA"};

	/** Voices on channels 9 to 16 (index 8 to 15), all GM programs 1 to 8. */
	static int[][] voices9to16() {
		int[][] v = new int[8][];
		for (int i = 0; i < 8; i++) v[i] = new int[] {8 + i, 0, 0, i};
		return v;
	}

	/** A chunk: its 4-letter name, a 4-byte length and the parts joined. */
	static byte[] chunk(String id, byte[]... parts) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] p : parts) body.write(p);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(id.getBytes());
		int n = body.size();
		out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
		out.write(body.toByteArray());
		return out.toByteArray();
	}

	/**
	 * A Ctab of channel ch: bytes 17 to 33 as the program's defaults, then pairs of
	 * (byte index, value) that change them.
	 */
	static byte[] ctab(int ch, int... pairs) throws Exception {
		int[] v = {8, 0, 15, 255, 3, 255, 255, 255, 255, 0, 2, 1, 0, 6, 30, 127, 0};
		byte[] b = new byte[27];
		b[0] = (byte) ch;
		System.arraycopy("Chan    ".getBytes(), 0, b, 1, 8);
		for (int i = 0; i < pairs.length; i += 2) v[pairs[i] - 17] = pairs[i + 1];
		for (int i = 0; i < 17; i++) b[9 + i] = (byte) v[i];
		return chunk("Ctab", b);
	}

	static byte[] cntt(int ch, int value) throws Exception {
		return chunk("Cntt", new byte[] {(byte) ch, (byte) value});
	}

	/** A CSEG with its Sdec part list, then Ctabs and Cntts. */
	static byte[] cseg(String parts, byte[]... tabs) throws Exception {
		byte[][] all = new byte[tabs.length + 1][];
		all[0] = chunk("Sdec", parts.getBytes());
		System.arraycopy(tabs, 0, all, 1, tabs.length);
		return chunk("CSEG", all);
	}

	/** Index of a chunk name in a file, from a position on; -1 when it is not there. */
	static int indexOf(byte[] data, String id, int from) {
		byte[] k = id.getBytes();
		outer:
		for (int i = from; i <= data.length - k.length; i++) {
			for (int j = 0; j < k.length; j++) if (data[i + j] != k[j]) continue outer;
			return i;
		}
		return -1;
	}

	static int length(byte[] data, int at) {
		return ((data[at + 4] & 255) << 24) | ((data[at + 5] & 255) << 16) | ((data[at + 6] & 255) << 8) | (data[at + 7] & 255);
	}

	static void waitFor(java.util.function.BooleanSupplier ok, String what) throws Exception {
		for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) Thread.sleep(50);
		if (!ok.getAsBoolean()) fail(what);
	}
}
