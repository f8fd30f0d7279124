import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

// Needs a display: run under xvfb-run where there is none.
public class MainTest {

	@Test
	public void startOpensScreenSizedFrameHoldingMain() {
		Main.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			if (frame.getTitle().equals("Cardioid and stuff. Version 1.0 by JD")) {
				assertTrue(frame.isVisible());
				assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), frame.getSize());
				assertTrue(((JFrame) frame).getContentPane().getComponent(0) instanceof Main);
				frame.dispose();
				return;
			}
		}
		throw new AssertionError("no frame with the program's title");
	}

	@Test
	public void enterRedrawsWithTypedMultiplier() {
		Main main = new Main();
		Main.ChordPanel panel = find(main.getContentPane(), Main.ChordPanel.class);
		JTextField field = find(main.getContentPane(), JTextField.class);
		int blank = panel.getBackground().getRGB();
		// At 1 every chord is a dot on the circle; at 2 the chord from π to 2π is a diameter.
		assertEquals("1", field.getText());
		assertEquals(blank, paint(panel).getRGB(500, 500));
		enter(field, "2");
		BufferedImage atTwo = paint(panel);
		assertNotEquals(blank, atTwo.getRGB(500, 500));
		// Text that is not a number throws in the listener and keeps the drawing.
		assertThrows(NumberFormatException.class, () -> enter(field, "abc"));
		assertArrayEquals(pixels(atTwo), pixels(paint(panel)));
	}

	// Types the text and fires the field's action as Enter does.
	private static void enter(JTextField field, String text) {
		field.setText(text);
		field.postActionEvent();
	}

	private static BufferedImage paint(Main.ChordPanel panel) {
		BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
		panel.setSize(1000, 1000);
		panel.paint(image.getGraphics());
		return image;
	}

	private static int[] pixels(BufferedImage image) {
		return image.getRGB(0, 0, 1000, 1000, null, 0, 1000);
	}

	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			T found = find((Container) child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
