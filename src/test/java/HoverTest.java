/*
 * Checks that moving the mouse onto each header label puts its help text into the message area,
 * and moving off puts back text 58. The help texts are English texts 70 onward, in label order.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Label;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class HoverTest {

	static void mouse(Label l, int id) throws Exception {
		// Sent on the event thread and followed by an idle wait, so the message area is updated
		// before it is read.
		Ui.later(() -> l.dispatchEvent(new MouseEvent(l, id, 0, 0, 1, 1, 0, false)));
		Ui.idle();
	}

	@Test
	public void labelsExplainThemselvesAndLeavingPutsBackTheLastMessage() throws Exception {
		CasmEditor ed = Ui.start();
		Ui.open(ed, Ui.file("hover.sty", Ui.style(Ui.PARTS, Ui.voices9to16())));
		String[] labels = {"Dest.Ch.", "C.Root", "C.Type", "L.Limit", "H.Limit", "H.Key", "NTR", "NTT", "RTR",
			"N", "C", "B", "A", "E", "Voice in File      ", "Not grouped", "Move Parts", "Part Collection 1", "Collection Control"};
		for (int i = 0; i < labels.length; i++) {
			String text = labels[i];
			Label l = Ui.find(ed, Label.class, x -> x.getText().equals(text));
			mouse(l, MouseEvent.MOUSE_ENTERED);
			assertEquals(text, Text.getText("English", 70 + i), CasmEditor.ta.getText());
			mouse(l, MouseEvent.MOUSE_EXITED);
			assertEquals(Text.getText("English", 58), CasmEditor.ta.getText());
		}
	}
}
