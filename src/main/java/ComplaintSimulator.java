import java.io.File;

import javax.swing.JFrame;

/* --
 * Note: this main program accepts 0 or 3 command line program parameters:
 * -As 0 parameters, this will open the gui
 * -As 3 parameters, the first must be "-q", the second is the name of the solution file
 *  and the third is the number of iterations for simulation.
 */

public class ComplaintSimulator
{
	/**
	 * With no arguments the window opens; any other count goes down the command-line path below.
	 */
	public static void main(String[] args)
	{
		if(args.length == 0)
		{
			MainFrame m = new MainFrame();
			m.setSize(350,100);
			m.setVisible(true);
			m.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		}
		else
		{
			int i = 0;
			File f = null;
			// One or two arguments are rejected here; four or more pass, and anything after the
			// third is ignored.
			if(args.length == 1 || args.length == 2)
			{
				System.out.println("Error: not enough arguments");
				return;
			}
			else if(!args[0].equals("-q"))
			{
				// No return is needed here; this branch already ends main without running a
				// simulation.
				System.out.println("Invalid arguments, exiting");
			}
			else
			{
				try
				{
					f = new File(args[1]);
				}
				catch(Exception e)
				{
					System.out.println("Error opening file, exiting");
					return;
				}
				
				try
				{
					i = Integer.parseInt(args[2]);
				}
				catch(Exception e)
				{
					System.out.println("Error - number of iterations not an integer");
					return;
				}
				
				Simulator s = new Simulator(f, i);
				System.out.println(s.runMe());
			}
		}
	}
}
