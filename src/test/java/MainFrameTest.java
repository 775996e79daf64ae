/*
 * Drives the Swing window opened by main without arguments, clicking buttons by their label text
 * and reading each message dialog from the test thread. Each step waits for the dialog it expects
 * and closes it before the next click, so the order of clicks fixes the expected messages: missing
 * iteration count, then missing file, then a successful import and a positive numeric result.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class MainFrameTest
{
	/**
	 * Depth-first search through nested containers; returns the first match in child order, or
	 * null when none matches.
	 */
	private static Component find(Container c, Predicate<Component> p)
	{
		for(Component k : c.getComponents())
		{
			if(p.test(k))
				return k;
			if(k instanceof Container)
			{
				Component found = find((Container) k, p);
				if(found != null)
					return found;
			}
		}
		return null;
	}

	// waits for an open dialog that holds a component of the given type
	private static <T extends Component> T await(Class<T> type) throws InterruptedException
	{
		// Polls with no limit of its own; only the test's timeout stops it if no dialog appears.
		while(true)
		{
			for(Window w : Window.getWindows())
			{
				Component c = w instanceof JDialog && w.isShowing() ? find(w, type::isInstance) : null;
				if(c != null)
					return type.cast(c);
			}
			Thread.sleep(50);
		}
	}

	// reads the message of the open message dialog and closes it
	private static String closeMessage() throws Exception
	{
		JOptionPane pane = await(JOptionPane.class);
		// Disposing on the event thread and waiting for it ensures the dialog is gone before the
		// next click.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(pane).dispose());
		return String.valueOf(pane.getMessage());
	}

	private static void click(Frame frame, String text)
	{
		AbstractButton b = (AbstractButton) find(frame, k -> k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()));
		// Clicking later on the event thread leaves the test thread free, since a modal dialog
		// opened by the click would block its caller until closed.
		SwingUtilities.invokeLater(b::doClick);
	}

	@Test
	@Timeout(60)
	public void importsSolutionFileAndSimulates() throws Exception
	{
		ComplaintSimulator.main(new String[0]);
		// get throws if no showing frame carries that title.
		Frame frame = Arrays.stream(Frame.getFrames())
				.filter(f -> f.isShowing() && "Hotel Complaint Simulator".equals(f.getTitle())).findFirst().get();
		try
		{
			click(frame, "Simulate!");
			assertEquals("No integer value found for number of iterations!", closeMessage());
			JTextField field = (JTextField) find(frame, JTextField.class::isInstance);
			SwingUtilities.invokeAndWait(() -> field.setText("10"));
			click(frame, "Simulate!");
			assertEquals("No solution file imported, please import a file before continuing.", closeMessage());
			click(frame, "Import Solutions File");
			JFileChooser chooser = await(JFileChooser.class);
			SwingUtilities.invokeAndWait(() ->
			{
				// An absolute path keeps the selection independent of the chooser's current
				// directory.
				chooser.setSelectedFile(new File("examples/solution.csv").getAbsoluteFile());
				chooser.approveSelection();
			});
			assertEquals("File Imported Successfully", closeMessage());
			click(frame, "Simulate!");
			String result = closeMessage();
			// Digits only and greater than zero.
			assertTrue(result.matches("\\d+") && Integer.parseInt(result) > 0, result);
			// Cancel in the chooser returns to the window and keeps the imported file
			click(frame, "Import Solutions File");
			JFileChooser again = await(JFileChooser.class);
			SwingUtilities.invokeAndWait(again::cancelSelection);
			click(frame, "Simulate!");
			assertTrue(closeMessage().matches("\\d+"));
		}
		finally
		{
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
