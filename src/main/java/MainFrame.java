/*
 * Shows a small window where the user types an iteration count, picks a solutions file and runs a
 * Simulator, whose runMe text appears in a dialog. One ButtonHandler serves both buttons and tells
 * them apart by event source. The chosen file is kept in myfile between clicks, so importing must
 * happen before simulating.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class MainFrame extends JFrame
{
	private JTextField iterations; // input field for number of iterations
	private JButton runButton; // button to perform simulation
	private JButton exploreButton; // button to open a file chooser for the solution file
	private JLabel iterationLabel;
	
	/**
	 * Null until an import succeeds; a later cancelled import leaves the earlier choice in place.
	 */
	private File myfile;
	
	public MainFrame()
	{
		super("Hotel Complaint Simulator");
	    setLayout(new FlowLayout());

	    iterationLabel = new JLabel("Number of Iterations: ");
	    add(iterationLabel);

	    iterations = new JTextField(10);
	    add(iterations);

	    runButton = new JButton("Simulate!");
	    add(runButton);

	    exploreButton = new JButton("Import Solutions File");
	    add(exploreButton);

	    ButtonHandler handle = new ButtonHandler();
	    runButton.addActionListener(handle);
	    exploreButton.addActionListener(handle);
	}
	
    /**
     * Returns null on cancel. A null or empty selection instead shows an error and ends the whole
     * program with status 1. Directories can be selected as well as files.
     */
    private File getFile() // Explorer button handling
    {
	  JFileChooser fileC = new JFileChooser();
	  fileC.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

	  int result = fileC.showOpenDialog(this);
	  if (result == JFileChooser.CANCEL_OPTION)
	      return null;
	  File filename = fileC.getSelectedFile();
	  if (filename == null || filename.getName().equals(""))
	  {
	      JOptionPane.showMessageDialog(this, "Invalid File Name",
		  "Invalid File Name", JOptionPane.ERROR_MESSAGE);
	      System.exit(1);
	  }

	  return filename;
    }
    
    private class ButtonHandler implements ActionListener
    {
		public void actionPerformed(ActionEvent event)
        {
			if(event.getSource() == runButton)
			{
				int i = 0;
				
				// The count is checked before the file, so when both are missing only the integer
				// message appears. There is no range check, so a zero or negative count reaches
				// Simulator.
				try
				{
					i = Integer.parseInt(iterations.getText());
				}
				catch(Exception e)
				{
					JOptionPane.showMessageDialog(null, "No integer value found for number of iterations!");
					return;
				}
				
				if(myfile == null)
				{
					JOptionPane.showMessageDialog(null, "No solution file imported, please import a file before continuing.");
				}
				else
				{
					Simulator s = new Simulator(myfile, i);
					JOptionPane.showMessageDialog(null, s.runMe());
				}
			}
			if(event.getSource() == exploreButton)
			{
				File chosen = getFile();
				if(chosen != null)
				{
					myfile = chosen;
					JOptionPane.showMessageDialog(null, "File Imported Successfully");
				}
			}
        }
    }
}
