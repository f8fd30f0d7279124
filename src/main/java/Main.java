import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/* The program draws chords between points on a circle, joining each angle
 to the angle times the multiplier. A multiplier of 2 shows a cardioid.*/
public class Main extends JApplet {
	private static final long serialVersionUID = 1L;
	private JTextField jtfMultiplier = new JTextField("1", 5);
	private ChordPanel chordPanel = new ChordPanel();

	public Main() {

		JPanel panel = new JPanel();
		panel.add(new JLabel("Enter Multiplier: "));
		panel.add(jtfMultiplier);
		jtfMultiplier.setHorizontalAlignment(SwingConstants.RIGHT);
		// Without a constraint this goes to BorderLayout.CENTER and takes the space the west panel
		// leaves.
		add(chordPanel);
		add(panel, BorderLayout.WEST);

		jtfMultiplier.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Text that is not a number makes parseDouble throw, so the multiplier keeps its
				// old value and nothing repaints.
				chordPanel.setMultiplier(Double.parseDouble(jtfMultiplier
						.getText()));
			}
		});
	}

	// panel of the chord drawing
	static class ChordPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		// Parameters for drawing the lines
		private int totalLines = 10000; // Caps # of lines
		private double angle = -Math.PI; // angle increment counter
		private double mult = 1; // Multiplier

		public void setMultiplier(double d) {
			mult = d;
			repaint();
		}

		// This repaints the lines depending on the multiplier selected.
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Restart at -π so every repaint draws the same chords instead of continuing from the
			// last paint's angle.
			angle = -Math.PI;
			// Radius 450 about the offset (500, 500) keeps the drawing within 50..950 pixels; the
			// int casts truncate toward zero.
			Point p1 = new Point((int) (450 * Math.cos(mult * angle)),
					(int) (450 * Math.sin(mult * angle)));
			Point p2 = new Point((int) (450 * Math.cos(angle)),
					(int) (450 * Math.sin(angle)));
			displayChords(g, totalLines, p1, p2);
		}

		// Draws linesLeft + 1 chords, each from the point at angle
		// mult * angle to the point at the angle itself, centred at (500, 500).
		private void displayChords(Graphics g, int linesLeft, Point p1, Point p2) {
			while (linesLeft >= 0) {
				g.drawLine(p1.x + 500, p1.y + 500, p2.x + 500, p2.y + 500);
				// The step is 100π / totalLines, π/100 for 10000, so 10001 chords run from -π to
				// 99π and trace the circle about 50 times; extra turns matter only for non-integer
				// multipliers.
				angle += (100 * Math.PI) / totalLines;
				p1 = new Point((int) (450 * Math.cos(mult * angle)),
						(int) (450 * Math.sin(mult * angle)));
				p2 = new Point((int) (450 * Math.cos(angle)),
						(int) (450 * Math.sin(angle)));
				linesLeft--;
			}
		}
	}

	public static void main(String[] args) {
		GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getDefaultScreenDevice();
		int screenWidth = gd.getDisplayMode().getWidth();
		int screenHeight = gd.getDisplayMode().getHeight();
		JFrame frame = new JFrame("Cardioid and stuff. Version 1.0 by JD");

		// Embeds the applet in the frame
		frame.add(new Main());

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(screenWidth, screenHeight);
		frame.setVisible(true);
	}
}
